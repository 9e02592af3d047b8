/*
 * Builds the error screen for a customer whose contract is too new, by passing fixed strings and
 * two contract dates into the shared ShowTosError layout. A preview renders it with mock account
 * data. Page tracking runs only when a view model is supplied.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosAccountInfoMockPreview
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.screenstate.ButtonErrorStates
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.utils.addXDaysAndFormat
import com.melroria.framework.tos.utils.toDisplayDate

@Composable
public fun ShowNewCustomerError(tosViewModel: TosViewModel? = null, accountData: TosAccountInfo, onBackToDashboard: () -> Unit, onFinish: () -> Unit) {
    // Tracks the error page once when the screen enters composition.
    LaunchedEffect(Unit) {
        // When tosViewModel is null, as in the preview, the call is skipped and nothing is
        // tracked.
        tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosErrorPage, "newcontract")
    }
    // The detail rows show the contract start date and, below it, that same date moved 60 days
    // later. The single button uses the Secondary style and leads back to the dashboard.
    ShowTosError(
        title = stringResource(id = R.string.not_eligible_error_title),
        description = stringResource(id = R.string.not_eligible_error_desc),
        details = listOf(
            stringResource(id = R.string.service_start_date) to accountData.contractStartDate.toDisplayDate(),
            stringResource(id = R.string.tos_eligible_date) to accountData.contractStartDate.addXDaysAndFormat(daysToAdd = 60)
        ),
        primaryButton = ButtonErrorStates.Secondary(text = stringResource(id = R.string.tos_back_to_dashboard), onClick= onBackToDashboard),
        onClose = onFinish
    )
}

@Preview
@Composable
fun Preview_NewCustomerError() {
    // The trailing lambda is onFinish, and tosViewModel is left at its null default.
    ShowNewCustomerError(
        accountData = TosAccountInfoMockPreview(isNewCustomer = true),
        onBackToDashboard = { }
    ) {}
}
