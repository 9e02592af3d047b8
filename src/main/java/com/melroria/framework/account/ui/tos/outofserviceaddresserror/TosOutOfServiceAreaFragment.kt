/*
 * Shows the service address the user entered, together with chat and call support buttons and
 * footer links to exceptions and a moving FAQ. Every click is forwarded to the fragment's view
 * model, and the fragment acts only on the state and events that the view model sends back.
 * BaseScreenDelegate handles inflation and the lifecycle hooks, and initializeVm passes the
 * activity-scoped parent view model to the screen's own view model.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.account.databinding.FragmentTosOutOfServiceAreaBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosOutOfServiceAreaFragment :
    Hilt_TosOutOfServiceAreaFragment(),
    BaseScreenDelegate.Screen<TosOutOfServiceAreaViewModel.State, TosOutOfServiceAreaViewModel.Events, FragmentTosOutOfServiceAreaBinding> {
    /**
     * Scoped to the host activity, so this instance is shared with other fragments in that
     * activity and outlives this fragment.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    /**
     * Scoped to this fragment, so it is recreated when the fragment is recreated.
     */
    override val vm: TosOutOfServiceAreaViewModel by viewModels<TosOutOfServiceAreaViewModelImpl>()
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceOutOfServiceArea
    override var binding: FragmentTosOutOfServiceAreaBinding? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
        BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    /**
     * Tied to view destruction rather than fragment destruction, so delegate work stops whenever
     * the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentTosOutOfServiceAreaBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosOutOfServiceAreaBinding.initializeUi() {
        // "close" finishes the whole host activity instead of popping back, and any other header
        // id falls through to the default handling.
        incHeaderView.setListener {
            when (it) {
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }

        // The listeners only notify the view model, which decides which event, if any, follows.
        btnChatSupport.setOnClickListener {
            vm.chatSupportClick()
        }
        btnCallSupport.setOnClickListener {
            vm.callSupportClick()
        }

        tosFooter.exception.setOnClickListener {
            vm.exceptionsClick()
        }

        tosFooter.movingFaq.setOnClickListener {
            vm.movingFaqClick()
        }
    }

    /**
     * The parent view model must be passed here so the screen view model can read the shared
     * state.
     */
    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    /**
     * Masking is applied again on every emission, right after the address text may have changed.
     */
    override fun FragmentTosOutOfServiceAreaBinding.onStateEmitted(state: TosOutOfServiceAreaViewModel.State) {
        tvNewServiceAddressLine1.replaceTextIfNeeded(state.enteredAddress.formattedLine1)
        tvNewServiceAddressLine2.replaceTextIfNeeded(state.enteredAddress.formattedLine2)
        tvNewServiceAddressLine1.enableMasking()
        tvNewServiceAddressLine2.enableMasking()
    }

    override fun onEventEmitted(event: TosOutOfServiceAreaViewModel.Events) {
        // Each event maps to exactly one action, and the moving FAQ request goes out on the
        // activity event bus with the "transfer_of_service" key.
        when (event) {
            is TosOutOfServiceAreaViewModel.Events.GoToTosExceptions -> findNavController().navigate(
                TosOutOfServiceAreaFragmentDirections.actionGlobalTosExceptions(),
            )
            is TosOutOfServiceAreaViewModel.Events.GoToTosMovingFaq -> baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, "transfer_of_service"))
            is TosOutOfServiceAreaViewModel.Events.Call -> UIUtils.call(baseActivity, event.phoneNumber)
            is TosOutOfServiceAreaViewModel.Events.OpenUrlInBrowser -> UIUtils.openDefaultBrowserTab(baseActivity, event.url)
        }
    }
}
