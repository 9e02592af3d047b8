/*
 * Lays out a full-width padded column holding a title row and the terms text, both read from
 * string resources; the sheet itself and its hiding belong to the caller, which gets the close tap
 * through onDismiss.
 */
package com.melroria.framework.account.ui.tos.verification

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
 * Body of the terms-and-conditions sheet opened from the verification screen: its title with a
 * close button, then the terms text.
 */
@Composable
internal fun BottomSheetContent(onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all the width the close button leaves, pushing the button
            // to the row's end.
            Text(text = stringResource(R.string.tos_terms_title), modifier = Modifier.weight(1f))
            IconButton(onClick = onDismiss) { CloseIconContent() }
        }
        // The bottom padding keeps the terms text clear of the sheet's lower edge.
        Text(text = stringResource(R.string.tos_terms_and_conditions_info), modifier = Modifier.padding(bottom = 24.dp))
    }
}
