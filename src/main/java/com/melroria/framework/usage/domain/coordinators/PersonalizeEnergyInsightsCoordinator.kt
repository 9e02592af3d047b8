/*
 * Contract for loading and saving personalized energy insights settings, with results exposed as
 * StateFlows of UsageScreenState.
 */
package com.melroria.framework.usage.domain.coordinators

import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import kotlinx.coroutines.flow.StateFlow

interface PersonalizeEnergyInsightsCoordinator {

    val personalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>>
    /**
     * This flow is nullable, unlike the load flow, so it can hold no state at all, and collectors
     * must handle null.
     */
    val updatePersonalizeYourEnergyInsightsState: StateFlow<UsageScreenState<PersonalizeYourEnergyInsightsData>?>

    suspend fun fetchHomeEnergyDetails()

    /**
     * A suspend function, so it must be called from a coroutine, and it receives the full settings
     * object to save.
     */
    suspend fun savePersonalizeYourEnergyInsightsSettings(personalizeYourEnergyInsightsData: PersonalizeYourEnergyInsightsData)

    fun resetPersonalizeState()
}
