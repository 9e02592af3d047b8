/*
 * Runs a feedback survey screen. Users give two 1–10 ratings, pick a visit reason from a spinner
 * and answer a yes/no goal question; users who are not logged in can also opt in to leave contact
 * details. A submit tap goes through validateFields, then submitForm, which sends everything
 * through SupportManager, then navigateToConfirmation, which swaps this fragment for a
 * confirmation fragment. The checked state of the buttons is the only place the ratings and the
 * goal answer are stored, and every step reads them back through the view binding. That binding
 * only exists between onCreateView and onDestroyView.
 */
package com.melroria.framework.support.ui.feedback

import analytics.enums.ShowType
import analytics.enums.SupportContactType
import analytics.enums.SurveySource
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

import com.zenvivik.common.util.EdenUtils
import com.google.android.material.button.MaterialButton
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.helpers.ThemeHelper
import com.melroria.framework.common.helpers.toStringOrNull
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.notifications.DynatraceSdk
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.FeedbackWheelockFragmentBinding
import com.melroria.framework.support.managers.SupportManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import com.melroria.framework.common.events.FeedbackTriggerType

/**
 * Hilt injects supportManager and userSession, so both are ready by the time onViewCreated uses
 * them.
 */
@AndroidEntryPoint
class FeedbackWheelockFragment : Hilt_FeedbackWheelockFragment() {
    companion object {
        /**
         * Argument keys shared by newInstance, onViewCreated and submitForm.
         */
        const val SURVEY_SOURCE = "SURVEY_SOURCE"
        const val TRIGGER_TYPE_NAME = "TRIGGER_TYPE_NAME"

        @JvmStatic
        fun newInstance(triggerTypeName: String?, surveySource: String) =
            FeedbackWheelockFragment().apply {
                arguments = Bundle().apply {
                    putString(TRIGGER_TYPE_NAME, triggerTypeName)
                    putString(SURVEY_SOURCE, surveySource)
                }
            }
    }

    private var _binding: FeedbackWheelockFragmentBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so async callbacks must check
     * _binding first.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var supportManager: SupportManager

    @Inject
    lateinit var userSession: UserSession

    /**
     * Filled in onViewCreated and read again in navigateToConfirmation, so both analytics calls
     * use the same source; it stays empty if the argument is missing.
     */
    var surveySource = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedbackWheelockFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        surveySource = arguments?.getString(SURVEY_SOURCE) ?: ""

