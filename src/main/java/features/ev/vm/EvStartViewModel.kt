/*
 * Defines the contract for the EV start screen: a single initialize call, a state holding only its
 * loading status, and one-shot navigation or error events.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm

interface EvStartViewModel : Vm<EvStartViewModel.State, EvStartViewModel.Events> {

    fun initialize()

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    sealed class Events {
        object NavigateToDashboard : Events()

        object NavigateToRegistrationIntro : Events()

        object ShowGenericErrorPopup : Events()
    }
}
