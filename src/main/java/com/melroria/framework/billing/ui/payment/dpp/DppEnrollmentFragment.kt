/*
 * Runs the first DPP screen. It records a flow-initiated event, calls vm.start() once the view
 * exists, then observes eligibility, amount due, down payment, payment breakdown, and the
 * account-and-address pair, writing each into the binding as values arrive. A false eligibility
 * value raises a dialog that leads back to the parent. The continue button moves on to terms and
 * conditions, and navigateToError sends the title and message to the error screen. Every observer
 * is bound to viewLifecycleOwner, so it stops when the view is destroyed.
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
import androidx.navigation.fragment.findNavController

import clog.Clog

import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentDppEnrollmentBinding
import com.melroria.framework.billing.databinding.PaymentBreakdownCostBinding
import com.melroria.framework.billing.ui.BaseCareProgramFragment
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DialogHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DppEnrollmentFragment : Hilt_DppEnrollmentFragment() {
    private var _binding: FragmentDppEnrollmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun navigateToError(title: String?, message: String) {
        // Title and message travel as navigation arguments. DppErrorFragment shows a default title
        // when title is null.
        findNavController().navigate(
            DppEnrollmentFragmentDirections.actionDppEnrollmentFragmentToDppErrorFragment(
                title,
                message
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.dPP)
            .record(CommonLibraryComponent.get().analyticsContext())
        _binding = FragmentDppEnrollmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation, including a return from the back stack, and before any
        // observer is attached.
        vm.start()

        val isEligible = vm.isEligible
        Clog.d("Attaching observer to $isEligible")
        isEligible.observe(viewLifecycleOwner, Observer { eligible ->
            if (eligible == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            // if not eligible, show an error and go back to the parent
            if (!eligible) {
                DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.payment_program_not_eligible_title,
                    R.string.dpp_not_eligible_message
                ) {
                    navigateToParent()
                }
            }
        })

        val amountDue = vm.amountDue
        Clog.d("Attaching observer to $amountDue")
        // As with every observer here, a null value is logged and ignored, so the field keeps its
        // last text.
        amountDue.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            Clog.v("Updating DPP Eligible Charges")
            binding.eligibleCharges.text = it
        })

        val downPayment = vm.downPayment
        Clog.d("Attaching observer to $downPayment")
        downPayment.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            Clog.v("Updating DPP Initial Down Payment Charges")
            binding.initialDownPayment.text = it
        })

        val paymentBreakDown = vm.paymentBreakDown
        Clog.d("Attaching observer to $paymentBreakDown")
        paymentBreakDown.observe(viewLifecycleOwner, Observer { breakDown ->
            if (breakDown == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            Clog.v("Updating Number of DPP Charges")
            // Both labels take the pair count. For example, 4 pairs put 4 into both
            // dpp_down_payment and dpp_monthly_installments.
            binding.dppDownPayment.text = resources.getString(R.string.dpp_down_payment, breakDown.size)
            binding.monthlyInstallmentCopy.text = resources.getString(R.string.dpp_monthly_installments, breakDown.size)
            // Clearing the container keeps the rows in step with the latest list instead of piling
            // them up across emissions.
            binding.monthlyInstallments.removeAllViews()
            breakDown.forEach {
                binding.monthlyInstallments.addView(paymentBreakdownView(it))
            }
        })

        val customerAccountNumberAndAddress = vm.customerAccountNumberAndAddress
        Clog.d("Attaching observer to $customerAccountNumberAndAddress")
        customerAccountNumberAndAddress.observe(viewLifecycleOwner, Observer { accountAndAddress ->
            if (accountAndAddress == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@Observer
            }
            // The pair's first and second fill the placeholder's two arguments in that order.
            binding.customerDetails.text = resources.getString(
                R.string.dpp_account_placeholder,
                accountAndAddress.first,
                accountAndAddress.second
            )
            // Masking is applied again on every update, after the new text is set.
            binding.customerDetails.enableMasking()
        })

        // Each click navigates to the terms screen without passing any arguments.
        binding.continueButton.setOnClickListener {
            findNavController().navigate(
                DppEnrollmentFragmentDirections.actionDppEnrollmentFragmentToDppTermsAndConditionsFragment()
            )
        }
    }

    /**
     * Builds an installment row the same way DppConfirmationFragment.paymentBreakdownView does:
     * the date comes from first, formatted into dpp_included_in_bill, and the amount comes from
     * second.
     */
    private fun paymentBreakdownView(value: Pair<String, String>): View {
        val breakdownBinding = PaymentBreakdownCostBinding.inflate(LayoutInflater.from(context))
        breakdownBinding.apply {
            dueDate.text = requireContext().getString(R.string.dpp_included_in_bill, value.first)
            monthlyInstallment.text = value.second
        }

        return breakdownBinding.root
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null
}
