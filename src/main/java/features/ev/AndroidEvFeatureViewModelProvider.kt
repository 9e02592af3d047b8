/*
 * ViewModelProvider factory that builds the five EV Android view models from one shared EvFeature.
 * It picks the matching create method by an exact class match.
 */
package features.ev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import features.AndroidNativeViewModel
import features.ev.vm.AndroidEvChargeSettingsViewModel
import features.ev.vm.AndroidEvDashboardViewModel
import features.ev.vm.AndroidEvRegistrationIntroViewModel
import features.ev.vm.AndroidEvRegistrationViewModel
import features.ev.vm.AndroidEvStartViewModel

class AndroidEvFeatureViewModelProvider(private val evFeature: EvFeature) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are compared with ==, so a subclass of a listed view model does not match any
        // branch. It reaches error and throws IllegalStateException.
        val model: AndroidNativeViewModel = when {
            modelClass == AndroidEvStartViewModel::class.java -> AndroidEvStartViewModel.create(evFeature)
            modelClass == AndroidEvRegistrationIntroViewModel::class.java -> AndroidEvRegistrationIntroViewModel.create(evFeature)
            modelClass == AndroidEvRegistrationViewModel::class.java -> AndroidEvRegistrationViewModel.create(evFeature)
            modelClass == AndroidEvDashboardViewModel::class.java -> AndroidEvDashboardViewModel.create(evFeature)
            modelClass == AndroidEvChargeSettingsViewModel::class.java -> AndroidEvChargeSettingsViewModel.create(evFeature)
            else -> error("AndroidEvFeatureViewModelProvider can only be used for EvFeature ViewModels")
        }
        // The unchecked cast holds because each branch builds exactly the class it matched, which
        // is T.
        return model as T
    }
}
