/*
 * Shows the average-billing status screen: the current balance, two body texts chosen by the sign
 * of that balance, and links to billing history and FAQs. Lifecycle callbacks are forwarded to
 * BaseScreenDelegate. The fragment supplies that delegate with the binding, UI setup, view model
 * setup and handlers for State and Events. Button clicks go to the view model, and the Events it
 * emits come back to onEventEmitted. Those events are then posted on the host activity's event
 * bus.
 */
package com.melroria.framework.billing.ui.amb.status

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.AmbStatusFragmentBinding
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.billing.ui.amb.AmbParentViewModelImpl
import com.melroria.framework.billing.ui.amb.status.AmbStatusViewModel.Events
import com.melroria.framework.billing.ui.amb.status.AmbStatusViewModel.State
import com.melroria.framework.billing.ui.history.bill.BillHistoryActivity
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmbStatusFragment : Hilt_AmbStatusFragment(),
    BaseScreenDelegate.Screen<State, Events, AmbStatusFragmentBinding> {

    override val vm: AmbStatusViewModel by viewModels<AmbStatusViewModelImpl>()
    /**
     * Scoped to the activity, so the fragments of one activity share a single instance; it is
     * passed into vm during initializeVm.
     */
    val parentVm: AmbParentViewModel by activityViewModels<AmbParentViewModelImpl>()

    override var binding: AmbStatusFragmentBinding? = null

    /**
     * Creation is delegated so the shared base flow builds the view instead of inflating it here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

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
        // Runs on view teardown, not fragment destruction, so anything the delegate releases is
        // tied to the view's lifetime.
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): AmbStatusFragmentBinding = AmbStatusFragmentBinding.inflate(layoutInflater,parent,attachToRoot)

    override fun AmbStatusFragmentBinding.initializeUi() {

        // Header keys are plain strings: "back" pops one navigation step, "close" finishes the
        // whole host activity, and any other key falls through to the default header handling.
        incHeaderView.setListener {
            when(it){
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }

        // Clicks only notify vm; the actual navigation happens when it emits an event back to
        // onEventEmitted.
        ambStatusViewBillingHistory.setOnClickListener {
            vm.viewBillingHistoryClicked()
        }

        ambStatusFaq.setOnClickListener {
            vm.viewFaqsClicked()
        }
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm = parentVm)
    }

    override fun AmbStatusFragmentBinding.onStateEmitted(
        state: State
    ) {
        ambStatusBalance.setText(getString(R.string.amb_status_balance), TextView.BufferType.SPANNABLE)
        // The balance value is formatted by DataHelper, separately from its label.
        ambStatusBalanceVal.text = DataHelper.toDollarsDisplayFormat(state.ambInfo.balance)
        with(
            when {
                // Only a strictly positive balance picks the debt texts: 12.5 selects debt, while
                // 0.0 or -3.0 selects the credit texts, so a zero balance reads as credit.
                state.ambInfo.balance > 0.0 -> Pair(
                    R.string.amb_status_body_1_debt,
                    R.string.amb_status_body_2_debt
                )
                else -> Pair(R.string.amb_status_body_1_credit, R.string.amb_status_body_2_credit)
            }
        ) {
            ambStatusBody1.setText(getString(first), TextView.BufferType.SPANNABLE)
            ambStatusBody2.setText(getString(second), TextView.BufferType.SPANNABLE)
        }
    }

    override fun onEventEmitted(event: Events) {
        when(event){
            Events.GoToBillingHistory -> {
                // Billing history opens as a separate activity through the event bus rather than
                // through this fragment's navigation graph.
                baseActivity.eventBus.post(StartActivityEvent(baseActivity, BillHistoryActivity::class.java))
            }
            Events.GoToFaqs -> {
                // The "average_billing" key is passed along with the request to select which FAQs
                // are requested.
                baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, "average_billing"))
            }
        }
    }

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.averageBillingScreenEnrolled

}
