/*
 * Shows the down payment amount, submission date and selected payment method taken from vm, and
 * submits the payment when the button is pressed. Three LiveData observers tied to
 * viewLifecycleOwner copy non-null values into text views. The button calls submitQuickPay with a
 * Completion whose success branch navigates to the confirmation screen and whose failure branch
 * goes through navigateToError to the error screen with a fallback message. The binding exists
 * only between onCreateView and onDestroyView, so any code that reaches it must run inside that
 * window.
 */
package com.melroria.framework.billing.ui.payment.dpp

import analytics.framework.models.PageDescriptor
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentDppPaymentSubmitBinding
import com.melroria.framework.common.Completion
import com.melroria.framework.common.analytics.enableMasking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DppSubmitFragment : Hilt_DppSubmitFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the getter below throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentDppPaymentSubmitBinding? = null
    private val binding: FragmentDppPaymentSubmitBinding
        get() = _binding!!

    /**
     * The nullable title and the required message become navigation arguments of the error screen.
     */
    override fun navigateToError(title: String?, message: String) {
          val action =
              DppSubmitFragmentDirections.actionDppPaymentSubmitFragmentToDppErrorFragment(
                  title,
                  message,
              )
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDppPaymentSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer skips null values and logs every update of its text view
        val downPayment = vm.downPayment
        // The text view is captured once here, so the observer writes to it without going back
        // through the binding getter.
        val tvPaymentAmount = binding.tvPaymentAmount
        Clog.d("Attaching observer to $downPayment")
        downPayment.observe(viewLifecycleOwner, { amount ->
            if (amount == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            val text = amount.toString()
            Clog.v("Updating $tvPaymentAmount with $text")
            tvPaymentAmount.text = text
        })

        val submissionDate = vm.submissionDate
        val tvSubmissionDate = binding.tvSubmissionDate
        Clog.d("Attaching observer to $submissionDate")
        submissionDate.observe(viewLifecycleOwner, { date ->
            if (date == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            val text = date.toString()
            Clog.v("Updating $tvSubmissionDate with $text")
            tvSubmissionDate.text = text
        })

        val selectedPaymentMethod = vm.selectedPaymentMethod
        val tvSelectedPaymentMethod = binding.tvSelectedPaymentMethod
        Clog.d("Attaching observer to $selectedPaymentMethod")
        selectedPaymentMethod.observe(viewLifecycleOwner, { uiModel ->
            if (uiModel == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            // A payment method without a display name clears the text instead of showing null.
            val text = uiModel.displayNameWithDigits ?: ""
            Clog.v("Updating $tvSelectedPaymentMethod with $text")
            tvSelectedPaymentMethod.text = text
        })

        binding.btnSubmit.setOnClickListener {

            // Attempt to submit the payment and if successful,
            // show the confirmation screen
            vm.submitQuickPay(object : Completion<Unit> {
                override fun onSuccess(completed: Unit) {
                    val action =
                        DppSubmitFragmentDirections.actionDppPaymentSubmitFragmentToDppPaymentConfirmationFragment()
                    findNavController().navigate(action)
                }

                // errorCode is ignored, so every failure shows the same localized fallback
                // message; only message is passed, so title takes the default of the overridden
                // declaration.
                override fun onFailure(errorCode: String?) {

                    val message = resources.getString(R.string.dpp_fallback_error_message)
                    navigateToError(message = message)
                }
            })
        }

        binding.incHeaderView.enableMasking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the inflated views while the fragment itself may be kept
        // on the back stack.
        _binding = null
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
