/*
 * Picks where the EV start screen goes next by asking the service whether a link exists, setting
 * Loading before the check and the outcome status after, then sending one event.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import features.LoadingStatus
import features.ev.service.EvService
import features.ev.vm.EvStartViewModel.Events
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class EvStartViewModelImpl(
    logger: ClogProfile,
    private val evService: EvService
) : EvStartViewModel, CommonViewModelImpl<EvStartViewModel.State, EvStartViewModel.Events>(
    logger,
    initialState = EvStartViewModel.State()
) {
    override fun initialize() {
        viewModelScope.launch {
            _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
            val (loadingStatus, event) = try {
                // coroutineScope makes failures from the check, including its child coroutines,
                // rethrow here so the catch below handles them.
                coroutineScope {
                    if (evService.isLinked()) {
                        LoadingStatus.Success to Events.NavigateToDashboard
                    } else {
                        LoadingStatus.Success to Events.NavigateToRegistrationIntro
                    }
                }
            } catch (ex: Exception) {
                // Any Exception from the check yields Failed and the generic error popup instead
                // of a navigation event.
                LoadingStatus.Failed to Events.ShowGenericErrorPopup
            }
            // The final status is written before the event is sent.
            _states.value = _states.value.copy(loadingStatus = loadingStatus)
            _events.send(event)
        }
    }


}
