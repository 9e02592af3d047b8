/*
 * Shows the DPP confirmation screen. It records a flow-confirmation analytics event when the view
 * is created, then observes the down payment and the payment breakdown and writes them into the
 * binding. Each breakdown update rebuilds the installment list, one inflated row per pair.
 */
package com.melroria.framework.billing.ui.payment.dpp

import analytics.events.AnalyticsFlowNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import clog.Clog

import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentDppPaymentConfirmationBinding
import com.melroria.framework.billing.databinding.PaymentBreakdownCostBinding
import com.melroria.framework.billing.ui.BaseCareProgramFragment
import com.melroria.framework.common.CommonLibraryComponent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DppConfirmationFragment : Hilt_DppConfirmationFragment() {
    private var _binding: FragmentDppPaymentConfirmationBinding? = null
    private val binding get() = _binding!! //This property is only valid between onCreateView and onDestroyView.

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.dPP.newFlowName)
            .record(CommonLibraryComponent.get().analyticsContext())
        _binding = FragmentDppPaymentConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val downPayment = vm.downPayment
        Clog.d("Attaching observer to $downPayment")
        // Observing with viewLifecycleOwner detaches this callback at onDestroyView, before
        // _binding is set to null, so the callback never runs against a cleared binding.
        downPayment.observe(viewLifecycleOwner, Observer {
            // A null value is logged and skipped, which leaves the previous text on screen.
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            Clog.v("Updating DPP Initial Down Payment Charges")
            binding.tvInitialDownPayment.text = it
        })
        val paymentBreakDown = vm.paymentBreakDown
        Clog.d("Attaching observer to $paymentBreakDown")
        paymentBreakDown.observe(viewLifecycleOwner, Observer { breakDown ->
            if (breakDown == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            Clog.v("Updating Number of DPP Charges")
            // The pair count fills the message's format argument. For example, a breakdown of 3
            // pairs passes 3.
            binding.tvInstallmentsMessage.text =
                resources.getString(R.string.dpp_confirmation_these_installment_amounts, breakDown.size)
            // Clearing first makes each update replace the rows. Without it, a second emission of
            // 3 pairs would show 6 rows.
            binding.confirmationMonthlyInstallments.removeAllViews()
            breakDown.forEach {
                binding.confirmationMonthlyInstallments.addView(paymentBreakdownView(it))
            }
        })
    }

    /**
     * Builds one row from a pair: first is formatted into dpp_included_in_bill and second is shown
     * as the installment amount. The row is inflated without a parent, and the caller adds it.
     */
    private fun paymentBreakdownView(value: Pair<String, String>): View {
        val breakdownBinding = PaymentBreakdownCostBinding.inflate(LayoutInflater.from(context))
        breakdownBinding.apply {
            dueDate.text = requireContext().getString(R.string.dpp_included_in_bill, value.first)
            monthlyInstallment.text = value.second
        }

        return breakdownBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment stays
        // alive. Reading binding after this throws.
        _binding = null
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun navigateToError(title: String?, message: String) {
        // Intentionally does nothing
    }
}
