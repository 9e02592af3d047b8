/*
 * Adds spacers sized by a fixed width, given as an Int read as dp or as a Dp, or, in a
 * ColumnScope, by weight.
 */
package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HSpacer(width: Int) {
    // An Int of 8 gives an 8.dp gap.
    Spacer(Modifier.width(width.dp))
}

@Composable
fun HSpacer(width: Dp) {
    Spacer(Modifier.width(width))
}

@Composable
fun ColumnScope.HSpacer(weight: Float, fill: Boolean = true) {
    Spacer(Modifier.weight(weight, fill))
}
