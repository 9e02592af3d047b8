/*
 * Shows a row of tab titles above a horizontal pager, one page per TabItem, with the pager's
 * height following the selected page. Taps on a title scroll the pager through a coroutine. The
 * highlight is read from the pager state, so taps and swipes select the same tab. Each page writes
 * its measured pixel height into a state map keyed by page index, and the pager's container reads
 * the current page's entry to set its own height, animating between values. The two previews
 * render two- and three-tab samples.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import kotlinx.coroutines.launch

/**
 * TOS 審閱內容的 Tab 檢視元件
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TosReviewTabView(
    tabs: List<TabItem>,
    modifier: Modifier = Modifier,
) {
    // The page count is read from tabs.size through a lambda, so the pager follows the list if it
    // changes size.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    val colorPalette = ReliantTheme.colors
    val typography = ReliantTheme.typography
    val spacings = ReliantTheme.spacings

    // Holds the largest laid-out height in pixels seen for each page index. It is written by the
    // pages' position callbacks and read below to size the pager, and it survives recomposition
    // through remember.
    val pageContentHeights = remember { mutableStateMapOf<Int, Int>() }
    val density = LocalDensity.current
    // Reading the pager state and the state map here recomposes the view when the page changes or
    // a new height is recorded. Zero means the current page has not been measured yet. For
    // example, if page 1 has reported 240 px and the user moves to page 1, this becomes 240.
    val currentPageHeight = pageContentHeights[pagerState.currentPage] ?: 0

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
        ) {
            HorizontalDivider(
                thickness = 1.dp,
                color = colorPalette.gray5,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )

            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val textMeasurer = rememberTextMeasurer()

                tabs.forEachIndexed { index, tabItem ->
                    val isSelected = pagerState.currentPage == index
                    // The title is a string resource id, resolved for the current configuration.
                    val title = stringResource(tabItem.title)
                    // The title is measured off-screen only to size the selected-tab underline,
                    // and it is measured again only when the resolved title text changes.
                    val measuredText = remember(title) {
                        textMeasurer.measure(
                            text = title,
                            style = typography.labelMedium,
                        )
                    }
                    // Converts the measured width from pixels to dp for the width modifier. For
                    // example, 90 px at density 2.0 gives 45 dp.
                    val textWidthDp = with(density) { measuredText.size.width.toDp() }
                    // With three or more tabs, each tab gets an equal share of the row through
                    // weight(1f). With fewer, each tab wraps its title and a spacer separates the
                    // tabs instead.
                    val tabModifier = if (tabs.size >= 3) {
                        Modifier
                            .weight(1f)
                            .height(30.dp)
                            .clickable {
                                // animateScrollToPage suspends, so it runs in the
                                // composition-scoped coroutine scope rather than in the click
                                // callback itself.
                                scope.launch { pagerState.animateScrollToPage(index) }
                            }
                    } else {
                        Modifier
                            .height(30.dp)
                            .clickable {
                                scope.launch { pagerState.animateScrollToPage(index) }
                            }
                    }

                    Box(
                        modifier = tabModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 4.dp),
                            text = title,
                            color = if (isSelected) {
                                colorPalette.cyanUi
                            } else {
                                colorPalette.gray10
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.labelMedium,
                        )

                        // Only the selected tab draws the 2 dp underline, anchored to the bottom
                        // of the 30 dp tab box.
                        if (isSelected) {
                            // The width is the measured title plus 8 dp, which matches the 4 dp
                            // horizontal padding on each side of the Text. For example, a 45 dp
                            // title gives a 53 dp underline.
                            Box(
                                modifier = Modifier
                                    .width(textWidthDp + 8.dp)
                                    .height(2.dp)
                                    .clip(RoundedCornerShape(1.dp))
                                    .background(colorPalette.cyanUi)
                                    .align(Alignment.BottomCenter)
                            )
                        }
                    }

                    // The spacer goes only between wrapped tabs, so it is skipped after the last
                    // one. For example, two tabs get one spacer.
                    if (tabs.size < 3 && index < tabs.size - 1) {
                        Spacer(Modifier.width(spacings.xlarge))
                    }
                }
            }
        }

        // Pager 高度用 animateContentSize 平滑過渡，初始為 wrap，測到高度後 animate 到 pageHeight
        val pagerHeightModifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .then(
                if (currentPageHeight > 0) {
                    // The height is fixed to the current page's recorded value once one exists.
                    // Until then, the Box wraps its content, and animateContentSize animates the
                    // change whenever the value changes.
                    Modifier.height(with(density) { currentPageHeight.toDp() })
                } else {
                    Modifier
                }
            )
        Box(modifier = pagerHeightModifier) {
            // Setting beyondViewportPageCount to the tab count composes and lays out every page,
            // not just the visible one. Each page can therefore report its height before it is
            // shown.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = tabs.size,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                val onGloballyPositioned: (LayoutCoordinates) -> Unit = remember(page) {
                    { coords ->
                        val h = coords.size.height
                        // The map keeps only the maximum height per page, so a smaller later
                        // measurement never shrinks it. For example, reports of 300 px and then
                        // 280 px leave 300. The callback is remembered per page index so the same
                        // lambda instance is reused across recompositions.
                        if (h > (pageContentHeights[page] ?: 0)) {
                            pageContentHeights[page] = h
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned(onGloballyPositioned)
                ) {
                    // The wrapping Box reports the size of whatever content the TabItem provides,
                    // and that size is the height recorded for this page.
                    tabs[page].content()
                }
            }
        }
    }
}

/**
 * This preview has two tabs, so the wrap-and-spacer title layout is used. Both pages have the same
 * fixed 50 dp height.
 */
@Preview(showBackground = true)
@Composable
fun TosReviewTabViewTwoTabsPreview() {
    ReliantTheme {
        TosReviewTabView(
            tabs = listOf(
                TabItem(
                    title = android.R.string.ok,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            BasicText(
                                text = "Tab 1 content\nMore lines\nFor height",
                                style = ReliantTheme.typography.labelMedium
                            )
                        }
                    }
                ),
                TabItem(
                    title = android.R.string.cancel,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            BasicText(
                                text = "Tab 2 content\nMore lines\nShorter than tab 3",
                                style = ReliantTheme.typography.labelMedium
                            )
                        }
                    }
                ),
            )
        )
    }
}

/**
 * This preview has three tabs, so the titles share the width equally. The third page has more text
 * lines than the others, but every page Box is fixed at 50 dp, so all three report the same
 * height.
 */
@Preview(showBackground = true)
@Composable
fun TosReviewTabViewThreeTabsPreview() {
    ReliantTheme {
        TosReviewTabView(
            tabs = listOf(
                TabItem(
                    title = android.R.string.ok,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            BasicText(
                                text = "Tab 1 content\nMore lines\nFor height",
                                style = ReliantTheme.typography.labelMedium
                            )
                        }
                    }
                ),
                TabItem(
                    title = android.R.string.cancel,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            BasicText(
                                text = "Tab 2 content\nMore lines\nShorter than tab 3",
                                style = ReliantTheme.typography.labelMedium
                            )
                        }
                    }
                ),
                TabItem(
                    title = android.R.string.copy,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            BasicText(
                                text = "Tab 3 content\nLonger content\nRequires larger height\nTo test height sync\nMore text here\nAnd more lines\nEven more content",
                                style = ReliantTheme.typography.labelMedium
                            )
                        }
                    }
                ),
            )
        )
    }
}
