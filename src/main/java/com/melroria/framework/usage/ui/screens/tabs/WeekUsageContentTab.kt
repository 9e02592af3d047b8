/*
 * Renders the week tab of the usage screen, choosing between a loading shimmer, an error message
 * and a full data view based on the screen state passed in. WeekUsageContentTab gathers what the
 * view needs from UsageViewModel: the week info provider, the compare-to-previous-cycle flag and
 * the prepay setting. It then hands these to WeekUsageDataView as plain values and callbacks. Date
 * arrows and chart swipes call the provider's previous and next cycle handlers. The compare switch
 * and the bill details link call back into the view model, whose flag flows back in on the next
 * recomposition.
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

import com.melroria.framework.usage.domain.infoproviders.WeekUsageInfoProvider
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageViewModel
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.screens.components.SwipeableUsageChart
import com.melroria.framework.usage.ui.screens.components.UsageAndCostDetailsComponent
import com.melroria.framework.usage.ui.screens.components.DataNotAvailableError
import com.melroria.framework.usage.ui.screens.components.UsageComparisonLabelComponent
import com.melroria.framework.usage.ui.screens.components.UsageDateControls
import com.melroria.framework.usage.ui.screens.components.UsageDisclaimerText
import com.melroria.framework.usage.ui.screens.components.UsageViewBillCycleInfo
import com.melroria.framework.usage.ui.screens.components.UsageTemperatureRow
import com.melroria.framework.usage.ui.screens.components.UsageGraphComponent
import com.melroria.framework.usage.ui.screens.components.UsageLoaderShimmerComponent
import com.melroria.theme.ReliantTheme

@Composable
fun WeekUsageContentTab(
    viewModel: UsageViewModel,
    weekUsageData: UsageScreenState<WeekUsageData>,
    projectedBillCycleDates: String
) {
    // Method references bound to this provider are used for both the arrow buttons and the chart
    // swipes, so both inputs move the selected week the same way.
    val dayUsageDataProvider: WeekUsageInfoProvider =
        viewModel.usageDataCoordinator.weekUsageInfoProvider

    // The collected value triggers recomposition of this tab whenever the view model emits a new
    // compare flag, so the label and graph below update without any extra wiring.
    val compareToPreviousCycleState by viewModel.compareToPreviousCycleState.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fades over 500 milliseconds between the Loading, Error and Data content whenever a
        // different weekUsageData value arrives. Switching from one Data value to another also
        // crossfades.
        Crossfade(
            targetState = weekUsageData,
            animationSpec = tween(500),
            label = "WeekUsageContentTab"
        ) { targetState ->
            when (targetState) {
                is UsageScreenState.Data -> {
                    WeekUsageDataView(
                        weekUsageData = targetState.data,
                        showBillCycleInfo = !viewModel.isPrePay,
                        isCompareToPreviousCycleEnabled = compareToPreviousCycleState,
                        onPreviousCycleClicked = dayUsageDataProvider::onPreviousCycleSelected,
                        onNextCycleClicked = dayUsageDataProvider::onNextCycleSelected,
                        onCompareToPreviousCycleSwitched = viewModel::onCompareToPreviousCycleStateChange,
                        onViewBillDetailsClicked = viewModel::onClick,
                        projectedBillCycleDates = projectedBillCycleDates
                    )
                }

                is UsageScreenState.Error -> {
                    DataNotAvailableError()
                }

                // Loading is matched by value rather than with is, so it is used here as a single
                // instance.
                UsageScreenState.Loading -> {
                    UsageLoaderShimmerComponent()
                }
            }
        }
    }
}

/**
 * Stateless view that draws one loaded week. Every action goes out through its callbacks, and the
 * previous and next handlers default to doing nothing.
 */
@Composable
fun WeekUsageDataView(
    weekUsageData: WeekUsageData,
    showBillCycleInfo: Boolean = true,
    isCompareToPreviousCycleEnabled: Boolean = false,
    onPreviousCycleClicked: () -> Unit = {},
    onNextCycleClicked: () -> Unit = {},
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit,
    onViewBillDetailsClicked: (ClickType) -> Unit,
    projectedBillCycleDates: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UsageDateControls(
            info = weekUsageData.currentPeriodUsageLabelInfo,
            onPreviousClicked = onPreviousCycleClicked,
            onNextClicked = onNextCycleClicked
        )

        UsageAndCostDetailsComponent(
            usageCostLabelInfo = weekUsageData.usageCostLabelInfo
        )

        // All three conditions must hold. For example, with the switch on but no previous data, no
        // label and no spacer are shown. The null check also means the label never receives a null
        // value.
        if (isCompareToPreviousCycleEnabled &&
            weekUsageData.isPreviousDataAvailable &&
            weekUsageData.usageComparisonLabelInfo != null
        ) {
            UsageComparisonLabelComponent(
                usageComparisonLabelInfo = weekUsageData.usageComparisonLabelInfo,
            )

            // This spacer sits only below the comparison label, so the chart moves up when the
            // label is hidden.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        }

        // Swiping right loads the next week and swiping left loads the previous one, using the
        // same handlers as the date arrows.
        SwipeableUsageChart(
            chartContent = {
                UsageGraphComponent(
                    usageData = weekUsageData,
                    usageTabType = UsageTabType.WEEK,
                    isCurrent = isCompareToPreviousCycleEnabled
                )
            },
            onSwipeRight = onNextCycleClicked,
            onSwipeLeft = onPreviousCycleClicked
        )

        UsageTemperatureRow(
            usageTabType = UsageTabType.WEEK,
            usageData = weekUsageData,
            compareToPrevious = isCompareToPreviousCycleEnabled,
            onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched
        )

        UsageDisclaimerText(
            tdspName = weekUsageData.tdspName
        )

        // When the bill cycle link is hidden, a medium spacer takes its place so the tab still
        // ends with bottom spacing.
        when(showBillCycleInfo) {
            true -> UsageViewBillCycleInfo(
                projectedBillCycleDates = projectedBillCycleDates,
                onClicked = onViewBillDetailsClicked
            )

            false -> Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        }
    }
}
