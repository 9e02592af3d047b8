package com.melroria.framework.account.ui.tos.additionalservice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R

/**
 * Body of the sheet behind the deferred balance's info button: drag handle, a title row with the
 * info icon and a close button, then what becomes of the deferred balance at the new address.
 */
@Composable
internal fun BottomSheetContent(onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        TosDragHandle()
        Row(verticalAlignment = Alignment.CenterVertically) {
            TosInfoIcon()
            Text(text = stringResource(R.string.tos_amb_deferred_bal_title), modifier = Modifier.weight(1f).padding(start = 8.dp))
            IconButton(onClick = onDismiss) { TosCloseIcon() }
        }
        Text(text = stringResource(R.string.deferred_balance_last_bill))
        Text(text = stringResource(R.string.transfer_current_deferred_balance))
        Text(text = stringResource(R.string.settle_deferred_balance), modifier = Modifier.padding(bottom = 24.dp))
    }
}

/** The detail under an option card: the option's subtitle. */
@Composable
internal fun TosAdditionalServiceFragment.ExpandableListItemDetail(subtitle: String) {
    Text(text = subtitle, modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp))
}
