/*
 * Declares what a usage breakdown screen needs from its view model. It exposes read-only
 * StateFlows for the breakdown content, the compare toggle, the personalization load and save
 * results, and the info modal. Its methods are event handlers the UI calls on taps, saves and
 * dismissals. The UI reads the results back from those flows rather than from return values.
 */
package com.melroria.framework.usage.domain.viewmodels

import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.domain.infoproviders.UsageEnergyBreakDownInfoProvider
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.domain.screenstate.UsageBreakDownInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageBreakDownScreenStates
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.enums.ApplianceType
import kotlinx.coroutines.flow.StateFlow

interface UsageBreakDownViewModel {
    val usageBreakDownScreenStateFlow: StateFlow<UsageBreakDownScreenStates>
    val compareToPreviousCycleState: StateFlow<Boolean>
    val personalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>>
    /**
     * Unlike personalizeYourEnergyInsightsState, this flow's value may be null.
     */
    val updatePersonalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>?>
    val usageInfoModalState: StateFlow<UsageBreakDownInfoModalState>
    val usageEnergyBreakDownInfoProvider: UsageEnergyBreakDownInfoProvider
    fun onCompareToPreviousCycleStateChange(state: Boolean)
    fun onViewTipClick(applianceType: ApplianceType)
    fun onOthersClick()
    fun personalizeYourEnergyInsightsClick()
    fun savePersonalizeYourEnergyInsightsSettings(personalizeYourEnergyInsightsData: PersonalizeYourEnergyInsightsData)
    fun onInfoModalDismissed()
    fun viewMoreTipsClick()
    /**
     * Supplies the navigation target that the view-more-tips and generic-error calls rely on.
     */
    fun setUsageNavigationManager(usageNavigationManager: UsageNavigationManager)
    fun showGenericError()
    fun resetPersonalizeState()
}
