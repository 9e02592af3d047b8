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
    // bottomBar is always empty, even when hasBottomBar is true, so that flag can only affect how
    // BrandScaffold reserves space. All outer margins and the elevation are zero, so the content
    // reaches the screen edges with no shadow.
    BrandScaffold(
        topBar = topBar,
        bottomBar = {},
        hasTopBar = hasTopBar,
        hasBottomBar = hasBottomBar,
        outerHorizontalMargin = 0.dp,
        outerTopMargin = 0.dp,
        outerBottomMargin = 0.dp,
        elevation = 0.dp,
        backgroundColor = backgroundColor,
        content = content,
    )
}
