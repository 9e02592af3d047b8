/*
 * BaseScreenDelegate drives this Screen. The fragment supplies the binding, the UI wiring, the
 * view model setup and handlers for state and events, and it forwards onResume, onPause and
 * onDestroyView to the delegate. Input flows one way: widget listeners call the view model, which
 * answers through state that refills the form and through events that open dialogs. accountName
 * and lastDigits are copied from state so the removal sheet can name the account. Each error or
 * success dialog navigates up when closed.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.framework.models.PageDescriptor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentEditBankAccountBinding
import com.melroria.framework.common.ViewExtensions
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Edits a stored bank account's nickname and default flag, or removes it. Routing and account
 * numbers are shown but not editable; an autopay account is read-only and links to autopay.
 */
@AndroidEntryPoint
class EditBankAccountFragment : Hilt_EditBankAccountFragment(), BaseScreenDelegate.Screen<EditBankAccountViewModel.State, EditBankAccountViewModel.Events, FragmentEditBankAccountBinding> {
    /**
     * Resolved lazily through viewModels using the EditBankAccountViewModelImpl type, but exposed
     * as the interface.
     */
    override val vm: EditBankAccountViewModel by viewModels<EditBankAccountViewModelImpl>()
    /**
     * Held for the delegate; initMaskingViews reads it as nullable.
     */
    override var binding: FragmentEditBankAccountBinding? = null
    override fun getAnalyticsPageName(): PageDescriptor? = null
    private val args: EditBankAccountFragmentArgs by navArgs()
    /**
     * Cached from the last state that had a payment method. Both stay null if none arrived before
     * the removal sheet opens.
     */
    private var accountName: String? = null
    private var lastDigits: String? = null

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var eventBus: EventBus

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentEditBankAccountBinding = FragmentEditBankAccountBinding.inflate(
        layoutInflater,
        parent,
        attachToRoot
    )

