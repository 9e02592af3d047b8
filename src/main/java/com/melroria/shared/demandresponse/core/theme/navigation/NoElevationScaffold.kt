/*
 * Builds a screen scaffold whose top bar takes the same color as the screen background, then hands
 * the result to BrandScaffold. The three overloads chain into one another: a string resource
 * becomes text, the text is wrapped in InnerScreenTitle, and the last overload, which takes a
 * composable title, does the layout. The header icon kind picks a back icon, a close icon or no
 * icon. When no onClick is given, the icon's click navigates up through the controller from
 * LocalNavHostController.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.annotation.StringRes
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalNavHostController
import com.melroria.shared.demandresponse.core.theme.widgets.InnerScreenTitle

/**
 * Resolves titleRes to text with stringResource during composition and passes every other argument
 * unchanged to the String overload.
 */
@Composable
fun NoElevationScaffold(
    @StringRes titleRes: Int,
    background: Color = LocalAppColors.current.background,
    headerIconType: BrandScaffoldHeaderIconType = BrandScaffoldHeaderIconType.Back,
    onClick: (() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    topAppBarActions: (@Composable () -> Unit)? = null,
    scrollable: Boolean = false,
    visible: Boolean = true,
    content: @Composable () -> Unit,
) = NoElevationScaffold(
    title = stringResource(id = titleRes),
    background = background,
    headerIconType = headerIconType,
    onClick = onClick,
    bottomBar = bottomBar,
    topAppBarActions = topAppBarActions,
    scrollable = scrollable,
    visible = visible,
    content = content
)

/**
 * Wraps the plain text in an InnerScreenTitle composable and passes the remaining arguments
 * unchanged to the composable-title overload.
 */
@Composable
fun NoElevationScaffold(
    title: String,
    background: Color = LocalAppColors.current.background,
    headerIconType: BrandScaffoldHeaderIconType = BrandScaffoldHeaderIconType.Back,
    onClick: (() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    topAppBarActions: (@Composable () -> Unit)? = null,
    scrollable: Boolean = false,
    visible: Boolean = true,
    content: @Composable () -> Unit,
) = NoElevationScaffold(
    title = { InnerScreenTitle(title = title) },
    background = background,
    headerIconType = headerIconType,
    onClick = onClick,
    bottomBar = bottomBar,
    topAppBarActions = topAppBarActions,
    scrollable = scrollable,
    visible = visible,
    content = content
)

@Composable
fun NoElevationScaffold(
    title: @Composable () -> Unit,
    background: Color = LocalAppColors.current.background,
    headerIconType: BrandScaffoldHeaderIconType = BrandScaffoldHeaderIconType.Back,
    onClick: (() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    topAppBarActions: (@Composable () -> Unit)? = null,
    scrollable: Boolean = false,
    visible: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Read at this composable's level and used only when onClick is null.
    val controller = LocalNavHostController.current
    // Without an explicit click handler the header icon navigates up
    val onClickAction: () -> Unit = onClick ?: remember(controller) {{ controller.navigateUp() }}
    // Kept as a lambda rather than drawn here, because BrandScaffold receives it as its topBar
    // slot.
    val topBar: @Composable () -> Unit = {
        Surface {
            // With the default background, the bar's container color matches the screen, so bar
            // and body show one flat color.
            TopAppBar(
                title = title,
                navigationIcon = if (headerIconType == BrandScaffoldHeaderIconType.None) {
                    {}
                } else {
                    {
                        // Back and Close share one click action, so when onClick is null, either
                        // icon navigates up.
                        IconButton(onClick = onClickAction) {
                            // None is filtered out above, so the else branch applies only to any
                            // other enum value, and then the button is left empty.
                            when (headerIconType) {
                                BrandScaffoldHeaderIconType.Back -> BackButton()
                                BrandScaffoldHeaderIconType.Close -> CloseButton()
                                else -> {}
                            }
                        }
                    }
                },
                actions = {
                    if (topAppBarActions != null) topAppBarActions()
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = background)
            )
        }
    }
    // bottomBar goes into the floatingActionButton slot. background is passed again so the body
    // matches the top bar's color.
    BrandScaffold(
        floatingActionButton = bottomBar,
        topBar = topBar,
        isScrollable = scrollable,
        background = background,
        content = content
    )
}
