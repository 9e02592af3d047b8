/*
 * Declares what a usage screen reads and how it reports user actions. Screen content is exposed as
 * read-only StateFlows, while currentTabState is a MutableStateFlow that callers can also write.
 * The interface sets no call order itself. Implementations decide how loadInitialData,
 * setCurrentTab, the click and scroll handlers and the personalize-settings methods update these
 * flows.
 */
package com.melroria.framework.usage.domain.viewmodels

import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.domain.coordinators.UsageDataCoordinator
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.domain.model.ProjectedBillingInfoDetailsData
import com.melroria.framework.usage.domain.model.WeatherForecastData
import com.melroria.framework.usage.domain.screenstate.UsageInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.screenstate.UsageScreenStates
import com.melroria.framework.usage.enums.ApplianceType
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageTabType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface UsageViewModel {
    val defaultTabIndex: Int
    val weekTabIndex: Int
    val compareToPreviousCycleState: StateFlow<Boolean>
    val usageScreenStateFlow: StateFlow<UsageScreenStates>
    val projectedBillingInfoState: StateFlow<UsageScreenState<ProjectedBillingInfoDetailsData>>
    /**
     * Unlike personalizeYourEnergyInsightsState, this flow's value is nullable, so collectors must
     * handle null.
     */
    val updatePersonalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>?>
    val personalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>>
    val usageInfoModalState: StateFlow<UsageInfoModalState>
    val weatherForecastInfoState: StateFlow<UsageScreenState<WeatherForecastData>>
    /**
     * This is the only mutable flow here, so any holder of the view model can write the tab index
     * directly, not only through the declared methods.
     */
    val currentTabState: MutableStateFlow<Int>
    val usageDataCoordinator: UsageDataCoordinator

    /**
     * UsageTabType supplies postPayTabs and prePayTabs as the two candidate arrays, and isPrePay
     * tells the cases apart.
     */
    val tabs: Array<UsageTabType>

    fun loadInitialData()

    fun showGenericError()

    fun onClick(clickType: ClickType)

    fun viewMoreTipsClick()

    fun onViewTipClick(applianceType: ApplianceType)

    fun onPromoClicked(promoType: String)

    fun onInfoModalDismissed()

    fun setCurrentTab(tabType: UsageTabType)

    val isPrePay: Boolean

    fun savePersonalizeYourEnergyInsightsSettings(savedData: PersonalizeYourEnergyInsightsData)

    fun resetPersonalizeState()

    fun onCompareToPreviousCycleStateChange(boolean: Boolean)

    fun setUsageNavigationManager(usageNavigationManager: UsageNavigationManager)

    fun onHomeEnergyEfficientScrollChange(position: Int)

    fun onPromoScrollChange(position: Int)
}
