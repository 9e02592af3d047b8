/*
 * Wraps a platform-neutral charge settings view model in an Android ViewModel, forwarding every
 * interface member to the delegate through Kotlin class delegation.
 */
package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

class AndroidEvChargeSettingsViewModel(delegate: EvChargeSettingsViewModel): AndroidNativeViewModel(), EvChargeSettingsViewModel by delegate {
    companion object {
        fun create(evFeature: EvFeature): AndroidEvChargeSettingsViewModel {
            val scheduleViewModel = evFeature.createChargeSettingsViewModel()
            val androidViewModel = AndroidEvChargeSettingsViewModel(scheduleViewModel)
            // The scope can only be set once the wrapper exists, because viewModelScope belongs to
            // it and is cancelled when the Android ViewModel is cleared.
            scheduleViewModel.setViewModelScope(androidViewModel.viewModelScope)
            return androidViewModel
        }
    }
}
