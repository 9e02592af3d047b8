/*
 * Shows one alert row with up to two checkboxes (email and SMS) and a numeric amount field, and
 * converts between those controls and a map of preference values. initFromApi fills the current
 * values and snapshots them as originals. createCustomView and bindCustomView copy the current
 * values into the views and attach listeners. Taps and edits go through onEmailClicked,
 * onSmsClicked and onTextChanged, which update the fields and notify onPreferenceChangeListener.
 * validate and getApiData then build the outgoing map. The shared isBinding flag stops the
 * handlers from acting while the code itself sets view state.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import clog.Clog
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.PrefAlertBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.account.features.contactpreferences.sms.SmsAddEditActivity
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse
import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import java.util.Locale

/**
 * Provides ability to display and set several prefs: two boolean values and an optional input pref. The display
 * matches that of one single 'ALERT' but can represent multiple different preferences.
 */
class AlertPreference(
        baseActivity: ContactPreferencesActivity,
        requiresPhone: Boolean = false,
        private val description1: String? = null,
        private val description2: String? = null,
        private val email: Boolean = true,
        private val emailPref: String? = null,
        private val emailRequestPref: String? = null,
        private val sms: Boolean = true,
        private val smsPref: String? = null,
        private val smsRequestPref: String? = null,
        private val input: Boolean = true,
        private val inputPref: String? = null,
        private val inputRequestPref: String? = null,
        private val defaultInputValue: Int = 0,
        private val requirements: Requirements = Requirements.NONE, // can require something to be added
        private val emailRequiredTitle: String? = null,
        private val emailRequiredMessage: String? = null,
        private val combinedPref: String? = null, // for when email and SMS prefs are a single value
        private val combinedRequestPref: String? = null, // for when email and SMS prefs are a single value
        private val legacy: Boolean = false // indicates prefs are only shown if they are currently already on
) : ContactPreference(baseActivity, requiresPhone) {

    /* ******************************************************
                                Vars
       ******************************************************/

    private var isBinding = false // prevents listener callbacks from triggering
    /**
     * Originals are captured at the end of initFromApi and changed later only by bindCustomView's
     * bulk SMS flags and getApiData; hasPreferenceChanged and the legacy visibility check compare
     * against them.
     */
    private var isOriginalEmailValue = false
    private var isOriginalSmsValue = false
    /**
     * Current values, set from the API data, requirement rules, user clicks and the activity's
     * bulk SMS flags.
     */
    private var isEmailValue = false
    private var isSmsValue = false
    private var inputValue = 0
    private var originalInputValue = 0
    var textCallbackCount = 0 // used so we don't send user messages for any initial callbacks

    /**
     * EMAIL forces email on and locks its box, SMS does the same for SMS, EMAIL_OR_SMS keeps at
     * least one of the two on, and NONE adds no constraint.
     */
    enum class Requirements {
        EMAIL, SMS, EMAIL_OR_SMS, NONE
    }

    /* ******************************************************
                              Public
       ******************************************************/

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the returned root.
        val binding = PrefAlertBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        bindCustomView(binding, record)
        return binding.root
    }

    /**
     * Must run after initFromApi, since it only copies fields into views; record is not read here.
     */
    fun bindCustomView(binding: PrefAlertBinding, record: ProfileAccountRecord) {
        isBinding = true

        binding.tvDescription1.text = description1
        binding.tvDescription2.text = description2
        // The second description is hidden (GONE) when it is null or blank, while the first is
        // always set.
        binding.tvDescription2.visibility = visibility(!description2.isNullOrBlank())
        binding.etAmount.visibility = visibility(input)
        // Shows "0" when nothing was loaded, because inputValue starts at 0.
        binding.etAmount.setText("" + inputValue)
        binding.cbEmail.visibility = visibility(email)
        binding.cbEmail.isChecked = isEmailValue
        binding.cbSms.visibility = visibility(sms)
        binding.cbSms.isChecked = isSmsValue

        // Applied after the plain values, so a required channel appears checked and disabled even
        // if the field says otherwise.
        when (requirements) {
            Requirements.EMAIL -> {
                binding.cbEmail.isChecked = true
                binding.cbEmail.isEnabled = false
                binding.cbSms.isEnabled = true
            }
            Requirements.SMS -> {
                binding.cbEmail.isEnabled = true
                binding.cbSms.isChecked = true
                binding.cbSms.isEnabled = false
            }
            Requirements.EMAIL_OR_SMS -> {
                binding.cbEmail.isEnabled = true
                binding.cbSms.isEnabled = true
            }
            else -> {
                binding.cbEmail.isEnabled = true
                binding.cbSms.isEnabled = true
            }
        }

        // Bulk "disable all SMS" from the activity, applied only when a phone is present and
        // eligible; the original is cleared too, so this does not count as a change in
        // hasPreferenceChanged.
        if (baseActivity.phoneAvailable && baseActivity.phoneEligible && baseActivity.disableAllSmsValue) {
            binding.cbSms.isChecked = false
            isOriginalSmsValue = false
            isSmsValue = false
            onPreferenceChangeListener?.onPreferenceChanged(this)
        }
        // Runs after the disable step, so if both bulk flags are set, enable wins.
        if (baseActivity.phoneAvailable && baseActivity.phoneEligible && baseActivity.enableAllSmsValue) {
            binding.cbSms.isChecked = true
            isSmsValue = true
            isOriginalSmsValue = true
            onPreferenceChangeListener?.onPreferenceChanged(this)
        }
        // With no phone, or with a phone that can still opt in, this overrides the steps above:
        // the SMS box is tinted gray and forced unchecked, and checking it later leads to the
        // opt-in dialog in onSmsClicked.
        if (!baseActivity.phoneAvailable || (baseActivity.phoneAvailable && baseActivity.canOptIn)) {
            CompoundButtonCompat.setButtonTintList(binding.cbSms, ColorStateList.valueOf(ContextCompat.getColor(baseActivity, R.color.gray_6)))
            isOriginalSmsValue = false
            isSmsValue = false
            binding.cbSms.isChecked = false
            binding.cbSms.setOnCheckedChangeListener { _, b -> onSmsClicked(binding, b) }
        }
        else {
            binding.cbSms.setOnCheckedChangeListener { _, b -> onSmsClicked(binding, b) }
        }
        // Listeners are attached only after the isChecked assignments above, so those assignments
        // do not reach the handlers during this bind.
        binding.cbEmail.setOnCheckedChangeListener { _, b -> onEmailClicked(binding, b) }

        // The counter is reset on every bind. The listener is added after setText, so only later
        // edits count as preference changes.
        textCallbackCount = 0
        // Only afterTextChanged is used; the other two callbacks are required by TextWatcher and
        // do nothing.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                onTextChanged(binding)
            }
        })

        isBinding = false
    }

    /**
     * If parsing throws, the error is logged and inputValue keeps its previous value.
     */
    override fun initFromApi(allPreferencesData: Map<String, Any>) {
        Clog.v("initFromApi: $inputPref")
        // load state from the data
        try {
            inputValue = NumberUtils.safeParseInteger(getPreferenceValueString(allPreferencesData, inputPref), defaultInputValue)
        } catch (e: Exception) {
            Clog.e(e)
        }

        // Combined codes: "ET" means both channels, "E" email only and "T" SMS only; any other
        // string, for example "NO", turns both off. The match is case-insensitive because of
        // uppercase.
        if (!combinedPref.isNullOrBlank()) {
            val combinedString = getPreferenceValueString(allPreferencesData, combinedPref)
            when (combinedString.uppercase(Locale.getDefault())) {
                "ET" -> {
                    isEmailValue = true
                    isSmsValue = true
                }
                "E" -> {
                    isEmailValue = true
                    isSmsValue = false
                }
                "T" -> {
                    isEmailValue = false
                    isSmsValue = true
                }
                else -> {
                    isEmailValue = false
                    isSmsValue = false
                }
            }
        }
        else {
            isEmailValue = getPreferenceValueBoolean(allPreferencesData, emailPref)
            isSmsValue = getPreferenceValueBoolean(allPreferencesData, smsPref)
        }

        // Requirements are enforced after loading, so with EMAIL_OR_SMS and both channels off,
        // email is switched on.
        when (requirements) {
            Requirements.EMAIL -> {
                isEmailValue = true
            }
            Requirements.SMS -> {
                isSmsValue = true
            }
            Requirements.EMAIL_OR_SMS -> {
                if (!isEmailValue && !isSmsValue) {
                    isEmailValue = true
                }
            }
            else -> {}
        }

        // The snapshot is taken after the requirement adjustments, so forced values do not count
        // as changes. For legacy rows the SMS original is always false, so a loaded SMS value of
        // true shows up as changed.
        isOriginalEmailValue = isEmailValue
        isOriginalSmsValue = if (legacy) false else isSmsValue
        originalInputValue = inputValue
    }

    /**
     * Example: input shown, inputValue 0 and the email box visible and checked gives a dialog and
     * false. If no visible channel is checked, no amount is needed.
     */
    override fun validate(): Boolean {
        // check to see if user entered requested input value
        if (input && inputValue <= 0 && ((email && isEmailValue) || (sms && isSmsValue))) {
            showRequiredInputValueMessage()
            return false
        }
        return true
    }

    /**
     * This has side effects: with the bulk enable flag set, non-legacy rows turn SMS on, and
     * legacy rows clear both originals instead, which hides them through isVisible.
     */
    override fun getApiData(): Map<String, Any> {
        if (baseActivity.phoneAvailable && baseActivity.phoneEligible && baseActivity.enableAllSmsValue) {
            if (!legacy) {
                isSmsValue = true
            }
            else {
                isOriginalEmailValue = false
                isOriginalSmsValue = false
            }
        }

        val map = HashMap<String, Any>()

        // Example: email on and SMS off gives "E"; both off gives "NO".
        if (!combinedRequestPref.isNullOrBlank()) {
            val value = if (isEmailValue && isSmsValue) "ET"
            else if (isEmailValue) "E"
            else if (isSmsValue) "T"
            else "NO"
            map[combinedRequestPref] = value
        }
        else {
            // add in request pref and true/false (tf) values
            if (email && emailRequestPref != null) {
                map[emailRequestPref] = if (isEmailValue) "Y" else "N"
            }
            if (sms && smsRequestPref != null) {
                map[smsRequestPref] = if (isSmsValue) "Y" else "N"
            }
            else if (!sms && smsRequestPref != null) {
                map[smsRequestPref] = if (isSmsValue) "Y" else "N"
            }
        }
        // The amount is stored as an Int, not as a string.
        if (input && inputRequestPref != null) {
            map[inputRequestPref] = inputValue
        }

        return map
    }

    /**
     * Legacy rows appear only if email or SMS was on in the snapshot, and only when the base class
     * also allows it.
     */
    override fun isVisible(): Boolean {
        return if (legacy) {
            super.isVisible() && (isOriginalEmailValue || isOriginalSmsValue)
        } else super.isVisible()
    }

    /**
     * True only when the SMS channel is shown and currently checked.
     */
    override fun hasTextPreferenceSelected() = sms && isSmsValue

    /* ******************************************************
                             Private
       ******************************************************/

    private fun onEmailClicked(binding: PrefAlertBinding, checked: Boolean) {
        // Programmatic checks made during binding or while the box is being reset are ignored
        // here.
        if (!isBinding) {
            // present a rationale to the user
            if (requirements == Requirements.EMAIL) {
                showRequiredAlertMessage()
            }
            else if (requirements == Requirements.EMAIL_OR_SMS && !checked && !binding.cbSms.isChecked) {
                showRequiredAlertMessage()
                binding.cbEmail.isChecked = true
            }
            else {
                isEmailValue = checked
                Clog.d("pref change: ${binding::class.java.simpleName} at $emailPref (or $combinedPref) to $isEmailValue")
                onPreferenceChangeListener?.onPreferenceChanged(this)
            }
        }
    }

    fun onSmsClicked(binding: PrefAlertBinding, checked: Boolean) {
        if (!isBinding) {
            // With no phone or an ineligible one, a dialog offers opt-in. Yes sends the opt-in
            // request and then opens SmsAddEditActivity with the phone number, whether the request
            // succeeded or failed.
            if (!baseActivity.phoneAvailable || !baseActivity.phoneEligible) {
                DialogHelper.createDialog(baseActivity) { dialog ->
                    dialog.title(baseActivity.getString(R.string.sms_optin_dialog_title))
                    dialog.message(baseActivity.getString(R.string.sms_optin_dialog_body))
                    dialog.ok(baseActivity.getString(R.string.yes)) {
                        optIn {
                            baseActivity.eventBus.post(
                                    StartActivityEvent(
                                            baseActivity,
                                            SmsAddEditActivity::class.java,
                                            mapOf("PHONE_NUMBER_EXTRA" to baseActivity.phoneNumber)))
                        }
                    }
                    dialog.cancel(baseActivity.getString(R.string.cancel)) { }
                }
                // Unchecking the box here is wrapped in the binding flag, so this handler does not
                // run again with checked = false.
                isBinding = true
                binding.cbSms.isChecked = false
                isBinding = false
                // SMS stays off and no change is reported; any later state depends on the opt-in
                // flow.
                isSmsValue = false
            }
            else if (baseActivity.canOptIn) {
                // this require an opt-in and they are not opt'd in
                DialogHelper.createDialog(baseActivity) { dialog ->
                    dialog.title(baseActivity.getString(R.string.sms_optin_dialog_title))
                    dialog.message(baseActivity.getString(R.string.sms_optin_dialog_body))
                    dialog.ok(baseActivity.getString(R.string.yes)) {
                        optIn {
                            baseActivity.eventBus.post(
                                    StartActivityEvent(
                                            baseActivity,
                                            SmsAddEditActivity::class.java,
                                            mapOf("PHONE_NUMBER_EXTRA" to baseActivity.phoneNumber)))
                        }
                    }
                    dialog.cancel(baseActivity.getString(R.string.cancel)) { }
                }
                isBinding = true
                binding.cbSms.isChecked = false
                isBinding = false
                isSmsValue = false
            }
            else if (requirements == Requirements.SMS) {
                showRequiredAlertMessage()
            }
            else if (requirements == Requirements.EMAIL_OR_SMS && !checked && !binding.cbEmail.isChecked) {
                showRequiredAlertMessage()
                binding.cbSms.isChecked = true
            }
            else {
                isSmsValue = checked
                Clog.d("pref change: ${binding::class.java.simpleName} at $smsPref (or $combinedPref) to $isSmsValue")
                onPreferenceChangeListener?.onPreferenceChanged(this)
            }
        }
    }

    /**
     * Parses the field text, passing defaultInputValue as the fallback for text that cannot be
     * parsed. The amount is not part of hasPreferenceChanged, but listeners are still notified.
     */
    fun onTextChanged(binding: PrefAlertBinding) {
        textCallbackCount += 1
        if (!isBinding && textCallbackCount > 0) {
            inputValue = NumberUtils.safeParseInteger(binding.etAmount.text.toString(), defaultInputValue)
            Clog.d("pref change: ${binding::class.java.simpleName} at $inputPref (or $combinedPref) to $inputValue")
            onPreferenceChangeListener?.onPreferenceChanged(this)
        }
    }

    /**
     * Every requirement case uses this dialog, and the custom email title and message are used
     * only when they are non-blank; otherwise string resources are shown.
     */
    private fun showRequiredAlertMessage() {
        val title = if (emailRequiredTitle.isNullOrBlank()) baseActivity.getString(R.string.required_alert)
        else emailRequiredTitle
        val message = if (emailRequiredMessage.isNullOrBlank()) baseActivity.getString(R.string.alert_preference_popup_message)
        else emailRequiredMessage
        DialogHelper.createDialog(baseActivity) { dialog ->
            dialog.title(title)
            dialog.message(message)
        }
    }

    /**
     * Shown by validate when a checked channel has no positive amount.
     */
    private fun showRequiredInputValueMessage() {
        DialogHelper.showMessageDialog(baseActivity, R.string.blank, R.string.alert_preference_required_input_message)
    }

    /**
     * Asks the activity's manager to set SMS opt-in to true for the activity's phone number, then
     * reports true on success and false on failure to the callback.
     */
    private fun optIn(callback: (Boolean) -> Unit) {
        baseActivity.manager.updateSmsOptinStatus(
                baseActivity.phoneNumber,
                true,
                object : Completion<UpdateSmsOptinEligibilityResponse> {
                    override fun onSuccess(completed: UpdateSmsOptinEligibilityResponse) {
                        callback(true)
                    }
                    override fun onFailure(errorCode: String?) {
                        callback(false)
                    }
                })
    }

    /**
     * Only the checkboxes are compared; originalInputValue is not read here.
     */
    override fun hasPreferenceChanged(): Boolean {
        return isOriginalEmailValue != isEmailValue || isOriginalSmsValue != isSmsValue
    }

    /**
     * GONE removes the view from layout, not just from sight.
     */
    private fun visibility(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

}
