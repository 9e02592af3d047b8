/*
 * Hosts a single screen whose UI handling runs through BaseScreenDelegate: each lifecycle callback
 * forwards to it, and it calls back into createBinding, initializeUi, initializeVm and the emit
 * handlers. The fragment-scoped view model is initialized with the activity-scoped parent view
 * model. Button clicks go to the view model, which answers with events that the fragment turns
 * into a browser tab or a phone call.
 */
package com.melroria.framework.account.ui.tos.prepayerror

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melroria.framework.account.databinding.FragmentTosPrepayErrorBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TosPrepayErrorFragment :
    Hilt_TosPrepayErrorFragment(),
    BaseScreenDelegate.Screen<TosPrepayErrorViewModel.State, TosPrepayErrorViewModel.Events, FragmentTosPrepayErrorBinding> {

    override var binding: FragmentTosPrepayErrorBinding? = null
    override val vm: TosPrepayErrorViewModel by viewModels<TosPrepayErrorViewModelImpl>()
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same instance.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaseScreenDelegate.onCreateFragment(this, inflater, parent)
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
        // Hooked to view teardown rather than fragment destruction, because the binding belongs to
        // the view and the fragment can outlive it.
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentTosPrepayErrorBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosPrepayErrorBinding.initializeUi() {
        // Only the "close" id finishes the whole host activity; every other id falls back to the
        // interface's default header handling.
        incHeaderView.setListener { buttonId ->
            if (buttonId == "close") {
                baseActivity.finish()
            } else {
                super.onHeaderButtonClicked(buttonId)
            }
        }
        btnCallSupport.setOnClickListener { vm.callSupportClick() }
        btnChatSupport.setOnClickListener { vm.chatSupportClick() }
    }

    override suspend fun initializeVm() {
        // The parent view model must be passed in here, since the screen's view model has no other
        // reference to it.
        vm.initialize(parentVm)
    }

    override fun onEventEmitted(event: TosPrepayErrorViewModel.Events) {
        when (event) {
            is TosPrepayErrorViewModel.Events.OpenUrlInBrowser -> UIUtils.openDefaultBrowserTab(baseActivity, event.url)
            is TosPrepayErrorViewModel.Events.Call -> UIUtils.call(baseActivity, event.phoneNumber)
        }
    }

    /**
     * State is collected but nothing in the view reflects it.
     */
    override fun FragmentTosPrepayErrorBinding.onStateEmitted(state: TosPrepayErrorViewModel.State) { }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
