/*
 * Builds the business address error screen by passing its strings, two buttons, phone help text
 * and close handler to ShowTosError. A page view is tracked once when the screen first appears.
 * The chat button and the phone text log analytics clicks through the view model's
 * tosAnalyticsManager, and the chat button then calls the caller's handler. A preview shows the
 * same layout with empty callbacks and no view model.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.screenstate.ButtonErrorStates
import com.melroria.framework.tos.domain.viewmodels.TosViewModel

@Composable
internal fun ShowBusinessAddressError(
    onChatWithUsClicked: () -> Unit,
    onClose: () -> Unit,
    tosViewModel: TosViewModel
) {
    // The context is read during composition because the phone click handler runs outside it,
    // where stringResource cannot be called; context.getString gives the same phone text there.
    val context = LocalContext.current
    // The Unit key never changes, so the page is tracked once when the screen enters composition,
    // not again on recomposition.
    LaunchedEffect(Unit) {
        tosViewModel.tosAnalyticsManager.trackPage(
            page = TosAnalyticsPage.TosErrorPage,
            pageExt = "nonresidentialaddress"
        )
    }

    ShowTosError(
        title = stringResource(R.string.business_address_error_title),
        description = stringResource(R.string.business_address_error_desc),
        primaryButton = ButtonErrorStates.Primary(text = stringResource(R.string.enter_new_address)) {
           // The "enter new address" button calls the same onClose as the close action, so both
           // dismiss the error in the same way.
           onClose.invoke()
        },
        secondaryButton = ButtonErrorStates.Secondary(text = stringResource(R.string.chat_with_us)){
            // The chat click is logged before the caller's handler runs, so the event is recorded
            // before any navigation that handler starts.
            tosViewModel.tosAnalyticsManager.trackClickToChat(TosAnalyticsPage.TosBusinessAddressError)
            onChatWithUsClicked.invoke()
        },
        needMoreHelpText = stringResource(R.string.need_more_help),
        phoneText = stringResource(R.string.phone_text),
        onPhoneClick = {
            tosViewModel.tosAnalyticsManager.trackClickToCall(
                phoneNumber = context.getString(R.string.phone_text),
                pageName = TosAnalyticsPage.TosBusinessAddressError)
        },
        onClose = { onClose.invoke() }
    )
}


@Preview
@Composable
fun Preview_BusinessAddress() {
    // The preview uses no TosViewModel, so rendering it sends no analytics.
    ShowTosError(
        title = stringResource(R.string.business_address_error_title),
        description = stringResource(R.string.business_address_error_desc),
        primaryButton = ButtonErrorStates.Primary(text = stringResource(R.string.enter_new_address)){

        },
        secondaryButton = ButtonErrorStates.Secondary(text = stringResource(R.string.chat_with_us)){

        },
        needMoreHelpText = stringResource(R.string.need_more_help),
        phoneText = stringResource(R.string.phone_text),
        onClose = {}
    )
}
