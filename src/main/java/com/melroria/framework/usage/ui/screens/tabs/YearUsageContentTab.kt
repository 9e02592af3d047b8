/*
 * Renders the yearly usage tab by crossfading between a shimmer loader, an error view and the full
 * data view, based on the screen state passed in. Lambdas bound to the year info provider handle
 * cycle navigation from both the date arrows and chart swipes. Lambdas bound to the view model
 * handle the comparison switch and the bill-details click. The comparison flag is collected here
 * from the view model and passed down, where it gates the comparison label and is also handed to
 * the graph and temperature row.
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

import com.melroria.framework.usage.domain.infoproviders.YearUsageInfoProvider
import com.melroria.framework.usage.domain.model.YearUsageData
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
fun YearUsageContentTab(
    viewModel: UsageViewModel,
    yearUsageData: UsageScreenState<YearUsageData>,
    projectedBillCycleDates: String
) {
    // Holds the year provider whose previous/next cycle methods are passed down as references, so
    // navigation clicks reach it directly rather than going through the view model.
    val dayUsageDataProvider: YearUsageInfoProvider = viewModel.usageDataCoordinator.yearUsageInfoProvider
    // Collected with lifecycle awareness, so the toggle state stops updating while the lifecycle
    // is below started and recomposes this tab when it changes.
    val isCompareToPreviousCycleSelected by viewModel.compareToPreviousCycleState.collectAsStateWithLifecycle()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Crossfade compares the whole state object, so moving between loading, error and data, or
        // receiving a different data state, fades over 500 ms.
        Crossfade(targetState = yearUsageData, animationSpec = tween(500), label = "YearUsageContentTab") {
            when (it) {
                is UsageScreenState.Data -> {
                    // Bill cycle info is shown only for accounts that are not prepay, because the
                    // negation of isPrePay is passed as showBillCycleInfo.
                    YearUsageDataView(
                        it.data,
                        !viewModel.isPrePay,
                        isCompareToPreviousCycleSelected,
                        dayUsageDataProvider::onPreviousCycleSelected,
                        dayUsageDataProvider::onNextCycleSelected,
                        viewModel::onCompareToPreviousCycleStateChange,
                        viewModel::onClick,
                        projectedBillCycleDates
                    )
                }
                // Loading is matched without is, so it is a single object instance rather than a
                // class with data.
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
 * Draws the year data: date controls, cost details, optional comparison label, swipeable graph,
 * temperature row, disclaimer, then either bill cycle info or a spacer.
 */
@Composable
fun YearUsageDataView(
    yearUsageData: YearUsageData,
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
        val currentPeriodUsageLabelInfo = yearUsageData.currentPeriodUsageLabelInfo
        UsageDateControls(
            currentPeriodUsageLabelInfo,
            { onPreviousCycleClicked() },
            { onNextCycleClicked() }
        )
        UsageAndCostDetailsComponent(yearUsageData.usageCostLabelInfo)
        // All three conditions must hold: the toggle is on, previous data is flagged available,
        // and a comparison label exists; otherwise no label or spacer is drawn.
        if (isCompareToPreviousCycleEnabled && yearUsageData.isPreviousDataAvailable &&
            yearUsageData.usageComparisonLabelInfo != null
        ) {
            UsageComparisonLabelComponent(yearUsageData.usageComparisonLabelInfo)
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        }
        // Swiping left goes to the previous cycle and swiping right to the next, using the same
        // callbacks as the date control arrows.
        SwipeableUsageChart(
            onSwipeLeft = onPreviousCycleClicked,
            onSwipeRight = onNextCycleClicked
        ) {
            UsageGraphComponent(yearUsageData, UsageTabType.YEAR, isCompareToPreviousCycleEnabled)
        }
        UsageTemperatureRow(
            UsageTabType.YEAR,
            yearUsageData,
            isCompareToPreviousCycleEnabled,
            onCompareToPreviousCycleSwitched
        )
        UsageDisclaimerText(yearUsageData.tdspName)
        // When bill cycle info is hidden, a medium spacer takes its place so the column keeps
        // bottom spacing.
        if (showBillCycleInfo)
            UsageViewBillCycleInfo(projectedBillCycleDates,
                onViewBillDetailsClicked)
        else Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
    }
}
