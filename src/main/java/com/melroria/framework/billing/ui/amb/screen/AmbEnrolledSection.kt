/*
 * Shows an estimated bill amount and a deferred balance, both read from an OnAmbLoadedEvent, as
 * dollar figures under headings. AmbEnrolledSection draws the first amount and hands the same
 * event and analytics manager to DeferredBalanceSection. DeferredBalanceSection keeps a remembered
 * flag, a bottom sheet state and a coroutine scope. Tapping the info icon sets the flag, which
 * composes a modal sheet holding DeferredBalanceSheet. The sheet is removed either by its own
 * dismissal or by closeSheet, which hides it first and clears the flag afterwards.
 */
package com.melroria.framework.billing.ui.amb.screen

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.H5
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import kotlinx.coroutines.launch

/**
 * Emits its headings and texts with no container of its own, so the caller's layout arranges them.
 * Either argument may be null.
 */
@Composable
fun AmbEnrolledSection(
    event: OnAmbLoadedEvent?,
    manager: AnalyticsTrackingManager?
) {
    val paddings = LocalCustomPaddings.current

    H5(text = stringResource(R.string.amb_enrolled_estimated_bill_txt))

    Spacer(modifier = Modifier.height(paddings.medium))

    // "%.2f" keeps two decimals using the default locale, so an ambAmount of 42.5 shows as
    // "$42.50".
    Paragraph(
        text = "$"+String.format("%.2f", event?.ambAmount),
        style = paragraphTextStyle
    )

    Spacer(modifier = Modifier.height(paddings.xlarge))

    // Receives the same nullable event and manager unchanged.
    DeferredBalanceSection(event, manager)
}

@Composable
fun DeferredBalanceSection(
    ambData: OnAmbLoadedEvent?,
    manager: AnalyticsTrackingManager?
) {
    val paddings = LocalCustomPaddings.current

    // Decides whether the ModalBottomSheet is in the composition at all. It lives only as long as
    // this composable, not across configuration changes.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Kept apart from the flag because the hide animation runs through this state while the flag
    // is still true.
    val dbSheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    Row(verticalAlignment = Alignment.CenterVertically) {
        H5(text = stringResource(id = R.string.amb_deferred_balance_last_bill_label))

        Spacer(modifier = Modifier.width(paddings.small))

        Image(
            painter = painterResource(id = R.drawable.info_icon),
            contentDescription = "Deferred Balance Info Icon",
            modifier = Modifier
                .size(paddings.xlarge)
                .clickable {
                    // The flag is set before tracking, and with a null manager the page view is
                    // skipped but the sheet still opens.
                    showBottomSheet.value = true
                    manager?.trackPage(AnalyticsPageNames.averageBillingScreenSupportDeferredBalance)
                }
        )
    }

    Spacer(modifier = Modifier.height(paddings.medium))

    // Same formatting as the estimated bill, applied to balance.
    Paragraph(
        text = "$"+String.format("%.2f", ambData?.balance),
        style = paragraphTextStyle
    )

    // Animates the sheet away and removes it once it is no longer visible
    val closeSheet: () -> Unit = {
        scope.launch { dbSheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when hide() is cancelled. Checking visibility leaves
            // the flag true if the sheet did not actually go away.
            if (!dbSheetState.isVisible) {
                showBottomSheet.value = false
            }
        }
    }

    // With the flag false the sheet and its state-driven content leave the composition entirely.
    if (showBottomSheet.value) {
        // Dismissal by swiping or tapping outside clears the flag through onDismissRequest without
        // going through closeSheet.
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            sheetState = dbSheetState,
            containerColor = BrandColors.gray1,
            content = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = paddings.large)
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_header_bottom_dialog_close),
                            contentDescription = "header close icon",
                            modifier = Modifier
                                .padding(end = paddings.large)
                                .clickable {
                                    // Goes through closeSheet so the sheet animates out before the
                                    // flag removes it.
                                    closeSheet()
                                }
                        )
                    }
                    // The balance is passed on as nullable. DeferredBalanceSheet formats a null
                    // balance as "null", like the amounts above.
                    DeferredBalanceSheet(
                        balance = ambData?.balance
                    )
                }
                Spacer(modifier = Modifier.height(paddings.xlarge))
            }
        )
    }
}

/**
 * Shows a heading and two paragraphs, the first built from a format string resource with balance
 * as its argument.
 */
@Composable
fun DeferredBalanceSheet(
    balance: Double?
) {
    val paddings = LocalCustomPaddings.current

    Column{
        H4(
            text = stringResource(id = R.string.amb_deferred_balance_label),
            modifier = Modifier.padding(horizontal = paddings.large)
        )
        Spacer(modifier = Modifier.height(paddings.large))
        Paragraph(
            text = String.format(stringResource(id = R.string.amb_deferred_balance_sheet_txt1), balance),
            modifier = Modifier
                .padding(horizontal = paddings.large),
            style = paragraphTextStyle
        )
        Spacer(modifier = Modifier.height(paddings.large))
        Paragraph(
            text = stringResource(id = R.string.amb_deferred_balance_sheet_txt2),
            modifier = Modifier
                .padding(horizontal = paddings.large),
            style = paragraphTextStyle
        )
    }
}

/**
 * Renders light and dark variants with a default-constructed event and no manager, so taps in the
 * preview track nothing.
 */
@PreviewLightDark
@Composable
fun PreviewAmbEnrolledSection() {
    AmbEnrolledSection(
        OnAmbLoadedEvent(),
        null
    )
}
