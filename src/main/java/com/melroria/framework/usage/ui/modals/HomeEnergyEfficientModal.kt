/*
 * A dismissible card shows energy-efficiency tips in a horizontal pager, one page per list item,
 * with a page indicator and a bottom button beneath. The pager state is the shared state that
 * drives everything else. Its current page feeds the indicator and decides which button appears,
 * and it is reported to the caller through a snapshot flow. Each page repeats the same heading and
 * intro text above one tip's image and description. The preview renders the modal with an empty
 * list.
 */
package com.melroria.framework.usage.ui.modals

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.HomeEnergyEfficientInfo
import com.melroria.framework.usage.ui.widgets.PagerIndicator
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonOutLined
import com.melroria.theme.widgets.ButtonPrimary

import kotlinx.coroutines.launch

@Composable
fun HomeEnergyEfficientModal(
    energyEfficientInfoList: List<HomeEnergyEfficientInfo>,
    onViewMoreClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onHomeEnergyEfficientScrollChange: (Int) -> Unit = {},
) {
    // The page count is passed as a lambda, so the pager reads the list size whenever it needs it;
    // an empty list gives zero pages.
    val pagerState = rememberPagerState(
        pageCount = { energyEfficientInfoList.size }
    )
    val scope = rememberCoroutineScope()

    // Keyed on pagerState, so the collector starts once per pager state and is not restarted by
    // recomposition; snapshotFlow emits the starting page on first collection and afterwards only
    // when the page value changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            // Receives the zero-based page index, for example 0, then 1, then 2 as the user swipes
            // or taps the Next button.
            onHomeEnergyEfficientScrollChange(it)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ReliantTheme.colors.gray1,
                shape = RoundedCornerShape(ReliantTheme.spacings.medium)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ReliantTheme.spacings.large)
                .padding(bottom = ReliantTheme.spacings.large),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable(onClick = onCloseClick),
                    tint = ReliantTheme.colors.gray8
                )
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ReliantTheme.spacings.medium),
                pageSpacing = ReliantTheme.spacings.medium,
                pageContent = { page ->
                    HomeEnergyEfficientTipComponent(energyEfficientInfoList[page])
                }
            )

            // Count and current page are both read from the pager state, so the indicator
            // recomposes whenever the settled page changes.
            PagerIndicator(pagerState.pageCount, pagerState.currentPage)

            Spacer(
                modifier = Modifier.size(
                    ReliantTheme.spacings.medium
                )
            )

            // The threshold is fixed at page index 1 and does not depend on list size. On pages 0
            // and 1 the outlined Next button shows; from page 2 onward the primary button calls
            // onViewMoreClick. With three tips, only the third page shows View more.
            if (pagerState.currentPage <= 1) {
                ButtonOutLined(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, so it runs in the composition-bound
                            // scope, which is cancelled when the modal leaves composition. The
                            // target is computed from the page at tap time, for example 0 + 1 = 1.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    },
                    label = stringResource(id = R.string.usage_next),
                    style = ReliantTheme.typography.header5,
                )
            } else {
                ButtonPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onViewMoreClick,
                    label = stringResource(id = R.string.view_more_tips),
                    style = ReliantTheme.typography.header5,
                )
            }
        }
    }
}

/**
 * Renders one pager page: a fixed heading and intro paragraph, then a tinted rounded box with the
 * tip's image beside its description.
 */
@Composable
internal fun HomeEnergyEfficientTipComponent(info: HomeEnergyEfficientInfo) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "How to improve your home’s energy efficiency",
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4
        )
        Spacer(
            modifier = Modifier.size(
                ReliantTheme.spacings.xSmall
            )
        )

        Text(
            text = "Check out these energy efficiency tips and tools that could help you save energy and lower your electricity bill",
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
        Spacer(
            modifier = Modifier.size(
                ReliantTheme.spacings.large
            )
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ReliantTheme.colors.pastelCyan,
                    shape = RoundedCornerShape(ReliantTheme.spacings.small)
                )
        ) {

            Row(
                modifier = Modifier.padding(ReliantTheme.spacings.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 64 dp slot keeps the description's start position the same on every
                // page, while the image inside is sized from info.width and info.height and
                // centred in the slot.
                Box(
                    modifier = Modifier.size(64.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // info.image is passed to painterResource, so it must be a drawable resource
                    // id.
                    Image(
                        modifier = Modifier.size(info.width.dp, info.height.dp),
                        painter = painterResource(info.image),
                        contentDescription = "Energy Efficient Image",
                        alignment = Alignment.Center
                    )
                }

                Spacer(modifier = Modifier.size(ReliantTheme.spacings.small))

                Text(
                    text = info.description,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.subText
                )
            }

        }
    }

}

@Preview
@Composable
private fun HomeEnergyEfficientModalPreview() {
    ReliantTheme {
        // With an empty list the pager has zero pages, the indicator receives a count of 0 and a
        // current page of 0, and the Next button is shown.
        HomeEnergyEfficientModal(listOf())
    }
}
