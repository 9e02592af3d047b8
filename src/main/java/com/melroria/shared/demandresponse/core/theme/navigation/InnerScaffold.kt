/*
 * Builds inner screen scaffolds: a top app bar with a title, an optional back or close header
 * button and an actions slot, drawn on a shadowed surface above a divider, with page layout handed
 * to BrandScaffold. The three InnerScaffold overloads form a chain: a string resource id is
 * resolved to text, the text is wrapped in InnerScreenTitle, and the composable-title overload
 * does the real work. Each overload repeats the same defaults, with spacing read from LocalSpacing
 * when called. With no click handler given, the header button navigates up through the controller
 * from LocalNavHostController.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalNavHostController
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.InnerScreenTitle
import com.melroria.shared.demandresponse.core.theme.widgets.LargeDivider
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme

/**
 * Resolves titleRes with stringResource and passes every other argument to the String overload
 * unchanged; because the defaults are repeated, an argument the caller leaves out gets the same
 * value at each level.
 */
@Composable
fun InnerScaffold(
    @StringRes titleRes: Int,
    headerIconType: BrandScaffoldHeaderIconType = BrandScaffoldHeaderIconType.Back,
    onClick: (() -> Unit)? = null,
    aboveContent: @Composable () -> Unit = {},
    topAppBarActions: (@Composable () -> Unit)? = null,
    belowContent: (@Composable () -> Unit)? = null,
    extendTop: Boolean = false,
    extendBottom: Boolean = true,
    topSpacing: Dp = LocalSpacing.current.pageTopSpacing,
    bottomSpacing: Dp = LocalSpacing.current.pageBottomSpacing,
    startSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    endSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    content: @Composable () -> Unit,
) {
    InnerScaffold(
        title = stringResource(titleRes),
        headerIconType = headerIconType,
        onClick = onClick,
        aboveContent = aboveContent,
        topAppBarActions = topAppBarActions,
        belowContent = belowContent,
        extendTop = extendTop,
        extendBottom = extendBottom,
        topSpacing = topSpacing,
        bottomSpacing = bottomSpacing,
        startSpacing = startSpacing,
        endSpacing = endSpacing,
        content = content,
    )
}

/**
 * Wraps the plain title in InnerScreenTitle so the composable-title overload renders it; all other
 * arguments pass straight through.
 */
@Composable
fun InnerScaffold(
    title: String,
    headerIconType: BrandScaffoldHeaderIconType = BrandScaffoldHeaderIconType.Back,
    onClick: (() -> Unit)? = null,
    aboveContent: @Composable () -> Unit = {},
    topAppBarActions: (@Composable () -> Unit)? = null,
    belowContent: (@Composable () -> Unit)? = null,
    extendTop: Boolean = false,
    extendBottom: Boolean = true,
    topSpacing: Dp = LocalSpacing.current.pageTopSpacing,
    bottomSpacing: Dp = LocalSpacing.current.pageBottomSpacing,
    startSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    endSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    content: @Composable () -> Unit,
) {
    InnerScaffold(
        title = { InnerScreenTitle(title) },
        headerIconType = headerIconType,
        onClick = onClick,
        aboveContent = aboveContent,
        topAppBarActions = topAppBarActions,
        belowContent = belowContent,
        extendTop = extendTop,
        extendBottom = extendBottom,
        topSpacing = topSpacing,
        bottomSpacing = bottomSpacing,
        startSpacing = startSpacing,
        endSpacing = endSpacing,
        content = content,
    )
}

/**
 * Builds the top bar and hands layout to BrandScaffold: aboveContent fills its
 * floatingActionButton slot, belowContent its banner slot, and extendBottom sets isScrollable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InnerScaffold(
    title: @Composable () -> Unit,
    headerIconType: BrandScaffoldHeaderIconType = BrandScaffoldHeaderIconType.Back,
    onClick: (() -> Unit)? = null,
    aboveContent: @Composable () -> Unit = {},
    topAppBarActions: (@Composable () -> Unit)? = null,
    belowContent: (@Composable () -> Unit)? = null,
    extendTop: Boolean = false,
    extendBottom: Boolean = true,
    topSpacing: Dp = LocalSpacing.current.pageTopSpacing,
    bottomSpacing: Dp = LocalSpacing.current.pageBottomSpacing,
    startSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    endSpacing: Dp = LocalSpacing.current.pageHorizontalSpacing,
    content: @Composable () -> Unit,
) {
    // The controller is read here so the fallback handler can be keyed on it; remember rebuilds
    // the navigate-up lambda only when the controller instance changes.
    val navHostController = LocalNavHostController.current

    // Without an explicit handler the header button navigates up
    val onClick = onClick ?: remember<() -> Unit>(navHostController) { { navHostController.navigateUp() } }

    // With None no IconButton is composed at all, so the bar shows no empty click target; Back and
    // Close share the one onClick, whether it was supplied or is the fallback.
    val navigationIcon: @Composable () -> Unit = if (headerIconType == BrandScaffoldHeaderIconType.None) {
        {}
    } else {
        {
            IconButton(onClick = onClick) {
                // The else branch lets the when cover every value of the type; None never reaches
                // it because it is filtered out above.
                when (headerIconType) {
                    BrandScaffoldHeaderIconType.Back -> BackButton()
                    BrandScaffoldHeaderIconType.Close -> CloseButton()
                    else -> {}
                }
            }
        }
    }

    // The container color comes from the LocalAppColors background instead of the Material
    // default, and the 3.dp shadow together with the divider sets the bar apart from the content.
    val topBar: @Composable () -> Unit = {
        Column {
            Surface(shadowElevation = 3.dp) {
                TopAppBar(
                    title = { title() },
                    navigationIcon = navigationIcon,
                    actions = {
                        if (topAppBarActions != null) {
                            // With no actions given, the actions slot stays empty.
                            topAppBarActions()
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background),
                )
            }

            // The divider sits outside the Surface, so it is drawn below the shadowed bar rather
            // than inside it.
            LargeDivider(Modifier, true)
        }
    }

    // Spacing and extendBottom are forwarded untouched (BrandScaffold has no counterpart for
    // extendTop); this overload only builds the top bar and delegates layout to BrandScaffold.
    BrandScaffold(
        floatingActionButton = aboveContent,
        topBar = topBar,
        banner = belowContent,
        isScrollable = extendBottom,
        topPadding = topSpacing,
        bottomPadding = bottomSpacing,
        startPadding = startSpacing,
        endPadding = endSpacing,
        content = content,
    )
}

@Composable
fun CloseButtonPreview() {
    PreviewDemandResponseTheme {

    }
}

@Composable
fun BackButtonPreview() {

    PreviewDemandResponseTheme {

    }
}

@Composable
fun TitleOnlyPreview() {

    PreviewDemandResponseTheme {

    }
}
