/*
 * Renders the month tab of the usage screen. MonthUsageContentTab picks what to show from the
 * screen state it receives: a loading shimmer, the month data view, or an error message, with a
 * 500 ms crossfade between them. It takes the cycle-navigation callbacks from the view model's
 * month usage info provider, reads the compare-to-previous flag from the view model, and passes
 * both down to MonthUsageDataView. That view stacks date controls, cost details, an optional
 * comparison label, a swipeable chart, a temperature row holding the compare switch, and a
 * disclaimer.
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
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageViewModel
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.screens.components.SwipeableUsageChart
import com.melroria.framework.usage.ui.screens.components.UsageAndCostDetailsComponent
import com.melroria.framework.usage.ui.screens.components.DataNotAvailableError
import com.melroria.framework.usage.ui.screens.components.UsageComparisonLabelComponent
import com.melroria.framework.usage.ui.screens.components.UsageDateControls
import com.melroria.framework.usage.ui.screens.components.UsageDisclaimerText
import com.melroria.framework.usage.ui.screens.components.UsageGraphComponent
import com.melroria.framework.usage.ui.screens.components.UsageTemperatureRow
import com.melroria.framework.usage.ui.screens.components.UsageLoaderShimmerComponent
import com.melroria.theme.ReliantTheme

@Composable
internal fun MonthUsageContentTab(
    viewModel: UsageViewModel,
    weekUsageData: UsageScreenState<MonthUsageData>
) {
    val monthUsageDataProvider = viewModel.usageDataCoordinator.monthUsageInfoProvider
    // This is collected with lifecycle awareness, so it stops while the screen is below STARTED.
    // Each toggle of the switch goes back through the view model, lands here and recomposes the
    // data view.
    val compareToPreviousCycle by viewModel.compareToPreviousCycleState.collectAsStateWithLifecycle()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The crossfade is keyed on the whole state value. Moving from Loading to Data fades, and
        // so does swapping in a Data with different content, which happens on every cycle change.
        Crossfade(
            targetState = weekUsageData,
            animationSpec = tween(500),
            label = "MonthUsageContentTab"
        ) { currentState ->
            when (currentState) {
                UsageScreenState.Loading -> {
                    UsageLoaderShimmerComponent()
                }

                is UsageScreenState.Data -> {
                    // These method references are bound to the provider captured above. The
                    // date-control buttons and chart swipes therefore both drive the same
                    // provider.
                    MonthUsageDataView(
                        currentState.data,
                        compareToPreviousCycle,
                        monthUsageDataProvider::onPreviousCycleSelected,
                        monthUsageDataProvider::onNextCycleSelected,
                        viewModel::onCompareToPreviousCycleStateChange
                    )
                }

                is UsageScreenState.Error -> {
                    DataNotAvailableError()
                }
            }
        }
    }
}

@Composable
internal fun MonthUsageDataView(
    monthUsageData: MonthUsageData,
    isCompareToPreviousCycleEnabled: Boolean = false,
    onPreviousCycleSelected: () -> Unit = {},
    onNextCycleSelected: () -> Unit = {},
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        val currentPeriodUsageLabelInfo = monthUsageData.currentPeriodUsageLabelInfo
        UsageDateControls(
            currentPeriodUsageLabelInfo,
            { onPreviousCycleSelected() },
            { onNextCycleSelected() }
        )
        UsageAndCostDetailsComponent(monthUsageData.usageCostLabelInfo)
        // The comparison label needs all three checks to pass: the switch is on, previous data
        // exists, and label info is present. If any one fails, the label and its spacer are both
        // left out, so the layout gets no stray gap.
        if (isCompareToPreviousCycleEnabled && monthUsageData.isPreviousDataAvailable && monthUsageData.usageComparisonLabelInfo != null) {
            UsageComparisonLabelComponent(monthUsageData.usageComparisonLabelInfo)
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        }
        // Swipes reuse the same previous and next callbacks as the date controls, so swiping and
        // tapping move the cycle the same way.
        SwipeableUsageChart(Modifier, onPreviousCycleSelected, onNextCycleSelected) {
            UsageGraphComponent(
                usageData = monthUsageData,
                usageTabType = UsageTabType.MONTH,
                isCurrent = isCompareToPreviousCycleEnabled
            )
        }
        // The switch callback goes up to the view model's onCompareToPreviousCycleStateChange. The
        // resulting state comes back in as isCompareToPreviousCycleEnabled, which also controls
        // the label check above.
        UsageTemperatureRow(
            usageTabType = UsageTabType.MONTH,
            usageData = monthUsageData,
            compareToPrevious = isCompareToPreviousCycleEnabled,
            onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched,
        )
        UsageDisclaimerText(monthUsageData.tdspName)
        // This trailing spacer keeps medium spacing below the disclaimer at the bottom of the tab.
        Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
    }
}
