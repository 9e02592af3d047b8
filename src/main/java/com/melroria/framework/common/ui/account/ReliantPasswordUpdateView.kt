/*
 * Custom view with current-password and new-password fields that checks the new password against
 * the injected PasswordValidationService and draws one requirement row per rule. Edits in either
 * field go through afterTextChanged into validatePassword, which rebuilds the rows and reports the
 * pair to onChangeListener. Setting currentUsername or currentEmail also revalidates, since rules
 * may compare against them.
 */
package com.melroria.framework.common.ui.account

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.melroria.framework.common.R
import com.melroria.framework.common.databinding.ViewReliantResetPasswordValidationBinding
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseViewDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class ReliantPasswordUpdateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_ReliantPasswordUpdateView(context, attrs, defStyle) {

    interface OnChangeListener {
        fun onPasswordChanged(newPassword: String, oldPassword: String, isValid: Boolean)
    }

    @Inject
    lateinit var service: PasswordValidationService

    private val binding =
        ViewReliantResetPasswordValidationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Trimming with it <= ' ' drops leading and trailing spaces and control characters, so
     * comparisons and validation ignore edge whitespace.
     */
    private val currentPassword: String
        get() = binding.reliantEtOldPasswd.text.toString().trim { it <= ' ' }
    private val newPassword: String
        get() = binding.reliantEtPasswd.text.toString().trim { it <= ' ' }

    var onChangeListener: OnChangeListener? = null
    var currentUsername: String by Delegates.observable("") { _, _, _ ->
        validatePassword(false)
    }
    var currentEmail: String by Delegates.observable("") { _, _, _ ->
        validatePassword(false)
    }
    /**
     * Starts true and is only ever set to false, once the new-password field first holds non-blank
     * text; until then every row stays grey.
     */
    private var untouched = true

    init {
        BaseViewDelegate.init(this, attrs, defStyle, binding)
        initializeView()
    }

    private fun initializeView() {
        binding.reliantEtOldPasswd.addTextChangedListener(afterTextChanged = ::afterTextChanged)
        binding.reliantEtPasswd.addTextChangedListener(afterTextChanged = ::afterTextChanged)
        setupAndValidateRequirements()
    }

    @JvmOverloads
    fun validatePassword(showErrorPopup: Boolean = false): PasswordValidationResults {
        val requirements = setupAndValidateRequirements()
        val showCustomErrorPopup = if (showErrorPopup && untouched) {
            DialogHelper.showErrorDialog(baseActivity, R.string.invalid_passwd)
            true
        } else {
            false
        }
        if (showErrorPopup && showCustomErrorPopup.not() && requirements.isValid.not()) {
            requirements.displayErrorMessagePopup(this.baseActivity)
        }
        onChangeListener?.onPasswordChanged(
            newPassword,
            currentPassword,
            requirements.isValid && (newPassword != currentPassword)
        )
        return requirements
    }

    /**
     * Clears the container and inflates one row per result on every call, so the rows follow the
     * latest result list in order.
     */
    private fun setupAndValidateRequirements(): PasswordValidationResults {
        val passwordValidationResults = service.validatePassword(newPassword, currentUsername, currentEmail)
        binding.validationRequirements.removeAllViews()
        for (result in passwordValidationResults.requirementResults) {
            val tv = LayoutInflater.from(context).inflate(
                R.layout.view_password_validation_requirement_item, binding.validationRequirements, false
            ) as TextView
            val grey = R.drawable.inline_password_grey
            val green = R.drawable.inline_password_green
            val drawable = if (untouched) grey else if(result.isValid)  green else grey
            tv.setText(result.requirement.inlineDescription)
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
            binding.validationRequirements.addView(tv)
        }

        return passwordValidationResults
    }

    /**
     * Both fields share this listener. If the new password contains a space, the edited text
     * without spaces is written into the new-password field, which fires this listener again to
     * validate. "ab c1" becomes "abc1" with the cursor at the end.
     */
    private fun afterTextChanged(s: Editable?) {
        if(newPassword.isBlank().not()) untouched = false
        if (binding.reliantEtPasswd.text?.contains(" ") == true) {
            val newText = s.toString().replace(" ", "")
            binding.reliantEtPasswd.apply {
                setText(newText)
                setSelection(this.text?.length ?: 0)
            }
        } else {
            validatePassword()
            // The hint is hidden on each pass and shown again only while both passwords are equal
            // and non-empty.
            binding.reliantTilOldPasswdHint.visibility = View.GONE
            //validation will only occur for not empty current and new password
            if ((newPassword == currentPassword) && (currentPassword.isNotEmpty())) {
                setCurrentPasswordHint(context.getString(R.string.reliant_password_match_hint))
            }
        }
    }

    fun setCurrentPasswordHint(errorHint: String) {
        binding.reliantTilOldPasswdHint.setText(errorHint)
        binding.reliantTilOldPasswdHint.visibility = View.VISIBLE
    }
}
