package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A grid for a few items inside a scrolling column: rows of `columns` equal cells, filled left to
 * right, with the last row padded by empty cells. content gets the item index.
 */
@Composable
fun NonLazyGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit,
) {
    Column(modifier = modifier) {
        val rows = (itemCount + columns - 1) / columns
        for (row in 0 until rows) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (column in 0 until columns) {
                    val index = row * columns + column
                    Box(modifier = Modifier.weight(1f)) {
                        if (index < itemCount) content(index)
                    }
                }
            }
        }
    }
}
