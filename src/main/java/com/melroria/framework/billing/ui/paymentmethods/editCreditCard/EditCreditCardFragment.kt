/*
 * Shows and edits one saved credit card, with BaseScreenDelegate driving view creation, resume,
 * pause and teardown. initializeVm hands the view model the navigation argument's payment method
 * and the account's autopay flag. onStateEmitted then fills the form from each emitted state, and
 * edits flow back through the vm update calls. Events from the view model open result dialogs or a
 * remove-confirmation bottom sheet. cardName and cardLastDigits are cached from state so that this
 * sheet can name the card.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard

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
import com.melroria.framework.billing.databinding.FragmentEditCreditCardBinding
import com.melroria.framework.common.ViewExtensions
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.ThemeHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EditCreditCardFragment : Hilt_EditCreditCardFragment(), BaseScreenDelegate.Screen<EditCreditCardViewModel.State, EditCreditCardViewModel.Events, FragmentEditCreditCardBinding> {
    /**
     * Typed as the interface but created from EditCreditCardViewModelImpl, so the instance is
     * scoped to this fragment and survives configuration changes.
     */
    override val vm: EditCreditCardViewModel by viewModels<EditCreditCardViewModelImpl>()
    override var binding: FragmentEditCreditCardBinding? = null
    override fun getAnalyticsPageName(): PageDescriptor? = null
    /**
     * Assigned in initializeUi and dismissed in onPause, so initializeUi must have run before the
     * first pause or this lateinit access throws.
     */
    private lateinit var progressIndicator: ProgressIndicator
    private val args: EditCreditCardFragmentArgs by navArgs()
    /**
     * cardName and cardLastDigits are copied from the latest state carrying a paymentMethod and
     * stay null until one arrives; the remove-confirmation message reads them.
     */
    private var cardName: String? = null
    private var cardLastDigits: String? = null

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var eventBus: EventBus

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentEditCreditCardBinding = FragmentEditCreditCardBinding.inflate(
        layoutInflater,
        parent,
        attachToRoot
    )

    /**
     * The delegate builds the view for this Screen; savedInstanceState is not passed on.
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

        BaseScreenDelegate.onResume(this@EditCreditCardFragment)
    }

    override fun onPause() {
        super.onPause()

        BaseScreenDelegate.onPause(this@EditCreditCardFragment)
        // Dismissed here so a modal spinner started on this screen does not stay over the activity
        // after the screen leaves the foreground.
        progressIndicator.dismissProgressIndicator(baseActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        BaseScreenDelegate.onDestroy(this@EditCreditCardFragment)
    }

    /**
     * Runs as an extension on the binding, so views such as btnRemove are reached directly without
     * binding?. calls.
     */
    override fun FragmentEditCreditCardBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()
        // "back" pops this destination in the nav graph, "close" finishes the whole hosting
        // activity, and any other key falls back to the default header handling.
        incHeaderView.setListener {
            when(it) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }
        // Removal is not done here; the view model is asked for a confirmation, which returns as a
        // DisplayRemoveConfirmation event and only then calls removePayment.
        btnRemove.setOnClickListener {
            vm.removePaymentConfirmation()
        }

        // Supplies the gray10 and red colors used to style the expiration label for valid and
        // invalid dates.
        val helper = ThemeHelper(baseActivity, "EditCreditCardFragment")

        etExpDate.editText?.doAfterTextChanged {
            it?.let { text ->
                val formattedDate = SimpleDateFormat("MM/yy", Locale.ENGLISH)
                formattedDate.isLenient = false
                // Only a complete MM/yy date that is not in the past is valid
                val isValidDate = try {
                    // Guarding on exact length 5 with '/' at index 2 rejects partial input like
                    // "1/2" before parsing. The parser is strict, so a month such as "13/25"
                    // fails to parse instead of rolling over into the next year.
                    if (text.length == 5 && text.toString()[2] == '/') {
                        // The parsed date is the first day of the month at midnight, so it is
                        // compared with the first day of the current month. A card expiring this
                        // month is therefore still treated as valid.
                        formattedDate.parse(it.toString())?.before(formattedDate.parse(formattedDate.format(Date())))?.not() ?: false
                    } else
                        false
                } catch (e: ParseException) {
                    false
                }

                // Only a valid date is pushed to the view model, so while the field shows partial
                // input such as "12/2" (length 4) the button is disabled and the view model keeps
                // the last valid date.
                btnUpdate.isEnabled = isValidDate
                if (isValidDate) {
                    tvExpDate.setTextColor(helper.gray10)
                    etExpDate.isErrorEnabled = false
                    etExpDate.error = null
                    vm.updateExpirationDate(it.toString())
                } else {
                    tvExpDate.setTextColor(helper.red)
                    etExpDate.isErrorEnabled = true
                    etExpDate.error = context?.getString(R.string.update_expiration_date_button_label)
                }
            }
        }

        // Every change is forwarded unvalidated; a clash with another nickname only surfaces later
        // as DisplayDuplicateNicknameError.
        etNickname.editText?.doAfterTextChanged {
            vm.updateNickname(it.toString())
        }

        // When onStateEmitted changes isChecked, this listener also fires and echoes that value
        // back through vm.updateDefault.
        cbMakeDefault.setOnCheckedChangeListener { button, isChecked ->
            vm.updateDefault(isChecked)
        }

        btnUpdate.setOnClickListener {
            vm.submitCreditCardUpdate()
        }

        // Autopay management is requested by posting to the event bus with the activity, not by
        // navigating from this fragment.
        btnManageAutopay.setOnClickListener {
            eventBus.post(OnRequestAutopaySignup(baseActivity))
        }
    }

    /**
     * Suspends while the profile account record is read, so the view model is initialized only
     * after the record is available.
     */
    override suspend fun initializeVm() {
        val profileAccountRecord = userSession.getProfileAccountRecord()
        vm.initialize(args.paymentMethod, profileAccountRecord.isAutoPay)
    }

    override fun FragmentEditCreditCardBinding.onStateEmitted(state: EditCreditCardViewModel.State) {
        // The card number comes from the state itself, not from paymentMethod, and is applied even
        // when paymentMethod is null.
        etCardNumber.editText?.replaceTextIfNeeded(state.cardNumber)
        state.paymentMethod?.let {
            cardName = it.paymentType.toString()
            cardLastDigits = it.lastDigits
            etCardName.editText?.replaceTextIfNeeded(it.paymentName)
            // Only the last digits are known here, so they are shown as a hint.
            etCardNumber.hint = it.lastDigits
            etExpDate.editText?.replaceTextIfNeeded(it.expirationDate)
            // Unlike the text watcher, this path only styles the field and leaves btnUpdate alone;
            // on a ParseException the trace is printed and the field keeps its previous styling.
            if (it.expirationDate.isNotEmpty()) {
                val formattedDate = SimpleDateFormat("MM/yy", Locale.ENGLISH)
                val helper = ThemeHelper(baseActivity, "EditCreditCardFragment")
                try {
                    if (formattedDate.parse(it.expirationDate)!!.before(formattedDate.parse(formattedDate.format(Date())))) {
                        tvExpDate.setTextColor(helper.red)
                        etExpDate.isErrorEnabled = true
                        etExpDate.error = context?.getString(R.string.update_expiration_date_button_label)
                    } else {
                        tvExpDate.setTextColor(helper.gray10)
                        etExpDate.isErrorEnabled = false
                        etExpDate.error = null
                    }
                } catch (exception: ParseException) {
                    exception.printStackTrace()
                }
            }
            etBillingZip.editText?.replaceTextIfNeeded(it.zipCode)
            etNickname.editText?.replaceTextIfNeeded(it.paymentNickName)
            cbMakeDefault.isChecked = it.isDefault
            // An autopay card becomes read-only: with isAutoPay true, expiration and nickname are
            // disabled, default, remove and update are hidden, and the disclaimer and
            // manage-autopay button are shown.
            etExpDate.isEnabled = it.isAutoPay.not()
            etNickname.isEnabled = it.isAutoPay.not()
            cbMakeDefault.visibility = if (it.isAutoPay) View.GONE else View.VISIBLE
            btnRemove.visibility = if (it.isAutoPay) View.GONE else View.VISIBLE
            tvAutoPayDisclaimer.visibility = if (it.isAutoPay) View.VISIBLE else View.GONE
            btnUpdate.visibility = if (it.isAutoPay) View.GONE else View.VISIBLE
            btnManageAutopay.visibility = if (it.isAutoPay) View.VISIBLE else View.GONE
        }
        // Runs after the block and overrides the visibility set above, so account enrollment
        // decides: enrolled hides the checkbox even for a non-autopay card, and not enrolled shows
        // it even for an autopay card.
        cbMakeDefault.visibility = if (state.isEnrolledInAutoPay) View.GONE else View.VISIBLE
    }

    /**
     * Every dialog except the removal sheet navigates up from its callback, so a
     * duplicate-nickname error also closes this screen.
     */
    override fun onEventEmitted(event: EditCreditCardViewModel.Events) {
        when (event) {
            is EditCreditCardViewModel.Events.DisplayGenericError -> {
                DialogHelper.showErrorDialog(baseActivity) {
                    findNavController().navigateUp()
                }
            }
            is EditCreditCardViewModel.Events.DisplayUpdateSuccess -> {
                DialogHelper.showMessageDialog(baseActivity, R.string.payment_methods_success, R.string.payment_methods_update_success) {
                    findNavController().navigateUp()
                }
            }
            is EditCreditCardViewModel.Events.DisplayRemoveSuccess -> {
                DialogHelper.showMessageDialog(baseActivity, R.string.payment_methods_success, R.string.payment_methods_remove_success) {
                    findNavController().navigateUp()
                }
            }
            is EditCreditCardViewModel.Events.DisplayDuplicateNicknameError -> {
                DialogHelper.showMessageDialog(baseActivity, R.string.payment_methods_unsuccessful, R.string.payment_methods_duplicate_nickname) {
                    findNavController().navigateUp()
                }
            }
            is EditCreditCardViewModel.Events.DisplayRemoveConfirmation -> {
                // A new sheet is built for each confirmation event, with its message formatted
                // from the cached cardName and cardLastDigits.
                val bottomSheetDialog = BottomSheetDialog(baseActivity)
                val view = LayoutInflater.from(context).inflate(R.layout.fragment_remove_payment_confirmation, null, false)
                val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                val btnYes = view.findViewById<Button>(R.id.btnYes)
                val btnNo = view.findViewById<Button>(R.id.btnNo)
                val tvMessage = view.findViewById<TextView>(R.id.tvMessage)

                tvMessage.text = getString(R.string.payment_methods_remove_cc_desc, cardName, cardLastDigits)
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
                // Not cancelable, so only ivClose, btnYes or btnNo can close it, and only btnYes
                // goes on to vm.removePayment.
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
            }
        }
    }

    /**
     * Runs the base masking first, then passes each of the five input fields of the form to
     * ViewExtensions.enableMasking.
     */
    override fun initMaskingViews() {
        super.initMaskingViews()
        ViewExtensions.enableMasking(binding?.etCardName)
        ViewExtensions.enableMasking(binding?.etCardNumber)
        ViewExtensions.enableMasking(binding?.etNickname)
        ViewExtensions.enableMasking(binding?.etExpDate)
        ViewExtensions.enableMasking(binding?.etBillingZip)
    }
}
