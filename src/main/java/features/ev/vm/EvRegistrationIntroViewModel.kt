/*
 * Declares the EV registration intro contract, whose State holds only a loading status and whose
 * Events open registration or show an error.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm

interface EvRegistrationIntroViewModel :
    Vm<EvRegistrationIntroViewModel.State, EvRegistrationIntroViewModel.Events> {

    sealed class Events {
        object NavigateToRegistration : Events()
        object ShowGenericErrorPopup : Events()
    }

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    fun linkMyEvButtonClick()
    fun initialize()
}
