/*
 * Shows the promos the user is eligible for as one swipeable card. getEligiblePromos turns the map
 * of promo keys and flags into a list of card data, and each item becomes one pager page. A page
 * indicator appears only when there is more than one page. Page changes after the first are
 * reported through onPromoScrollChange, and a click reports the clicked promo's name.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.promos.getEligiblePromos
import com.melroria.framework.usage.ui.widgets.PagerIndicator
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.promos.cards.PromoComponent
import kotlinx.coroutines.flow.drop

/**
 * This is the promos component that shows the promos the user is eligible for
 */

@Composable
fun UsagePromosComponent(
    eligiblePromos: Map<String, Boolean>,
    onPromoClick: (String) -> Unit = { _ -> },
    onPromoScrollChange: (Int) -> Unit = { _ -> }
) {
    //we need to compute the list of promos that the user is eligible for
    val promos = eligiblePromos.getEligiblePromos()

    // The page count is a lambda over promos, so the pager reads the current list size each time.
    // An empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { promos.size })
    // Keyed on pagerState, so collection starts once and restarts only if that state object
    // changes. drop(1) skips the page shown at first composition, so only later page changes are
    // reported; swiping from page 0 to 1 calls onPromoScrollChange(1).
    LaunchedEffect(pagerState) {
        // Collect from a snapshotFlow reading the currentPage
        snapshotFlow { pagerState.currentPage }
            .drop(1) //Drop the initial page emission
            .collect { page ->
                onPromoScrollChange(page)
            }
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = null
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // With several promos, each page gets bottom padding that leaves room for the
            // indicator aligned to the box's bottom centre.
            HorizontalPager(
                state = pagerState, modifier = Modifier.fillMaxWidth(),
                pageSpacing = ReliantTheme.spacings.medium
            ) { index ->
                PromoComponent(
                    modifier = if (promos.size > 1) Modifier.padding(
                        bottom = ReliantTheme.spacings.medium
                    ) else Modifier,
                    promoCardData = promos[index],
                    onPromoClick = {
                        onPromoClick(it.name)
                    }
                )
            }
            if (promos.size > 1) {
                PagerIndicator(
                    pageCount = pagerState.pageCount,
                    currentPage = pagerState.currentPage,
                    modifier = Modifier
                        .padding(bottom = ReliantTheme.spacings.xMedium)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }

}

@ThemePreviewsUsage
@Composable
private fun UsagePromosComponentPreview() = ReliantTheme{

    // All three entries are true; which ones become pages depends on getEligiblePromos.
    UsagePromosComponent(eligiblePromos = mapOf(
        "first_time_discount" to true,
        "Paperless" to true,
        "Save 10 bucks" to true
    )
    )

}
