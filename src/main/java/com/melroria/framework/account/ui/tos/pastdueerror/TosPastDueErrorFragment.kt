/*
 * Shows a past-due balance screen with the customer's name, account number and amount due, plus a
 * button to pay the bill. Lifecycle callbacks, binding creation and the state and event streams
 * are handed to BaseScreenDelegate through the Screen interface. The view model is set up with the
 * activity-scoped parent view model and the amount from the navigation arguments. Its state fills
 * the three text fields. Its GoToPayBill event posts a pay-bill request on the activity's event
 * bus and then closes the activity.
 */
package com.melroria.framework.account.ui.tos.pastdueerror

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.melroria.framework.account.databinding.FragmentTosPastDueErrorBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestPayBillEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosPastDueErrorFragment :
    Hilt_TosPastDueErrorFragment(),
    BaseScreenDelegate.Screen<
            TosPastDueErrorViewModel.State,
            TosPastDueErrorViewModel.Events,
            FragmentTosPastDueErrorBinding> {

    override var binding: FragmentTosPastDueErrorBinding? = null

    private val args: TosPastDueErrorFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that asks for it.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override val vm: TosPastDueErrorViewModel by viewModels<TosPastDueErrorViewModelImpl>()

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServicePastDue

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    /**
     * Cleanup is tied to the view's destruction rather than the fragment's, matching the binding
     * field that only lives while a view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentTosPastDueErrorBinding =
        FragmentTosPastDueErrorBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosPastDueErrorBinding.initializeUi() {
        // Only the "close" id ends the whole activity; every other header id falls through to the
        // default handler.
        incHeaderView.setListener {
            when (it) {
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }

        btnPayBill.setOnClickListener {
            vm.payBillClick()
        }

        // Masking covers the three fields that display customer data.
        binding?.customerName?.enableMasking()
        binding?.customerAccountNumber?.enableMasking()
        binding?.pastDueAmount?.enableMasking()
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm, args.pastDueAmount.toDouble())
    }

    override fun FragmentTosPastDueErrorBinding.onStateEmitted(
        state: TosPastDueErrorViewModel.State,
    ) {
        customerName.replaceTextIfNeeded(state.currentAccountInfo.customerName)
        customerAccountNumber.replaceTextIfNeeded(state.currentAccountInfo.accountNumber)
        // The state keeps the raw number and formatting to dollars happens only at display time.
        pastDueAmount.replaceTextIfNeeded(DataHelper.toDollarsDisplayFormat(state.pastDueAmount))
    }

    override fun onEventEmitted(event: TosPastDueErrorViewModel.Events) {
        when (event) {
            is TosPastDueErrorViewModel.Events.GoToPayBill -> {
                // The request is posted before finish() so it is already on the bus when this
                // activity closes.
                baseActivity.eventBus.post(OnRequestPayBillEvent("billTab"))
                baseActivity.finish()
            }
        }
    }
}
