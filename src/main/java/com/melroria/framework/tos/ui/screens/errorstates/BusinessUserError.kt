/*
 * Shows the error screen for a business customer. It logs a page view once, then passes
 * ShowTosError a title, a description, the customer's name and formatted account number, a chat
 * button and a phone link. Chat and phone taps each log a click, and the chat tap then calls
 * onClickChatCta. A null view model skips all tracking, which lets the preview run.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosAccountInfoMockPreview
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.screenstate.ButtonErrorStates
import com.melroria.framework.tos.domain.viewmodels.TosViewModel

@Composable
fun ShowBusinessUserError(tosViewModel: TosViewModel? = null, accountData: TosAccountInfo, onClickChatCta : () -> Unit, onFinish: () -> Unit){
    val context = LocalContext.current

    // Keyed on Unit, so the page view is logged once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosErrorPage, "nonresidentialaddress")
    }

    ShowTosError(
		stringResource(R.string.business_user_error_title),
        stringResource(R.string.business_user_error_desc),
        listOf(
            stringResource(R.string.name_label) to accountData.accountDisplayName,
            stringResource(R.string.account_number_label) to "${accountData.contractAccountNumber.trimStart('0')}-${accountData.checkDigit}"
        ),
        primaryButton = ButtonErrorStates.Tertiary(stringResource(R.string.chat_with_us),
            onClick = {
                tosViewModel?.tosAnalyticsManager?.trackClickToChat(TosAnalyticsPage.TosBusinessAddressError)
                onClickChatCta()
            }
        ),
        needMoreHelpText = stringResource(R.string.need_more_help),
        phoneText = stringResource(R.string.phone_text),
		onPhoneClick = {
			tosViewModel?.tosAnalyticsManager?.trackClickToCall(context.getString(R.string.phone_text),TosAnalyticsPage.TosBusinessAddressError)

		},
		onClose = onFinish
    )
}

@ThemePreviews
@Composable
fun Preview_BusinessUserError() {
    val info = TosAccountInfoMockPreview(
        isBusinessCustomer = true,
    )
    ShowBusinessUserError(accountData = info,onClickChatCta = {},onFinish = {})
}
