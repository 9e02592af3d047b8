/*
 * Handles the end of the registration web view. It saves the returned token and vehicle IDs
 * through EvService, then asks whether the account is linked and emits exactly one outcome event.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import features.ev.service.EvService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class EvRegistrationViewModelImpl(
    logger: ClogProfile,
    private val service: EvService
) : CommonViewModelImpl<EvRegistrationViewModel.State, EvRegistrationViewModel.Events>(
    logger,
    EvRegistrationViewModel.State()
), EvRegistrationViewModel {

    override fun registrationWebviewCompleted(
        smartCarToken: String,
        smartCarVehicleIdList: List<String>
    ) {
        viewModelScope.launch {
            val linked = try {
                service.saveUserDetails(smartCarToken, smartCarVehicleIdList)
                service.isLinked()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _events.send(EvRegistrationViewModel.Events.ShowGenericErrorPopup)
                return@launch
            }
            // A save that succeeds but reports not linked leaves the EV flow instead of opening
            // the dashboard.
            if (linked) {
                _events.send(EvRegistrationViewModel.Events.NavigateToDashboard)
            } else {
                _events.send(EvRegistrationViewModel.Events.ExitEvFlow)
            }
        }
    }

    override fun initialize() {

    }
}
