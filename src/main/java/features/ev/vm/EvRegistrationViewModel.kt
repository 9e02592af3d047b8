/*
 * Declares the contract for the registration step. The view reports the web view's token and
 * vehicle IDs, and the Events route to the dashboard, an error popup or out of the EV flow.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm

interface EvRegistrationViewModel :
    Vm<EvRegistrationViewModel.State, EvRegistrationViewModel.Events> {

    sealed class Events {
        object NavigateToDashboard : Events()
        object ShowGenericErrorPopup : Events()
        object ExitEvFlow : Events()
    }

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    fun registrationWebviewCompleted(
        smartCarToken: String,
        smartCarVehicleIdList: List<String>
    )

    fun initialize()
}
