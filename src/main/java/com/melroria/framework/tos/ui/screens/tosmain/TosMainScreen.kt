/*
 * Starts the transfer flow by requesting the eligibility pre-check and branching on its result.
 * The branches are tested in order. The response's error codes, compared without regard to case,
 * come before the account's prepaid, business and new-customer flags, so a prepaid account with a
 * past-due code sees the past-due page. Navigation happens inside effects keyed on the response,
 * so each result navigates once instead of on every recomposition. Until Data or Error arrives,
 * the shared loader is shown.
 */
package com.melroria.framework.tos.ui.screens.tosmain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl.Companion.MVO_EXIST
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl.Companion.TOS_PASTDUE_ERROR_CODE
import com.melroria.framework.tos.ui.screens.errorstates.ShowBusinessUserError
import com.melroria.framework.tos.ui.screens.errorstates.ShowNewCustomerError
import com.melroria.framework.tos.ui.screens.errorstates.ShowPastDueError
import com.melroria.framework.tos.ui.screens.errorstates.ShowPrepaidUserError

/**
 * Start of the flow: runs the eligibility pre-check and, while it loads, shows the loader. A
 * pending move-out goes to the pending screen, a past-due balance or a prepaid, business or new
 * account shows its error page, and an eligible account goes on to the landing screen.
 */
@Composable
fun TosMainScreen(
    viewModel: TosViewModelImpl,
    onNextButtonClick: () -> Unit,
    onReturningUserClick: () -> Unit,
) {
    // Keyed on Unit, so the pre-check is requested once each time this screen enters composition.
    LaunchedEffect(Unit) { viewModel.loadTosPreCheckConditions() }
    val state by viewModel.getPreCheckConditionsState.collectAsState()
    // Account info is a plain property rather than a flow, so its flags are read again on each
    // recomposition.
    val account = viewModel.tosAccountInfo

    // Data picks a page, Error raises the generic error once for that error value and draws
    // nothing here, and any other state shows the loader.
    when (val current = state) {
        is TosScreenState.Data -> {
            val response = current.data
            when {
                response.errorCode.equals(MVO_EXIST, ignoreCase = true) ->
                    LaunchedEffect(response) { onReturningUserClick() }

                response.errorCode.equals(TOS_PASTDUE_ERROR_CODE, ignoreCase = true) -> ShowPastDueError(
                    accountData = account,
                    tosViewModel = viewModel,
                    pastDueAmount = response.pastDueAmount,
                    onClickPayBillCta = viewModel::goToPayBillPage,
                    onClickChatCta = viewModel::goToChatWithUsPage,
                    onFinish = viewModel::finishActivity,
                )

                account.isPrePay -> ShowPrepaidUserError(
                    tosViewModel = viewModel,
                    accountData = account,
                    onClickChatCta = viewModel::goToChatWithUsPage,
                    onFinish = viewModel::finishActivity,
                )

                account.isBusinessCustomer -> ShowBusinessUserError(
                    tosViewModel = viewModel,
                    accountData = account,
                    onClickChatCta = viewModel::goToChatWithUsPage,
                    onFinish = viewModel::finishActivity,
                )

                // Unlike the other error pages, finishing here does nothing. Leaving goes through
                // the back-to-dashboard action.
                account.isNewCustomer -> ShowNewCustomerError(
                    tosViewModel = viewModel,
                    accountData = account,
                    onBackToDashboard = viewModel::goBackToDashboard,
                    onFinish = {},
                )

                else -> LaunchedEffect(response) { onNextButtonClick() }
            }
        }

        is TosScreenState.Error -> LaunchedEffect(current) { viewModel.showGenericError() }

        else -> TosMainScreenComposables.loaderLambda()
    }
}
