/*
 * Builds the Compose screen where a user reviews their account details and authorizes average
 * billing enrollment. AmbSignUpScreen collects the view model's state flow and reports one of two
 * analytics page names, depending on whether the billing type is retro. It then places a header
 * above the content. The content stacks the read-only account review under a bottom panel holding
 * an authorization checkbox and a submit button. The checkbox's local state enables the button and
 * is also forwarded to the view model, and a submit click calls the view model only while the box
 * is checked.
 */
package com.melroria.framework.billing.ui.amb.screen

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.billing.R
import com.melroria.framework.billing.ui.amb.AmbViewModel
import com.melroria.framework.billing.ui.amb.AmbViewModel.AmbDataUiState
import com.melroria.framework.billing.ui.amb.AmbViewModel.State
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.theme.paragraphTextMediumStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import com.melroria.framework.common.ui.utils.UIUtils
import kotlinx.coroutines.rx2.await

@Composable
fun AmbSignUpScreen(
    ambViewModel: AmbViewModel,
    onAmbExit: () -> Unit,
    analyticsTrackingManager: AnalyticsTrackingManager?,
) {
    // collectAsState turns the view model's state flow into Compose state, so each new emission
    // recomposes this function and re-runs the tracking call below.
    val eventsState by ambViewModel.ambStateFlow.collectAsState()

    // Called directly in the composable body rather than inside an effect, so it runs on every
    // composition of AmbSignUpScreen, including each one caused by a new state emission.
    trackAnalyticsPageName(eventsState, analyticsTrackingManager)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Screen header with back navigation
        PageHeader(
            titleRes = R.string.average_billing_title,
            onBackClick = { onAmbExit() }
        )

        AmbSignUpComposeContent(ambViewModel)
    }
}

/**
 * Picks one of two page names from the billing type and hands it to the tracker. Precondition: the
 * state must be AmbDataUiState.Success, because the unchecked cast throws ClassCastException for
 * any other subtype. With a null manager nothing is tracked. Example: ambType.isRetro true tracks
 * retroAverageBillingVerifcationScreen, and false tracks averageBillingScreenVerification.
 */
fun trackAnalyticsPageName(
    eventsState: AmbDataUiState<State>,
    analyticsTrackingManager: AnalyticsTrackingManager?,
) {
    if ((eventsState as AmbDataUiState.Success)
            .result
            .ambInfo.ambType
            .isRetro
    ) {
        analyticsTrackingManager?.trackPage(AnalyticsPageNames.retroAverageBillingVerifcationScreen)
    } else {
        analyticsTrackingManager?.trackPage(AnalyticsPageNames.averageBillingScreenVerification)
    }
}


@Composable
private fun AmbSignUpComposeContent(model: AmbViewModel) {
    val padding = LocalCustomPaddings.current
    // Resolved here in composable scope because the drawBehind lambda below is not composable and
    // cannot call colorResource itself.
    val borderColor = colorResource(id = R.color.gray5)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AmbSignupScreen()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(BrandColors.gray1)
                .drawBehind {
                    // Draws a line along the top edge, from x 0 to the full width at y 0, with a
                    // width of 1dp converted to pixels. This forms the panel's top border, and the
                    // padding(1.dp) that follows keeps the content from covering it.
                    drawLine(
                        color = borderColor,
                        start = Offset(x = 0f, y = 0f),
                        end = Offset(x = size.width, y = 0f),
                        strokeWidth = 1.dp.toPx()
                    )
                }
                .padding(1.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier.padding(padding.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The checkbox value lives only in this remembered state. It starts unchecked on
                // every new composition and is not read back from the view model.
                val state = remember { mutableStateOf(false) }
                Text(
                    modifier = Modifier.padding(horizontal = padding.medium),
                    text = stringResource(R.string.enrollment_authorization),
                    color = BrandColors.gray10,
                    style = typography.h4
                )
                Spacer(
                    modifier = Modifier
                        .height(padding.medium)
                )
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .wrapContentHeight()
                        .padding(horizontal = padding.medium, vertical = padding.medium),
                    shape = RoundedCornerShape(padding.small),
                    colors = CardDefaults.cardColors(
                        containerColor = colorResource(id = R.color.gray1),
                    ),
                    border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.gray6))
                ) {
                    Row(
                        modifier = Modifier.padding(padding.medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Writes the new value to local state first and then reports that same
                        // value to the view model, so the button and the view model agree on the
                        // checked flag.
                        Checkbox(
                            checked = state.value,
                            onCheckedChange = {
                                state.value = it
                                model.checkboxClicked(state.value)
                            },
                            colors = CheckboxDefaults.colors(BrandColors.gray8)
                        )
                        Paragraph(
                            text = stringResource(id = R.string.authorizeAMB),
                            style = paragraphTextStyle,

                            )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .height(padding.medium)
                )
                // enabled mirrors the checkbox, and onClick repeats the check, so
                // signupButtonClicked runs only while the authorization box is checked.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = padding.large),
                    type = ButtonType.PRIMARY,
                    text = stringResource(id = R.string.submit_button_text),
                    enabled = state.value,
                    onClick = {
                        if (state.value) {
                            model.signupButtonClicked()
                        }
                    },
                )
                Spacer(
                    modifier = Modifier
                        .height(padding.medium)
                )
            }
        }
    }
}

