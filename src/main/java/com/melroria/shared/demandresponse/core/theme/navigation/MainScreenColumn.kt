package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing

/**
 * Shared column container for screens.
 *
 * @param verticalArrangement Arrangement with which to placed children within the column.
 * @param horizontalAlignment Alignment with which to align children's horizontal axis within the column.
 * @param scrollable Boolean value that determines if scaffold content is scrollable or not.
 * @param backgroundColor Screen background color. Defaults to [Colors.backgroundAlt].
 * @param content A block which describes the content. Inside this block you can reference
 * [ColumnScope], providing access to its scope.
 */
@Composable
fun MainScreenColumn(
    scaffoldPaddingValues: PaddingValues,
    topSpacing: Dp = LocalSpacing.current.pageTopSpacing,
    bottomSpacing: Dp = LocalSpacing.current.pageBottomSpacing,
    startSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    endSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollable: Boolean = true,
    backgroundColor: Color = LocalAppColors.current.backgroundAlt,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background is applied before fillMaxSize in the chain, but it still paints the full size
    // that fillMaxSize gives. This is why screens with short content still show the colour down to
    // the bottom.
    val fillBackground = Modifier
        .background(backgroundColor)
        .fillMaxSize()

    // When scrolling is off, the plain Modifier adds nothing to the chain. Content taller than the
    // screen is then clipped and cannot be reached.
    val maybeScroll =
        if (scrollable) {
            // The scroll state is remembered across recompositions, so the position is kept. It is
            // only created while scrollable is true, and toggling the flag changes the
            // composable's call structure.
            Modifier.verticalScroll(rememberScrollState())
        } else {
            Modifier
        }

    // Modifier order matters: the background and fill come before the scroll, so the colour covers
    // the whole viewport and does not scroll away with the content. The padding comes after the
    // scroll, so it sits inside the scrolled content and scrolls with it instead of staying fixed
    // at the edges.
    Column(
        modifier = Modifier
            .then(fillBackground.then(maybeScroll))
            .padding(scaffoldPaddingValues)
            .padding(
                start = startSpacing,
                top = topSpacing,
                end = endSpacing,
                bottom = bottomSpacing,
            ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}
