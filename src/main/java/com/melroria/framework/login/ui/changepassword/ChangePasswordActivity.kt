/*
 * Hosts the change-password screen. onCreate records the start of the reset-password flow,
 * inflates a view binding and places a Compose form inside its pwdComposeView. PasswordForm owns
 * the new-password and confirmation texts and passes the new text through PasswordInputField,
 * which re-checks each PasswordRule regex and stores the count of matches as the strength.
 * PasswordForm then draws PasswordStrengthIndicator and ValidationItemUi rows from that shared
 * state. The submit button is enabled only when both texts match and every rule passes.
 * handleLoginResult turns a LoginResult into analytics plus a dashboard request, or into a dialog
 * or outage event chosen by the failure reason.
 */
package com.melroria.framework.login.ui.changepassword

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import clog.Clog
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.events.OnAppOutage
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.activityArgs
import com.melroria.framework.common.helpers.primitive
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.protocols.LoginFailureReason
import com.melroria.framework.common.protocols.LoginManager
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.ui.account.PasswordValidationService
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.theme.paragraphTextBoldStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.login.R
import com.melroria.framework.login.databinding.ChangePasswordViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    /**
     * Launch arguments, built lazily by wrapping the activity's argument bundle in CpArgs the
     * first time the property is read.
     */
    val args: CpArgs by activityArgs { CpArgs(it) }
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.resetPasswordScreen

    @Inject lateinit var loginManager: LoginManager
    private var binding: ChangePasswordViewBinding? = null
    @Inject lateinit var service: PasswordValidationService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Record the reset password flow start
        CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.resetPassword)
            .also { it.record(CommonLibraryComponent.get().analyticsContext()) }

        analyticsTrackingManager.trackPage(AnalyticsPageNames.resetPasswordScreen)

        // The binding must be inflated and set as content before the header listener and the
        // Compose content are attached, because both reach into its child views.
        binding = ChangePasswordViewBinding.inflate(layoutInflater)
        // The non-null assertions here cannot fail: binding was assigned on the line above and
        // nothing clears it in the shown code.
        setContentView(binding!!.root)
        binding!!.incHeaderView.setListener(this)
        binding!!.pwdComposeView.setContent {
            // This list is rebuilt each time the setContent lambda recomposes. PasswordForm
            // remembers the rules it maps on its first composition only, so later lists are
            // ignored.
            val passwordRules = listOf(
                Regex("[A-Z]") to "Contain an uppercase letter",
                Regex("[a-z]") to "Contain a lowercase letter",
                Regex(".{8,}") to "Contain at least 8 characters long",
                Regex("[0-9]") to "Contain a number",
                Regex("[!@#\$%^&*(),.?\":{}|<>]") to "Be different from your username and your email"
            )

            // Created once for the lifetime of the composition. It is handed to PasswordForm so
            // the same flag is shared by both input fields.
            val isPasswordError = remember { mutableStateOf(false) }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PasswordForm(passwordRules, isPasswordError = isPasswordError)
            }
        }
    }
    /**
     * The profile account record is loaded before the dashboard request is posted. If that load
     * throws, the dashboard event is never posted; the exception is logged and the generic error
     * dialog is shown instead.
     */
    private fun launchDashboard() {
        lifecycleScope.launch {
            try {
                userSession.getProfileAccountRecord()

                eventBus.post(OnRequestDashboardEvent())
            } catch (e: Exception) {
                Clog.e(e)
                showErrorDialog()
            }
        }
    }

    /**
     * On success, records flow confirmation under the reset-password flow's new name, tracks the
     * confirmation page, and requests the dashboard. A failure is routed to
     * handleLoginResultFailure. Any other LoginResult subtype is ignored.
     */
    internal fun handleLoginResult(result: LoginResult) {
        if (result is LoginResult.Success) {
            CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.resetPassword.newFlowName)
                .record(CommonLibraryComponent.get().analyticsContext())
            analyticsTrackingManager.trackPage(AnalyticsPageNames.resetPasswordConfirm)
            launchDashboard()
            return
        } else if (result is LoginResult.Failure) {
            handleLoginResultFailure(result)
        }
    }

    /**
     * Each known failure reason gets its own response. NonResidential and NoAccounts show fixed
     * string dialogs, AppOutage posts an outage event on the bus, and Unknown shows the message
     * from its content-package code. Every other reason falls back to the generic error dialog.
     */
    internal fun handleLoginResultFailure(failure: LoginResult.Failure) {
        when (val reason = failure.reason) {
            is LoginFailureReason.NonResidential -> {
                DialogHelper.showErrorDialog(this, R.string.non_residential_error)
            }

            is LoginFailureReason.NoAccounts -> {
                DialogHelper.showMessageDialog(this, R.string.no_account_error_title, R.string.no_accounts_error)
            }

            is LoginFailureReason.AppOutage -> {
                eventBus.post(OnAppOutage(this, true, true, null))
            }

            is LoginFailureReason.Unknown -> {
                DialogHelper.showErrorDialogFromContentPackage(this, reason.contentPackageMessageCode)
            }

            else -> {
                showErrorDialog()
            }
        }
    }

    /**
     * Shared fallback used by launchDashboard's catch block and by the else branch of
     * handleLoginResultFailure.
     */
    private fun showErrorDialog() {
        DialogHelper.showErrorDialog(this)
    }

    @Composable
    fun PasswordForm(
        passwordRules: List<Pair<Regex, String>> = listOf(
            Regex("[A-Z]") to "Contain an uppercase letter",
            Regex("[a-z]") to "Contain a lowercase letter",
            Regex(".{8,}") to "Contain at least 8 characters long",
            Regex("[0-9]") to "Contain a number",
            Regex("[!@#\$%^&*(),.?\":{}|<>]") to "Be different from your username and your email"
        ),
        passwordText: MutableState<String> = remember { mutableStateOf("") },
        passwordConfirmationText: MutableState<String> = remember { mutableStateOf("") },
        isPasswordError: MutableState<Boolean> = remember { mutableStateOf(false) },
        isPasswordMatch: MutableState<Boolean> = remember { mutableStateOf(false) },
        horizontalPadding: Dp = 16.dp,
    ) {
        // remember has no keys, so the rules are mapped from passwordRules once. Each
        // PasswordRule's isValid is then changed in place by the new-password field, while this
        // state object keeps the same list.
        val rules = remember {
            mutableStateOf(passwordRules.map { (regex, message) ->
                PasswordRule(regex, message)
            })
        }
        // Number of rules the new password currently satisfies. With five rules this ranges from 0
        // to 5, and it is written by the first PasswordInputField on every text change.
        val strength = remember { mutableIntStateOf(0) }
        val hasFocus = remember { mutableStateOf(false) }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    top = horizontalPadding
                )
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = "Update your password below",
                    color = colorResource(id = R.color.gray10),
                    style = paragraphTextStyle
                )
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "New Password",
                    color = colorResource(id = R.color.gray10),
                    style = paragraphTextStyle
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Only this field receives the shared strength, rules and hasFocus states, so only
                // typing in the new-password field updates the strength bar and the checklist.
                PasswordInputField(
                    hasError = isPasswordError,
                    text = passwordText,
                    strength = strength,
                    rules = rules,
                    hasFocus = hasFocus
                )
                Spacer(modifier = Modifier.height(horizontalPadding))

                // Example: "Abcdefgh" matches the uppercase, lowercase and length rules, so the
                // strength is 3 and the colour is orange. Five matches give green, and 0 to 2 give
                // red.
                val strengthColor = when (strength.intValue) {
                    5 -> colorResource(id = R.color.greenUi) // Strong
                    3, 4 -> colorResource(id = R.color.orangeDark) // Medium
                    else -> colorResource(id = R.color.darkRed) // Weak
                }.copy(alpha = .3f)

                // With five rules stepCount is 4. A level of 4 or 5 fills all four bars, so only
                // the text label tells medium from strong.
                PasswordStrengthIndicator(
                    stepCount = rules.value.count() - 1,
                    level = strength.intValue,
                    strengthColor
                )
                Spacer(modifier = Modifier.height(horizontalPadding))

                Text(
                    text = stringResource(id = R.string.tap_for_passwd_tips),
                    color = colorResource(id = R.color.gray10),
                    style = paragraphTextBoldStyle
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Only the last three rules are listed here. With the rules built in onCreate,
                // these are the length, number and special-character rules.
                rules.value.takeLast(3).forEach { rule ->
                    ValidationItemUi(rule.errorMessage, isValid = rule.isValid)
                    Spacer(modifier = Modifier.height(horizontalPadding))
                }

                Spacer(modifier = Modifier.height(horizontalPadding))

                Text(
                    text = "Confirm Password",
                    color = colorResource(id = R.color.gray10),
                    style = paragraphTextStyle
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The rules, strength and focus states are left at their defaults, so this field
                // checks its own private rule list and does not change the strength bar.
                PasswordInputField(
                    mismatch = isPasswordMatch,
                    hasError = isPasswordError,
                    text = passwordConfirmationText,
                    label = "Confirm Password"
                )
                // This runs during composition. While the confirmation text is non-empty and
                // differs from the new password, isPasswordMatch is set to true; it is passed as
                // mismatch and drives the confirmation field's error outline. An empty
                // confirmation never shows the message.
                if (passwordText.value != passwordConfirmationText.value && passwordConfirmationText.value.isNotEmpty()) {
                    isPasswordMatch.value = true
                    isPasswordError.value = false
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = "Password does not match",
                        color = colorResource(id = R.color.darkRed),
                        style = paragraphTextStyle
                    )
                } else {
                    // Clears the flag once the texts match or the confirmation is emptied, which
                    // removes the error outline again.
                    isPasswordMatch.value = false
                }

                val submitButtonText = stringResource(R.string.submit_button_text)
                // The button is enabled only when the two texts are equal, not empty, and the new
                // password satisfies every rule.
                val isOk = passwordText.value == passwordConfirmationText.value &&
                    passwordText.value.isNotEmpty() && rules.value.all { it.isValid }
                // isOk is computed when the screen is composed and is checked again inside
                // onClick. The coroutine runs in the activity's lifecycleScope, so it is cancelled
                // when the activity is destroyed.
                AppButton(
                    text = submitButtonText,
                    onClick = {
                        if (isOk) {
                            lifecycleScope.launch {
                                // The confirmation text is passed on; when isOk holds, it equals
                                // the new password.
                                submitPasswordChange(this@ChangePasswordActivity, passwordConfirmationText)
                            }
                        }
                    },
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 16.dp, bottom = 16.dp),
                    enabled = isOk,
                    type = ButtonType.PRIMARY
                )
            }
        }
    }
    /**
     * Renders the form with every default, so it has its own remembered texts and rules.
     */
    @Preview(showBackground = true)
    @Composable
    fun PasswordFormPreview() {
        PasswordForm()
    }
    /**
     * Draws one checklist row. The icon, its tint and the text colour are all switched by isValid
     * alone. The colour defaults are read from resources, so they resolve in the calling
     * composition.
     */
    @Composable
    fun ValidationItemUi(
        text: String = "Your password requirements must:",
        isValid: Boolean = false,
        iconActive: Int = R.drawable.inline_password_green,
        iconInactive: Int = R.drawable.inline_password_grey,
        colorActive: Color = colorResource(id = R.color.greenUi),
        colorInactive: Color = colorResource(id = R.color.gray8),
        textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
        iconSize: Dp = 24.dp,
        spaceBetween: Dp = 8.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(
                painter = painterResource(if (isValid) iconActive else iconInactive),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = if (isValid) colorActive else colorInactive
            )
            Spacer(modifier = Modifier.width(spaceBetween))
            Text(
                text = text,
                color = if (isValid) colorActive else colorInactive,
                style = textStyle
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun ValidationFeedbackItemUiPreview() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ValidationItemUi(
                text = "Contain at least 8 characters",
                isValid = false,
            )
            Spacer(modifier = Modifier.height(8.dp))
            ValidationItemUi(
                text = "Contain a number",
                isValid = true,
            )
        }
    }
    /**
     * level counts the passed rules. The label thresholds (5 strong, 3–4 medium, otherwise weak)
     * match the colours PasswordForm chooses.
     */
    @Composable
    fun PasswordStrengthIndicator(
        stepCount: Int = 4,
        level: Int,
        strengthColor: Color = colorResource(id = R.color.gray5),
        filledAlpha: Float = 0.3f,
        height: Dp = 8.dp,
        spacing: Dp = 4.dp,
        cornerRadius: Dp = 2.dp
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            // Each bar's alpha is set here, replacing any alpha already on strengthColor: bars
            // with an index below level are fully opaque and the rest use filledAlpha. Example:
            // level 2 with 4 steps makes bars 0 and 1 solid and bars 2 and 3 faint.
            repeat(stepCount) { index ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(height)
                        .background(
                            strengthColor.copy(alpha = if (index < level) 1f else filledAlpha),
                            RoundedCornerShape(cornerRadius)
                        )
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The label depends only on level, not on stepCount, so it stays consistent however many
        // bars are drawn.
        val strength: String = when (level) {
            5 -> stringResource(id = R.string.password_strength_strong)
            3, 4 -> stringResource(id = R.string.password_strength_medium)
            else -> stringResource(id = R.string.password_strength_weak)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // Aligned to the end of a full-width box, so the label sits under the right edge
                // of the bar row.
                Text(
                    text = "Password strength: $strength",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = colorResource(id = R.color.gray10),
                    style = paragraphTextStyle,
                    textAlign = TextAlign.End
                )
            }

        }
    }

    /**
     * Shows the default four steps at level 2, which gives two solid gray bars and the "weak"
     * label.
     */
    @Preview(showBackground = true)
    @Composable
    fun PasswordStrengthIndicatorPreview() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            PasswordStrengthIndicator(
                level = 2
            )
        }
    }

    /**
     * isValid is a var and is mutated directly by PasswordInputField. A change to it alone does
     * not trigger recomposition; new values are seen when writes to the text or strength state
     * cause a redraw.
     */
    data class PasswordRule(val regex: Regex, val errorMessage: String, var isValid: Boolean = false) {
        companion object {
            /**
             * The list is remembered at the call site, so each field that relies on this default
             * gets its own separate rule list and validity flags.
             */
            @Composable
            fun defaultPasswordRules(): MutableState<List<PasswordRule>> = remember {
                mutableStateOf(
                    listOf(
                        PasswordRule(Regex("[A-Z]"), "Contain an uppercase letter"),
                        PasswordRule(Regex("[a-z]"), "Contain a lowercase letter"),
                        PasswordRule(Regex(".{8,}"), "Contain at least 8 characters long"),
                        PasswordRule(Regex("[0-9]"), "Contain a number"),
                        PasswordRule(Regex("[!@#\$%^&*(),.?\":{}|<>]"), "Be different from your username and email")
                    )
                )
            }
        }
    }

    @Composable
    fun PasswordInputField(
        mismatch: MutableState<Boolean> = remember { mutableStateOf(false) },
        hasError: MutableState<Boolean> = remember { mutableStateOf(false) },
        text: MutableState<String> = remember { mutableStateOf("") },
        label: String = "Enter your password",
        strength: MutableState<Int> = remember { mutableIntStateOf(0) },
        rules: MutableState<List<PasswordRule>> = PasswordRule.defaultPasswordRules(),
        hasFocus: MutableState<Boolean> = remember { mutableStateOf(false) },
        iconShowResId: Int = R.drawable.ic_password_shown,
        iconHideResId: Int = R.drawable.ic_password_hide,
        cardShape: Shape = RoundedCornerShape(4.dp)
    ) {
        // Local to each field instance, so the two password fields toggle visibility
        // independently. The toggle resets whenever the field leaves composition.
        val isPasswordVisible = remember { mutableStateOf(false) }
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = cardShape
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // onValueChange updates the text first, then re-evaluates every rule with
                // containsMatchIn, which matches anywhere in the text. For example, "ab1" passes
                // the lowercase and number rules, and ".{8,}" passes once any eight characters are
                // present. The strength is then set to the number of passing rules.
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { newText ->
                        text.value = newText
                        rules.value.forEach { rule ->
                            rule.isValid = rule.regex.containsMatchIn(newText)
                        }
                        strength.value = rules.value.count { it.isValid }
                    },
                    label = { Text(label) },
                    isError = mismatch.value,
                    visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                            // The icon reflects the current state: the "shown" drawable while the
                            // text is visible, and the "hide" drawable while it is masked.
                            Icon(
                                painter = painterResource(id = if (isPasswordVisible.value) iconShowResId else iconHideResId),
                                contentDescription = null
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            hasFocus.value = focusState.isFocused
                        }
                )

                // The full checklist appears only while this field has focus. For the new-password
                // field, this focus state is the hasFocus shared from PasswordForm.
                if (hasFocus.value) {
                    rules.value.forEach { rule ->
                        ValidationItemUi(text = rule.errorMessage, isValid = rule.isValid)
                    }
                }
            }
        }
    }

    /**
     * Uses every default, so the field runs on its own remembered text and default rules.
     */
    @Preview(showBackground = true)
    @Composable
    fun PasswordInputFieldPreview() {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
            PasswordInputField()
        }
    }

    /**
     * Each property reads and writes a primitive entry in the wrapped bundle and returns an empty
     * string when the key is absent. An empty Bundle is the default when none is supplied.
     */
    class CpArgs(bundle: Bundle = Bundle()) : BundleArgsHolder<CpArgs>(bundle) {
        var currentPassword: String by bundleArgs.primitive("")
        var changePasswordId: String by bundleArgs.primitive("")
        var username: String by bundleArgs.primitive("")
    }
}