    /**
     * savedInstanceState is not passed on; the delegate gets only the inflater and the parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = BaseScreenDelegate.onCreateFragment(
        fragment = this,
        inflater = inflater,
        parent = parent
    )

    override fun onResume() {
        super.onResume()

        BaseScreenDelegate.onResume(this@EditBankAccountFragment)
    }

    override fun onPause() {
        super.onPause()

        BaseScreenDelegate.onPause(this@EditBankAccountFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The delegate's onDestroy is tied to view destruction, not to fragment destruction.
        BaseScreenDelegate.onDestroy(this@EditBankAccountFragment)
    }

    override fun FragmentEditBankAccountBinding.initializeUi() {
        incHeaderView.setListener {
            // back pops one destination, close finishes the whole activity, and any other id goes
            // to the base header handler.
            when (it) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }
        // Asks for confirmation; the bottom sheet's Yes removes the account.
        btnRemove.setOnClickListener {
            vm.removePaymentConfirmation()
        }

        // Fires on each text change, including when replaceTextIfNeeded in onStateEmitted replaces
        // the nickname.
        etNickname.editText?.doAfterTextChanged {
            vm.updateNickname(it.toString())
        }

        // Also fires when onStateEmitted sets isChecked to a different value, which feeds that
        // value back into updateDefault.
        cbMakeDefault.setOnCheckedChangeListener { _, isChecked ->
            vm.updateDefault(isChecked)
        }

        btnUpdate.setOnClickListener {
            vm.submitBankAccountUpdate()
        }

        btnManageAutopay.setOnClickListener {
            eventBus.post(OnRequestAutopaySignup(baseActivity))
        }
    }

    override suspend fun initializeVm() {
        // The enrollment flag comes from the profile record, not from the payment method passed in
        // the navigation arguments.
        val profileAccountRecord = userSession.getProfileAccountRecord()
        vm.initialize(args.paymentMethod, profileAccountRecord.isAutoPay)
    }

    override fun FragmentEditBankAccountBinding.onStateEmitted(state: EditBankAccountViewModel.State) {
        // The fields change only when state carries a payment method. A null one leaves them as
        // they were, though the make-default visibility below is still recomputed.
        state.paymentMethod?.let {
            accountName = it.paymentType?.title()
            lastDigits = it.lastDigits
            etAccountNumber.editText?.replaceTextIfNeeded(it.lastDigits)
            etRoutingNumber.editText?.replaceTextIfNeeded(it.routingNumber)
            etNickname.editText?.replaceTextIfNeeded(it.paymentNickName)
            cbMakeDefault.isChecked = it.isDefault
            // Disabled again on every state, so both numbers stay read-only whatever the layout
            // sets.
            etAccountNumber.isEnabled = false
            etRoutingNumber.isEnabled = false
            // Example: isAutoPay true hides Remove and Update, shows the disclaimer and Manage
            // Autopay, and locks the nickname; false does the reverse.
            etNickname.isEnabled = it.isAutoPay.not()
            btnRemove.visibility = if (it.isAutoPay) View.GONE else View.VISIBLE
            tvAutoPayDisclaimer.visibility = if (it.isAutoPay) View.VISIBLE else View.GONE
            btnUpdate.visibility = if (it.isAutoPay) View.GONE else View.VISIBLE
            btnManageAutopay.visibility = if (it.isAutoPay) View.VISIBLE else View.GONE
        }
        // An account on autopay keeps its default method, so "make default" is hidden.
        cbMakeDefault.visibility = if (state.isEnrolledInAutoPay || state.paymentMethod?.isAutoPay == true) View.GONE else View.VISIBLE
    }

    override fun onEventEmitted(event: EditBankAccountViewModel.Events) {
        when (event) {
            is EditBankAccountViewModel.Events.DisplayGenericError -> {
                // Closing the error dialog leaves this screen.
                DialogHelper.showErrorDialog(baseActivity) {
                    findNavController().navigateUp()
                }
            }
            is EditBankAccountViewModel.Events.DisplayUpdateSuccess -> {
                DialogHelper.showMessageDialog(baseActivity, R.string.payment_methods_success, R.string.payment_methods_update_success) {
                    findNavController().navigateUp()
                }
            }
            is EditBankAccountViewModel.Events.DisplayRemoveSuccess -> {
                DialogHelper.showMessageDialog(baseActivity, R.string.payment_methods_success, R.string.payment_methods_remove_success) {
                    findNavController().navigateUp()
                }
            }
            is EditBankAccountViewModel.Events.DisplayDuplicateNicknameError -> {
                // As with the success cases, closing this dialog leaves the screen instead of
                // returning to the form.
                DialogHelper.showMessageDialog(baseActivity, R.string.payment_methods_unsuccessful, R.string.payment_methods_duplicate_nickname) {
                    findNavController().navigateUp()
                }
            }
            is EditBankAccountViewModel.Events.DisplayRemoveConfirmation -> {
                val bottomSheetDialog = BottomSheetDialog(baseActivity)
                // Inflated with a null parent because the sheet hosts the view. context here is
                // this fragment's overridden getContext, the component wrapper.
                val view = LayoutInflater.from(context).inflate(R.layout.fragment_remove_payment_confirmation, null, false)
                val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                val btnYes = view.findViewById<Button>(R.id.btnYes)
                val btnNo = view.findViewById<Button>(R.id.btnNo)
                val tvMessage = view.findViewById<TextView>(R.id.tvMessage)

                // Both placeholders are filled from the values cached in onStateEmitted.
                tvMessage.text = getString(R.string.payment_methods_remove_cc_desc, accountName, lastDigits)
                ivClose.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                btnYes.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    vm.removePayment()
                }
                btnNo.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                // Only the three buttons close the sheet.
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
            }
        }
    }

    /**
     * Account number, routing number and nickname carry bank data and are masked.
     */
    override fun initMaskingViews() {
        // The base masking setup runs first. The binding may be null when there is no view, and
        // enableMasking then receives null as is.
        super.initMaskingViews()
        ViewExtensions.enableMasking(binding?.etAccountNumber)
        ViewExtensions.enableMasking(binding?.etRoutingNumber)
        ViewExtensions.enableMasking(binding?.etNickname)
    }
}
