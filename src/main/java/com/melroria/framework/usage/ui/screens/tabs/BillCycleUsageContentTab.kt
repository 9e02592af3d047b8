/*
 * Shows the bill-cycle tab of the usage screen. BillCycleUsageContentTab takes the cycle
 * navigation handlers from the view model's coordinator and collects the compare-to-previous flag
 * as lifecycle-aware state. It then crossfades between a shimmer loader, an error view or
 * BillCycleDataView, depending on the screen state. BillCycleDataView holds no state of its own:
 * it gets the data, the flag and the callbacks, and lays out its sections from top to bottom.
 * Every user action goes back up through those callbacks to the view model or the provider.
 */
package com.melroria.framework.usage.ui.screens.tabs

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageViewModel
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.screens.components.DataNotAvailableError
import com.melroria.framework.usage.ui.screens.components.SwipeableUsageChart
import com.melroria.framework.usage.ui.screens.components.UsageAndCostDetailsComponent
import com.melroria.framework.usage.ui.screens.components.UsageComparisonLabelComponent
import com.melroria.framework.usage.ui.screens.components.UsageDateControls
import com.melroria.framework.usage.ui.screens.components.UsageDisclaimerText
import com.melroria.framework.usage.ui.screens.components.UsageGraphComponent
import com.melroria.framework.usage.ui.screens.components.UsageLoaderShimmerComponent
import com.melroria.framework.usage.ui.screens.components.UsageTemperatureRow
import com.melroria.framework.usage.ui.screens.components.UsageViewBillCycleInfo
import com.melroria.theme.ReliantTheme

@Composable
fun BillCycleUsageContentTab(
    viewModel: UsageViewModel,
    usageData: UsageScreenState<BillCycleUsageData>,
    projectedBillCycleDates: String
) {
    val billCycleDataProvider = viewModel.usageDataCoordinator.billCycleUsageInfoProvider
    // The delegate reads the collected value, so the whole tab recomposes whenever the compare
    // flag changes. Collection pauses while the lifecycle is below STARTED, and the last value
    // stays in place.
    val compareToPreviousCycleState by viewModel.compareToPreviousCycleState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The animation is keyed on usageData, so each change to an unequal screen state, such as
        // Loading to Data, fades the old content out and the new content in over 500 ms.
        Crossfade(
            targetState = usageData,
            animationSpec = tween(500),
            label = "BillCycleUsageContentTab"
        ) { currentState ->
            when (currentState) {
                is UsageScreenState.Data -> {
                    val billCycleUsageData = currentState.data
                    // Both the projected bill info and view bill details clicks go to the same
                    // viewModel::onClick. Only the ClickType that the child components pass tells
                    // the two apart.
                    BillCycleDataView(
                        billCycleUsageData = billCycleUsageData,
                        isCompareToPreviousCycleEnabled = compareToPreviousCycleState,
                        onPreviousCycleSelected = billCycleDataProvider::onPreviousCycleSelected,
                        onNextCycleSelected = billCycleDataProvider::onNextCycleSelected,
                        onCompareToPreviousCycleSwitched = viewModel::onCompareToPreviousCycleStateChange,
                        onProjectedBillInfoClicked = viewModel::onClick,
                        onViewBillDetailsClicked = viewModel::onClick,
                        projectedBillCycleDates = projectedBillCycleDates
                    )
                }

                UsageScreenState.Loading -> {
                    UsageLoaderShimmerComponent()
                }

                is UsageScreenState.Error -> {
                    DataNotAvailableError()
                }

            }
        }
    }
}

/**
 * The defaults leave comparison off and make the previous and next handlers no-ops. The compare
 * switch, the click handlers and the dates have no defaults, so they must always be supplied.
 */
@Composable
fun BillCycleDataView(
    billCycleUsageData: BillCycleUsageData,
    isCompareToPreviousCycleEnabled: Boolean = false,
    onPreviousCycleSelected: (() -> Unit) = {},
    onNextCycleSelected: (() -> Unit) = {},
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit,
    onProjectedBillInfoClicked: (ClickType) -> Unit,
    onViewBillDetailsClicked: (ClickType) -> Unit,
    projectedBillCycleDates :String
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val usageData = billCycleUsageData.currentPeriodUsageLabelInfo
        UsageDateControls(
            info = usageData,
            onPreviousClicked = { onPreviousCycleSelected.invoke() },
            onNextClicked = { onNextCycleSelected.invoke() }
        )
        UsageAndCostDetailsComponent(usageCostLabelInfo = billCycleUsageData.usageCostLabelInfo)
        // The comparison label needs all three conditions: the user's toggle, previous data
        // existing, and a non-null label. The null check also lets the property be passed on as
        // non-null. The spacer appears only together with the label.
        if (isCompareToPreviousCycleEnabled && billCycleUsageData.isPreviousDataAvailable && billCycleUsageData.usageComparisonLabelInfo != null) {
            UsageComparisonLabelComponent(billCycleUsageData.usageComparisonLabelInfo)
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        }
        // Swiping left selects the previous cycle and swiping right selects the next one. These
        // are the same handlers as the date control arrows, so both ways of navigating move the
        // same cycle selection.
        SwipeableUsageChart(
            onSwipeLeft = onPreviousCycleSelected,
            onSwipeRight = onNextCycleSelected,
            chartContent = {
                UsageGraphComponent(
                    usageData = billCycleUsageData,
                    usageTabType = UsageTabType.BILL_CYCLE,
                    isCurrent = isCompareToPreviousCycleEnabled
                )
            }
        )
        // This row carries the compare toggle, so switching it goes up through
        // onCompareToPreviousCycleSwitched. Bar clicks go to the projected bill info handler.
        UsageTemperatureRow(
            usageTabType = UsageTabType.BILL_CYCLE,
            usageData = billCycleUsageData,
            compareToPrevious = isCompareToPreviousCycleEnabled,
            onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched,
            onBarClick = onProjectedBillInfoClicked
        )
        UsageDisclaimerText(
            tdspName = billCycleUsageData.tdspName,
            offPeakHoursDetails = billCycleUsageData.additionalFooterText
        )
        // The dates string passes through unchanged from the tab's caller.
        UsageViewBillCycleInfo(projectedBillCycleDates = projectedBillCycleDates, onClicked = onViewBillDetailsClicked)
    }


}
