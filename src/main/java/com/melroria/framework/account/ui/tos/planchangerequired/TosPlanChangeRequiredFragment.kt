/*
 * Runs a screen showing a new service address with chat and call support buttons and footer links.
 * Lifecycle callbacks are forwarded to BaseScreenDelegate along with this fragment, which supplies
 * the binding, the UI setup, the view model setup and the state and event handlers through its
 * Screen overrides. Clicks are passed to a fragment-scoped view model. It answers with State,
 * rendered as the entered address, and with Events, turned here into a phone call, navigation, an
 * FAQ bus post or a browser tab. That view model is initialized with a parent view model scoped to
 * the activity, which outlives this fragment.
 */
package com.melroria.framework.account.ui.tos.planchangerequired

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.melroria.framework.account.databinding.FragmentTosPlanChangeRequiredBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.UIUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TosPlanChangeRequiredFragment :
    Hilt_TosPlanChangeRequiredFragment(),
    BaseScreenDelegate.Screen<TosPlanChangeRequiredViewModel.State, TosPlanChangeRequiredViewModel.Events, FragmentTosPlanChangeRequiredBinding> {
    /**
     * Scoped to the hosting activity, so each fragment of that activity asking for it gets the
     * same instance, unlike the fragment-scoped vm below.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    override val vm: TosPlanChangeRequiredViewModel by viewModels<TosPlanChangeRequiredViewModelImpl>()

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServicePlanChangeRequired

    /**
     * Nullable because a view exists only between onCreateView and onDestroyView; it is handed to
     * the delegate rather than set here.
     */
    override var binding: FragmentTosPlanChangeRequiredBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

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
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentTosPlanChangeRequiredBinding =
        FragmentTosPlanChangeRequiredBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosPlanChangeRequiredBinding.initializeUi() {
        // The header reports presses by string id. "close" finishes the whole activity rather than
        // stepping back, and every other id goes to onHeaderButtonClicked.
        incHeaderView.setListener {
            when (it) {
                "close" -> baseActivity.finish()
                else    -> onHeaderButtonClicked(it)
            }
        }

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

        // Keep the address out of session analytics recordings
        enableMasking(tvNewServiceAddressLine1)
        enableMasking(tvNewServiceAddressLine2)
    }

    override suspend fun initializeVm() {
        // Passes the activity-scoped parent view model, so this screen's view model can work with
        // state held above the fragment.
        vm.initialize(parentVm)
    }

    override fun FragmentTosPlanChangeRequiredBinding.onStateEmitted(
        state: TosPlanChangeRequiredViewModel.State
    ) {
        // Both address lines come from the same emitted address, so each state emission refreshes
        // them together.
        tvNewServiceAddressLine1.replaceTextIfNeeded(state.enteredAddress.formattedLine1)
        tvNewServiceAddressLine2.replaceTextIfNeeded(state.enteredAddress.formattedLine2)
    }

    override fun onEventEmitted(event: TosPlanChangeRequiredViewModel.Events) {
        // The moving FAQ is not navigated to directly. An event keyed "transfer_of_service" is
        // posted on the activity's event bus, and whatever listens there opens the FAQs.
        when (event) {
            is TosPlanChangeRequiredViewModel.Events.Call -> UIUtils.call(baseActivity, event.phoneNumber)
            is TosPlanChangeRequiredViewModel.Events.GoToTosExceptions -> findNavController().navigate(
                TosPlanChangeRequiredFragmentDirections.actionGlobalTosExceptions()
            )
            is TosPlanChangeRequiredViewModel.Events.GoToTosMovingFaq -> baseActivity.eventBus.post(
                OnRequestFaqsEvent(baseActivity, "transfer_of_service")
            )
            is TosPlanChangeRequiredViewModel.Events.OpenUrlInBrowser -> UIUtils.openDefaultBrowserTab(
                baseActivity,
                event.url
            )
        }
    }
}
