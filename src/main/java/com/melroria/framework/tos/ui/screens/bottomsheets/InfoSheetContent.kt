/*
 * Lays out the common body of the info bottom sheets in one column. Callers such as the
 * deferred-balance and services sheets pass their strings and a dismiss callback, and they may add
 * content through the extra slot.
 */
package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

/**
 * Body shared by the info sheets: a close icon, a title and a paragraph, then whatever the sheet
 * adds below.
 */
@Composable
internal fun InfoSheetContent(
    title: String,
    description: String,
    onDismiss: () -> Unit,
    extra: @Composable ColumnScope.() -> Unit = {}
) {
    // The background comes before the padding, so the rounded gray1 fill also covers the padded
    // area. The padding is large on both sides and at the bottom, with none at the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1, RoundedCornerShape(ReliantTheme.spacings.medium))
            .padding(horizontal = ReliantTheme.spacings.large)
            .padding(bottom = ReliantTheme.spacings.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A full-width row with End arrangement pushes the close icon to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // The icon itself is the click target, a spacings.large square. Tapping it calls
            // onDismiss, which the sheets shown here give the same hideBottomSheet they pass to
            // BaseBottomSheet.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_gray),
                contentDescription = "Close",
                modifier = Modifier
                    .size(ReliantTheme.spacings.large)
                    .clickable(onClick = onDismiss),
                tint = ReliantTheme.colors.gray8
            )
        }
        Spacer(Modifier.height(ReliantTheme.spacings.small))
        Text(
            text = title,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = description,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
        // extra runs last in the same ColumnScope, so its content stacks under the description.
        // The default lambda adds nothing.
        extra()
    }
}
