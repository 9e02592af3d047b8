package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.annotation.StringRes
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.widgets.LandingScreenTitle

/**
 * Resource overload: resolves the title string in composition, then delegates to the String
 * version with every other argument unchanged.
 */
@Composable
fun LandingScaffold(
    @StringRes titleRes: Int,
    navigationIcon: @Composable () -> Unit = { },
    topAppBarActions: @Composable () -> Unit = { },
    bottomBar: (@Composable () -> Unit)? = null,
    showBottomBar: Boolean = false,
    content: @Composable () -> Unit,
) {
    LandingScaffold(
        title = stringResource(titleRes),
        navigationIcon = navigationIcon,
        topAppBarActions = topAppBarActions,
        bottomBar = bottomBar,
        showBottomBar = showBottomBar,
        content = content
    )
}

@Composable
fun LandingScaffold(
    title: String,
    navigationIcon: @Composable () -> Unit = { },
    topAppBarActions: @Composable () -> Unit = { },
    bottomBar: (@Composable () -> Unit)? = null,
    showBottomBar: Boolean = false,
    content: @Composable () -> Unit,
) {

    // Wraps BrandScaffold with a LargeTopAppBar whose container takes the theme background colour,
    // using mediumTopAppBarColors for the remaining slots. The bottom bar, in the floating action
    // button slot, shows only while showBottomBar is true; null and false are the defaults.
    BrandScaffold(
        floatingActionButton = { if (showBottomBar) bottomBar?.invoke() },
        topBar = {
            LargeTopAppBar(
                title = { LandingScreenTitle(title) },
                navigationIcon = { navigationIcon() },
                actions = { topAppBarActions() },
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    containerColor = LocalAppColors.current.background,
                )
            )
        },
        // fifth BrandScaffold parameter, always enabled here
        isScrollable = true,
    ) {
        // Caller content goes in the trailing slot, after the fifth argument.
        content()
    }
}
