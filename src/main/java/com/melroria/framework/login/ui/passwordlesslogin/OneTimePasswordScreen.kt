/*
 * Renders the one-time-code step of passwordless login and drives it from a
 * PasswordLessLoginViewModel. The view model supplies the request result, the seconds left and the
 * last rejected code. The screen keeps the typed digits, the resend flag and the expiry-driven
 * messages in local state. A successful code request or a "send again" tap starts the countdown,
 * and the countdown's expiry callback marks the code expired. The info bar, box borders, error
 * text and login button all follow from the typed code, the rejected code and the expiry flag, and
 * analytics records the page view, errors and resend taps.
 */
package com.melroria.framework.login.ui.passwordlesslogin

import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.paragraphTextMediumStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.H5
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.localCustomPaddings
import com.melroria.framework.login.R
import com.melroria.shared.demandresponse.core.theme.widgets.ClickableText

/**
 * Lays out the whole step in order: heading, info bar, code boxes, error line, resend link and
 * login button. The email passed in is shown in the text, sent again on resend and used on login.
 */
@Composable
fun OneTimePasswordScreen(
    email : String,
    viewModel: PasswordLessLoginViewModel,
    analyticsTrackingManager : AnalyticsTrackingManager
) {
    // Holds only digits, at most six, because OtpTextField filters input before calling back.
    var otp by remember { mutableStateOf("") }
    // Once set by a resend tap it stays true for this composition, and it only switches the info
    // bar wording.
    var isResent by remember { mutableStateOf(false)   }
    val padding = localCustomPaddings.current
    val  otpRequestSuccessState by viewModel.otpRequestSuccessState.collectAsStateWithLifecycle()
    val otpSecondsLeft by viewModel.otpSecondsLeft.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.gray1))
            .padding(padding.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H5(
            text = stringResource(R.string.enter_otp),
            modifier = Modifier.fillMaxWidth(),
            style  = typography.h5
        )
        Paragraph(
            text = stringResource(R.string.otp_sent_to, email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding.medium)
        )

        // Keyed on the request result, so it reruns each time that value changes. It starts a
        // countdown only for a true result while the code is not already expired.
        LaunchedEffect(otpRequestSuccessState) {
            if (otpRequestSuccessState == true && !viewModel.isOtpExpired) {
                countDownTimer(viewModel, analyticsTrackingManager)
            }
        }

        OtpInfoBar(modifier = Modifier.padding(top= padding.xlarge, bottom = padding.xlarge),
            message = buildOtpValidityText(otpSecondsLeft, isResent, viewModel.isOtpExpired),
                isOtpExpired =  viewModel.isOtpExpired
            )

        Paragraph(
            text = stringResource(R.string.digit_verification_code),
            modifier = Modifier.padding(bottom = padding.medium))

        val otpStatePasswordLess by viewModel.otpState.collectAsStateWithLifecycle()

        // The server checks the code; otpState holds the one it turned down.
        val isOtpIncorrect = otp.length == 6 && otp == otpStatePasswordLess

        // The completion flag from the callback is ignored; the login button checks the length
        // itself.
        OtpTextField(
            otpText = otp,
            onOtpTextChange = { value, otpInputFilled ->
                otp = value
            },
            isError = isOtpIncorrect || viewModel.isOtpExpired
        )


        // When the code is expired, the expired message wins either way. An empty string means no
        // error, and the login button depends on that. Example: the typed code "482913" equals the
        // rejected code and is not expired, so the result is otp_not_correct and the button stays
        // disabled.
        val errorMessage = if (isOtpIncorrect) {
            if (viewModel.isOtpExpired) {
                stringResource(R.string.otp_expired)
            } else {
                stringResource(R.string.otp_not_correct)
            }
        } else {
            if (viewModel.isOtpExpired) {
                stringResource(R.string.otp_expired)
            } else {
                ""
            }
        }

        // Keyed on isOtpIncorrect, so an error is logged once each time a full typed code turns
        // into the rejected one, not on every recomposition.
        LaunchedEffect(isOtpIncorrect) {
            if (isOtpIncorrect && !viewModel.isOtpExpired) {
                analyticsTrackingManager.trackError("", "One-time code is not correct", false)
            }
        }

        // After the field is cleared, the next composition sees isOtpIncorrect as false, so only
        // the expired message remains.
        if (viewModel.isOtpExpired && isOtpIncorrect) {
            otp = ""
        }

        Paragraph(
            text = errorMessage,
            modifier = Modifier
                .padding(top = padding.small),
            color = colorResource(R.color.interfaceUi))

        // The annotation covers the space and the "send again" text but not the lead-in, so only
        // the styled part reacts to taps.
        val sendAgain = buildAnnotatedString {
            append(stringResource(R.string.not_received_otp))
            pushStringAnnotation(tag = "SEND_AGAIN", annotation = "send_again")
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.cyanUi)
                )
            ) {
                append(" ") // Add space for separation
                append(stringResource(R.string.send_again))
            }
            pop()
        }

        ClickableText(
            text = sendAgain,
            style = paragraphTextMediumStyle.copy(color = colorResource(R.color.gray8)),
            modifier = Modifier
                .padding(start = padding.huge, top = padding.small, end = padding.huge)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            onClick = { offset ->
                sendAgain.getStringAnnotations(tag = "SEND_AGAIN", start = offset, end = offset)
                    .firstOrNull()?.let {
                        // A new code is requested, the field is cleared and the expired flag is
                        // reset before the countdown restarts. The countdown's expiry callback can
                        // then set the flag again for the new code.
                        viewModel.startPasswordLessLogin(email)
                        otp = "" // Reset the OTP field for resending OTP
                        if (viewModel.isOtpExpired) {
                            viewModel.isOtpExpired = false
                        }
                        isResent = true
                        countDownTimer(viewModel, analyticsTrackingManager)
                        clickActionDescAnalytics()
                    }
            }
        )

        // Enabled only with all six digits and no error message, so an expired or already rejected
        // code cannot be submitted.
        AppButton(
            text = stringResource(R.string.login),
            onClick = {
               viewModel.passwordLessLogin(email , otp)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding.xlarge),
            enabled = (otp.length == 6 && errorMessage.isEmpty() ),
            type = ButtonType.PRIMARY )

        // Track the page view once when the screen is shown
        LaunchedEffect(Unit) {
           analyticsTrackingManager.trackPage(page = AnalyticsPageNames.reliantLoginPasswordlessCode)
        }

    }
}

