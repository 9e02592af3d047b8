/*
 * Renders the past-due balance error screen by filling the shared ShowTosError layout with the
 * account holder's details, the overdue amount and pay, chat and phone actions. When a view model
 * is supplied, it also reports the page view and the chat and call clicks to its analytics
 * manager.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosAccountInfoMockPreview
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.screenstate.ButtonErrorStates
import com.melroria.framework.tos.domain.viewmodels.TosViewModel

/**
 * tosViewModel is optional; with null, every analytics call is skipped through safe calls and the
 * screen still works.
 */
@Composable
fun ShowPastDueError(
    accountData: TosAccountInfo,
    tosViewModel: TosViewModel? = null,
    pastDueAmount: String,
    onClickPayBillCta: () -> Unit,
    onClickChatCta: () -> Unit,
    onFinish: () -> Unit,
) {
    // Read during composition because onPhoneClick runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The Unit key makes this run once when the screen enters composition, so recompositions don't
    // log the page again.
    LaunchedEffect(Unit) {
        tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosErrorPage, "pastduebalanceexists")
    }
    // The account number drops leading zeros and appends the check digit, e.g. "000123" with check
    // digit 4 shows "123-4".
    ShowTosError(
        title = stringResource(R.string.past_due_balance_title),
        description = stringResource(R.string.past_due_balance_desc),
        details = listOf(
            stringResource(R.string.name_label) to accountData.accountDisplayName,
            stringResource(R.string.account_number_label) to "${accountData.contractAccountNumber.trimStart(
                '0',
            )}-${accountData.checkDigit}",
        ),
        extraInfo = stringResource(R.string.past_due_amount) to pastDueAmount,
        primaryButton = ButtonErrorStates.Primary(
            text = stringResource(R.string.pay_bill),
            onClick = onClickPayBillCta,
        ),
        secondaryButton = ButtonErrorStates.Tertiary(
            text = stringResource(R.string.chat_with_us),
            onClick = {
                tosViewModel?.tosAnalyticsManager?.trackClickToChat(TosAnalyticsPage.TosPastDueError)
                onClickChatCta()
            },
        ),
        needMoreHelpText = stringResource(R.string.need_more_help),
        phoneText = stringResource(R.string.phone_text),
        onPhoneClick = {
            tosViewModel?.tosAnalyticsManager?.trackClickToCall(
                context.getString(
                    R.string.phone_text,
                ),
                TosAnalyticsPage.TosPastDueError,
            )
        },
        onClose = onFinish,
    )
}

/**
 * The preview passes no view model, so it makes no analytics calls.
 */
@Preview
@Composable
fun Preview_PastDueError() {
    val accountData = TosAccountInfoMockPreview()
    ShowPastDueError(
        accountData = accountData,
        pastDueAmount = "250.00",
        onClickPayBillCta = {},
        onClickChatCta = {},
        onFinish = {},
    )
}
