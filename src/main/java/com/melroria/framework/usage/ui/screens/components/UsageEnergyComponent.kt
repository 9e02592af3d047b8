/*
 * Renders a usage card whose tab row and horizontal pager show bill-cycle, week, day, month or
 * year usage, all drawn from one UsageScreenStates and a shared UsageViewModel. The pager state
 * built by getUsageTabsPagerState is the one object that both the tabs and the pager read. It
 * keeps the pager's current page and the view model's current tab in step in both directions. Each
 * page's content is chosen by the tab type at that index in usageViewModel.tabs, so the order of
 * that list sets what each page shows.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.domain.screenstate.UsageScreenStates
import com.melroria.framework.usage.domain.viewmodels.UsageViewModel
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.screens.tabs.BillCycleUsageContentTab
import com.melroria.framework.usage.ui.screens.tabs.DayUsageContentTab
import com.melroria.framework.usage.ui.screens.tabs.MonthUsageContentTab
import com.melroria.framework.usage.ui.screens.tabs.WeekUsageContentTab
import com.melroria.framework.usage.ui.screens.tabs.YearUsageContentTab
import com.melroria.theme.ReliantTheme
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * initialPage is read only when the pager state is first remembered, because rememberPagerState
 * keeps the state it first created across recompositions.
 */
@Composable
fun UsageEnergyComponent(
    usageViewModel: UsageViewModel,
    usageScreenState: UsageScreenStates,
    initialPage: Int = 0,
) {
    // Built before the Card so that UsageTabs and HorizontalPager read and move the same current
    // page.
    val pagerState = getUsageTabsPagerState(usageViewModel, initialPage)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = ReliantTheme.spacings.large),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // Prepay accounts have their own tab list and no updates link; the pager holds 4 pages.
        UsageTabs(
            pagerState = pagerState,
            onClick = usageViewModel::onClick,
            types = usageViewModel.tabs,
            showUpdates = !usageViewModel.isPrePay
        )

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .background(ReliantTheme.colors.gray1)
        ) { page ->

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Content is chosen by tab type, not by page index: if tabs were ordered [DAY,
                // WEEK, MONTH, YEAR], page 0 would render DayUsageContentTab. Each branch gets its
                // own slice of usageScreenState, and every branch except MONTH also receives
                // projectedBillCycleDates.
                when (usageViewModel.tabs[page]) {
                    UsageTabType.BILL_CYCLE -> BillCycleUsageContentTab(
                        viewModel = usageViewModel,
                        usageData = usageScreenState.billingUsageScreenState,
                        projectedBillCycleDates = usageScreenState.projectedBillCycleDates
                    )

                    UsageTabType.WEEK -> WeekUsageContentTab(
                        viewModel = usageViewModel,
                        weekUsageData = usageScreenState.weekUsageScreenState,
                        projectedBillCycleDates = usageScreenState.projectedBillCycleDates
                    )

                    UsageTabType.DAY -> DayUsageContentTab(
                        viewModel = usageViewModel,
                        dayUsageData = usageScreenState.dayUsageScreenState,
                        projectedBillCycleDates = usageScreenState.projectedBillCycleDates
                    )

                    UsageTabType.MONTH -> MonthUsageContentTab(
                        viewModel = usageViewModel,
                        weekUsageData = usageScreenState.monthUsageScreenState
                    )

                    UsageTabType.YEAR -> YearUsageContentTab(
                        viewModel = usageViewModel,
                        yearUsageData = usageScreenState.yearUsageScreenState,
                        projectedBillCycleDates = usageScreenState.projectedBillCycleDates
                    )
                }
            }
        }
    }
}

/**
 * Remembers the pager state and starts two effects that sync it with the view model in both
 * directions; it uses remember and LaunchedEffect, so it can only be called from composition.
 */
@Composable
fun getUsageTabsPagerState(
    usageViewModel: UsageViewModel,
    initialPage: Int,
): PagerState {
    // The page count is fixed at 4 whatever usageViewModel.tabs holds, and an offset fraction of
    // 0f starts the pager aligned exactly on initialPage.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        initialPageOffsetFraction = 0f,
        pageCount = { 4 },
    )
    // Pager page changes update the view model's current tab
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page as well as each later change, so the view model
        // receives tabs[initialPage] on first launch. distinctUntilChanged drops repeats of the
        // same page. Because the effect is keyed on the remembered pagerState, this collector runs
        // for as long as that state lives.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                usageViewModel.setCurrentTab(usageViewModel.tabs[page])
            }
    }

    // View model tab changes scroll the pager
    val currentTab = usageViewModel.currentTabState.collectAsState()
    val currentTabValue = currentTab.value
    // Keying on the collected value restarts the effect on each change, which cancels any scroll
    // still animating toward the previous tab.
    LaunchedEffect(currentTabValue) {
        // The tab state value is passed directly as the target page index of the fixed four-page
        // pager.
        pagerState.animateScrollToPage(currentTab.value)
    }
    return pagerState
}
