/*
 * Bridges the shared dashboard view model into an Android ViewModel, with all interface calls
 * forwarded to the delegate built by the feature.
 */
package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

class AndroidEvDashboardViewModel(delegate: EvDashboardViewModel): AndroidNativeViewModel(), EvDashboardViewModel by delegate {
    companion object {
        fun create(evFeature: EvFeature): AndroidEvDashboardViewModel {
            val scheduleViewModel = evFeature.createDashboardViewModel()
            val androidViewModel = AndroidEvDashboardViewModel(scheduleViewModel)
            // Handing over the wrapper's viewModelScope ties the delegate's coroutines to the
            // Android lifecycle, so they stop when this ViewModel is cleared.
            scheduleViewModel.setViewModelScope(androidViewModel.viewModelScope)
            return androidViewModel
        }
    }
}
