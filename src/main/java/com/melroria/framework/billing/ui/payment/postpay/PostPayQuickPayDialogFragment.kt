/*
 * Quick pay dialog whose views mirror a QuickPayViewModel shared with the host activity: amount,
 * care round-up text, submit date, payment method and due date. A canSubmitQuickPay flag locks or
 * unlocks the swipe slider. Each edit button records an analytics event, dismisses the dialog and
 * posts a StartActivityEvent that opens PaymentActivity. A completed slide calls submitQuickPay,
 * and the success or failure callback records analytics, dismisses, and starts
 * PostPayQuickPayConfirmationActivity with extras that select its thank-you or error screen. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.melroria.framework.billing.ui.payment.postpay

import analytics.enums.PaymentResultStatus
import analytics.events.CommonAnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ncorti.slidetoact.SlideToActView
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentBillPostPayQuickPayBinding
import com.melroria.framework.billing.ui.getCareDonationAmount
import com.melroria.framework.billing.ui.payment.PaymentActivity
import com.melroria.framework.billing.ui.payment.PostPayExpressPayDialogFragment
import com.melroria.framework.billing.ui.payment.dpp.QuickPayViewModel
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.utils.showToolTip
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PostPayQuickPayDialogFragment: Hilt_PostPayQuickPayDialogFragment() {

    /**
     * Scoped to the activity, so the values outlive this dialog. It is created as
     * PostPayQuickPayViewModel but used through the QuickPayViewModel type.
     */
    override val viewModel: QuickPayViewModel by activityViewModels<PostPayQuickPayViewModel>()
    private var _binding: FragmentBillPostPayQuickPayBinding? = null
    /**
     * Reading binding while _binding is null, before onCreateView or after onDestroyView, throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillPostPayQuickPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.expressPaySwipeToPay.onSlideCompleteListener = OnSlideCompleted()
        // Tying each observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // no observer touches the binding after it is cleared.
        viewModel.canSubmitQuickPay.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isEnabled: Boolean) {
                // ExpressPaySwipeToPay button is locked if the `isEnabled` argument is false
                binding.expressPaySwipeToPay.isLocked = !isEnabled
            }
        })

        configureListeners()

        // Updates the views whenever the corresponding view model values change
        viewModel.quickPayAmount.observe(viewLifecycleOwner) { amount ->
            amount?.let {
                binding.expressPayAccountBalanceAmount.text = DataHelper.toDollarsDisplayFormat(amount)
                // Starts as the base amount; the donation checkbox listener later overwrites this
                // text with the amount plus the round-up.
                binding.expressPayPaymentAmountValue.text = DataHelper.toDollarsDisplayFormat(amount)
                binding.expressPayCareDonationContainer.expressPayCareRoundupText.text = requireContext().getCareDonationAmount(amount) // Sets Care Donation Dollar Amount

            }
        }

        viewModel.quickPaySubmitDate.observe(viewLifecycleOwner) {
            binding.expressPayPaymentDateText.text = it
        }

        viewModel.quickPaySelectedPaymentMethod.observe(viewLifecycleOwner) { payment ->
            payment?.let {
                binding.expressPayPaymentMethod.text = payment.displayNameWithDigits
            }
        }

        viewModel.dueDate.observe(viewLifecycleOwner) {
            // Joins the payment_due label and the formatted due date with one space, using the
            // device locale.
            binding.expressPayDueDate.text = String.format(Locale.getDefault(), "%s %s", getText(R.string.payment_due), DateHelper.toDisplayFormat(it))
        }

        binding.expressPaySwipeToPay.text = getString(R.string.postPay_expressPay_swipe_to_pay)
    }

    private fun configureListeners() {
        binding.postPayExpressPayHeaderView.setListener { super.dismiss() }

        // All three edit buttons behave alike and differ only in the analytics event they record.
        binding.expressPayPaymentAmountEdit.setOnClickListener {
            CommonAnalyticsEvents.expressPayAmountUpdated.record(CommonLibraryComponent.get().analyticsContext())
            navigateToPostPayFragment()
        }

        binding.expressPayPaymentDateEdit.setOnClickListener {
            CommonAnalyticsEvents.expressPayDateUpdated.record(CommonLibraryComponent.get().analyticsContext())
            navigateToPostPayFragment()
        }

        binding.expressPayPaymentMethodEdit.setOnClickListener {
            CommonAnalyticsEvents.expressPayMethodUpdated.record(CommonLibraryComponent.get().analyticsContext())
            navigateToPostPayFragment()
        }

        // For example, with an amount of 50.00 and a round-up of 0.75, checking shows 50.75 and
        // unchecking shows 50.00 again. While quickPayAmount is null, nothing happens, and the
        // view model's donation flag is not updated either.
        binding.expressPayCareDonationContainer.expressPayCareDonationCheckBox.setOnCheckedChangeListener { checkboxView, isChecked ->
            viewModel.quickPayAmount.value?.let { originalAmount ->
                viewModel.updateCareDonationCheck(isChecked)
                if (isChecked) {
                    // If careDonationAmount is null, the displayed amount stays as it was.
                    viewModel.careDonationAmount.value?.let { roundUp ->
                        binding.expressPayPaymentAmountValue.text = DataHelper.toDollarsDisplayFormat(originalAmount + roundUp)
                    }
                } else {
                    binding.expressPayPaymentAmountValue.text = DataHelper.toDollarsDisplayFormat(originalAmount)
                }
            }
        }
        binding.expressPayCareDonationContainer.careHeartRoundup.setOnClickListener {
            val careDonationToolTip = getString(R.string.care_donation_body)
            it.showToolTip(careDonationToolTip, this)
        }

        // Toggling the checkbox in code fires the checked-change listener above, so tapping the
        // text updates the amount the same way a tap on the box does.
        binding.expressPayCareDonationContainer.expressPayCareRoundupText.setOnClickListener {
            val checkBox = binding.expressPayCareDonationContainer.expressPayCareDonationCheckBox
            checkBox.isChecked = !checkBox.isChecked
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view isn't held while the fragment lives on.
        _binding = null
    }

    private fun navigateToPostPayFragment() {
        super.dismiss()
        // The "source" entry of "PostPayQuickPay" is passed along to PaymentActivity with the
        // start request.
        eventBus.post(StartActivityEvent(requireContext(), PaymentActivity::class.java, mapOf("source" to "PostPayQuickPay")))
    }

    inner class OnSlideCompleted : SlideToActView.OnSlideCompleteListener {
        override fun onSlideComplete(view: SlideToActView) {
            // The result arrives through Completion: onSuccess leads to the thank-you screen, and
            // onFailure passes its error code on as the error screen's message.
            viewModel.submitQuickPay(object : Completion<Unit> {
                override fun onSuccess(completed: Unit) {
                    // getPayment builds the analytics payload tagged with the result status,
                    // Submitted here and Failed below.
                    CommonAnalyticsEvents.paymentConfirmation(viewModel.getPayment(PaymentResultStatus.Submitted)).record(CommonLibraryComponent.get().analyticsContext())
                    showThankYouFragment()
                }
                override fun onFailure(errorCode: String?) {
                    CommonAnalyticsEvents.paymentFailed(viewModel.getPayment(PaymentResultStatus.Failed)).record(CommonLibraryComponent.get().analyticsContext())
                    showErrorFragment(errorCode)
                }
            })
        }
    }
    /**
     * Dismisses this dialog and opens the confirmation activity on the thank-you screen
     */
    fun showThankYouFragment() {
        // The state-loss variant lets the dismiss proceed even if the host's state is already
        // saved when the submit callback fires.
        super.dismissAllowingStateLoss()
        val intent = Intent(requireContext(), PostPayQuickPayConfirmationActivity::class.java)
        intent.putExtra("navigateTo", "ThankYouScreen")
        // paymentAmount is the base amount without the round-up, and the care amount travels
        // separately. For example, 50.00 with a checked 0.75 round-up sends paymentAmount 50.00
        // and careAmount 0.75.
        intent.putExtra("paymentAmount", viewModel.quickPayAmount.value ?: 0.00)
        if (viewModel.isCareDonationChecked.value == true) {
            intent.putExtra("careAmount", viewModel.careDonationAmount.value ?: 0.00)
        }
        startActivity(intent)
    }
    /**
     * Dismisses this dialog and opens the confirmation activity on the error screen
     */
    fun showErrorFragment(errorMessage: String?) {
        super.dismissAllowingStateLoss()
        val intent = Intent(context, PostPayQuickPayConfirmationActivity::class.java)
        intent.putExtra("navigateTo", "ErrorScreen")
        // A null message is still put, so the activity's error dialog receives null.
        intent.putExtra("errorMessage", errorMessage)
        startActivity(intent)
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the activity-scoped view model.
         */
        fun newInstance(): PostPayQuickPayDialogFragment {
            return PostPayQuickPayDialogFragment()
        }
    }
}
