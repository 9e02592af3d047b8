/*
 * Hilt-injected fragment for an enrolled-user terms error screen that offers phone and chat
 * support and hands its lifecycle callbacks to BaseScreenDelegate. Button clicks only notify the
 * screen's view model. The view model answers with Events, which onEventEmitted turns into a phone
 * call or a browser tab. initializeVm gives that view model the activity-scoped parent view model.
 */
package com.melroria.framework.account.ui.tos.rhserror

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.melroria.framework.account.databinding.FragmentTosRhsErrorBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.UIUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosRhsEnrolledErrorFragment : Hilt_TosRhsEnrolledErrorFragment(),
    BaseScreenDelegate.Screen<TosRhsEnrolledErrorViewModel.State, TosRhsEnrolledErrorViewModel.Events, FragmentTosRhsErrorBinding> {

    override var binding: FragmentTosRhsErrorBinding? = null

    /**
     * Scoped to the hosting activity, so every fragment in that activity shares this instance; it
     * is passed to vm in initializeVm.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override val vm: TosRhsEnrolledErrorViewModel by viewModels<TosRhsEnrolledErrorViewModelImpl>()

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentTosRhsErrorBinding {
        return FragmentTosRhsErrorBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.transferServiceHomeSecurityError
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return BaseScreenDelegate.onCreateFragment(this, inflater, container)
    }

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
        // Runs from onDestroyView, so the delegate's cleanup happens each time the view is torn
        // down, even if the fragment instance stays alive.
        BaseScreenDelegate.onDestroy(this)
    }
    override fun FragmentTosRhsErrorBinding.initializeUi() {
        incHeaderView.setListener { menuId ->
            if (menuId == "close") {
                baseActivity.finish()
            } else {
                super.onHeaderButtonClicked(menuId)
            }
        }
        btnCallSupport.setOnClickListener {
            // Clicks trigger no action directly; the vm decides and emits a Call or
            // OpenUrlInBrowser event back to onEventEmitted.
            vm.callSupportClick()
        }
        btnChatSupport.setOnClickListener {
            vm.chatSupportClick()
        }
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    override fun onEventEmitted(event: TosRhsEnrolledErrorViewModel.Events) {
        // The when covers the sealed Events class exhaustively, so adding an Events subclass
        // requires a new branch here.
        when (event) {
            is TosRhsEnrolledErrorViewModel.Events.Call -> {
                UIUtils.call(baseActivity, event.phoneNumber)
            }
            is TosRhsEnrolledErrorViewModel.Events.OpenUrlInBrowser -> {
                UIUtils.openDefaultBrowserTab(baseActivity, event.url)
            }
        }
    }
}
