package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.melroria.shared.demandresponse.core.theme.LocalSpacing

/**
 * Brand scaffold without a title; page spacings default to the
 * values of the local spacing theme
 */
@Composable
fun NoTitleScaffold(
    topBar: @Composable () -> Unit = { TopBarNoTitle() },
    bottomBar: (@Composable () -> Unit)? = null,
    drawUnderTopBar: Boolean = false,
    useSafeArea: Boolean = true,
    topSpacing: Dp = LocalSpacing.current.pageTopSpacing,
    bottomSpacing: Dp = LocalSpacing.current.pageBottomSpacing,
    startSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    endSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    content: @Composable () -> Unit
) = BrandScaffold(
    { bottomBar?.invoke() },
    topBar,
    // BrandScaffold has no layout under the top bar, so drawUnderTopBar is not handed on
    isScrollable = useSafeArea,
    topPadding = topSpacing,
    bottomPadding = bottomSpacing,
    startPadding = startSpacing,
    endPadding = endSpacing,
    content = content,
)