/**
 * Shared by the request-success effect and the resend tap. The callback given to the countdown
 * marks the code expired and records an error event.
 */
private fun countDownTimer(viewModel: PasswordLessLoginViewModel, analyticsTrackingManager: AnalyticsTrackingManager) {
    viewModel.startOtpCountdown(PasswordLessLoginViewModel.OTP_COUNTDOWN_SECONDS) {
        viewModel.isOtpExpired = true
        analyticsTrackingManager.trackError("", "One-time code has expired", false)

    }
}

/**
 * Stateless: the caller owns the text and must store the filtered value passed back, otherwise
 * nothing appears in the boxes.
 */
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    onOtpTextChange: (String, Boolean) -> Unit,
    isError : Boolean = false
) {

    // Runs once, for the first composition's text. Later overlong values are kept out by
    // onValueChange instead.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }
    BasicTextField(
        modifier = modifier.fillMaxWidth(),
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = {

            // Filter out any non-digit characters from the new text
            val filteredText = it.text.filter { char -> char.isDigit() }
            if (filteredText.length <= otpCount) {
                // The input is passed back only when the filtered digits fit. A paste of eight
                // digits into a six-box field is dropped whole, not cut short. The Boolean is true
                // exactly when every box is filled.
                onOtpTextChange.invoke(filteredText, filteredText.length == otpCount)
            }

        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // One box per position draws the digits; the field's own inner text is not placed
                // in the row.
                repeat(otpCount) { index ->
                    CharView(
                        index = index,
                        text = otpText,
                        isError = isError,
                        otpCount = otpCount
                    )
                }
            }
        }
    )
}


