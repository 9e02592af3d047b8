/*
 * Confirmation screen at the end of the payment extension flow. Creating the view records a
 * flow-confirmation analytics event and inflates the binding. The view then shows the submission
 * date, email, extended due date and amount due from the shared view model, with masking turned
 * on. Cancel posts an OpenAccountTabEvent on the event bus. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.melroria.framework.billing.ui.payment.extension

import analytics.events.AnalyticsFlowNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentPaymentExtensionConfirmationBinding
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OpenAccountTabEvent
import com.melroria.framework.common.helpers.EventBus

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PaymentExtensionConfirmationFragment : Hilt_PaymentExtensionConfirmationFragment() {

    /**
     * Nullable backing field so the binding can be dropped in onDestroyView.
     */
    private var _binding: FragmentPaymentExtensionConfirmationBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    /**
     * No page descriptor here; this screen's analytics come from the flow confirmation event
     * recorded in onCreateView.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so recreating the view (for example after returning from
        // the back stack) records the event again.
        CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.paymentExtensions.newFlowName)
            .record(CommonLibraryComponent.get().analyticsContext())

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = FragmentPaymentExtensionConfirmationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values come from the view model shared across the nav graph, filled by earlier
        // screens of the flow.
        vm.submissionDate.bindTo(binding.tvSubmissionDate)
        vm.emailAddress.bindTo(binding.tvConfirmationEmail)
        vm.extendedDueDate.bindTo(binding.tvExtendedDueDate)
        vm.amountDue.bindTo(binding.tvAmountDue)

        // Marks each of the four bound fields for masking.
        binding.tvExtendedDueDate.enableMasking()
        binding.tvConfirmationEmail.enableMasking()
        binding.tvSubmissionDate.enableMasking()
        binding.tvAmountDue.enableMasking()

        // Posts an event instead of navigating, leaving the tab switch to whoever subscribes; a
        // layout without btn_cancel gets no handler.
        view.findViewById<Button>(R.id.btn_cancel)?.setOnClickListener {
            eventBus.post(OpenAccountTabEvent())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
