/*
 * Draws a usage breakdown screen: a scrolling column holding a card whose content follows the view
 * model's breakdown state (data, a shimmer while loading, or an error notice), followed by the
 * personalize-insights entry. All state comes from flows on one Hilt-provided view model,
 * collected with lifecycle awareness. The private breakdown composable reads more state from that
 * same model and sends period navigation, comparison toggles and info taps back to it. Outside the
 * scaffold, an info modal handler and a dialog driven by the personalize-update state are drawn
 * over the content. The dialog's success and error branches reset that state so they don't fire
 * again.
 */
package com.melroria.framework.usage.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melroria.framework.usage.R
import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageBreakDownViewModel
import com.melroria.framework.usage.domain.viewmodels.UsageBreakDownViewModelImpl
import com.melroria.framework.usage.enums.ApplianceType
import com.melroria.framework.usage.enums.UsageAlertType
import com.melroria.framework.usage.ui.dialogs.UpdateHomeProfileSuccessDialog
import com.melroria.framework.usage.ui.modals.UsageBreakDownInfoModalHandler
import com.melroria.framework.usage.ui.screens.components.CompareToPreviousComponent
import com.melroria.framework.usage.ui.screens.components.DataNotAvailableError
import com.melroria.framework.usage.ui.screens.components.PersonalizeYourEnergyInsightsComponent
import com.melroria.framework.usage.ui.screens.components.UsageAlert
import com.melroria.framework.usage.ui.screens.components.UsageAndCostDetailsComponent
import com.melroria.framework.usage.ui.screens.components.UsageApplianceBreakDownComponent
import com.melroria.framework.usage.ui.screens.components.UsageBreakDownShimmerComponent
import com.melroria.framework.usage.ui.screens.components.UsageDateControls
import com.melroria.framework.usage.ui.screens.components.UsageTopBar
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.common.LoadingDialog

@Composable
fun UsageBreakDownScreen(
    usageNavigationManager: UsageNavigationManager? = null,
    onClose: () -> Unit = { }
) {
    // The concrete implementation type is requested so the screen can reach both the flows and the
    // action methods used below, such as showGenericError and resetPersonalizeState.
    val usageBreakDownViewModel: UsageBreakDownViewModelImpl = hiltViewModel()
    val scrollState = rememberScrollState()
    val usageBreakDownScreenStates by usageBreakDownViewModel.usageBreakDownScreenStateFlow.collectAsStateWithLifecycle()
    val usageModalState by usageBreakDownViewModel.usageInfoModalState.collectAsStateWithLifecycle()
    val usageModalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val updatePersonalizeYourEnergyInsightsState by usageBreakDownViewModel.updatePersonalizeYourEnergyInsightsState.collectAsStateWithLifecycle()
    // This runs on every recomposition, so the setter is called again with the same manager each
    // time and must tolerate repeated calls; when the manager is null the model keeps whatever it
    // already had.
    if (usageNavigationManager != null) {
        usageBreakDownViewModel.setUsageNavigationManager(usageNavigationManager)
    }
    Scaffold(
        topBar = { UsageTopBar(onBackClick = { onClose() }) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ReliantTheme.colors.gray4)
                .padding(paddingValues)
                .padding(horizontal = ReliantTheme.spacings.medium)
                .verticalScroll(scrollState)
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        top = ReliantTheme.spacings.large
                    ),
                shape = ReliantTheme.shapes.card,
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1)
            ) {
                // The state is read through a delegated property, which Kotlin cannot smart cast,
                // so the Data branch casts explicitly before taking its payload.
                when (usageBreakDownScreenStates.usageEnergyBreakDownState) {
                    is UsageScreenState.Data -> {
                        UsageBreakDownComponent(
                            usageEnergyBreakdownData = (usageBreakDownScreenStates.usageEnergyBreakDownState as UsageScreenState.Data<UsageEnergyBreakDownData>).data,
                            model = usageBreakDownViewModel
                        )
                    }

                    // Loading is matched by identity rather than with is, so it is a single object
                    // value, not a class with fields.
                    UsageScreenState.Loading -> {
                        UsageBreakDownShimmerComponent()
                    }

                    is UsageScreenState.Error -> {
                        DataNotAvailableError()
                    }
                }
            }
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.large))
            PersonalizeYourEnergyInsightsComponent(usageBreakDownViewModel::personalizeYourEnergyInsightsClick)
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.large))
        }
    }
    // The modal handler sits outside the Scaffold, so the sheet is not part of the scrolling
    // column.
    UsageBreakDownInfoModalHandler(
        usageModalState,
        usageBreakDownViewModel,
        usageModalBottomSheetState
    )

    // A null state means no profile update is in progress, so the null branch draws nothing.
    when (updatePersonalizeYourEnergyInsightsState) {
        is UsageScreenState.Data<*> -> {
            // Dismissal first clears the personalize state, so the dialog leaves composition, then
            // tells the model the info modal closed.
            UpdateHomeProfileSuccessDialog {
                usageBreakDownViewModel.resetPersonalizeState()
                usageBreakDownViewModel.onInfoModalDismissed()
            }
        }

        is UsageScreenState.Error -> {
            // These calls run during composition, so the state is reset immediately afterwards;
            // otherwise every recomposition while in Error would call showGenericError again.
            usageBreakDownViewModel.showGenericError()
            usageBreakDownViewModel.resetPersonalizeState()
        }

        UsageScreenState.Loading -> {
            LoadingDialog()
        }
        null -> {

        }
    }
}

