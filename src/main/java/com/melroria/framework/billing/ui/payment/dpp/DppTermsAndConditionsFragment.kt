/*
 * Lets the user accept the payment plan terms and a second switch-hold agreement, shows the plan
 * summary and the down payment, and continues to the quick pay dialog. Checkbox callbacks push
 * each choice into vm through acceptTerms and acceptSwitchHold. Observers of termsAccepted and
 * switchHoldAccepted write the view model's values back into the same boxes. The continue button's
 * label follows downPayment and its enabled state follows canContinueToPayment, so the view model
 * decides when navigation is allowed. All observers use viewLifecycleOwner and ignore null values.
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
import com.melroria.framework.billing.databinding.FragmentDppTermsAndConditionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DppTermsAndConditionsFragment : Hilt_DppTermsAndConditionsFragment() {

    private var _binding: FragmentDppTermsAndConditionsBinding? = null
    private val binding: FragmentDppTermsAndConditionsBinding
        get() = _binding!!

    override fun navigateToError(title: String?, message: String) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDppTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the click listener for the continue button at the bottom of the screen
        binding.btnContinue.setOnClickListener {
            // Navigation itself is unconditional; the only guard is the enabled state set by the
            // canContinueToPayment observer.
            val action =
                DppTermsAndConditionsFragmentDirections.actionDppTermsAndConditionsFragmentToDppQuickPayDialogFragment()
            findNavController().navigate(action)
        }

        // Bind a callback to update the view model
        // when the user clicks the checkbox.
        binding.tacBox.onAgree { _, isChecked ->
            vm.acceptTerms(isChecked)
        }

        // Same pattern as the terms box, feeding the separate switch-hold flag.
        binding.switchHoldAgreementTacBox.onAgree { _, isChecked ->
            vm.acceptSwitchHold(isChecked)
        }

        // Each observer skips null values
        val termsAndConditionsParams = vm.termsAndConditionsParams
        Clog.d("Attaching observer to $termsAndConditionsParams")
        termsAndConditionsParams.observe(viewLifecycleOwner, { params ->
            if (params == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            // Arguments are positional, so their order must match the placeholders in
            // dpp_plan_agreement; reordering one side without the other puts values in the wrong
            // slots of the sentence.
            binding.tvPlanAgreement.text = resources.getString(
                R.string.dpp_plan_agreement,
                params.amount,
                params.dueDate,
                params.firstPaymentAmount,
                params.remainingInstallments,
                params.lastPaymentAmount,
                params.totalInstallments,
            )
        })

        val termsAccepted = vm.termsAccepted
        Clog.d("Attaching observer to $termsAccepted")
        termsAccepted.observe(viewLifecycleOwner, { accepted ->
            if (accepted == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            // Keeps the checkbox in step with the view model, so a value already held in
            // termsAccepted is shown again when a new view starts observing.
            binding.tacBox.agree(accepted)
        })

        val switchHoldAccepted = vm.switchHoldAccepted
        Clog.d("Attaching observer to $switchHoldAccepted")
        switchHoldAccepted.observe(viewLifecycleOwner, { accepted ->
            if (accepted == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            binding.switchHoldAgreementTacBox.agree(accepted)
        })

        val downPayment = vm.downPayment
        Clog.d("Attaching observer to $downPayment")
        downPayment.observe(viewLifecycleOwner, { amount ->
            if (amount == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            // The button label is rebuilt from the dpp_pay_now resource each time downPayment
            // changes.
            binding.btnContinue.text = resources.getString(R.string.dpp_pay_now, amount)
        })

        val canContinueToPayment = vm.canContinueToPayment
        Clog.d("Attaching observer to $canContinueToPayment")
        canContinueToPayment.observe(viewLifecycleOwner, { canContinue ->
            if (canContinue == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            // Until canContinueToPayment emits a non-null value, the button keeps the enabled
            // state from its layout.
            binding.btnContinue.isEnabled = canContinue
        })
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
