/*
 * Screen that shows a payment amount, a submission date and a payment method choice, then moves on
 * to a submit screen. onViewCreated calls vm.startPayment() and then attaches one observer per vm
 * stream, each bound to viewLifecycleOwner and each ignoring null values. The observers write into
 * the view binding, which exists only between onCreateView and onDestroyView. Tapping the payment
 * methods row opens a selection dialog whose pick is passed back through vm.selectPaymentMethod.
 * The continue button's enabled state follows canContinueToSubmit.
 */
package com.melroria.framework.billing.ui.payment.dpp

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentDppPaymentBinding
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DppPaymentFragment : Hilt_DppPaymentFragment() {

  /**
   * Backing field for binding; it is set in onCreateView and cleared in onDestroyView, so reading
   * binding outside that window throws.
   */
  private var _binding: FragmentDppPaymentBinding? = null

  // This property is only valid between onCreateView and onDestroyView.
  private val binding get() = _binding!!

  /**
   * Assigned in onViewCreated; updatePaymentMethodView dereferences it with !!, so it must be set
   * before any selected payment method arrives.
   */
  var theme: ThemeHelper? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    _binding = FragmentDppPaymentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Created before the observers are attached, because the selectedPaymentMethod observer can
    // run updatePaymentMethodView, which needs theme to be set.
    theme = ThemeHelper(baseActivity, "DppPaymentFragment")
    vm.startPayment()

    val downPayment = vm.downPayment
    Clog.d("Attaching observer to $downPayment")
    // Each non-null value is written into tvPaymentAmount as its toString().
    downPayment.observe(viewLifecycleOwner, PaymentAmountObserver<Any?>(binding.tvPaymentAmount))

    val submissionDate = vm.submissionDate
    Clog.d("Attaching observer to $submissionDate")
    submissionDate.observe(viewLifecycleOwner, SubmissionDateObserver<Any?>(binding.tvSubmissionDate))

    val paymentMethods = vm.paymentMethods
    Clog.d("Attaching observer to $paymentMethods")
    paymentMethods.observe(
      viewLifecycleOwner,
      object : Observer<PaymentMethodsUiModel?> {
        override fun onChanged(uiModel: PaymentMethodsUiModel?) {
          // Null emissions are logged and dropped so the handler methods only ever get non-null
          // models; the observers below use the same guard.
          if (uiModel == null) {
            Clog.e("Skipping call to onChanged to avoid NPE")
            return
          }
          configurePaymentMethodsSection(uiModel)
        }
      })

    val selectedPaymentMethod = vm.selectedPaymentMethod
    Clog.d("Attaching observer to $selectedPaymentMethod")
    selectedPaymentMethod.observe(
      viewLifecycleOwner,
      object : Observer<PaymentMethodUiModel?> {
        override fun onChanged(paymentMethod: PaymentMethodUiModel?) {
          if (paymentMethod == null) {
            Clog.e("Skipping call to onChanged to avoid NPE")
            return
          }
          updatePaymentMethodView(paymentMethod)
        }
      })

    val selectedPaymentMethodNotAllowed = vm.selectedPaymentMethodNotAllowed
    Clog.d("Attaching observer to $selectedPaymentMethodNotAllowed")
    selectedPaymentMethodNotAllowed.observe(
      viewLifecycleOwner,
      object : Observer<Boolean?> {
        override fun onChanged(isNotAllowed: Boolean?) {
          if (isNotAllowed == null) {
            Clog.e("Skipping call to onChanged to avoid NPE")
            return
          }
          // Reads the current selected method rather than waiting for it; if none is selected yet,
          // the warning is left as it is.
          togglePaymentMethodNotAllowedMessage(isNotAllowed, vm.selectedPaymentMethod.value)
        }
      })

    val onlinePaymentsNotAllowed = vm.onlinePaymentsNotAllowed
    Clog.d("Attaching observer to $onlinePaymentsNotAllowed")
    onlinePaymentsNotAllowed.observe(
      viewLifecycleOwner,
      object : Observer<Boolean?> {
        override fun onChanged(isNotAllowed: Boolean?) {
          if (isNotAllowed == null) {
            Clog.e("Skipping call to onChanged to avoid NPE")
            return
          }
          // A false value does nothing, so a payment methods row hidden earlier is not shown again
          // here.
          if (isNotAllowed) {
            showNoOnlinePaymentsAllowedMessage()
          }
        }
      })

    val canContinueToSubmit = vm.canContinueToSubmit
    Clog.d("Attaching observer to $canContinueToSubmit")
    canContinueToSubmit.observe(
      viewLifecycleOwner,
      object : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
          if (value == null) {
            Clog.e("Skipping call to onChanged to avoid NPE")
            return
          }
          // The button is disabled or enabled only after the first non-null value; until then it
          // keeps its layout state.
          binding.btnContinue.isEnabled = value
        }
      })

    binding.paymentMethodsContainer.setOnClickListener { showPaymentMethodsChooser() }
    binding.btnContinue.setOnClickListener {
      val directions =
        DppPaymentFragmentDirections.actionDppPaymentFragmentToDppPaymentSubmitFragment()
      // Goes to the submit screen through the generated navigation action.
      findNavController().navigate(directions)
    }

    // Enable data privacy masking for header
    binding.incHeaderView.enableMasking()
  }

  /**
   * An empty list hides the row and shows tvNoPaymentMethodsWarning; a non-empty list shows the
   * row, even if showNoOnlinePaymentsAllowedMessage hid it earlier.
   */
  private fun configurePaymentMethodsSection(uiModel: PaymentMethodsUiModel) =
    if (uiModel.paymentMethods.isEmpty()) {
      // No payment methods are available
      showNoPaymentsMethodsAvailableMessage()
    } else binding.paymentMethodsContainer.visible()

  private fun showPaymentMethodsChooser() =
    DialogHelper.showSelectionDialog(
      baseActivity,
      R.string.choose_payment_method,
      vm.paymentMethods.value?.paymentMethods ?: listOf(),
      vm.selectedPaymentMethod.value,
      { paymentMethod ->
        if (paymentMethod.isNewBankAccount || paymentMethod.isNewCreditCard) {
          // New bank account and new credit card entries are labelled by nickName, all others by
          // displayNameWithDigits; either one being null throws here.
          paymentMethod.nickName!!
        } else {
          paymentMethod.displayNameWithDigits!!
        }
      },
      { selectedPaymentMethod -> vm.selectPaymentMethod(selectedPaymentMethod) }
    )

  private fun togglePaymentMethodNotAllowedMessage(
    isNotAllowed: Boolean,
    selectedPaymentMethod: PaymentMethodUiModel?
  ) {
    // When not allowed, the message depends on the method type: a bank account gets nca_message
    // and a credit card gets ncca_message. Any other type produces null, which leaves the warning
    // untouched.
    if (isNotAllowed) {
      if (selectedPaymentMethod != null) {
        val message: String? =
          if (selectedPaymentMethod.isBankAccount) {
            getString(R.string.nca_message)
          } else if (selectedPaymentMethod.isCreditCard) {
            getString(R.string.ncca_message)
          } else {
            null
          }
        if (message != null) {
          // Formatting with "%s" yields the message text unchanged.
          binding.tvPaymentMethodWarning.text = "%s".format(message)
          binding.tvPaymentMethodWarning.visible()
        }
      }
    } else {
      binding.tvPaymentMethodWarning.gone()
    }
  }

  private fun showNoOnlinePaymentsAllowedMessage() {
    binding.paymentMethodsContainer.gone()
    // This shares tvPaymentMethodWarning with the not-allowed warning, so whichever writes last
    // wins.
    binding.tvPaymentMethodWarning.text = "%s".format(getString(R.string.no_online_payments_message))
    binding.tvPaymentMethodWarning.visible()
  }

  private fun showNoPaymentsMethodsAvailableMessage() {
    binding.paymentMethodsContainer.gone()
    binding.tvNoPaymentMethodsWarning.visible()
  }

  private fun updatePaymentMethodView(paymentMethod: PaymentMethodUiModel) {
    binding.tvPaymentMethodName.text = paymentMethod.displayNameWithDigits

    if (paymentMethod.isCreditCard) {
      // Expired takes precedence over about-to-expire; both are shown in red, and otherwise the
      // text is "exp_date_colon" plus the formatted date in black.
      if (paymentMethod.isCreditCardExpired) {
        binding.tvPaymentMethodExpirationDate.setText(R.string.expiration_date_expired)
        binding.tvPaymentMethodExpirationDate.setTextColor(theme!!.red)
      } else if (paymentMethod.isCreditCardAboutToExpire) {
        binding.tvPaymentMethodExpirationDate.setText(R.string.expires_soon)
        binding.tvPaymentMethodExpirationDate.setTextColor(theme!!.red)
      } else {
        binding.tvPaymentMethodExpirationDate.text =
          "%s%s".format(getString(R.string.exp_date_colon), paymentMethod.getExpirationDateFormatted())
        binding.tvPaymentMethodExpirationDate.setTextColor(theme!!.black)
      }
      binding.tvPaymentMethodExpirationDate.visible()
    } else if (paymentMethod.isBankAccount) {
      // Bank accounts have no expiry, so the text is cleared, but its visibility is left as it
      // was.
      binding.tvPaymentMethodExpirationDate.text = ""
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding here stops the fragment from holding views after they are destroyed.
    _binding = null
  }

  /**
   * The empty body means error navigation requests do nothing on this screen.
   */
  override fun navigateToError(title: String?, message: String) {
  }

  override fun getAnalyticsPageName(): PageDescriptor? {
    // Returning null gives this screen no analytics page descriptor.
    return null
  }
}
