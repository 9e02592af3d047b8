/*
 * Adapts the shared registration view model to Android by forwarding all of its interface members
 * to a delegate created by the feature.
 */
package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

class AndroidEvRegistrationViewModel(delegate: EvRegistrationViewModel): AndroidNativeViewModel(), EvRegistrationViewModel by delegate {
    companion object {
        fun create(evFeature: EvFeature): AndroidEvRegistrationViewModel {
            val scheduleViewModel = evFeature.createRegistrationViewModel()
            val androidViewModel = AndroidEvRegistrationViewModel(scheduleViewModel)
            // The delegate launches its work in the wrapper's viewModelScope, so that work ends
            // when the Android ViewModel is cleared.
            scheduleViewModel.setViewModelScope(androidViewModel.viewModelScope)
            return androidViewModel
        }
    }
}
