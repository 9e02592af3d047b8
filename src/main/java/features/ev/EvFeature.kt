/*
 * Entry point of the EV feature: it exposes its service, creates a view model for each screen and
 * fresh coroutine scopes, and receives the login token and vehicle id list through onLogin.
 */
package features.ev

import features.ev.service.EvService
import features.ev.vm.EvChargeSettingsViewModel
import features.ev.vm.EvDashboardViewModel
import features.ev.vm.EvRegistrationIntroViewModel
import features.ev.vm.EvRegistrationViewModel
import features.ev.vm.EvStartViewModel

import kotlinx.coroutines.CoroutineScope

interface EvFeature {

    val service: EvService

    fun createChargeSettingsViewModel(): EvChargeSettingsViewModel

    fun createDashboardViewModel(): EvDashboardViewModel

    fun createRegistrationIntroViewModel(): EvRegistrationIntroViewModel

    fun createRegistrationViewModel(): EvRegistrationViewModel

    fun createStartViewModel(): EvStartViewModel

    fun createNewViewModelScope(): CoroutineScope

    fun onLogin(smartCarToken: String, smartCarVehicleIdList: List<String>)
}
