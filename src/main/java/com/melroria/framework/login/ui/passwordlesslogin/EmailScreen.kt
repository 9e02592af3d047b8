/*
 * Builds the first step of passwordless login: the user types an email, which is checked locally
 * on each keystroke and, once valid, can be submitted to
 * PasswordLessLoginViewModel.startPasswordLessLogin. The screen reads view-model state to show a
 * message naming a rejected email. It also watches the view model's navigation event to move on to
 * the one-time-code route. A page-view analytics event is sent when the screen enters composition.
 */
package com.melroria.framework.login.ui.passwordlesslogin

import analytics.events.AnalyticsPageNames

import android.util.Patterns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.H5
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import com.melroria.framework.login.R as LoginR
import com.melroria.framework.login.ui.navigation.LoginNavItem

/**
 * Keeps the typed email and its validity as local state. The view model owns submission, the
 * unauthorized-email flag and the navigation event, and the caller's NavHostController must host
 * the LoginNavItem routes.
 */
@Composable
fun EmailEntryScreen(
    navController: NavHostController,
    viewModel: PasswordLessLoginViewModel,
    analyticsTrackingManager: AnalyticsTrackingManager?
) {
    // Held with remember rather than rememberSaveable, so the text survives recomposition but not
    // configuration changes; emailValid starts false, which keeps the button disabled until a
    // valid edit.
    var email by remember { mutableStateOf("") }
    var emailValid by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val dimensions = LocalCustomPaddings.current
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = colorResource(id = R.color.gray10),
        unfocusedTextColor = colorResource(id = R.color.gray10),
        focusedContainerColor = colorResource(id = R.color.gray1),
        unfocusedContainerColor = colorResource(id = R.color.gray1),
        cursorColor = colorResource(id = R.color.gray10),
        focusedBorderColor = colorResource(id = R.color.gray5),
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.gray1))
            .padding(dimensions.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H5(
            text = stringResource(id = R.string.enter_email_for_one_time_code),
            modifier = Modifier.fillMaxWidth(),
            style = typography.h5
        )
        Paragraph(
            text = stringResource(id = R.string.verify_email_for_one_time_code),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.medium, bottom = dimensions.xlarge)
        )
        OutlinedTextField(
            value = email,
            onValueChange = { value ->
                email = value
                emailValid = isValidEmail(email)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = paragraphTextStyle,
            placeholder = { Text(text = "Email") },
            shape = RoundedCornerShape(size = dimensions.medium),
            colors = textFieldColors
        )

        // The formatted message with submittedEmail appears only while the view model flags the
        // submission as unauthorized; otherwise the text is empty but the paragraph's top padding
        // still takes space.
        Paragraph(
            text = if (viewModel.isUnAuthorizedEmail) stringResource(
                id = R.string.associated_email_text,
                viewModel.submittedEmail
            ) else "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.small),
            color = BrandColors.gray8
        )

        val totalPadding = LocalCustomPaddings.current

        val navigationEvent by viewModel.navigationEvent.collectAsStateWithLifecycle()
        // This check runs during composition whenever the collected event equals "OtpScreen". The
        // button only calls startPasswordLessLogin, so moving on depends on the view model
        // emitting this value.
        if (navigationEvent == "OtpScreen") {
            navController.navigate(LoginNavItem.OneTimeCode.route)
            viewModel.clearNavigationEvent()
        }

        // Submits the email text exactly as typed, with no trimming, and only while emailValid is
        // true.
        AppButton(
            text = stringResource(id = LoginR.string.continue_),
            onClick = { viewModel.startPasswordLessLogin(email) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = totalPadding.xlarge),
            enabled = emailValid,
            type = ButtonType.PRIMARY
        )

        // Keyed on Unit, so tracking runs once per entry into composition rather than on every
        // recomposition; a null manager skips it.
        LaunchedEffect(Unit) {
            analyticsTrackingManager?.trackPage(AnalyticsPageNames.reliantLoginPasswordlessEmail)
        }
    }
}

fun isValidEmail(email: CharSequence?): Boolean {
    return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

@Preview(
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=landscape",
    showSystemUi = true
)
@Composable
fun PreviewEmailEntryScreen() {
}
