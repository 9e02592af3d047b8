/*
 * Renders the AMB sign-up confirmation screen: a success header with submission details, an
 * optional pay-now card for retro sign-ups, an account summary panel and a fixed button back to
 * the dashboard. The screen collects the view model's state flow and passes it, together with the
 * loaded OnAmbLoadedEvent, down to the content composables. The submission box requires that state
 * to be a Success. The account panel does not use that state; it loads its own profile record from
 * the hosting activity's user session. Navigation is never started directly: both buttons post a
 * StartActivityEvent on the EventBus. Analytics are recorded during composition and again on
 * resume.
 */
package com.melroria.framework.billing.ui.amb.screen

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.events.AnalyticsEvent

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solraren.android.compose.analytics.TriggeredOnResume
import com.solraren.android.compose.sessionreplay.masking.sessionReplayMask
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.ui.amb.AmbViewModel
import com.melroria.framework.billing.ui.payment.PaymentActivity
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.SolraRenAnalytics
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.theme.labelStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextBoldStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextMediumStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.tabStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.H3
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import com.melroria.framework.common.ui.utils.UIUtils

import kotlinx.coroutines.rx2.await

import java.time.LocalDate

/**
 * Top-level screen that wires the header's back action to onAmbBack and puts the dashboard button
 * in the scaffold's bottom bar, so it stays visible while the body scrolls.
 */
@Composable
fun AmbSignUpConfirmScreen(
    ambViewModel: AmbViewModel,
    ambData:  OnAmbLoadedEvent,
    onAmbBack: () -> Unit
) {

    val paddings = LocalCustomPaddings.current
    // Collected state is passed down unchanged; each new emission recomposes the content below
    // with it.
    val eventsState by ambViewModel.ambStateFlow.collectAsState()

    Scaffold(
        topBar = {
            PageHeader(titleRes = R.string.confirmation, onBackClick = { onAmbBack() })
        },
        bottomBar = {
            StickyBottom(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddings.large, vertical = paddings.medium),
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The body gets the scaffold's innerPadding, so it is not hidden behind the header or
            // the bottom button.
            AmbSignUpConfirmComposeContent(ambData, eventsState)
            // This is a plain function call made during composition, not an effect, so it records
            // its events each time this column's content lambda is composed or recomposed.
            trackFlowCompletedSuccessfullyAnalytics()
        }
    }
}

/**
 * Lays out the scrollable body in a fixed order: submission box, then the pay-now card for retro
 * sign-ups only, then the account panel, then a bottom spacer.
 */
@Composable
fun AmbSignUpConfirmComposeContent(
    ambData: OnAmbLoadedEvent,
    ambState: AmbViewModel.AmbDataUiState<AmbViewModel.State>
) {

    val padding = LocalCustomPaddings.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubmissionBox(ambData,ambState)
        Spacer(modifier = Modifier.height(padding.xlarge))

        // A null ambType, or one that is not retro, skips the pay-now card and its spacer
        // entirely.
        ambData.ambType?.let {
            if(it.isRetro){
                PayNowCard(ambData)
                Spacer(modifier = Modifier.height(padding.xlarge))
            }
        }

        AccountTabWithContent()
        // Reserves room at the end of the scroll: retro sign-ups get padding.large, while
        // everything else, including a null ambType, gets 120.dp. For example, a regular sign-up
        // ends with 120.dp of empty space below the address.
        Spacer(modifier = Modifier.height(ambData.ambType?.let {
            if(it.isRetro) padding.large else 120.dp
        }?: 120.dp))

    }
}

/**
 * Only posts the event; whatever subscribes to StartActivityEvent on the EventBus must actually
 * open HomeActivity, otherwise the tap does nothing.
 */
@Composable
fun StickyBottom(modifier: Modifier = Modifier) {

    // The context is captured here because the onClick lambda runs outside composition and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    AppButton(
            modifier = modifier.fillMaxWidth(),
            text = stringResource(R.string.back_to_dashboard_button_text),
            onClick = {

                EventBus.getDefault().post(
                    StartActivityEvent(context, HomeActivity::class.java)
                )
            },
            type = ButtonType.SECONDARY,
        )
}

/**
 * Card shown only for retro sign-ups. It states the amounts owed, shows the retro notice and
 * offers a button that requests PaymentActivity through the EventBus.
 */
