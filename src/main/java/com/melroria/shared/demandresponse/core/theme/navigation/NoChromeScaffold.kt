package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors

/**
 * Shared scaffold container for screens without any chrome at all (no top app bar, no bottom navigation)
 * Includes:
 * * Parent [BrandScaffold] with zero outer margins and an empty bottom bar
 *
 * @param backgroundColor Screen background color. Defaults to [Colors.background].
 * @param topBar The top app bar displayed at the very top of the screen (empty by default)
 * @param hasTopBar Boolean value that determines if scaffold has top bar or not.
 * @param hasBottomBar Boolean value that determines if scaffold has bottom bar or not.
 * @param content Screen content block
 */
@Composable
fun NoChromeScaffold(
    backgroundColor: Color = LocalAppColors.current.background,
    topBar: @Composable () -> Unit = {},
    hasTopBar: Boolean = false,
    hasBottomBar: Boolean = true,
    content: @Composable () -> Unit,
) {
    // BrandScaffold has no bottom bar, so hasTopBar and hasBottomBar are not handed on. All
    // paddings are zero, so the content
    // reaches the screen edges with no shadow.
    BrandScaffold(
        topBar = topBar,
        startPadding = 0.dp,
        endPadding = 0.dp,
        topPadding = 0.dp,
        bottomPadding = 0.dp,
        background = backgroundColor,
        content = content,
    )
}
