/*
 * Reads the model's AMB billing-options state and puts any deferred balance into the extra slot of
 * the shared info sheet. The sheet's own dismiss and its close icon both call hideBottomSheet.
 */
package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.utils.formatCurrency
import com.melroria.theme.ReliantTheme

/**
 * Explains the deferred balance of average monthly billing; with a model whose AMB billing options
 * have loaded, it also shows the current deferred balance.
 */
@Composable
fun DeferredBalanceInfoBottomSheet(
    model: TosViewModel? = null,
    hideBottomSheet: () -> Unit
) {
    // collectAsState recomposes the sheet on each new state. A null model skips collection and
    // leaves billingOptions null.
    val billingOptions = model?.ambBillingOptionsState?.collectAsState()?.value
    // Any state other than Data, or Data whose deferredBalance is null, yields null.
    val deferredBalance = (billingOptions as? TosScreenState.Data)?.data?.deferredBalance
    BaseBottomSheet(onDismiss = hideBottomSheet) {
        InfoSheetContent(
            title = stringResource(R.string.deferred_balance_info_title),
            description = stringResource(R.string.deferred_balance_info_desc),
            onDismiss = hideBottomSheet
        ) {
            // With a null balance the extra slot draws nothing, so the sheet shows only its title
            // and description.
            if (deferredBalance != null) {
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.deferred_balance_last_bill),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header5
                )
                Spacer(Modifier.height(8.dp))
                // formatCurrency turns the balance into display text under the last-bill label.
                Text(
                    text = formatCurrency(deferredBalance),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
        }
    }
}
