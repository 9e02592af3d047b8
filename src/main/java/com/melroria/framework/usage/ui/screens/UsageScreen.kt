/*
 * Builds the usage tab from a single Hilt view model. Three of its flows are collected as
 * lifecycle-aware state, and the first load starts once per view model. On each recomposition the
 * current screen state decides which cards appear. Every card reports clicks back through
 * view-model methods, and the same view model drives the info bottom sheet and the home-profile
 * update dialogs drawn after the Scaffold.
 */
package com.melroria.framework.usage.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityType
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageViewModelImpl
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.ui.dialogs.UpdateHomeProfileSuccessDialog
import com.melroria.framework.usage.ui.modals.UsageInfoModalHandler
import com.melroria.framework.usage.ui.screens.components.AdditionalSolarInsightComponent
import com.melroria.framework.usage.ui.screens.components.AverageMonthlyBillingComponent
import com.melroria.framework.usage.ui.screens.components.FeedbackFloatingActionButton
import com.melroria.framework.usage.ui.screens.components.PersonalizeYourEnergyInsightsComponent
import com.melroria.framework.usage.ui.screens.components.ProjectedBillingDetailsComponent
import com.melroria.framework.usage.ui.screens.components.ReliantRewindPromoComponent
import com.melroria.framework.usage.ui.screens.components.UsageEnergyBreakDownComponent
import com.melroria.framework.usage.ui.screens.components.UsageEnergyComponent
import com.melroria.framework.usage.ui.screens.components.UsageNotAvailableComponent
import com.melroria.framework.usage.ui.screens.components.UsagePromosComponent
import com.melroria.framework.usage.ui.screens.components.UsageWeatherForecastComponent
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.common.LoadingDialog

/**
 * The usage tab: the usage and cost card with its period tabs, then the cards the account is
 * eligible for (projected bill, weather, breakdown, home profile, solar, AMB, rewind, promos).
 * With no usage data yet, a service-pending card takes the place of all of them.
 */
