/*
 * Hosts the shared start-screen view model inside an Android ViewModel, forwarding all interface
 * calls to the delegate.
 */
package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

class AndroidEvStartViewModel(delegate: EvStartViewModel): AndroidNativeViewModel(), EvStartViewModel by delegate {
    companion object {
        fun create(evFeature: EvFeature): AndroidEvStartViewModel {
            val scheduleViewModel = evFeature.createStartViewModel()
            val androidViewModel = AndroidEvStartViewModel(scheduleViewModel)
            // Set after construction because viewModelScope is only available on the built wrapper
            // and is cancelled on clear.
            scheduleViewModel.setViewModelScope(androidViewModel.viewModelScope)
            return androidViewModel
        }
    }
}
