/*
 * Shows the error screen for a prepaid account. A page view is logged once when the screen enters
 * composition. The screen then fills the shared error layout with the account's name and formatted
 * number, a chat button and a phone link. Clicks on the button and the link are logged through the
 * optional view model, and all analytics are skipped when it is null.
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

@Composable
internal fun ShowPrepaidUserError(
    tosViewModel: TosViewModel? = null,
    accountData: TosAccountInfo,
    onClickChatCta: () -> Unit,
    onFinish: () -> Unit,
) {
    // Captured here because the phone-click lambda runs outside composition, where
    // `stringResource` cannot be called, so it reads the text through `context.getString`.
    val context = LocalContext.current
    // The `Unit` key makes the page view fire once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        tosViewModel?.tosAnalyticsManager?.trackPage(
            TosAnalyticsPage.TosErrorPage,
            "prepayaccount"
        )
    }
    // The account number drops leading zeros and appends the check digit, so "000123456" with
    // digit 7 shows "123456-7". An all-zero number shows only "-7".
    ShowTosError(
        title = stringResource(R.string.business_user_error_title),
        description = stringResource(R.string.prepaid_user_error_desc),
        details = listOf(
            stringResource(R.string.name_label) to accountData.accountDisplayName,
            stringResource(R.string.account_number_label) to "${
                accountData.contractAccountNumber.trimStart(
                    '0'
                )
            }-${accountData.checkDigit}"
        ),
        primaryButton = ButtonErrorStates.Tertiary(
            text = stringResource(R.string.chat_with_us),
            onClick = {
                tosViewModel?.tosAnalyticsManager?.trackClickToChat(TosAnalyticsPage.TosPrepaidUserError)
                onClickChatCta.invoke()
            }
        ),
        needMoreHelpText = stringResource(R.string.need_more_help),
        phoneText = stringResource(R.string.phone_text),
        onPhoneClick = {
            tosViewModel?.tosAnalyticsManager?.trackClickToCall(
                context.getString(R.string.phone_text),
                TosAnalyticsPage.TosPrepaidUserError
            )
        },
        onClose = onFinish
    )
}

/**
 * No view model is passed, so every analytics call is skipped in the preview.
 */
@Composable
@Preview
@Suppress("unused")
fun Preview_PrepaidUserError() {
    ShowPrepaidUserError(
        accountData = TosAccountInfoMockPreview(isPrePay = true),
        onClickChatCta = {},
        onFinish = {}
    )
}
