/*
 * Dot row for a pager: pageCount dots, the one at index currentPage in the highlight colour and
 * the rest grey.
 */
package com.melroria.framework.usage.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme

/**
 * One dot per page, centred in a full-width row; the dot of currentPage is highlighted.
 */
@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
) {
    // spacedBy with CenterHorizontally puts a small gap between dots and centres the whole group
    // in the full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indices run from 0 until pageCount. With pageCount 3 and currentPage 1 the dots are
        // grey, highlighted, grey. A currentPage outside that range highlights none, and a
        // pageCount of 0 draws no dots.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        color = if (page == currentPage) ReliantTheme.colors.cyanUi else ReliantTheme.colors.gray5,
                        shape = CircleShape
                    )
            )
        }
    }
}
