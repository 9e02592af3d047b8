/*
 * Renders the mobile-number row of the contact preferences screen and routes its taps to the SMS
 * screens. createCustomView inflates the layout and keeps the binding, then populateBoundViews
 * reads phone state from the ContactPreferencesActivity and picks one of four display cases. Each
 * case is a MobileNumberDetails assembled through its builder and applied by formatAll, which uses
 * the companion helpers to set text, colour, visibility and click handlers. Taps post a
 * StartActivityEvent on the activity's event bus carrying the phone number, while removal and
 * opt-in go through the activity's manager with Completion callbacks. onPreferenceChanged
 * repopulates the stored binding so the row follows later state changes.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import clog.Clog
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.PrefMobileNumberBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.account.features.contactpreferences.sms.SmsAddEditActivity
import com.melroria.framework.account.features.contactpreferences.sms.SmsCompleteSignupActivity
import com.melroria.framework.account.features.contactpreferences.sms.SmsInfoActivity
import com.melroria.framework.account.features.contactpreferences.sms.SmsOptOutActivity
import com.melroria.framework.account.features.contactpreferences.sms.SmsVerifyActivity
import com.melroria.framework.account.model.ContactInfoResponse
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse
import com.melroria.framework.common.Completion
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.ThemeHelper
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.styles.StyledTextView
import com.melroria.framework.common.ui.utils.UIUtils

class MobileNumberPreference(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false
) : ContactPreference(baseActivity, requiresPhone), ContactPreference.OnPreferenceChangeListener {
    /**
     * Null until createCustomView runs; it stays nullable so onPreferenceChanged can skip
     * repopulating when no view has been created yet.
     */
    private var binding : PrefMobileNumberBinding? = null

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        binding?.tvLine1?.enableMasking()
        binding?.tvLine2?.enableMasking()
        // Inflated with attachToRoot false, so the caller attaches the returned root; the binding
        // is kept for later repopulation.
        binding = PrefMobileNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The ThemeHelper supplies the gray10, cyan, green and colorPrimary colours that formatAll
        // and setupTextview apply.
        populateBoundViews(binding!!, ThemeHelper(baseActivity, "MobileNumberPreference"))

        return binding!!.root
    }

    private fun populateBoundViews(binding: PrefMobileNumberBinding, theme: ThemeHelper) {
        // The branches are checked in order and the first match wins: a missing or ineligible
        // phone comes first, then canOptIn, then canOptOut. For example, with phoneAvailable and
        // phoneEligible true and both canOptIn and canOptOut true, the opt-in case is shown.
        if (!baseActivity.phoneAvailable || !baseActivity.phoneEligible) {
            Clog.d("CASE: phone number not set")
            MobileNumberDetails.builder()
                .line1LinkClickListener { addOrEditPhone() }
                .line2Text(UIUtils.formatPhoneNumber(baseActivity.phoneNumber))
                .line3Res(R.string.optin)
                .line3Color(R.color.cyanUi)
                .line3BgDrawable(R.drawable.optin_label_cyan)
                .buttonRes(R.string.optin)
                .buttonClickListener { addOrEditPhone() }
                .build()
                .formatAll(binding, theme)
        }
        else if (baseActivity.canOptIn) {
            Clog.d("CASE: phone number is set and is eligible for text alerts")
            Clog.d("  SUBCASE: Verification text has not been sent this session. Show 'opt-in' button.")
            MobileNumberDetails.builder()
                .line1LinkClickListener { addOrEditPhone() }
                .line2Text(UIUtils.formatPhoneNumber(baseActivity.phoneNumber))
                .line3Res(R.string.optin)
                .line3Color(R.color.cyanUi)
                .line3BgDrawable(R.drawable.optin_label_cyan)
                .buttonRes(R.string.optin)
                .buttonClickListener { addOrEditPhone() }
                .build()
                .formatAll(binding, theme)
        }
        else if (baseActivity.canOptOut) {
            Clog.d("CASE: phone number is set and opted-in")
            Clog.d("  SUBCASE: No text alerts selected")
            MobileNumberDetails.builder()
                .line1LinkClickListener { optOutClick() }
                .line2Text(UIUtils.formatPhoneNumber(baseActivity.phoneNumber))
                .showSmsActiveImage(true)
                .showInfoIcon(true)
                .infoIconClickListener { infoIconClick() }
                .buttonRes(R.string.optout_arrow)
                .buttonClickListener { optOutClick() }
                .step1Res(R.string.reliant_accountalerts_select_alerts_message)
                .step1Color(0) // gray10
                .build()
                .formatAll(binding, theme)
        }
        else {
            Clog.d("CASE: some strange edge case. Hide the additional actions since ¯\\_(ツ)_/¯")
            // Every builder field keeps its default here, so formatAll shows only tvLine1 and the
            // phone header view; tvLine2, tvLine3, tvLine3Link, both buttons, the SMS image and
            // the info views all end up GONE because their text and resource are empty.
            MobileNumberDetails.builder().build().formatAll(binding, theme)
        }
    }

    private fun addOrEditPhone() {
        // The screen is started by posting an event on the activity's bus rather than calling
        // startActivity here, with the current number under "PHONE_NUMBER_EXTRA".
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, SmsAddEditActivity::class.java,
            mapOf("PHONE_NUMBER_EXTRA" to baseActivity.phoneNumber)))
    }

    /**
     * Asks for confirmation, then removes the mobile phone number.
     */
    fun removePhone() {
        DialogHelper.create(baseActivity) {
            title(R.string.remove_mobile_number)
            message(R.string.remove_mobile_number_popup_message)
            // Only the Yes action sends the removal request; No closes the dialog without any
            // call.
            ok(R.string.yes) {
                removePhoneNumber {

                }
            }
            cancel(R.string.no) {

            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun optOutClick() {
        // Used as the tap handler for both the header view and the button in the opted-in case, so
        // both lead to the same opt-out screen.
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, SmsOptOutActivity::class.java,
            mapOf("PHONE_NUMBER_EXTRA" to baseActivity.phoneNumber)))
    }

    fun optInClick() {
        // The lambda ignores the Boolean it receives, so the signup screen is posted once the
        // opt-in request reports back, whatever the outcome.
        optIn {
            baseActivity.eventBus.post(StartActivityEvent(baseActivity, SmsCompleteSignupActivity::class.java,
                mapOf("PHONE_NUMBER_EXTRA" to baseActivity.phoneNumber)))
        }
    }

    fun infoIconClick() {
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, SmsInfoActivity::class.java))
    }

    fun verifyPhone() {
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, SmsVerifyActivity::class.java,
            mapOf("PHONE_NUMBER_EXTRA" to baseActivity.phoneNumber)))
    }

    private fun removePhoneNumber(callback: (Boolean) -> Unit) {
        // The activity's current number is sent with type "CELL"; the Completion result is reduced
        // to a Boolean and the failure errorCode is dropped before reaching the callback.
        baseActivity.manager.removePhoneNumber(baseActivity.phoneNumber, "CELL", true,
            object: Completion<ContactInfoResponse> {
                override fun onSuccess(completed: ContactInfoResponse) {
                    callback(true)
                }
                override fun onFailure(errorCode: String?) {
                    callback(false)
                }
            })
    }

    private fun optIn(callback: (Boolean) -> Unit) {
        // Sends an opt-in update of true for the activity's current number and reports success or
        // failure to the callback as a Boolean.
        baseActivity.manager.updateSmsOptinStatus(baseActivity.phoneNumber, true,
            object: Completion<UpdateSmsOptinEligibilityResponse> {
                override fun onSuccess(completed: UpdateSmsOptinEligibilityResponse) {
                    callback(true)
                }

                override fun onFailure(errorCode: String?) {
                    callback(false)
                }

            })
    }

    /**
     * Immutable snapshot of what the row should show, created only through
     * MobileNumberDetailsBuilder; formatAll turns it into view state in one pass.
     */
    private data class MobileNumberDetails(
        private val isVisible: Boolean,
        @Deprecated("Line 1 is default phone no text") private val line1LinkRes: Int,
        private val line1LinkClickListener: (() -> Unit)?,
        private val line2Text: String?,
        private val line3Text: String?,
        private val line3Res: Int,
        private val line3Color: Int,
        private val line3LinkRes: Int,
        private val line3LinkClickListener: (() -> Unit)?,
        private val step1Res: Int,
        private val step1Color: Int,
        val  step2Res: Int,
        private val step2Color: Int,
        private val isShowInfoIcon: Boolean,
        private val infoIconClickListener: (() -> Unit)?,
        val buttonRes: Int,
        private val buttonColor: Int,
        private val buttonClickListener: (() -> Unit)?,
        private val showPhoneNoHeaderView: Boolean,
        private var line3Drawable: Int = 0
    ) {
        companion object {
            fun builder() = MobileNumberDetailsBuilder()
        }

        fun formatAll(binding: PrefMobileNumberBinding, theme: ThemeHelper) {
            setupTextview(theme, binding.tvLine1, null, R.string.phone_txt_number, theme.gray10, null)
            if (line1LinkClickListener != null) {
                binding.phoneNoHeaderView.setOnClickListener {
                    line1LinkClickListener?.invoke()
                }
            }

            setupTextview(theme, binding.tvLine2, line2Text, 0, theme.gray10, null)
            // A link listener shows tvLine3Link in the primary colour; without one the link is
            // passed no text and resource 0, which hides it.
            if (line3LinkClickListener != null) {
                setupTextview(theme, binding.tvLine3Link, null, line3LinkRes, theme.colorPrimary, line3LinkClickListener)
            } else {
                setupTextview(
                    theme = theme,
                    tv = binding.tvLine3Link,
                    text = null,
                    textRes = 0,
                    color = 0,
                    onClickListener = null
                )
            }
            // Zero means no background was chosen, so the view keeps whatever background it
            // already has; both opt-in cases set the cyan label drawable.
            if (line3Drawable != 0) {
                binding.tvLine3.setBackgroundResource(line3Drawable)
            }
            // The colour comes from isShowInfoIcon: cyan when it is false, green when it is true.
            setupTextview(
                theme = theme,
                tv = binding.tvLine3,
                text = null,
                textRes = line3Res,
                color = if (!isShowInfoIcon) theme.cyan else theme.green,
                onClickListener = null
            )

            // The SMS-active image follows isShowInfoIcon, so it appears only in the opted-in
            // case.
            setupImageView(binding.smsActive, isShowInfoIcon)

            setupCardview(binding.cvSms)
            // sms detail button//opt out
            val btn = if (!isShowInfoIcon) binding.accountalertsDetailsButton else binding.accountalertsOptOutButton
            setupButton(btn, null, buttonRes, buttonClickListener)
            setupButton(if (!isShowInfoIcon) binding.accountalertsOptOutButton else binding.accountalertsDetailsButton, null, 0, null)

            // The opted-in case hides the SMS card and shows the info icon and its header; the
            // other cases hide both and clear the info click listener so a stale handler cannot
            // fire.
            if (isShowInfoIcon) {
                binding.cvSms.visibility = View.GONE
                binding.accountalertsDetailsInfo.visibility = View.VISIBLE
                binding.accountalertsDetailsInfo.setOnClickListener {
                    infoIconClickListener?.invoke()
                }
                binding.accountalertsDetailsInfoHeaderView.visibility = View.VISIBLE
            } else {
                binding.accountalertsDetailsInfo.visibility = View.GONE
                binding.accountalertsDetailsInfo.setOnClickListener(null)
                binding.accountalertsDetailsInfoHeaderView.visibility = View.GONE
            }

            // The builder defaults this flag to true, and populateBoundViews never changes it, so
            // the header is visible in every case it builds.
            binding.phoneNoHeaderView.visibility = if (showPhoneNoHeaderView) View.VISIBLE else View.GONE
        }

        /**
         * Each setter assigns one field and returns the same builder through apply, so calls
         * chain; unset fields keep their defaults of 0, null or false, except
         * showPhoneNoHeaderView, which defaults to true.
         */
        data class MobileNumberDetailsBuilder(
            private var visible: Boolean = false,
            private var line1LinkRes: Int = 0,
            private var line1LinkClickListener: (() -> Unit)? = null,
            private var line2Text: String? = null,
            private var line3Text: String? = null,
            private var line3Res: Int = 0,
            private var line3Color: Int = 0,
            private var line3LinkRes: Int = 0,
            private var imageRes: Int = 0,
            private var line3LinkClickListener: (() -> Unit)? = null,
            private var step1Res: Int = 0,
            private var step1Color: Int = 0,
            private var step2Res: Int = 0,
            private var step2Color: Int = 0,
            private var showSmsActiveImage: Boolean = false,
            private var showInfoIcon: Boolean = false,
            private var infoIconClickListener: (() -> Unit)? = null,
            private var buttonRes: Int = 0,
            private var buttonColor: Int = 0,
            private var buttonClickListener: (() -> Unit)? = null,
            private var showPhoneNoHeaderView: Boolean = true,
            private var line3Drawable: Int = 0,
        ) {
            @Suppress("unused")
            fun line1LinkRes(line1LinkRes: Int) = apply { this.line1LinkRes = line1LinkRes }
            fun line1LinkClickListener(line1LinkClickListener: () -> Unit) = apply { this.line1LinkClickListener = line1LinkClickListener }
            fun line2Text(line2Text: String?) = apply { this.line2Text = line2Text }
            fun line3Res(line3Res: Int) = apply { this.line3Res = line3Res }
            fun line3Color(line3Color: Int) = apply { this.line3Color = line3Color }
            fun line3LinkRes(line3LinkRes: Int) = apply { this.line3LinkRes = line3LinkRes }
            fun line3LinkClickListener(line3LinkClickListener: () -> Unit) = apply { this.line3LinkClickListener = line3LinkClickListener }
            fun step1Res(step1Res: Int) = apply { this.step1Res = step1Res }
            fun step1Color(step1Color: Int) = apply { this.step1Color = step1Color }
            fun showSmsActiveImage(showSmsActiveImage: Boolean) = apply { this.showSmsActiveImage = showSmsActiveImage }
            fun showInfoIcon(showInfoIcon: Boolean) = apply { this.showInfoIcon = showInfoIcon }
            fun infoIconClickListener(infoIconClickListener: () -> Unit) = apply { this.infoIconClickListener = infoIconClickListener }
            fun buttonRes(buttonRes: Int) = apply { this.buttonRes = buttonRes }
            fun buttonClickListener(buttonClickListener: () -> Unit) = apply { this.buttonClickListener = buttonClickListener }
            fun showPhoneNoHeaderView(showPhoneNoHeaderView: Boolean) = apply { this.showPhoneNoHeaderView = showPhoneNoHeaderView }
            fun line3BgDrawable(line3Drawable: Int) = apply { this.line3Drawable = line3Drawable }
            /**
             * showInfoIcon becomes isShowInfoIcon, which drives the layout switch in formatAll,
             * and line3BgDrawable's value becomes line3Drawable.
             */
            fun build() = MobileNumberDetails(
                visible,
                line1LinkRes, line1LinkClickListener,
                line2Text,
                line3Text, line3Res, line3Color,
                line3LinkRes, line3LinkClickListener,
                step1Res, step1Color,
                step2Res, step2Color,
                showInfoIcon, infoIconClickListener,
                buttonRes, buttonColor, buttonClickListener,
                showPhoneNoHeaderView, line3Drawable
            )
        }
    }

    companion object {
        /**
         * A non-blank text wins over the resource; otherwise a nonzero resource is resolved. For
         * example, text " " with a nonzero res returns the resource string, while null text with
         * res 0 returns null, which callers treat as "hide the view".
         */
        private fun getString(context: Context, text: String?, res: Int): String? {
            return when {
                (!text.isNullOrBlank()) -> text
                (res != 0) -> context.getString(res)
                else -> null
            }
        }

        private fun setupCardview(cv: CardView) {
            CardView(cv.context).let {
                it.radius = 10f
                it.cardElevation = 5f
                it.setCardBackgroundColor(cv.context.getColor(R.color.cyanPastel))
                it.setContentPadding(16, 16, 16, 16)
            }
        }

        private fun setupTextview(
            theme: ThemeHelper,
            tv: StyledTextView,
            text: String?,
            textRes: Int,
            color: Int,
            onClickListener: (() -> Unit)?
        ) {
            // Empty results hide the view and clear its text, so a view hidden here never keeps
            // text from an earlier population.
            val str = getString(tv.context, text, textRes)
            if (str.isNullOrBlank()) {
                tv.visibility = View.GONE
                tv.text = ""
            } else {
                tv.enableMasking()
                tv.visibility = View.VISIBLE
                tv.setText(str, TextView.BufferType.SPANNABLE)
            }
            // A colour of 0 stands for "not given" and falls back to the theme's cyan, so callers
            // cannot set a colour whose value is 0.
            if (color == 0) {
                tv.setTextColor(theme.cyan)
            } else {
                tv.setTextColor(color)
            }
            // A listener is always installed, even when onClickListener is null, in which case a
            // tap does nothing.
            tv.setOnClickListener { onClickListener?.invoke() }
        }

        private fun setupImageView(iv: ImageView, isShowInfoIcon: Boolean) {
            if (isShowInfoIcon)
                iv.visibility = View.VISIBLE
            else
                iv.visibility = View.GONE
        }

        /**
         * Same text resolution and hiding as setupTextview, but the text is set plainly with no
         * masking and no colour change.
         */
        private fun setupButton(tv: TextView, text: String?, textRes: Int, onClickListener: (() -> Unit)?) {
            val str = getString(tv.context, text, textRes)
            if (str.isNullOrBlank()) {
                tv.visibility = View.GONE
                tv.text = ""
            } else {
                tv.visibility = View.VISIBLE
                tv.text = str
            }
            tv.setOnClickListener { onClickListener?.invoke() }
        }
    }

    override fun onPreferenceChanged(preference: ContactPreference) {
        Clog.d("MobileNumberPreference.onPreferenceChanged: ${baseActivity.hasTextOptionsSelected}")
        // Rebuilds the row from the activity's current state whichever preference changed; before
        // createCustomView the binding is null and nothing happens.
        binding?.let { populateBoundViews(it, ThemeHelper(baseActivity, "MobileNumberPreference")) }
    }
}
