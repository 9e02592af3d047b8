/*
 * A custom layout that checks a password as it is typed against rules from an injected service and
 * draws one icon-marked line per rule. Each edit to the password or confirmation field, and each
 * change to the username or email, reruns validatePassword. That method rebuilds the rule list,
 * adds a mismatch rule when confirmation is shown, can show an error dialog, and reports the
 * outcome to onChangeListener. The untouched flag is shared state: until a non-blank password is
 * entered, it keeps every rule icon grey and switches the popup to a generic message.
 */
package com.melroria.framework.common.ui.account

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.common.R
import com.melroria.framework.common.databinding.ViewPasswordValidationBinding
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseViewDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class PasswordValidationView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_PasswordValidationView(context, attrs, defStyleAttr), TextWatcher {
    // Called after every validation run, including silent runs from typing or from username and
    // email changes, not only on explicit submission.
    interface OnChangeListener {
        fun onPasswordChanged(newPassword: String, isValid: Boolean)
    }

    @Inject lateinit var service: PasswordValidationService

    private val binding: ViewPasswordValidationBinding
    // Overwritten in init from the styled attribute, which defaults to true when the attribute is
    // absent.
    private var includeConfirmation: Boolean = false
    var onChangeListener: OnChangeListener? = null
    // Cleared once the trimmed password is non-blank and never set back to true, so clearing the
    // field later keeps the touched styling.
    private var untouched: Boolean = true
    // The service also receives these values, so assigning either one reruns validation with no
    // popup; the initial empty value does not fire the callback.
    var currentUsername by Delegates.observable("") { _, _, _ -> this.validatePassword(false) }
    var currentEmail by Delegates.observable("") { _, _, _ -> this.validatePassword(false) }

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = ViewPasswordValidationBinding.inflate(inflater, this, true)

        BaseViewDelegate.init(this, attrs, defStyleAttr, binding, R.styleable.PasswordValidationView) {
            includeConfirmation = getBoolean(R.styleable.PasswordValidationView_includeConfirmation, true)
        }

        this.initializeView()
    }

    // Trimming drops every character up to and including a space from both ends, so "  abc\t"
    // compares as "abc".
    private val confirmPassword: String
        get() = this.binding.etConfirmPasswd.input.trim { it <= ' ' }.toString()

    val newPassword: String
        get() = this.binding.etPasswd.input.trim { it <= ' ' }.toString()

    private fun initializeView() {
        // Hiding the confirmation field also switches off the mismatch rule in validatePassword.
        this.binding.etConfirmPasswd.visibility = if (this.includeConfirmation) View.VISIBLE else View.GONE

        // Both fields share this view as their watcher, so an edit in either one triggers
        // afterTextChanged.
        this.binding.etPasswd.addTextChangedListener(this)
        this.binding.etConfirmPasswd.addTextChangedListener(this)

        setupAndValidateRequirements()
    }

    @JvmOverloads
    fun validatePassword(showErrorPopup: Boolean = false): PasswordValidationResults {
        var results = setupAndValidateRequirements()

        // Password mismatch is an additional rule
        if (this.includeConfirmation && newPassword != confirmPassword) {
            // This entry exists only in the returned results, because the inline list was drawn
            // before it was added.
            val mismatch = ValidationRequirement(0, R.string.passwd_mismatch) { false }
            results = results.copy(requirementResults = results.requirementResults + PasswordValidationRequirementResult(mismatch, false))
        }

        var hasShownError = false

        // If the user has not entered a password yet, show the generic invalid password error
        if (showErrorPopup && this.untouched) {
            hasShownError = true
            DialogHelper.showErrorDialog(UIUtils.getActivity(this), R.string.invalid_passwd)
        }

        // If an error has not already been shown (i.e. the untouched one), show the error popup for the results
        // Do nothing if the popup is not requested
        // Do nothing if an error has been shown
        // Do nothing if the password was successfully validated
        if(showErrorPopup && !hasShownError && !results.isValid) {
            results.displayErrorMessagePopup(UIUtils.getActivity(this))
        }

        // Fires on every call, silent ones included, with the trimmed password.
        this.onChangeListener?.onPasswordChanged(newPassword, results.isValid)

        return results
    }

    private fun setupAndValidateRequirements(): PasswordValidationResults {

        // Each call removes and re-inflates all rule views, so the inline list always matches the
        // latest service result.
        val results = service.validatePassword(newPassword, currentUsername, currentEmail)
        this.binding.validationRequirements.removeAllViews()
        results.requirementResults.forEach { result ->

            val view = LayoutInflater.from(context).inflate(R.layout.view_password_validation_requirement_item, this@PasswordValidationView.binding.validationRequirements, false) as TextView

            // Green appears only after the user has typed and the rule passes; failing rules, and
            // every rule before the first input, stay grey.
            val drawableId = when {
                untouched -> R.drawable.inline_password_grey
                result.isValid -> R.drawable.inline_password_green
                else -> R.drawable.inline_password_grey
            }

            view.setText(result.requirement.inlineDescription)
            view.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)

            this.binding.validationRequirements.addView(view)
        }

        return results
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NO-OP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // NO-OP
    }

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only input does not count as touched, because newPassword is trimmed.
        if (newPassword.isNotBlank()) {
            this.untouched = false
        }

        // Runs for edits in either field, so changing the confirmation also refreshes the mismatch
        // check.
        this.validatePassword(false)
    }
}
