package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing

/**
 * Branded top-level Scaffold.
 *
 *  - Wraps [BusyIndicatorLayout] so the whole screen blocks interaction while loading.
 *  - Forwards the Material 3 `Scaffold` slots `topBar` and `floatingActionButton`.
 *  - Applies [MainScreenColumn] padding from [LocalSpacing], with the option to override
 *    individual edges.
 *  - Supplies the standard `background` color from [LocalAppColors].
 *  - Supports an optional banner that floats above the screen content.
 */
@Composable
fun BrandScaffold(
    floatingActionButton: @Composable () -> Unit = {},
    topBar: @Composable () -> Unit,
    banner: (@Composable () -> Unit)? = null,
    isBusy: Boolean = false,
    isScrollable: Boolean = true,
    topPadding: Dp = LocalSpacing.current.pageTopSpacing,
    bottomPadding: Dp = LocalSpacing.current.pageBottomSpacing,
    startPadding: Dp = LocalSpacing.current.pageHorizontalSpacing,
    endPadding: Dp = LocalSpacing.current.pageHorizontalSpacing,
    background: Color = LocalAppColors.current.background,
    content: @Composable () -> Unit
) {
    // Scaffold sits outside BusyIndicatorLayout, so the top bar and floating action button are not
    // wrapped by the busy layout; only the body is.
    Scaffold(
        topBar = topBar,
        floatingActionButton = floatingActionButton
    ) { paddingValues ->
        BusyIndicatorLayout(busy = isBusy) {
            // The banner is emitted before the main column, so without the raised zIndex the
            // later-drawn column would paint over it; zIndex(1f) keeps it on top of the content.
            if (banner != null) {
                Column(
                    modifier = Modifier.zIndex(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    banner()
                }
            }
            // Scaffold's paddingValues reserve space for the top bar and floating action button;
            // they are passed through so content is not hidden behind them, alongside the page
            // spacing edges.
            MainScreenColumn(
                scaffoldPaddingValues = paddingValues,
                topSpacing = topPadding,
                bottomSpacing = bottomPadding,
                startSpacing = startPadding,
                endSpacing = endPadding,
                backgroundColor = background,
                scrollable = isScrollable
            ) {
                content()
            }
        }
    }
}
