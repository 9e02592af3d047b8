/*
 * Renders the day tab of the usage screen. DayUsageContentTab crossfades between a loading
 * shimmer, an error view and DayUsageDataView, based on the screen state it receives. It wires the
 * view's callbacks to the view model and to the day usage info provider held by the view model's
 * usage data coordinator. DayUsageDataView holds no state of its own and draws everything from its
 * parameters: date controls, then either a no-data placeholder or cost details, an optional
 * comparison label, the swipeable graph, the temperature row, a disclaimer and a bill cycle
 * footer.
 */
package com.melroria.framework.usage.ui.screens.tabs

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageViewModel
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.screens.components.NoDayAvailableUsageDataComponent
import com.melroria.framework.usage.ui.screens.components.SwipeableUsageChart
import com.melroria.framework.usage.ui.screens.components.UsageAndCostDetailsComponent
import com.melroria.framework.usage.ui.screens.components.DataNotAvailableError
import com.melroria.framework.usage.ui.screens.components.UsageComparisonLabelComponent
import com.melroria.framework.usage.ui.screens.components.UsageDateControls
import com.melroria.framework.usage.ui.screens.components.UsageDisclaimerText
import com.melroria.framework.usage.ui.screens.components.UsageGraphComponent
import com.melroria.framework.usage.ui.screens.components.UsageLoaderShimmerComponent
import com.melroria.framework.usage.ui.screens.components.UsageTemperatureRow
import com.melroria.framework.usage.ui.screens.components.UsageViewBillCycleInfo
import com.melroria.theme.ReliantTheme

@Composable
internal fun DayUsageContentTab(
    viewModel: UsageViewModel,
    dayUsageData: UsageScreenState<DayUsageData>,
    projectedBillCycleDates: String,
) {
    // The provider supplies the cycle navigation and reload actions, which are passed down as
    // method references.
    val dayUsageDataProvider = viewModel.usageDataCoordinator.dayUsageInfoProvider
    // The compare flag is collected with lifecycle awareness, so a change in the view model
    // recomposes this tab and reaches the graph, the label and the temperature row together.
    val compareToPreviousCycleState by
        viewModel.compareToPreviousCycleState.collectAsStateWithLifecycle()

    Column() {
        // Each change of the incoming state fades the old content out and the new content in over
        // 500 ms. The lambda draws the state in `it`, which may be the outgoing state during the
        // fade, so the branches read `it` rather than dayUsageData.
        Crossfade(
            targetState = dayUsageData,
            animationSpec = tween(500),
            label = "DayUsageContentTab",
        ) {
            // Data is matched with a star projection because its type argument is erased at
            // runtime. Its payload is then cast to DayUsageData, which relies on the declared type
            // of the parameter.
            when (it) {
                is UsageScreenState.Data<*> ->
                    DayUsageDataView(
                        dayUsageData = it.data as DayUsageData,
                        showBillCycleInfo = viewModel.isPrePay.not(),
                        isCompareToPreviousCycleEnabled = compareToPreviousCycleState,
                        onPreviousCycleSelected = dayUsageDataProvider::onPreviousCycleSelected,
                        onNextCycleSelected = dayUsageDataProvider::onNextCycleSelected,
                        onViewMostRecentData = dayUsageDataProvider::loadData,
                        onCompareToPreviousCycleSwitched =
                            viewModel::onCompareToPreviousCycleStateChange,
                        onViewBillDetailsClicked = viewModel::onClick,
                        projectedBillCycleDates = projectedBillCycleDates,
                    )
                // Loading is compared as a value rather than type-checked, unlike the other two
                // branches.
                UsageScreenState.Loading -> UsageLoaderShimmerComponent()
                is UsageScreenState.Error -> DataNotAvailableError()
            }
        }
    }
}

/**
 * The navigation callbacks default to no-ops. The compare switch handler, the bill details handler
 * and the projected dates have no defaults and must always be supplied.
 */
@Composable
fun DayUsageDataView(
    dayUsageData: DayUsageData,
    showBillCycleInfo: Boolean = true,
    isCompareToPreviousCycleEnabled: Boolean = false,
    onPreviousCycleSelected: () -> Unit = {},
    onNextCycleSelected: () -> Unit = {},
    onViewMostRecentData: (Boolean) -> Unit = {},
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit,
    onViewBillDetailsClicked: (ClickType) -> Unit,
    projectedBillCycleDates: String,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        UsageDateControls(
            info = dayUsageData.currentPeriodUsageLabelInfo,
            onPreviousClicked = onPreviousCycleSelected,
            onNextClicked = onNextCycleSelected,
        )
        // For a day with no data, only the date controls and a swipeable placeholder appear. The
        // return skips the comparison label, graph, temperature row, disclaimer and footer.
        // Swiping still changes the cycle, and the placeholder's view-most-recent action hands a
        // Boolean to onViewMostRecentData, which the tab binds to the provider's loadData.
        if (dayUsageData.noDayAvailableUsageData) {
            SwipeableUsageChart(
                onSwipeLeft = onPreviousCycleSelected,
                onSwipeRight = onNextCycleSelected,
            ) {
                NoDayAvailableUsageDataComponent(
                    tdspName = dayUsageData.tdspName,
                    onViewMostRecentClick = onViewMostRecentData,
                )
            }
            return
        } else {
            UsageAndCostDetailsComponent(
                usageCostLabelInfo = dayUsageData.usageCostLabelInfo,
            )
        }
        // The label needs three things: the switch on, previous data available, and non-null label
        // info. If any is missing, neither the label nor its spacer is drawn.
        if (isCompareToPreviousCycleEnabled && dayUsageData.isPreviousDataAvailable) {
            dayUsageData.usageComparisonLabelInfo?.let {
                UsageComparisonLabelComponent(usageComparisonLabelInfo = it)
                Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            }
        }
        // Swipe left selects the previous cycle and swipe right the next, matching the
        // placeholder's gestures.
        SwipeableUsageChart(
            onSwipeLeft = onPreviousCycleSelected,
            onSwipeRight = onNextCycleSelected,
        ) {
            // isCurrent receives the compare flag, so the graph gets true only while comparison is
            // enabled.
            UsageGraphComponent(
                usageData = dayUsageData,
                usageTabType = UsageTabType.DAY,
                isCurrent = isCompareToPreviousCycleEnabled,
            )
        }
        UsageTemperatureRow(
            usageTabType = UsageTabType.DAY,
            usageData = dayUsageData,
            compareToPrevious = isCompareToPreviousCycleEnabled,
            onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched,
        )
        UsageDisclaimerText(tdspName = dayUsageData.tdspName)
        // When the footer is hidden (the tab hides it for pre-pay accounts), a medium spacer keeps
        // the bottom spacing.
        if (showBillCycleInfo)
            UsageViewBillCycleInfo(
                projectedBillCycleDates = projectedBillCycleDates,
                onClicked = onViewBillDetailsClicked,
            )
        else Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
    }
}
