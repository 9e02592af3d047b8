/*
 * Shows the service-not-available error for a pending new service address, using the shared
 * ShowTosError layout. The new address comes from the view model's flow and is formatted into two
 * upper-case lines. A page view is logged once when the screen enters composition. The primary
 * button and close both call onClose, the secondary button logs a chat click and then navigates to
 * chat, and a phone tap logs a call. The preview renders the same layout with a fixed address and
 * empty handlers.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.model.NewServiceAddress
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.domain.screenstate.ButtonErrorStates
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import java.util.Locale

@Composable
fun ShowServiceNotAvailableError(
    tosViewModel: TosViewModel,
    onClose: () -> Unit
) {
    // The context is captured here because the phone click lambda is not composable, so it must
    // use getString rather than stringResource.
    val context = LocalContext.current
    // The initial value is null, so the first composition shows an empty address until the flow
    // emits.
    val tosNewPendingServiceData: TosNewAddressData? = tosViewModel.newAddressData.collectAsState(initial = null).value
    // Street lines on the first line, city/state/zip on the second, all upper case
    val newAddress = tosNewPendingServiceData?.newServiceAddress?.let { address: NewServiceAddress ->
        buildString {
            append(address.streetLine1)
            address.streetLine2?.takeIf { it.isNotBlank() }?.let {
                append(' ')
                append(it)
            }
            append('\n').append(address.city).append(", ").append(address.state).append(' ').append(address.zip)
        }.uppercase(Locale.US)
    }

    // Keyed on Unit, so the page view is logged once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        tosViewModel.tosAnalyticsManager.trackPage(
            page = TosAnalyticsPage.TosErrorPage,
            pageExt = "servicearea"
        )
    }

    // A missing address still yields a details row, with its label and an empty value.
    ShowTosError(
        title = stringResource(id = R.string.service_not_available_error_title),
        description = stringResource(id = R.string.service_not_available_error_desc),
        details = listOf(
            stringResource(id = R.string.new_service_address) to (newAddress ?: "")
        ),
        primaryButton = ButtonErrorStates.Primary(
            text = stringResource(id = R.string.enter_new_address),
            onClick = { onClose() }
        ),
        secondaryButton = ButtonErrorStates.Secondary(
            text = stringResource(id = R.string.chat_with_us),
            onClick = {
                tosViewModel.tosAnalyticsManager.trackClickToChat(pageName = TosAnalyticsPage.TosServiceNotAvailable)
                tosViewModel.goToChatWithUsPage()
            }
        ),
        needMoreHelpText = stringResource(id = R.string.need_more_help),
        phoneText = stringResource(R.string.phone_text),
        onPhoneClick = {
            tosViewModel.tosAnalyticsManager.trackClickToCall(
                phoneNumber = context.getString(R.string.phone_text),
                pageName = TosAnalyticsPage.TosServiceNotAvailable
            )
        },
        onClose = { onClose() }
    )
}

@Preview(showSystemUi = true)
@Composable
fun Preview_ServiceNotAvailable() {
    val newAddress = "1234 MAIN ST.\nTULSA, OK 77234"

    // No onPhoneClick is passed here, so ShowTosError must supply a default for it.
    ShowTosError(
        title = stringResource(id = R.string.service_not_available_error_title),
        description = stringResource(id = R.string.service_not_available_error_desc),
        details = listOf(
            stringResource(id = R.string.new_service_address) to newAddress
        ),
        primaryButton = ButtonErrorStates.Primary(
            text = stringResource(id = R.string.enter_new_address),
            onClick = {}
        ),
        secondaryButton = ButtonErrorStates.Secondary(
            text = stringResource(id = R.string.chat_with_us),
            onClick = {}
        ),
        needMoreHelpText = stringResource(id = R.string.need_more_help),
        phoneText = stringResource(R.string.phone_text),
        onClose = {}
    )
}