/**
 * Lays out the period controls, cost summary, optional high-usage alert, per-appliance rows,
 * comparison switch and disclaimer for one breakdown payload, and routes every user action back to
 * the given model or its info provider.
 */
@Composable
private fun UsageBreakDownComponent(
    usageEnergyBreakdownData: UsageEnergyBreakDownData,
    model: UsageBreakDownViewModel
) {
    val usageEnergyBreakDownInfoProvider = model.usageEnergyBreakDownInfoProvider
    val labelInfo = usageEnergyBreakdownData.currentPeriodUsageLabelInfo
    val appliances = usageEnergyBreakdownData.currentPeriod
    val showComparisonToPreviousCycle = usageEnergyBreakdownData.isUsageComparisonEnabled
    val usageDetail = usageEnergyBreakdownData.usageCostLabelInfo
    val compareToPreviousCycleState by model.compareToPreviousCycleState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ReliantTheme.spacings.medium),
    ) {
        // The label data is rebuilt with the day count turned into text, so a count of 30 reaches
        // the controls as "30"; the two flags decide whether the previous and next arrows can act.
        UsageDateControls(
            info = CurrentPeriodUsageLabelInfo(
                labelInfo.periodLabel,
                labelInfo.noOfDays.toString(),
                labelInfo.hasPreviousData,
                labelInfo.hasNextData
            ),
            onPreviousClicked = usageEnergyBreakDownInfoProvider::onPreviousCycleSelected,
            onNextClicked = usageEnergyBreakDownInfoProvider::onNextCycleSelected
        )
        // Comparison figures appear only when the payload enables comparison and the user's switch
        // is also on; the same combined condition gates the alert and each appliance row below.
        UsageAndCostDetailsComponent(usageDetail, showComparisonToPreviousCycle && compareToPreviousCycleState)
        // Sorting by descending share puts the largest consumer first, so shares of 20, 55 and 25
        // come out as 55, 25, 20, and the alert below names the appliance at 55.
        val sortedAppliances = appliances.sortedByDescending { it.totalUsagePercent }
        if (showComparisonToPreviousCycle && compareToPreviousCycleState) {
            Box(
                modifier = Modifier.padding(
                    start = ReliantTheme.spacings.medium,
                    end = ReliantTheme.spacings.medium,
                    bottom = ReliantTheme.spacings.medium
                )
            ) {
                // With an empty appliance list, firstOrNull yields null and that null is what
                // fromString receives.
                UsageAlert(
                    alertType = UsageAlertType.COMPARE_HIGH_USAGE,
                    applianceType = ApplianceType.fromString(sortedAppliances.firstOrNull()?.appliance),
                    onSaveTipsClick = model::onViewTipClick
                )
            }
        }
        // A spacer after each row also leaves a gap after the last one.
        sortedAppliances.forEach { appliance ->
            UsageApplianceBreakDownComponent(
                usageDataPoint = appliance,
                showComparison = showComparisonToPreviousCycle && compareToPreviousCycleState,
                onInfoClick = model::onOthersClick,
            )
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        }
        // The switch depends only on the payload flag, not on its current value, so the user can
        // still turn comparison back on after turning it off.
        if (showComparisonToPreviousCycle) {
            CompareToPreviousComponent(
                modifier = Modifier.padding(
                    start = ReliantTheme.spacings.medium,
                    top = ReliantTheme.spacings.medium,
                    end = ReliantTheme.spacings.medium
                ),
                checked = compareToPreviousCycleState,
                onCompareToPreviousCycleSwitched = { model.onCompareToPreviousCycleStateChange(it) }
            )
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
        }
        // Text is fully qualified because it is not imported in this file.
        androidx.compose.material3.Text(
            text = stringResource(id = R.string.usage_break_down_disclaimer),
            modifier = Modifier.padding(horizontal = ReliantTheme.spacings.medium),
            color = ReliantTheme.colors.gray8,
            style = ReliantTheme.typography.subText
        )
    }
}
