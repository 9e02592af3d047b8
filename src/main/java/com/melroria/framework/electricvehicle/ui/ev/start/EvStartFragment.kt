/*
 * Entry screen of the EV flow: it draws no content of its own and turns the view model's
 * navigation events into destination changes. Lifecycle callbacks are handed to BaseScreenDelegate
 * along with this screen, which supplies the binding factory, the view model initializer and the
 * event hook the delegate works with. The view model is scoped to the host activity and built by a
 * provider that wraps the injected EvFeature, so other fragments of that activity share the same
 * instance.
 */
package com.melroria.framework.electricvehicle.ui.ev.start

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.electricvehicle.databinding.FragmentEvStartBinding
import dagger.hilt.android.AndroidEntryPoint
import features.ev.AndroidEvFeatureViewModelProvider
import features.ev.EvFeature
import features.ev.vm.AndroidEvStartViewModel
import features.ev.vm.EvStartViewModel
import javax.inject.Inject

@AndroidEntryPoint
class EvStartFragment :
    Hilt_EvStartFragment(),
    BaseScreenDelegate.Screen<EvStartViewModel.State, EvStartViewModel.Events, FragmentEvStartBinding> {
    @Inject
    lateinit var evFeature: EvFeature

    /**
     * The factory lambda reads evFeature, so vm must not be touched before Hilt has injected the
     * fragment. Because the view model is scoped to the activity, the factory only runs when the
     * activity holds no instance yet.
     */
    override val vm: EvStartViewModel by activityViewModels<AndroidEvStartViewModel> {
        AndroidEvFeatureViewModelProvider(
            evFeature,
        )
    }

    /**
     * Nullable because the binding only exists while the fragment has a view; it is passed to the
     * delegate through this screen.
     */
    override var binding: FragmentEvStartBinding? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tied to onDestroyView rather than onDestroy because a fragment can outlive its view, for
        // example while it sits on the back stack, and later build a new one.
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentEvStartBinding.inflate(layoutInflater, parent, attachToRoot)

    /**
     * Since the view model is shared with the activity, a later call, for example from a recreated
     * fragment, reaches the same instance again.
     */
    override suspend fun initializeVm() {
        vm.initialize()
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun FragmentEvStartBinding.initializeUi() {
    }

    override fun FragmentEvStartBinding.onStateEmitted(state: EvStartViewModel.State) {
    }

    /**
     * Each navigation event maps to a Safe Args action leading away from this fragment on its own
     * NavController.
     */
    override fun onEventEmitted(event: EvStartViewModel.Events) {
        when (event) {
            EvStartViewModel.Events.NavigateToDashboard -> {
                findNavController().navigate(EvStartFragmentDirections.actionEvStartFragmentToEvDashboardFragment())
            }

            EvStartViewModel.Events.NavigateToRegistrationIntro -> {
                findNavController().navigate(
                    EvStartFragmentDirections.actionEvStartFragmentToRegisterNewEVFragment()
                )
            }
            EvStartViewModel.Events.ShowGenericErrorPopup -> {}
        }
    }
}
