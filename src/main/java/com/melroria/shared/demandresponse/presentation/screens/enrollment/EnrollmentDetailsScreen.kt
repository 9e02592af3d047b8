/*
 * Shows the enrollment details for one smart thermostat, found by id in the shared replacements
 * list: brand images, a header and text, the user's account details, the terms, and Next and Back
 * buttons. Button actions go through the global tags map. The Submit action logs the submission,
 * opens the thermostat's enrollment URL in a custom tab and sets a flag. When the screen next
 * resumes, that flag turns into a modal bottom sheet that shows a confirmation dialog. The Cancel
 * action and dismissing the sheet both log the enroll page and hide the sheet.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.solraren.android.compose.sessionreplay.masking.sessionReplayMask
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Header5
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.LargeSecondaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.presentation.screens.enrollment.components.ConfirmationDialog
import com.melroria.shared.demandresponse.utils.AppUtils
import com.melroria.shared.demandresponse.utils.OnLifecycleEvent
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.sanitizeAccountNumber
import com.melroria.shared.demandresponse.utils.tags
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource

/**
 * The cast to List<ThermostatBrand> cannot be checked at runtime because of type erasure. The as?
 * only confirms that the entry is a List, so the elements are trusted to be ThermostatBrand when
 * firstOrNull reads their id.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EnrollmentDetailsScreen(
    accountInfo: AccountInfo,
    thermostatId: String,
    logger: AnalyticsLogger? = null
) {
    // If the replacements entry is missing, is not a list, or holds no brand with this id, the
    // screen returns early and draws nothing.
    val thermostat = (replacements[Replacements.SmartThermostatsItems] as? List<ThermostatBrand>)
        ?.firstOrNull { it.id == thermostatId } ?: return

    // Sheet visibility is saveable, so it survives configuration changes. The submitted flag below
    // is held only in memory for this composition.
    val showSheet = rememberSaveable { mutableStateOf(false) }
    val submitted = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // This runs on every recomposition and overwrites whatever was stored under the Submit key.
    // The lambda captures the current thermostat, context and state. It sets submitted last, and
    // the ON_RESUME handler below reads that flag once the custom tab is closed.
    tags[Tags.Submit.tag] = Tag { _ ->
        logger?.trackEnrollSubmission(thermostat.productId, accountInfo)
        AppUtils.openLinkInCustomTab(context, thermostat.enrollmentURL)
        submitted.value = true
    }

    // Stores the Cancel action, which logs the finished-model and enroll-page events and then
    // hides the confirmation sheet.
    tags[Tags.Cancel.tag] = Tag { _ ->
        logger?.trackFinishedModelNoClickAction("smart")
        logger?.trackEnrollPage(thermostat.productId, accountInfo)
        showSheet.value = false
    }

    InnerScaffold(
        title = Replacements.ScreenTitle.replaced(),
    ) {
        // The outer column fills the height and uses SpaceBetween. The details group stays at the
        // top, and the terms and buttons are pushed to the bottom.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VSpacer(LocalSpacing.current.spacing2)
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The brand icon, a 24dp dashed connector, then the product's font icon and
                    // image sit in one centred row.
                    RemoteImage(thermostat.brandIcon, null)
                    HSpacer(8)
                    DashedDivider(modifier = Modifier.width(24.dp))
                    HSpacer(8)
                    FontIcon(icons[thermostat.fontIcon], fontSize = 24.sp)
                    RemoteImage(
                        thermostat.image,
                        null,
                        Modifier.height(24.dp)
                    )
                }
                VSpacer(LocalSpacing.current.spacing3)
                Header3(thermostat.header, Modifier.align(Alignment.CenterHorizontally))
                VSpacer(LocalSpacing.current.spacing4)
                Paragraph(thermostat.text)

                // The account number goes through sanitizeAccountNumber before display. The
                // address and zip code are passed through as they are.
                AccountAndBillingCodeComponent(
                    code = thermostat.code,
                    accountNumber = sanitizeAccountNumber(accountInfo.accountNumber),
                    address = accountInfo.address,
                    zipCode = accountInfo.zipCode,
                )
            }
            // Keeps at least a spacing4 gap between the two groups when the content is taller than
            // the screen.
            Spacer(Modifier.Companion.size(LocalSpacing.current.spacing4))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Paragraph(thermostat.termsAndCondition, style = TextStyle(textAlign = TextAlign.Center))
                VSpacer(LocalSpacing.current.spacing4)

                // The label is tagged with Tags.Submit, the same key the submit action was stored
                // under above.
                LargePrimaryButton(
                    Replacements.Next.replaced().asTag(Tags.Submit),
                    modifier = Modifier.fillMaxWidth()
                )
                VSpacer(LocalSpacing.current.spacing3)
                LargeSecondaryButton(
                    Replacements.Back.replaced().asTag(Tags.Back),
                    modifier = Modifier.Companion.fillMaxWidth()
                )
            }
        }
    }

    // After returning from the enrollment link, show the confirmation sheet
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Only a resume that follows a submit opens the sheet. The flag is cleared so that
            // later resumes, such as returning from the background, do not reopen it.
            if (submitted.value) {
                showSheet.value = true
                submitted.value = false
            }
        }
    }

    // The sheet is composed only while showSheet is true. Its state is remembered inside this
    // branch, so each opening starts with a fresh sheet state.
    if (showSheet.value) {
        val sheetState = rememberModalBottomSheetState()
        // Dismissing by swipe or scrim tap logs the enroll page and hides the sheet, as the Cancel
        // action does.
        ModalBottomSheet(
            onDismissRequest = {
                logger?.trackEnrollPage(thermostat.productId, accountInfo)
                showSheet.value = false
            },
            sheetState = sheetState,
        ) {
            // Run in an effect, so it fires once per opening of the sheet, not on each
            // recomposition.
            LaunchedEffect(Unit) { logger?.trackFinishedSignUp(thermostat.productId) }
            ConfirmationDialog()
        }
    }
}

/**
 * Draws one dashed horizontal line along the top edge (y = 0) across the modifier's width in
 * gray5. The stroke is 2dp thick, with 4dp dashes and 2dp gaps, so a 24dp width holds four
 * dash-and-gap cycles of 6dp.
 */
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier
) {
    val gray5 = LocalAppColors.current.gray5
    Canvas(modifier = modifier) {
        drawLine(
            color = gray5,
            start = Offset.Companion.Zero,
            end = Offset(size.width, 0f),
            strokeWidth = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 2.dp.toPx()), 0f)
        )
    }
}