        // Only an exact match with the VisitorInitiated display name counts as an in-page survey;
        // any other value, including the empty default, is a modal, system-initiated one.
        val surveyIn = if (surveySource == SurveySource.VisitorInitiated.displayName) {
            ShowType.Page
        } else {
            ShowType.Modal
        }
        // The false flag marks the survey as opened but not submitted; navigateToConfirmation
        // sends the same interaction with true.
        baseActivity.analyticsTrackingManager.trackSurveyInteraction(
            if (surveyIn == ShowType.Page) {
                SurveySource.VisitorInitiated
            } else {
                SurveySource.SystemInitiated
            },
            surveyIn,
            false
        )
        // The page view is tracked here, which is why trackAnalyticsPageName is left empty.
        baseActivity.analyticsTrackingManager.trackPage(getAnalyticsPageName())
        baseActivity.analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Survey)
        super.onViewCreated(view, savedInstanceState)
        binding.incHeaderView.setListener(this)
        binding.feedbackSpinner.adapter = FeedbackSpinnerArrayAdapter(baseActivity)
        binding.btnAccomplishYes.setOnClickListener { onAccomplishClick(it) }
        binding.btnAccomplishNo.setOnClickListener { onAccomplishClick(it) }
        this.configureRaters()
        // The contact opt-in is wired only for users who are not logged in, so only they can
        // reveal the email, phone and account fields.
        if (!userSession.isLoggedIn) {
            binding.allowReliantContact.visibility = View.VISIBLE
            binding.feedbackCheckbox.setOnClickListener { onFeedbackCheckboxClick() }
        }
        binding.submitButton.setOnClickListener { onSubmitButtonClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmitButtonClick() {
        // submitForm runs only after validation reports true, and navigation happens only if
        // submitForm calls back. The Boolean it passes on decides whether the confirmation shows a
        // popup.
        validateFields { complete ->
            if (complete) {
                submitForm {
                    navigateToConfirmation(it)
                }
            }
        }
    }

    private fun onFeedbackCheckboxClick() {
        // All six contact views are shown or hidden together, so what validateFields checks always
        // matches what the user can see.
        if (binding.feedbackCheckbox.isChecked) {
            binding.feedbackEmail.visibility = View.VISIBLE
            binding.feedbackEmailLabel.visibility = View.VISIBLE
            binding.feedbackPhone.visibility = View.VISIBLE
            binding.feedbackPhoneLabel.visibility = View.VISIBLE
            binding.feedbackCaLabel.visibility = View.VISIBLE
            binding.clFeedbackContractAccountNumber.visibility = View.VISIBLE
        } else {
            binding.feedbackEmail.visibility = View.GONE
            binding.feedbackEmailLabel.visibility = View.GONE
            binding.feedbackPhone.visibility = View.GONE
            binding.feedbackPhoneLabel.visibility = View.GONE
            binding.feedbackCaLabel.visibility = View.GONE
            binding.clFeedbackContractAccountNumber.visibility = View.GONE
        }
    }

    /**
     * Makes the ten buttons act as a single choice: clear every one, then check only the tapped
     * one. A view that is not a MaterialButton becomes null and is skipped.
     */
    private fun onRateAppClick(button: View?) {
        binding.ratingApp.apply {
            toggleButtons(
                false,
                btnRate1,
                btnRate2,
                btnRate3,
                btnRate4,
                btnRate5,
                btnRate6,
                btnRate7,
                btnRate8,
                btnRate9,
                btnRate10
            )
            if (button != null) {
                toggleButtons(true, button as? MaterialButton)
            }
        }
    }

    private fun onRateNpsClick(button: View?) {
        binding.ratingNps.apply {
            toggleButtons(
                false,
                btnRate1,
                btnRate2,
                btnRate3,
                btnRate4,
                btnRate5,
                btnRate6,
                btnRate7,
                btnRate8,
                btnRate9,
                btnRate10
            )
            if (button != null) {
                toggleButtons(true, button as? MaterialButton)
            }
        }
    }

    private fun onAccomplishClick(button: View?) {
        // Same single-choice logic for the yes/no goal pair.
        toggleButtons(false, binding.btnAccomplishYes, binding.btnAccomplishNo)
        if (button != null) {
            toggleButtons(true, button as? MaterialButton)
        }
    }

    /**
     * The returned number is the label text of the checked button in the app-rating row, not its
     * position.
     */
    private fun getAppRating(): Int {
        binding.ratingApp.apply {
            return getRating(
                listOf(
                    btnRate1,
                    btnRate2,
                    btnRate3,
                    btnRate4,
                    btnRate5,
                    btnRate6,
                    btnRate7,
                    btnRate8,
                    btnRate9,
                    btnRate10
                )
            )
        }
    }

    /**
     * Same as getAppRating, but for the NPS row.
     */
    private fun getNpsRating(): Int {
        binding.ratingNps.apply {
            return getRating(
                listOf(
                    btnRate1,
                    btnRate2,
                    btnRate3,
                    btnRate4,
                    btnRate5,
                    btnRate6,
                    btnRate7,
                    btnRate8,
                    btnRate9,
                    btnRate10
                )
            )
        }
    }

    /**
     * Parses the label of the first checked button, so a button labelled "8" gives 8. With none
     * checked the text is missing and the default 0 is used, which validateFields treats as "no
     * rating given".
     */
    private fun getRating(buttons: List<MaterialButton?>): Int {
        return NumberUtils.safeParseInteger(
            buttons.firstOrNull { it?.isChecked == true }?.text.toString(),
            0
        )
    }

    /**
     * Checks are done in a fixed order and the first failure wins: both ratings, then the visit
     * reason, then the goal answer, then the opted-in contact details. A failure shows one dialog
     * and passes false to the callback. The callback is called exactly once, either synchronously
     * at the end or from the account validation below.
     */
    private fun validateFields(callback: Consumer<Boolean>) {
        val appRating: Int = getAppRating()
        val npsRating: Int = getNpsRating()
        var success: Boolean
        val errorMessage: Int
        if (appRating == 0 || npsRating == 0) {
            success = false
            errorMessage = R.string.feedback_wheelock_no_rating_alert
        } else if (binding.feedbackSpinner.selectedItemPosition == 0) {
            errorMessage = R.string.feedback_wheelock_no_visit_reason_alert
            success = false
        } else if (!binding.btnAccomplishYes.isChecked &&
            !binding.btnAccomplishNo.isChecked
        ) {
            success = false
            errorMessage = R.string.feedback_wheelock_no_goal_of_visit_alert
        } else if (binding.feedbackCheckbox.isChecked) {
            // At least one of email or phone must be filled in, and any field that is filled must
            // be valid. Example: email empty and phone "abc" fails on the phone check, while email
            // empty and a valid phone passes.
            val isEmailEmpty = EdenUtils.isEmpty(binding.feedbackEmail.text.toString())
            val isEmailValid = DataHelper.isValidEmail(binding.feedbackEmail.text.toString())

            val isPhoneEmpty = EdenUtils.isEmpty(binding.feedbackPhone.text.toString())
            val isPhoneValid = DataHelper.isValidPhone(binding.feedbackPhone.text.toString())
            if (isEmailEmpty && isPhoneEmpty) {
                success = false
                errorMessage = R.string.feedback_wheelock_no_valid_contact_alert
            } else if (!isEmailEmpty && !isEmailValid) {
                success = false
                errorMessage = R.string.feedback_wheelock_no_valid_contact_alert
            } else if (!isPhoneEmpty && !isPhoneValid) {
                success = false
                errorMessage = R.string.feedback_wheelock_no_valid_contact_alert
            } else {
                // The contract account number is optional. If it is given, the check digit is
                // required and the pair is then checked on the server before validation succeeds.
                val isCAEmpty: Boolean =
                    EdenUtils.isEmpty(binding.feedbackContractAccountNumber.text.toString())
                val isChkDigitEmpty: Boolean = EdenUtils.isEmpty(binding.feedbackCheckDigit.text.toString())
                if (isCAEmpty) {
                    success = true
                    errorMessage = 0
                } else if (isChkDigitEmpty) {
                    success = false
                    errorMessage = R.string.error_chkDigit
                } else {
                    supportManager.validateCa(
                        binding.feedbackContractAccountNumber.text.toString(),
                        binding.feedbackCheckDigit.text.toString(),
                        object : Completion<Boolean> {
                            // The callback only fires if the view still exists, because submitForm
                            // reads the binding straight away.
                            override fun onSuccess(data: Boolean) {
                                if (_binding != null) callback.accept(true)
                            }

                            override fun onFailure(errorCode: String?) {
                                DialogHelper.showErrorDialogFromContentPackage(
                                    baseActivity, errorCode
                                )
                                // The failure path has already shown the server error dialog, so
                                // it only reports false.
                                callback.accept(false)
                            }
                        }
                    )
                    // Returning here skips the synchronous dialog and callback below, so the async
                    // result is the only answer.
                    return
                }
            }
        } else {
            success = true
            errorMessage = 0
        }
        // errorMessage is 0 only on success, so the dialog is always given a real string resource.
        if (!success) {
            DialogHelper.showMessageDialog(
                baseActivity, R.string.blank, errorMessage
            )
        }
        callback.accept(success)
    }

    private fun submitForm(callback: Consumer<Boolean>) {
        val triggerTypeName: String = arguments?.getString(TRIGGER_TYPE_NAME) ?: ""
        // valueOf throws for an unknown name, including the empty default, so any such value is
        // sent as MANUAL.
        val feedbackTriggerType: FeedbackTriggerType = try {
            FeedbackTriggerType.valueOf(triggerTypeName)
        } catch (e: Exception) {
            FeedbackTriggerType.MANUAL
        }

        // The null case cannot happen after validation, which requires one of the two buttons to
        // be checked.
        val accomplishGoal: Boolean? = when {
            binding.btnAccomplishYes.isChecked -> true
            binding.btnAccomplishNo.isChecked -> false
            else -> null
        }

        val appRating = getAppRating()
        val npsRating = getNpsRating()

        val accountNumber = binding.feedbackContractAccountNumber.text.toStringOrNull()
        val checkDigit = binding.feedbackCheckDigit.text.toStringOrNull()

        // Account number and check digit are joined as "12345-6"; if either one is missing, an
        // empty string is sent.
        val caAndChkDigit = if (accountNumber != null && checkDigit != null) {
            "$accountNumber-$checkDigit"
        } else {
            ""
        }

        val mobileOS = "Android"
        val osVersion = Build.VERSION.RELEASE ?: ""
        // The brand is upper-cased with the default locale; the client string looks like
        // "Android-14-BRAND-MODEL-hardware-device".
        val manufacturerNameA = Build.BRAND.uppercase(Locale.getDefault())
        val modelNumberA = Build.MODEL ?: ""
        val designNumber = Build.HARDWARE ?: ""
        val deviceCode = Build.DEVICE ?: ""
        val clientInfo =
            "$mobileOS-$osVersion-$manufacturerNameA-$modelNumberA-$designNumber-$deviceCode"

        supportManager.submitFeedbackToWheellock(
            appRating,
            npsRating,
            binding.feedbackSpinner.selectedItem.toString(),
            accomplishGoal,
            binding.feedbackComments.text.toStringOrNull(),
            binding.feedbackCheckbox.isChecked,
            binding.feedbackEmail.text.toStringOrNull(),
            binding.feedbackPhone.text.toStringOrNull(),
            caAndChkDigit,
            feedbackTriggerType,
            DynatraceSdk.getPerformanceId(),
            clientInfo,

            object : Completion<Boolean> {
                // The confirmation popup is requested only when both ratings are above 7. For
                // example, 9 and 8 gives true, while 9 and 7 gives false.
                override fun onSuccess(o: Boolean) {
                    callback.accept(appRating > 7 && npsRating > 7)
                }

                // No callback is made on failure, so the user stays on the form with their answers
                // intact.
                override fun onFailure(errorCode: String?) {
                    DialogHelper.showMessageDialogFromContentPackage(
                        baseActivity, R.string.generic_error_title, errorCode
                    )
                }
            }
        )
    }

    /**
     * Repeats the survey-source mapping from onViewCreated and reports the submission with true,
     * then replaces the body container with the confirmation screen.
     */
    private fun navigateToConfirmation(showPopup: Boolean) {
        val surveyIn = if (surveySource == SurveySource.VisitorInitiated.displayName) {
            ShowType.Page
        } else {
            ShowType.Modal
        }
        baseActivity.analyticsTrackingManager.trackSurveyInteraction(
            if (surveyIn == ShowType.Page) {
                SurveySource.VisitorInitiated
            } else {
                SurveySource.SystemInitiated
            },
            surveyIn,
            true
        )
        // commitAllowingStateLoss lets the replace go through even if the async submit finishes
        // after the activity has saved its state, where a plain commit would throw.
        baseActivity.supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.body,
                FeedbackWheelockConfirmationFragment.newInstance(showPopup)
            )
            .commitAllowingStateLoss()
    }

    /**
     * Sets the question text and scale labels for both rating rows and routes each row's ten
     * buttons to that row's click handler, so the two rows never clear each other's choice.
     */
    private fun configureRaters() {
        binding.tvRateAppTitle.text = getString(R.string.feedback_wheelock_question_rating)
        binding.ratingApp.tvMinLabel.text = getString(R.string.feedback_wheelock_rate_low_text)
        binding.ratingApp.tvMaxLabel.text = getString(R.string.feedback_wheelock_rate_high_text)
        binding.ratingApp.btnRate1.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate2.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate3.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate4.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate5.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate6.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate7.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate8.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate9.setOnClickListener { onRateAppClick(it) }
        binding.ratingApp.btnRate10.setOnClickListener { onRateAppClick(it) }

        binding.tvRateNpsTitle.text = getString(R.string.feedback_wheelock_question_nps)
        binding.ratingNps.tvMinLabel.text = getString(R.string.feedback_wheelock_nps_low_text)
        binding.ratingNps.tvMaxLabel.text = getString(R.string.feedback_wheelock_nps_high_text)
        binding.ratingNps.btnRate1.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate2.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate3.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate4.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate5.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate6.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate7.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate8.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate9.setOnClickListener { onRateNpsClick(it) }
        binding.ratingNps.btnRate10.setOnClickListener { onRateNpsClick(it) }
    }

    /**
     * Null entries are skipped, which covers buttons the layout does not have and the failed casts
     * from the click handlers.
     */
    private fun toggleButtons(selected: Boolean, vararg buttons: MaterialButton?) {
        for (button in buttons) {
            button?.let { it.isChecked = selected }
        }
    }

    /**
     * Takes its entries from a string array resource; the entry at position 0 is the prompt that
     * validateFields rejects.
     */
    private inner class FeedbackSpinnerArrayAdapter(context: Context) :
        ArrayAdapter<Any?>(
            context,
            R.layout.feedback_fragment_spinner,
            context.resources.getStringArray(R.array.feedback_wheelock_dropdown_entries)
        ) {

        init {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        /**
         * Colours the collapsed spinner text: the disabled placeholder is drawn gray6, and a real
         * choice uses the theme's black.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var originalView = super.getView(position, convertView, parent) as TextView

            when {

                !this.isEnabled(position) -> {
                    originalView.setTextColor(ContextCompat.getColor(context, R.color.gray6))
                }

                else -> {
                    originalView.setTextColor(
                        ThemeHelper(
                            baseActivity,
                            "FeedbackWheelockFragment"

                        ).black
                    )
                }
            }

            return originalView
        }

        /**
         * Colours the open list: the placeholder uses the theme's closeButtonGray so it looks
         * unselectable, and the other entries use gray10.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent) as TextView

            when {

                !this.isEnabled(position) -> {
                    view.setTextColor(
                        ThemeHelper(
                            baseActivity,
                            "FeedbackWheelockFragment"
                        ).closeButtonGray
                    )
                }

                else -> {
                    view.setTextColor(
                        ThemeHelper(
                            baseActivity,
                            "FeedbackWheelockFragment"
                        ).gray10
                    )
                }
            }

            return view
        }

        // The first entry is a placeholder and cannot be selected
        override fun isEnabled(position: Int) = position != 0
    }

    /**
     * Read by the trackPage call in onViewCreated.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return AnalyticsPageNames.feedbackScreen
    }

    override fun trackAnalyticsPageName() {
        // Page tracking is done in onViewCreated
    }
}
