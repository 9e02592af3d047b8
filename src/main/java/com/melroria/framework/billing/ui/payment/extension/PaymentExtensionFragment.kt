/*
 * Runs the payment extension form. It records a flow-started analytics event, starts the view
 * model's eligibility load, and binds the view model's LiveData to the text views and the submit
 * button. User input flows the other way: the terms box feeds hasAgreedToTerms and the submit
 * button calls vm.submit(). The success and failure signals each navigate to their own screen.
 * Cancel, or an ineligible result, returns to the parent.
 */
package com.melroria.framework.billing.ui.payment.extension

import analytics.events.AnalyticsFlowNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentPaymentExtensionBinding
import com.melroria.framework.billing.ui.BaseCareProgramFragment
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentExtensionFragment : Hilt_PaymentExtensionFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and binding throws if it
     * is read outside that window.
     */
    private var _binding: FragmentPaymentExtensionBinding? = null
    private val binding: FragmentPaymentExtensionBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is recorded in onCreateView, so the event fires again whenever the view is
        // recreated, for example on return from the back stack.
        CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.paymentExtensions).record(
            CommonLibraryComponent.get().analyticsContext()
        )
        _binding = FragmentPaymentExtensionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.start()

        // Only an explicit false opens the dialog, and dismissing it leaves the flow. A null
        // value, while eligibility or autopay is unknown, is filtered out by observe.
        vm.isEligible.observe { isEligible ->
            if (isEligible == false) {
                DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.payment_program_not_eligible_title,
                    R.string.payment_ext_not_eligible_message
                ) { navigateToParent() }
            }
        }

        vm.amountDue.bindTo(binding.tvAmountDue)

        vm.submissionDate.bindTo(binding.tvSubmissionDate)

        vm.extendedDueDate.bindTo(binding.tvExtendedDueDate)

        // Submit stays disabled until the terms box reports a checked state. Before the first tick
        // this LiveData holds no value, so the button keeps its layout default.
        vm.hasAgreedToTerms.observe { isChecked ->
            binding.btnSubmit.isEnabled = isChecked
        }

        vm.submitSuccess.observe {
            val action =
                PaymentExtensionFragmentDirections.actionPaymentExtensionFragmentToPaymentExtensionConfirmationFragment()
            findNavController().navigate(action)
        }

        // This route is taken both when the request fails and when it succeeds with a false
        // result, because the view model posts submitFailed in both cases.
        vm.submitFailed.observe {
            val action =
                PaymentExtensionFragmentDirections.actionPaymentExtensionFragmentToPaymentProgramErrorFragment()
            findNavController().navigate(action)
        }

        binding.tacBox.onAgree { _, isChecked ->
            vm.hasAgreedToTerms(isChecked)
        }

        binding.btnCancel.setOnClickListener {
            navigateToParent()
        }

        binding.btnSubmit.setOnClickListener {
            vm.submit()
        }

        binding.incHeaderView.enableMasking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // itself may stay on the back stack.
        _binding = null
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null
}
