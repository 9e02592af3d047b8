/*
 * Renders the shared ShowTosError screen with the service-exists title, description and button
 * texts, and wires each action to analytics and navigation on TosViewModel. A page view is logged
 * once when the screen enters composition. Button clicks record their analytics event before
 * acting. The preview draws the same layout with empty handlers and no view model.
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
internal fun ShowServiceAlreadyExistError(tosViewModel: TosViewModel, onClose: () -> Unit) {
    // Captured during composition because onPhoneClick runs later, outside composition, where
    // stringResource cannot be called; that handler only records the click with the resolved phone
    // text.
    val context = LocalContext.current
    // The constant Unit key runs this once per entry into composition, so recompositions do not
    // log the page again.
    LaunchedEffect(key1 = Unit) {
        tosViewModel.tosAnalyticsManager.trackPage(TosAnalyticsPage.TosErrorPage, "serviceexists")
    }

    ShowTosError(
        title = stringResource(id = R.string.service_exists_error_title),
        description = stringResource(id = R.string.service_exists_error_desc),
        primaryButton = ButtonErrorStates.Primary(
            text = stringResource(id = R.string.enter_new_address)
        ) {
            // The primary button only calls onClose, the same callback as the trailing lambda
            // below.
            onClose()
        },
        secondaryButton = ButtonErrorStates.Secondary(
            text = stringResource(id = R.string.chat_with_us)
        ) {
            // The click is tracked before navigating to the chat page.
            tosViewModel.tosAnalyticsManager.trackClickToChat(TosAnalyticsPage.TosServiceAlreadyExistError)
            tosViewModel.goToChatWithUsPage()
        },
        needMoreHelpText = stringResource(id = R.string.need_more_help),
        phoneText = stringResource(id = R.string.phone_text),
        onPhoneClick = {
            tosViewModel.tosAnalyticsManager.trackClickToCall(
                phoneNumber = context.getString(R.string.phone_text),
                pageName = TosAnalyticsPage.TosServiceAlreadyExistError
            )
        }
    ) {
        // The trailing lambda fills ShowTosError's last parameter and also ends in onClose.
        onClose()
    }
}

@Preview
@Composable
fun Preview_ServiceExists() {
    // onPhoneClick is omitted here, so ShowTosError's default for it applies.
    ShowTosError(
        title = stringResource(id = R.string.service_exists_error_title),
        description = stringResource(id = R.string.service_exists_error_desc),
        primaryButton = ButtonErrorStates.Primary(
            text = stringResource(id = R.string.enter_new_address)
        ) {},
        secondaryButton = ButtonErrorStates.Secondary(
            text = stringResource(id = R.string.chat_with_us)
        ) {},
        needMoreHelpText = stringResource(id = R.string.need_more_help),
        phoneText = stringResource(id = R.string.phone_text),
    ) {}
}