/**
 * Lays out the account details between two dividers. Each row gives its label and its value equal
 * halves of the width through weight(1f). The two conditions on code are complementary:
 * "google_nest" shows the address row, and every other code shows the billing zip code row, so
 * exactly one of the two appears.
 */
@Composable
private fun AccountAndBillingCodeComponent(
    code: String,
    accountNumber: String,
    address: String,
    zipCode: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VSpacer(LocalSpacing.current.spacing3)

        HorizontalDivider()

        VSpacer(LocalSpacing.current.spacing3)
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Header5(
                text = stringResource(R.string.account_number),
                modifier = Modifier.weight(1f)
            )
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The account number and the address or zip values are masked in session replay
                // recordings.
                Header5(
                    text = accountNumber,
                    modifier = Modifier.sessionReplayMask(true)
                )
                // The underlined "copy" text is tagged with Tags.Copy, and copyAccountNumberIcon
                // is appended after it as trailing content.
                Paragraph(stringResource(R.string.copy).asTag(Tags.Copy), style = TextStyle(textDecoration = TextDecoration.Underline), endContent = copyAccountNumberIcon)
            }
        }
        VSpacer(LocalSpacing.current.spacing3)
        // Only the "google_nest" code shows the service address instead of the billing zip code.
        if (code == "google_nest") {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Header5(
                    text = stringResource(R.string.address),
                    modifier = Modifier.weight(1f)
                )
                Header5(
                    text = address,
                    modifier = Modifier
                        .weight(1f)
                        .sessionReplayMask(true)
                )
            }
            VSpacer(LocalSpacing.current.spacing3)
        }
        if (code != "google_nest") {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Header5(
                    text = stringResource(R.string.billing_zip_code),
                    modifier = Modifier.weight(1f)
                )
                Header5(
                    text = zipCode,
                    modifier = Modifier
                        .weight(1f)
                        .sessionReplayMask(true)
                )
            }
            VSpacer(LocalSpacing.current.spacing3)
        }
        HorizontalDivider()
        VSpacer(LocalSpacing.current.spacing3)
    }
}

@Preview
@Composable
fun EnrollmentDetailsScreenPreview() {
    PreviewDemandResponseTheme {
    }
}

/**
 * A copy icon that runs whatever action is stored under the Copy tag, passing it an empty argument
 * list. If no action is stored there, the safe calls make the tap do nothing.
 */
val copyAccountNumberIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.spacing1)
            .clickable {
                tags[Tags.Copy.tag]?.action?.invoke(emptyList<Any>())
            },
        painter = painterResource(id = R.drawable.ic_content_copy),
        contentDescription = null,
        tint = LocalAppColors.current.primaryColor,
    )
}

/**
 * A sample screen with fixed account values and thermostat id "1". It draws content only if the
 * replacements list holds a brand with that id. The logger is null, so every tracking call is
 * skipped.
 */
val enrollmentDetailsScreenSample: @Composable () -> Unit = {
    EnrollmentDetailsScreen(
        accountInfo =  AccountInfo(
            accountNumber = "12345678-9",
            address = "123 Main St apt. 215 Houston, TX, 77045",
            zipCode = "77452"
        ),
        thermostatId = "1",
        null
    )
}
