/*
 * Gives the shared registration intro view model an Android ViewModel shell, delegating every
 * interface member to it while the factory wires up the coroutine scope.
 */
package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

class AndroidEvRegistrationIntroViewModel(delegate: EvRegistrationIntroViewModel): AndroidNativeViewModel(), EvRegistrationIntroViewModel by delegate {
    companion object {
        fun create(evFeature: EvFeature): AndroidEvRegistrationIntroViewModel {
            val scheduleViewModel = evFeature.createRegistrationIntroViewModel()
            val androidViewModel = AndroidEvRegistrationIntroViewModel(scheduleViewModel)
            // This must follow construction, since the scope comes from the new wrapper instance
            // and is cancelled when that ViewModel is cleared.
            scheduleViewModel.setViewModelScope(androidViewModel.viewModelScope)
            return androidViewModel
        }
    }
}