@Composable
fun AmbSignupScreen() {
    // Each value sits in its own remembered state, so the assignments made in the effect below
    // trigger a recomposition with the loaded text.
    val accountId = remember { mutableStateOf("") }
    val accountName = remember { mutableStateOf("") }
    val emailAddress = remember { mutableStateOf("") }
    val serviceAddressLine1 = remember { mutableStateOf("") }
    val serviceAddressLine2 = remember { mutableStateOf("") }
    val padding = LocalCustomPaddings.current
    val context = LocalContext.current

    // Load the account details shown for review from the user session
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time this composable enters composition. The cast
        // requires that the activity found from the context be a BaseActivity, and it throws
        // otherwise. await suspends until the Rx Single emits, and an error from the Single is
        // thrown inside the effect's coroutine, so the fields stay empty.
        val record = (UIUtils.getActivity(context) as BaseActivity)
            .userSession
            .profileAccountRecordSingle
            .await()
        // The account number is built from the contract account id, passed through
        // DataHelper.removeLeadingZeros, then a hyphen, then the trimmed check digit. Example: a
        // check digit of " 7 " gives "<id>-7". A null check digit becomes "", which leaves a
        // trailing hyphen, as in "<id>-".
        var ca = (DataHelper.removeLeadingZeros(record.contractAccountId))
        var cd = record.checkDigit?.trim() ?: ""
        accountId.value = "$ca-$cd"
        accountName.value = (record.contractAccountName)
        emailAddress.value = ("${record.emailAddress}")
        // Both address lines are read from the record's address object and shown together further
        // down.
        serviceAddressLine1.value = (record.address.formattedLine1)
        serviceAddressLine2.value = (record.address.formattedLine2)
    }

    // The sections are laid out top to bottom: title, instructions, then contact information, a
    // divider and service information, with padding.large or padding.medium spacers between them.
    Column(
        modifier = Modifier
            .padding(padding.xlarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.amb_review_details_title),
            color = BrandColors.gray10,
            style = typography.h3,
        )
        Spacer(
            modifier = Modifier
                .height(padding.large)
        )
        Paragraph(
            style = paragraphTextStyle,

            text = stringResource(R.string.amb_review_pls_confirm_txt),
        )
        Spacer(
            modifier = Modifier
                .height(padding.large)
        )
        Text(
            text = stringResource(id = R.string.contact_info_title),
            color = BrandColors.gray10,
            style = typography.h4,
        )
        Spacer(
            modifier = Modifier
                .height(padding.medium)
        )
        Label(
            text = stringResource(id = R.string.name),
            style = paragraphTextMediumStyle
        )
        Paragraph(
            style = paragraphTextStyle,
            text = accountName.value,
        )
        Spacer(
            modifier = Modifier
                .height(padding.large)
        )
        Label(
            text = stringResource(id = R.string.account_info_email_address),
            style = paragraphTextMediumStyle
        )
        Paragraph(
            style = paragraphTextStyle,

            text = emailAddress.value,
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = padding.large),
            thickness = 1.dp
        )
        Text(
            text = stringResource(id = R.string.service_information),
            color = BrandColors.gray10,
            style = typography.h4,
        )
        Spacer(
            modifier = Modifier
                .height(padding.medium)
        )
        Label(
            text = stringResource(id = R.string.account_number),
            style = paragraphTextMediumStyle
        )
        // Shows the "id-digit" string assembled in the effect, which is empty until the record has
        // loaded.
        Paragraph(
            style = paragraphTextStyle,
            text = accountId.value
        )
        Spacer(
            modifier = Modifier
                .height(padding.medium)
        )
        Label(
            text = stringResource(id = R.string.service_address),
            style = paragraphTextMediumStyle
        )
        // Joins the two address lines with a newline, so an empty second line still produces a
        // blank second row.
        Paragraph(
            style = paragraphTextStyle,
            text = "${serviceAddressLine1.value}\n${serviceAddressLine2.value}"
        )
    }
}
