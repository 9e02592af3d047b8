/*
 * Backs the usage breakdown screen by turning provider, coordinator and use-case output into
 * StateFlows the UI observes. On construction it starts loading, and it launches two long-lived
 * collectors in viewModelScope. One mirrors the provider's usage state into the screen state. The
 * other reacts to personalization save results by clearing and reloading the breakdown and sending
 * analytics. Taps only swap the single modal state, delegate to the coordinator or navigation
 * manager, and record analytics.
 */
package com.melroria.framework.usage.domain.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.usage.adapter.contract.UsageBreakDownAnalyticsContract
import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.domain.coordinators.PersonalizeEnergyInsightsCoordinator
import com.melroria.framework.usage.domain.infoproviders.UsageEnergyBreakDownInfoProvider
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.domain.screenstate.UsageBreakDownInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageBreakDownScreenStates
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.usecases.HomeEnergyEfficientUseCase
import com.melroria.framework.usage.enums.ApplianceType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UsageBreakDownViewModelImpl @Inject constructor(
    override val usageEnergyBreakDownInfoProvider: UsageEnergyBreakDownInfoProvider,
    private val homeEnergyEfficientUseCase: HomeEnergyEfficientUseCase,
    private val personalizeEnergyInsightsCoordinator: PersonalizeEnergyInsightsCoordinator,
    private val usageBreakDownAnalyticsContract: UsageBreakDownAnalyticsContract
) : ViewModel(), UsageBreakDownViewModel {

    /**
     * Starts as Loading, so the UI shows progress until the provider's first emission replaces it.
     */
    private val _usageBreakDownScreenStateFlow = MutableStateFlow(
        UsageBreakDownScreenStates(
            UsageScreenState.Loading
        )
    )
    override val usageBreakDownScreenStateFlow: StateFlow<UsageBreakDownScreenStates> =
        _usageBreakDownScreenStateFlow.asStateFlow()

    private val _compareToPreviousCycleState = MutableStateFlow(false)
    override val compareToPreviousCycleState: StateFlow<Boolean> =
        _compareToPreviousCycleState.asStateFlow()

    /**
     * Exposed directly from the coordinator rather than copied, so coordinator updates reach the
     * UI unchanged.
     */
    override val personalizeYourEnergyInsightsState =
        personalizeEnergyInsightsCoordinator.personalizeYourEnergyInsightsState

    override val updatePersonalizeYourEnergyInsightsState =
        personalizeEnergyInsightsCoordinator.updatePersonalizeYourEnergyInsightsState

    /**
     * Only one modal can be shown at a time; each open replaces the previous one, and dismissal
     * returns to DisplayNoModal.
     */
    private val _usageInfoModalState =
        MutableStateFlow<UsageBreakDownInfoModalState>(UsageBreakDownInfoModalState.DisplayNoModal)
    override val usageInfoModalState: StateFlow<UsageBreakDownInfoModalState> =
        _usageInfoModalState.asStateFlow()

    /**
     * lateinit: viewMoreTipsClick and showGenericError throw UninitializedPropertyAccessException
     * if called before setUsageNavigationManager.
     */
    private lateinit var usageNavigationManager: UsageNavigationManager

    /**
     * The provider receives viewModelScope before its first loadData(true) call, and the page-view
     * event is tracked once per view model instance.
     */
    init {
        usageEnergyBreakDownInfoProvider.setUp(viewModelScope)
        usageEnergyBreakDownInfoProvider.loadData(true)
        fetchUsageEnergyBreakDownData()
        fetchHomeEnergyDetails()
        getHomeProfileStatus()
        usageBreakDownAnalyticsContract.trackBreakDownPage()
    }

    override fun onCompareToPreviousCycleStateChange(state: Boolean) {
        _compareToPreviousCycleState.value = state
        // Analytics receives the toggle as the string "on" or "off".
        usageBreakDownAnalyticsContract.trackCompareToPreviousToggleClick(if (state) "on" else "off")
    }

    /**
     * The use-case lookup runs synchronously, and its result for the tapped appliance is carried
     * inside the modal state.
     */
    override fun onViewTipClick(applianceType: ApplianceType) {
        _usageInfoModalState.value = UsageBreakDownInfoModalState.HomeEnergyEfficientInfoModal(
            homeEnergyEfficientUseCase.getEnergyEfficientInfo(applianceType)
        )
    }

    override fun onOthersClick() {
        _usageInfoModalState.value = UsageBreakDownInfoModalState.OthersUsageInfoModal
        usageBreakDownAnalyticsContract.trackSupportOtherPage()
    }

    override fun personalizeYourEnergyInsightsClick() {
        _usageInfoModalState.value = UsageBreakDownInfoModalState.PersonalizeYourEnergyModal
        usageBreakDownAnalyticsContract.trackHomeProfilePage()
    }

    /**
     * The tap is tracked before the save runs; the outcome arrives through
     * updatePersonalizeYourEnergyInsightsState, which getHomeProfileStatus handles.
     */
    override fun savePersonalizeYourEnergyInsightsSettings(personalizeYourEnergyInsightsData: PersonalizeYourEnergyInsightsData) {
        viewModelScope.launch {
            usageBreakDownAnalyticsContract.trackHomeProfileClickAction()
            personalizeEnergyInsightsCoordinator.savePersonalizeYourEnergyInsightsSettings(personalizeYourEnergyInsightsData)
        }
    }

    override fun onInfoModalDismissed() {
        _usageInfoModalState.value = UsageBreakDownInfoModalState.DisplayNoModal
    }

    override fun viewMoreTipsClick() {
        usageNavigationManager.onViewMoreTipsClicked()
    }

    override fun setUsageNavigationManager(usageNavigationManager: UsageNavigationManager) {
        this.usageNavigationManager = usageNavigationManager
    }

    override fun showGenericError() {
        usageNavigationManager.showGenericError()
    }

    override fun resetPersonalizeState() {
        personalizeEnergyInsightsCoordinator.resetPersonalizeState()
    }

    /**
     * Wraps each provider emission in a new UsageBreakDownScreenStates; collect suspends for as
     * long as viewModelScope lives.
     */
    private fun fetchUsageEnergyBreakDownData() {
        viewModelScope.launch {
            usageEnergyBreakDownInfoProvider.usageScreenStateFlow.collect {
                _usageBreakDownScreenStateFlow.value = UsageBreakDownScreenStates(it)
            }
        }
    }

    private fun fetchHomeEnergyDetails() {
        viewModelScope.launch {
            personalizeEnergyInsightsCoordinator.fetchHomeEnergyDetails()
        }
    }

    /**
     * Reacts only to Data and Error values of the save-result flow; null and any other state are
     * ignored.
     */
    private fun getHomeProfileStatus() {
        viewModelScope.launch {
            updatePersonalizeYourEnergyInsightsState.collect {
                if (it is UsageScreenState.Data) {
                    // The saved answers change the breakdown of the shown cycle; the cached one
                    // is dropped, or it could arrive after the new one.
                    usageEnergyBreakDownInfoProvider.clearUsageHistory()
                    // Called without the argument that init passes as true.
                    usageEnergyBreakDownInfoProvider.loadData()
                    // Each flag becomes "Y" or "N"; for example, pool on, EV off and water heater
                    // on sends "Y", "N", "Y".
                    usageBreakDownAnalyticsContract.trackHomeProfileConfirmationPage(
                        if (it.data.isPoolEnabled) "Y" else "N",
                        if (it.data.isEvEnabled) "Y" else "N",
                        if (it.data.isWaterHeaterEnabled) "Y" else "N"
                    )
                } else if (it is UsageScreenState.Error) {
                    // A failed save records only an error-page event; the breakdown is neither
                    // cleared nor reloaded.
                    usageBreakDownAnalyticsContract.trackHomeProfileErrorPage()
                }
            }
        }
    }
}