@Composable
fun UsageScreen(
    usageNavigationManager: UsageNavigationManager,
    showWeeklyTabByDefault: Boolean = false,
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // and configuration changes reuse it rather than creating a new one.
    val usageViewModel: UsageViewModelImpl = hiltViewModel()
    val scrollState = rememberScrollState()
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded tab receives no
    // state updates until it returns.
    val usageScreenStates by usageViewModel.usageScreenStateFlow.collectAsStateWithLifecycle()
    val usageModalState by usageViewModel.usageInfoModalState.collectAsStateWithLifecycle()
    // skipPartiallyExpanded makes the info sheet open straight to full height instead of stopping
    // half way.
    val usageModalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val updatePersonalizeYourEnergyInsightsState by usageViewModel.updatePersonalizeYourEnergyInsightsState.collectAsStateWithLifecycle()
    // Set before anything can be clicked, and again whenever the host hands a new manager.
    usageViewModel.setUsageNavigationManager(usageNavigationManager)
    // Keyed on the view model, so the load runs when this screen enters composition and again only
    // if the instance changes. A recreated composition that gets the same view model calls it a
    // second time.
    LaunchedEffect(usageViewModel) {
        usageViewModel.loadInitialData()
    }

    // Inside, background comes before the padding so the grey fills the inset area too.
    // verticalScroll comes last, so the Scaffold and side padding stay fixed while only the cards
    // scroll.
    Scaffold(
        floatingActionButton = { FeedbackFloatingActionButton(function = usageViewModel::onClick) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ReliantTheme.colors.gray4)
                .padding(paddingValues)
                .padding(horizontal = ReliantTheme.spacings.medium)
                .verticalScroll(scrollState)
        ) {
            // NO_DATA is the only availability type that hides the card list; any other type shows
            // the usage card plus whatever optional cards the state allows.
            if (usageScreenStates.usageDataAvailabilityInfo.usageDataAvailabilityType == UsageDataAvailabilityType.NO_DATA) {
                UsageNotAvailableComponent(usageScreenStates.usageDataAvailabilityInfo, usageViewModel::onClick)
            } else {
                // With showWeeklyTabByDefault true the usage card opens on weekTabIndex, otherwise
                // on defaultTabIndex.
                UsageEnergyComponent(
                    usageViewModel = usageViewModel,
                    usageScreenState = usageScreenStates,
                    initialPage = if (showWeeklyTabByDefault) usageViewModel.weekTabIndex else usageViewModel.defaultTabIndex
                )
                // Projected bill, breakdown and home profile are loaded for post-pay accounts only.
                (usageScreenStates.projectedBillInfoScreenState as? UsageScreenState.Data)?.let {
                    // Only a Data state reaches here. Loading, Error or any other value makes the
                    // as? cast null, so the card is left out until data arrives.
                    ProjectedBillingDetailsComponent(it.data)
                }
                (usageScreenStates.weatherForecastInfoState as? UsageScreenState.Data)?.let {
                    UsageWeatherForecastComponent(it.data)
                }
                (usageScreenStates.usageEnergyBreakDownInfoScreeState as? UsageScreenState.Data)?.let {
                    // The breakdown card has two outlets: taps on the card go through the shared
                    // onClick, and tip links go to onViewTipClick.
                    UsageEnergyBreakDownComponent(
                        usageEnergyBreakDownData = it.data,
                        onUsageBreakDownClick = usageViewModel::onClick,
                        onViewTipClick = usageViewModel::onViewTipClick
                    )
                }
                // Unlike the cards above, this one depends on the view model's isPrePay flag
                // rather than on loaded state. For a post-pay account it therefore shows even
                // before any breakdown or projection has loaded.
                if (!usageViewModel.isPrePay) {
                    Spacer(modifier = Modifier.size(ReliantTheme.spacings.large))
                    PersonalizeYourEnergyInsightsComponent {
                        usageViewModel.onClick(ClickType.PersonalizeYourEnergyInsightsClick)
                    }
                }
                if (usageScreenStates.isSolarBuyPlanUser) {
                    AdditionalSolarInsightComponent(usageViewModel::onClick)
                }
                if (usageScreenStates.averageMonthlyBillingData.isAmbEligible) {
                    AverageMonthlyBillingComponent(usageScreenStates.averageMonthlyBillingData, usageViewModel::onClick)
                }
                if (usageScreenStates.isRewindPromoEligibile) {
                    ReliantRewindPromoComponent(usageViewModel::onClick)
                }
                // eligiblePromos is checked by its values. One true entry shows the section, for
                // example {A=false, B=true}; an empty collection or all-false values hide both the
                // section and its spacer.
                if (usageScreenStates.eligiblePromos.any { it.value }) {
                    Spacer(modifier = Modifier.size(ReliantTheme.spacings.large))
                    UsagePromosComponent(
                        eligiblePromos = usageScreenStates.eligiblePromos,
                        onPromoClick = usageViewModel::onPromoClicked,
                        onPromoScrollChange = usageViewModel::onPromoScrollChange
                    )
                }
            }
            // Bottom gap after the last card, added in both the no-data branch and the normal
            // branch.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.large))
        }
    }
    // Outside the Scaffold so the sheet covers the whole screen.
    UsageInfoModalHandler(usageModalState, usageViewModel, usageModalBottomSheetState)

    // Same handling as the breakdown screen: the error is shown once and the state reset at once.
    when (updatePersonalizeYourEnergyInsightsState) {
        is UsageScreenState.Data<*> -> {
            // Dismissing the success dialog first clears the update state, so the dialog is not
            // shown again, then closes the info modal through onInfoModalDismissed.
            UpdateHomeProfileSuccessDialog {
                usageViewModel.resetPersonalizeState()
                usageViewModel.onInfoModalDismissed()
            }
        }

        is UsageScreenState.Error -> {
            usageViewModel.showGenericError()
            usageViewModel.resetPersonalizeState()
        }

        // A blocking loading dialog covers the screen while the home-profile update is in flight.
        UsageScreenState.Loading -> {
            LoadingDialog()
        }

        // A null update state draws nothing extra.
        null -> {}
    }
}
