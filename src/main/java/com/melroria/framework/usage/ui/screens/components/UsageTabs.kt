/*
 * Draws an energy-usage header with a title and an optional updates link, above a bordered row of
 * equal-width tabs bound to a pager. Each tab works out whether it is selected by comparing its
 * position with pagerState.currentPage. It animates its background and text colour over a shared
 * 300 ms tween. On tap it launches scrollToPage in the coroutine scope that UsageTabs creates and
 * passes down. A tab's page index is its position in types, so the pager's page order must match
 * the order of types.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.utils.getDisplayTextRes
import com.melroria.theme.ReliantTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The default onClick ignores every click. Tab clicks never reach onClick, because they only move
 * the pager.
 */
@Composable
fun UsageTabs(
    pagerState: PagerState,
    onClick: (ClickType) -> Unit = { _ -> },
    types: Array<UsageTabType> = UsageTabType.postPayTabs(),
    showUpdates: Boolean = true,
) {
    // One scope is created here and shared by every tab. Each tab's scroll coroutine is therefore
    // tied to the lifetime of UsageTabs rather than to a single tab.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ReliantTheme.spacings.medium,
                    top = ReliantTheme.spacings.medium,
                    end = ReliantTheme.spacings.medium,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f lets the title take all remaining width, which pushes the updates link to
            // the end of the row.
            Text(
                stringResource(id = R.string.energy_usage),
                modifier = Modifier.weight(1f),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4,
            )
            // When this is false, no ExploreUsageUpdatesClick can come from this composable.
            if (showUpdates) {
                Text(
                    stringResource(id = R.string.explore_usage_updates),
                    modifier = Modifier.clickable {
                        onClick(ClickType.ExploreUsageUpdatesClick)
                    },
                    color = ReliantTheme.colors.cyanUi,
                    style = ReliantTheme.typography.labelMedium,
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ReliantTheme.spacings.medium)
                .border(
                    width = 1.dp,
                    color = ReliantTheme.colors.gray5,
                    shape = RoundedCornerShape(4.dp)
                )
                .background(
                    color = ReliantTheme.colors.gray2,
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each tab gets an equal weight, so the row is split evenly. For example, four
                // types give each tab a quarter of the width.
                types.forEachIndexed { index, type ->
                    UsageTab(pagerState, index, type, Modifier.weight(1f), coroutineScope)
                }
            }
        }
    }
}

@Composable
fun UsageTab(
    pagerState: PagerState,
    index: Int,
    tabType: UsageTabType,
    modifier: Modifier,
    coroutineScope: CoroutineScope,
) {
    // Selection is read from the pager on every recomposition. Swiping the pager therefore moves
    // the highlight just as a tap does.
    val selected = pagerState.currentPage == index
    val background by animateColorAsState(
        targetValue = if (selected) ReliantTheme.colors.gray1 else ReliantTheme.colors.gray2,
        label = "",
        animationSpec = getTabAnimationTween(),
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) ReliantTheme.colors.cyanUi else ReliantTheme.colors.gray8,
        label = "",
        animationSpec = getTabAnimationTween(),
    )
    // The interaction source is remembered so that the ripple's press state survives
    // recomposition.
    val source = remember { MutableInteractionSource() }
    // Keyed on scope, pager state and index, so the click lambda is rebuilt only when one of them
    // changes. Otherwise clickable receives the same instance each time.
    val onClick: () -> Unit = remember(coroutineScope, pagerState, index) {
        {
            coroutineScope.launch {
                // scrollToPage is a suspend call that jumps without a scroll animation, which is
                // why it runs inside a launched coroutine.
                pagerState.scrollToPage(index)
            }
        }
    }
    Box(
        modifier = modifier
            .height(34.dp)
            .background(
                color = background,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                interactionSource = source,
                indication = ripple(
                    bounded = true,
                    color = ReliantTheme.colors.gray1,
                ),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {

        // A single line keeps long labels from wrapping inside the fixed 34 dp tab height.
        Text(
            stringResource(id = tabType.getDisplayTextRes()),
            color = textColor,
            style = if (selected) ReliantTheme.typography.paragraphBold else ReliantTheme.typography.paragraphRegular,
            maxLines = 1,
        )
    }
}

/**
 * Both colour animations use this spec, so the background and the text change in step: 300 ms, no
 * delay, with accelerating easing.
 */
@Composable
private fun getTabAnimationTween(): TweenSpec<Color> = tween(
    durationMillis = 300,
    delayMillis = 0,
    easing = FastOutLinearInEasing
)

/**
 * Shows the tabs with the preview pager state and every other argument left at its default, inside
 * the theme.
 */
@Composable
fun UsageTabsPreview() {
    ReliantTheme {
        UsageTabs(previewPagerState())
    }
}

@Composable
fun previewPagerState(): PagerState {
    // The state has four pages and starts on index 1, so the second tab shows as selected.
    return rememberPagerState(initialPage = 1) { 4 }
}

/**
 * Holds the same preview content as a stored composable lambda, without the theme wrapper.
 */
object ComposableSingletonsUsageTabs {
  // Tabs driven by a preview pager state, all other arguments left at their defaults
  internal val usageTabsPreview: @Composable () -> Unit = {
      UsageTabs(previewPagerState())
  }
}
