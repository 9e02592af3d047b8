/*
 * Drives the entry screen of the amb billing flow, which shows a header and a progress spinner and
 * then navigates to the offer or the status screen. Each lifecycle callback is handed to
 * BaseScreenDelegate with this fragment, and the Screen overrides supply the binding, view-model
 * setup, UI wiring and reactions to state and events.
 */
package com.melroria.framework.billing.ui.amb.start

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.billing.ui.amb.AmbParentViewModelImpl
import com.melroria.framework.common.databinding.CommonStartFragmentBinding
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmbStartFragment : Hilt_AmbStartFragment(), BaseScreenDelegate.Screen<AmbStartViewModel.State, AmbStartViewModel.Events, CommonStartFragmentBinding> {
    override val vm: AmbStartViewModel by viewModels<AmbStartViewModelImpl>()
    override var binding: CommonStartFragmentBinding? = null

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for
     * AmbParentViewModelImpl gets this one instance, unlike vm, which lives with this fragment.
     */
    val parentVm: AmbParentViewModel by activityViewModels<AmbParentViewModelImpl>()

    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        BaseScreenDelegate.onCreateFragment(this, inflater, container)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    /**
     * Tied to the view's end rather than the fragment's, matching onCreateView, so the delegate is
     * told once per view lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): CommonStartFragmentBinding {
        return CommonStartFragmentBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * Hands the activity-scoped parent view model to this screen's own view model and suspends
     * until its initialize returns.
     */
    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    override fun CommonStartFragmentBinding.initializeUi() {
        val viewBinding = this
        // "back" pops one destination, "close" finishes the whole hosting activity, and any other
        // button type falls back to the Screen interface's default handling.
        viewBinding.incHeaderView.setListener { buttonType ->
            when (buttonType) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(buttonType)
            }
        }
    }

    override fun CommonStartFragmentBinding.onStateEmitted(state: AmbStartViewModel.State) {
        val viewBinding = this
        // Only Loading shows the spinner; Initial and every other status hide it.
        when (state.loadingStatus) {
            LoadingStatus.Loading -> viewBinding.progressCircular.show()
            else -> viewBinding.progressCircular.hide()
        }
    }

    /**
     * Each event maps to one generated navigation action leaving this screen.
     */
    override fun onEventEmitted(event: AmbStartViewModel.Events) {
        when (event) {
            AmbStartViewModel.Events.GoToAmbOffer -> {
                findNavController().navigate(
                    AmbStartFragmentDirections.actionAmbStartToAmbOffer()
                )
            }

            AmbStartViewModel.Events.GoToAmbStatus -> {
                findNavController().navigate(
                    AmbStartFragmentDirections.actionAmbStartToAmbStatus()
                )
            }
        }
    }
}
