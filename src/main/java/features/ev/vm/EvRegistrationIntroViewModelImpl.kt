/*
 * Implements the intro screen on CommonViewModelImpl, starting from a default State. The link
 * button launches a coroutine in viewModelScope that sends NavigateToRegistration on the shared
 * events channel.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import kotlinx.coroutines.launch

class EvRegistrationIntroViewModelImpl(
    logger: ClogProfile
) : CommonViewModelImpl<EvRegistrationIntroViewModel.State, EvRegistrationIntroViewModel.Events>(
    logger,
    EvRegistrationIntroViewModel.State()
), EvRegistrationIntroViewModel {

    override fun linkMyEvButtonClick() {
        viewModelScope.launch {
            _events.send(EvRegistrationIntroViewModel.Events.NavigateToRegistration)
        }
    }

    override fun initialize() {

    }
}