@Composable
fun PayNowCard(ambEvent: OnAmbLoadedEvent) {
    val paddings = LocalCustomPaddings.current
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.gray1)),
        border = BorderStroke(1.dp, colorResource(id = R.color.gray5))
    ) {
        Column(
            modifier = Modifier
                .padding(paddings.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The template gets ambAmount first and then the shared billInvoiceAmount, rounded to
            // two decimals and parsed back to a Double. For example, 45.678 becomes "45.68", which
            // becomes 45.68.
            Paragraph(
                text = String.format(context.getString(R.string.amb_confirm_pay_now_txt),ambEvent.ambAmount,"%.2f".format(BillingLibraryKotlinUtil.billInvoiceAmount).toDouble()),
                style = paragraphTextStyle
            )

            Spacer(modifier = Modifier.height(paddings.xlarge))

            // The retro notice is nested inside this card, so it appears only when the card itself
            // does.
            AmbRetroSignupCard()

            Spacer(modifier = Modifier.height(paddings.xlarge))

            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.amb_pay_bill_now_button),
                onClick = {
                    EventBus.getDefault().post(
                        StartActivityEvent(
                            context,
                            PaymentActivity::class.java
                        )
                    )
                },
                type = ButtonType.PRIMARY,
            )
        }
    }
}

/**
 * Info banner with an icon and a text. The text box takes weight 1f of the row, so it gets
 * whatever width is left after the icon and spacer and wraps inside that space instead of pushing
 * the icon out.
 */
@Composable
fun AmbRetroSignupCard() {

    val paddings = LocalCustomPaddings.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(paddings.small),
        colors = CardDefaults.cardColors(containerColor = BrandColors.pastelOrange)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddings.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painterResource(R.drawable.info_outline),
                contentDescription = "Icon"
            )
            Spacer(modifier = Modifier.width(paddings.medium))

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.amb_retro_signup_card_txt),
                        style = paragraphTextStyle,
                        color = BrandColors.gray10,
                    )
                }
            }
        }
    }
}


/**
 * Shows the thank-you header and a details panel. The caller must pass an AmbDataUiState.Success;
 * any other state makes the cast below throw.
 */
@Composable
fun SubmissionBox(event:OnAmbLoadedEvent, state: AmbViewModel.AmbDataUiState<AmbViewModel.State>) {
    val padding = LocalCustomPaddings.current

    // Tags the confirmation page whenever the screen resumes, not only the first time it appears.
    // Retro and regular sign-ups are tagged under the same page name here.
    TriggeredOnResume {
        SolraRenAnalytics.tagScreen(AnalyticsPageNames.averageBillingConfirmation.newPageName)
    }

    // Read from the device clock on every composition and formatted month/day/year with two-digit
    // month and day. The submitted-on date therefore shows the current date, not a stored
    // submission time.
    val currentDate = DateHelper.formattedDateToString(LocalDate.now(), "MM/dd/yyyy")

    Column(
        modifier = Modifier
            .padding(padding.xlarge)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(R.drawable.ic_tick_green_icon),
            contentDescription = ""
        )

        Spacer(modifier = Modifier.height(padding.large))

        H3(text =  stringResource(R.string.thank_you_for_signing_up), color = BrandColors.greenDark)
        Spacer(modifier = Modifier.height(padding.large))

        // Shadows the parameter with the unwrapped result, so the rest of this block reads the
        // profile record directly.
        val state = (state as AmbViewModel.AmbDataUiState.Success ).result
        // The email comes from the view model's profile record. It is inserted into the
        // confirmation string through a string template, so a null address would print as the text
        // "null".
        Paragraph(text = stringResource(id = R.string.amb_confirmation_txt, "${state.profileAccountRecord.emailAddress}"), modifier = Modifier.fillMaxWidth() , textAlign = TextAlign.Center, style = paragraphTextStyle)

    }

    // Details panel drawn as a rounded gray block beneath the centered header.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.gray2),
                RoundedCornerShape(padding.large)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Headings and the billing-cycle value carry sessionReplayMask(true), so they are
            // masked in session replay recordings.
            Text(
                text = stringResource(id = R.string.amb_confirmation_details),
                color = colorResource(id = R.color.gray10),
                style = typography.h3,
                modifier = Modifier
                    .padding(
                        start = padding.large,
                        top = padding.large,
                        bottom = padding.large,
                    )
                    .sessionReplayMask(true)
                )
            Text(
                text = stringResource(id = R.string.request_submitted_on),
                color = colorResource(id = R.color.gray10),
                style = labelStyle,
                modifier = Modifier
                    .padding(
                        start = padding.large,
                        bottom = padding.medium,
                    )
                .sessionReplayMask(true))
            Text(
                text = currentDate.toString(),
                color = colorResource(id = R.color.gray10),
                style = paragraphTextStyle, modifier = Modifier.padding(
                    start = padding.large,
                )
            )
            Spacer(modifier = Modifier.height(padding.large))

            Text(
                text = stringResource(id = R.string.amb_goes_into_effect),
                color = colorResource(id = R.color.gray10),
                style = labelStyle,
                modifier = Modifier
                    .padding(
                        start = padding.large,
                        bottom = padding.medium
                    )
                    .sessionReplayMask(true)
            )
            // Retro is checked first, so if both flags were true the text would read "Current
            // billing cycle". With neither flag set, or a null ambType, an empty string is shown.
            Text(
                text = if (event.ambType?.isRetro ==true) "Current billing cycle" else if (event.ambType?.isRegular == true) "Next billing cycle" else "",
                color = colorResource(id = R.color.gray10),
                style = paragraphTextStyle,
                modifier = Modifier
                    .padding(
                        start = padding.large,
                        bottom = padding.large
                    )
                    .sessionReplayMask(true)
            )

        }
    }

}

