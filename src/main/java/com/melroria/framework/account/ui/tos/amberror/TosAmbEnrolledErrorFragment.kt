/*
 * Shows an error screen in the terms-of-service flow, with a header whose close button ends the
 * host activity and buttons to call or chat with support. Each lifecycle callback hands this
 * screen to BaseScreenDelegate, and the class supplies the delegate's Screen hooks: building the
 * binding, wiring the UI, setting up the view model, and reacting to its state and events. Button
 * clicks go to vm, and vm answers with Events that this fragment turns into a phone call or a
 * browser tab.
 */
package com.melroria.framework.account.ui.tos.amberror

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner

import com.melroria.framework.account.databinding.FragmentTosAmbEnrolledErrorBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.UIUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosAmbEnrolledErrorFragment : Hilt_TosAmbEnrolledErrorFragment(),
    BaseScreenDelegate.Screen<TosAmbEnrolledErrorViewModel.State, TosAmbEnrolledErrorViewModel.Events, FragmentTosAmbEnrolledErrorBinding> {

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceAverageBillingError

    override var binding: FragmentTosAmbEnrolledErrorBinding? = null

    /**
     * Scoped to the host activity, so other screens in that activity share this instance;
     * initializeVm passes it to vm.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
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
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentTosAmbEnrolledErrorBinding {
        return FragmentTosAmbEnrolledErrorBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun FragmentTosAmbEnrolledErrorBinding.initializeUi() {
        // "close" finishes the whole host activity instead of only this fragment; any other header
        // id falls through to the default handling.
        incHeaderView.setListener {
            when (it) {
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }
        btnCallSupport.setOnClickListener {
            vm.callSupportClick()
        }
        btnChatSupport.setOnClickListener {
            vm.chatSupportClick()
        }
    }

    /**
     * Left empty because this screen reacts only to events, not to state changes.
     */
    override fun FragmentTosAmbEnrolledErrorBinding.onStateEmitted(
        state: TosAmbEnrolledErrorViewModel.State
    ) {
    }

    /**
     * Scoped to this fragment, unlike parentVm, so it is recreated with the fragment.
     */
    override val vm: TosAmbEnrolledErrorViewModel by viewModels<TosAmbEnrolledErrorViewModelImpl>()

    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    override fun onEventEmitted(event: TosAmbEnrolledErrorViewModel.Events) {
        // Events is sealed, so this when must cover every subclass; adding a new event needs a
        // branch here.
        when (event) {
            is TosAmbEnrolledErrorViewModel.Events.OpenUrlInBrowser -> UIUtils.openDefaultBrowserTab(
                baseActivity,
                event.url
            )
            is TosAmbEnrolledErrorViewModel.Events.Call -> UIUtils.call(baseActivity, event.phoneNumber)
        }
    }
}