@Composable
private fun CharView(
    index: Int,
    text: String,
    isError : Boolean = false,
    otpCount : Int
) {
    // Marks the box of the last digit entered while the code is incomplete. Example with six
    // boxes: "123" marks index 2, while "" and "123456" mark none.
    val isFocused = text.isNotEmpty() && index == text.length-1 && text.length < otpCount
    // Positions past the typed length show an empty box.
    val char = when {
        index < text.length -> text[index].toString()
        else -> ""

    }
    Box(
        modifier = Modifier
            .width(50.5.dp)
            .height(60.dp)
            .border(
                width = 1.dp,
                color =  when {
                    // The error colour takes priority over the focus colour, so an expired or
                    // rejected code outlines every box.
                    isError -> colorResource(R.color.interfaceUi)
                    isFocused -> colorResource(R.color.cyanUi)
                    else -> colorResource(R.color.gray6)
                },
                shape = RoundedCornerShape(8.dp)
            )
            .padding(2.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        contentAlignment = Alignment.Center
    ) {
        Paragraph(
            text = char,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Expiry switches both the background colour and the icon together; the message is shown as given.
 */
@Composable
fun OtpInfoBar(
    modifier: Modifier = Modifier,
    message: String = "",
    isOtpExpired: Boolean
) {

    val backgroundColor = if (isOtpExpired) {
        colorResource(R.color.pastelOrange)
    } else {
        colorResource(R.color.cyanPastel)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(
                id = if (isOtpExpired) R.drawable.ic_info_yellow else R.drawable.ic_info_blue
            ),
            contentDescription = "Info"
        )
        Spacer(modifier = Modifier.width(8.dp))
        Paragraph(
            text = message
            )
    }
}

/**
 * Splits the seconds into minutes and zero-padded seconds. Example: 125 gives "2:05 minutes". A
 * resent code keeps the "another one-time code" wording unless it has run out, and the expired
 * text appears only with no seconds left and the expired flag set. With neither condition true,
 * the text reads "valid for 0:00 minutes".
 */
private fun buildOtpValidityText(
    otpSecondsLeft: Int,
    isResent: Boolean = false,
    otpExpired: Boolean
): String {
    val minutes = otpSecondsLeft / 60
    val seconds = otpSecondsLeft % 60
    val secondsFormatted = seconds.toString().padStart(2, '0')
    val timeComponent = "$minutes:$secondsFormatted minutes"

    return when {
        isResent && otpSecondsLeft > 0 -> {
            "Another one-time code has been sent. One-time code is valid for $timeComponent"
        }

        isResent && otpExpired -> {
            "One-time code has expired. Use the link below to send a new one-time code"
        }
        isResent -> {
            "Another one-time code has been sent. One-time code is valid for $timeComponent"
        }

        otpSecondsLeft > 0 -> {
            "One-time code is valid for $timeComponent"
        }

        otpExpired -> {
            "One-time code has expired. Use the link below to send a new one-time code"
        }
        else -> {
            "One-time code is valid for $timeComponent"
        }
    }
}

/**
 * Builds a link-click description for the "Send Again" call to action on the passwordless code
 * page. It records the event with the analytics context taken from CommonLibraryComponent.
 */
private fun clickActionDescAnalytics() {
    val clickActionDescription =  ClickActionDescription(
        pageTitle = AnalyticsPageNames.reliantLoginPasswordlessCode.newPageName,
        clickType = ClickType.Link,
        clickInteractionType = ClickInteractionType.ClickAction,
        cta = "Send Again"
    )

    CommonAnalyticsEvents
        .clickAction(
            clickActionDescription = clickActionDescription
        )
        .record(CommonLibraryComponent.get().analyticsContext())

}

@Composable
fun OneTimePasswordScreenPreview() {
}