/**
 * Account summary panel. Its fields start as empty strings and are filled once by the effect
 * below, so the first frame shows blank values and the address shows only a line break.
 */
@Composable
fun AccountTabWithContent() {
    val padding = LocalCustomPaddings.current

    // Each value is held with remember, so it survives recomposition but is reset if the panel
    // leaves composition and comes back.
    var accountNumber by remember { mutableStateOf("") }
    var accountName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var addressLine1 by remember { mutableStateOf("") }
    var addressLine2 by remember { mutableStateOf("") }

    val context = LocalContext.current

    // Using LaunchedEffect to fetch data once when the composable is first displayed
    LaunchedEffect(Unit) {
        (UIUtils.getActivity(context) as BaseActivity)
            .userSession
            .profileAccountRecordSingle
            .await()
            .apply {
                // Leading zeros are stripped from the account id, and the trimmed check digit is
                // appended after a dash. For example, an id of "000123456" with check digit " 7"
                // becomes "123456-7". Without both parts the number is shown alone.
                val number = DataHelper.removeLeadingZeros(contractAccountId) ?: ""
                accountNumber = if (number.isNotBlank() && !checkDigit.isNullOrBlank()) number + "-" + checkDigit.trim() else number
                // Assigning to these state holders triggers a recomposition that replaces the
                // blank placeholders.
                accountName = contractAccountName
                email = emailAddress.toString()
                addressLine1 = address.formattedLine1
                addressLine2 = address.formattedLine2
            }
    }


    // Draws a tab-style header: a title strip, a short cyan underline bar above a full-width
    // divider, and then the labeled account fields.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(BrandColors.gray1)
                .padding(vertical = padding.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.navigation_title_account),
                style = tabStyle,
                color = BrandColors.cyanUi,
                modifier = Modifier.padding(horizontal = padding.large)
            )
        }

        Column(
            modifier = Modifier
                .padding(start = padding.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 40x3dp cyan bar marks the title above it as the selected tab. The divider
            // underneath runs the full width.
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(3.dp)
                    .background(BrandColors.cyanUi)
                    .padding(start = padding.huge)
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = BrandColors.gray5
            )
        }


        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Label(stringResource(R.string.account_name), style = paragraphTextMediumStyle)
            Paragraph(text = accountName, style = paragraphTextStyle)
            Spacer(modifier = Modifier.height(padding.medium))
            Label(stringResource(R.string.account_number), style = paragraphTextBoldStyle)
            Paragraph(text = accountNumber, style = paragraphTextStyle)
            Spacer(modifier = Modifier.height(padding.medium))
            Label(stringResource(R.string.service_address), style = paragraphTextBoldStyle)
            // The two address lines are joined with a newline, so the address always occupies two
            // lines even when the second line is empty.
            Paragraph(text = "$addressLine1\n$addressLine2", style = paragraphTextStyle)

        }
    }
}

/**
 * Records the confirmation analytics. It reads the sticky OnAmbLoadedEvent from the EventBus, not
 * the ambData passed to the screen, so the result depends on that sticky event still being posted.
 */
private fun trackFlowCompletedSuccessfullyAnalytics() {
    val eventBus = EventBus.getDefault()
    val ambLoadedEvent = eventBus.getStickyEvent(
        OnAmbLoadedEvent::class.java
    )

    // A missing sticky event, or a null ambType, falls back to the regular confirmation page
    // descriptor. Only a retro type selects the retro page.
    val pageDescriptor = if (ambLoadedEvent?.ambType?.isRetro == true)
        AnalyticsPageNames.retroAverageBillingConfirmation else
        AnalyticsPageNames.averageBillingConfirmation

    // The four events are recorded in list order: total confirm, confirm, flow confirmation, then
    // controller start with the chosen page. All four use the shared analytics context.
    listOf<AnalyticsEvent>(
        CommonAnalyticsEvents.totalAmbConfirm,
        CommonAnalyticsEvents.ambConfirm,
        CommonAnalyticsEvents.flowConfirmation(
            AnalyticsFlowNames.averageBilling.newFlowName
        ),
        CommonAnalyticsEvents.controllerStart(
            pageDescriptor
        )
    ).forEach {
        it.record(CommonLibraryComponent.get().analyticsContext())
    }
}

/**
 * Preview using default-constructed records wrapped in a Success, so the cast inside SubmissionBox
 * passes. With a default ambType, the billing-cycle text follows whatever its flags default to.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSubmissionsBox(){

    val state = AmbViewModel.State(profileAccountRecord = ProfileAccountRecord(), ambInfo = OnAmbLoadedEvent())

    SubmissionBox(OnAmbLoadedEvent(), AmbViewModel.AmbDataUiState.Success(state))
}
