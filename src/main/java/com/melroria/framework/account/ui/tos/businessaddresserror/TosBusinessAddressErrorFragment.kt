/*
 * Shows the business-address error screen of the transfer-of-service flow and turns user taps into
 * view-model calls. Lifecycle callbacks and view creation are handed to BaseScreenDelegate, with
 * this fragment passed in as its Screen. Button clicks go to the view model, which answers with
 * one-shot Events. onEventEmitted maps each event to a dialog, navigation, a browser tab, a phone
 * call or an event-bus post. The view model is initialized with the activity-scoped parent view
 * model, so it can work with state kept for the whole flow.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.account.databinding.FragmentTosBusinessAddressErrorBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosBusinessAddressErrorFragment : Hilt_TosBusinessAddressErrorFragment(),
    BaseScreenDelegate.Screen<TosBusinessAddressErrorViewModel.State, TosBusinessAddressErrorViewModel.Events, FragmentTosBusinessAddressErrorBinding> {
    override var binding: FragmentTosBusinessAddressErrorBinding? = null

    /**
     * activityViewModels scopes this instance to the host activity, so every fragment in that
     * activity gets the same object, while vm below belongs to this fragment alone.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    override val vm: TosBusinessAddressErrorViewModel by viewModels<TosBusinessAddressErrorViewModelImpl>()

    /**
     * Page descriptor reported to analytics for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceBusinessAddress

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = BaseScreenDelegate.onCreateFragment(this, inflater, container)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    /**
     * The delegate's onDestroy runs when the view is torn down, not when the fragment is
     * destroyed, so it can run more than once if the fragment's view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentTosBusinessAddressErrorBinding =
        FragmentTosBusinessAddressErrorBinding.inflate(layoutInflater, container, attachToRoot)

    override fun FragmentTosBusinessAddressErrorBinding.initializeUi() {
        // Header buttons report a string id: "back" pops one destination, "close" finishes the
        // activity and with it the whole flow, and any other id falls through to the default
        // header handling.
        incHeaderView.setListener {
            when (it) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }

        btnEnterNewAddress.setOnClickListener {
            vm.enterNewAddressClick()
        }

        btnCallSupport.setOnClickListener {
            vm.callSupportClick()
        }

        btnChatSupport.setOnClickListener {
            vm.chatSupportClick()
        }

        tosFooter.exception.setOnClickListener { vm.exceptionsClick() }

        tosFooter.movingFaq.setOnClickListener { vm.movingFaqClick() }
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    /**
     * Left empty because this screen renders nothing from State; all of its behaviour comes
     * through onEventEmitted.
     */
    override fun FragmentTosBusinessAddressErrorBinding.onStateEmitted(
        state: TosBusinessAddressErrorViewModel.State
    ) {
    }

    /**
     * GoToEditAddress navigates up instead of opening a new destination, so the user returns to
     * the screen they came from.
     */
    override fun onEventEmitted(event: TosBusinessAddressErrorViewModel.Events) {
        when (event) {
            is TosBusinessAddressErrorViewModel.Events.DisplayErrorCode -> DialogHelper.showErrorDialog(
                baseActivity
            )

            is TosBusinessAddressErrorViewModel.Events.GoToEditAddress -> findNavController().navigateUp()
            is TosBusinessAddressErrorViewModel.Events.OpenUrlInBrowser -> UIUtils.openDefaultBrowserTab(baseActivity, event.url)
            is TosBusinessAddressErrorViewModel.Events.Call -> UIUtils.call(baseActivity, event.phoneNumber)
            is TosBusinessAddressErrorViewModel.Events.GoToTosMovingFaq -> {
                // The FAQ is requested by posting to the activity's event bus with the
                // "transfer_of_service" key, so the event-bus subscriber decides what to show.
                baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, "transfer_of_service"))
            }

            is TosBusinessAddressErrorViewModel.Events.GoToTosExceptions -> findNavController().navigate(
                TosBusinessAddressErrorFragmentDirections.actionGlobalTosExceptions()
            )
        }
    }
}
