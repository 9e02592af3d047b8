/*
 * Gives fixed horizontal gaps, as an Int counted in dp or as a Dp, and a weighted spacer that only
 * works inside a Column.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HSpacer(width: Int) {
    Spacer(Modifier.width(width.dp))
}

@Composable
fun HSpacer(width: Dp) {
    Spacer(Modifier.width(width))
}

@Composable
fun ColumnScope.HSpacer(weight: Float, fill: Boolean = true) {
    // The weight shares out the Column's leftover height; with fill true the spacer takes its
    // whole share.
    Spacer(Modifier.weight(weight, fill))
}
