/*
 * Shows a closable sheet that steps through five usage feature cards in a horizontal pager.
 * UsageCustomerExperienceBottomSheet owns the PagerState and passes it to each
 * UsageExperienceItem, which reads the current page to pick its button. On earlier pages the
 * button animates the pager forward. On the last page it calls the caller's callback. Card content
 * comes from getCustomerExperienceDataList by page index, and PagerIndicator follows the same
 * state.
 */
package com.melroria.framework.usage.ui.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.usage.ui.widgets.PagerIndicator
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.theme.widgets.ButtonSecondary

import com.melroria.framework.usage.R

import kotlinx.coroutines.launch

@Composable
fun UsageCustomerExperienceBottomSheet(
    onDismiss: () -> Unit = {}
) {
    // The page count is fixed at 5 and must match the size of getCustomerExperienceDataList,
    // because each page indexes into that list. A shorter list would throw on the missing index,
    // and a longer one would have entries that are never shown.
    val pagerState = rememberPagerState {
        5
    }

    // The rounded gray background is drawn on the outer Box, so the pager and its padding sit
    // inside the corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ReliantTheme.colors.gray1,
                shape = RoundedCornerShape(ReliantTheme.spacings.medium)
            )
    ) {
        // The padding is horizontal and bottom only, with no top padding, so the close row sits at
        // the top edge of the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ReliantTheme.spacings.large)
                .padding(bottom = ReliantTheme.spacings.large)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // Tapping the close icon calls onDismiss. The same callback also serves as the
                // last page's primary button action, so both ways out reach the caller in the same
                // way.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable {
                            onDismiss()
                        },
                    tint = ReliantTheme.colors.gray8
                )
            }

            // Each page builds a fresh list and takes entry [page], so page 2 shows the third
            // card, with the title "Understanding your usage is easier than ever".
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ReliantTheme.spacings.large),
                pageSpacing = ReliantTheme.spacings.medium
            ) { page ->
                UsageExperienceItem(
                    customerExperienceData = getCustomerExperienceDataList()[page],
                    pagerState = pagerState,
                    onClick = onDismiss
                )
            }
            // The indicator reads pageCount and currentPage from the shared state, so it
            // recomposes as the pager settles on a new page.
            PagerIndicator(
                pageCount = pagerState.pageCount,
                currentPage = pagerState.currentPage
            )
        }
    }

}

/**
 * Renders one card: image, title, centered description and a button. The pager state is passed in
 * so the button can move the pager, instead of the item holding any page state of its own.
 */
@Composable
fun UsageExperienceItem(
    customerExperienceData: CustomerExperienceData,
    pagerState: PagerState,
    onClick: () -> Unit = {}
) {
    // animateScrollToPage is a suspend function and the click lambda is not, so the click launches
    // it in a scope tied to this composable.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = customerExperienceData.image),
            contentDescription = "Usage Experience Image",
            modifier = Modifier
                .width(295.dp)
                .height(270.dp)
        )
        Spacer(
            Modifier.size(ReliantTheme.spacings.large)
        )
        Text(
            text = customerExperienceData.title,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4,
        )
        Spacer(Modifier.size(ReliantTheme.spacings.xSmall))
        Text(
            customerExperienceData.description,
            modifier = Modifier.fillMaxWidth(),
            color = ReliantTheme.colors.gray10,
            textAlign = TextAlign.Center,
            style = ReliantTheme.typography.paragraphRegular,
        )
        Spacer(Modifier.size(ReliantTheme.spacings.medium))
        // The choice reads the pager's current page, not the index of the card being drawn, so
        // every composed card shows the same kind of button. With 5 pages, current pages 0 to 3
        // get the secondary button. Page 4 gets the primary button that calls onClick.
        if(pagerState.currentPage <= 3) {
            ButtonSecondary(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    coroutineScope.launch {
                        // The step is current page plus one, so a tap on page 2 animates to page
                        // 3. The guard above keeps this at most at page 4.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                },
                label = customerExperienceData.buttonLabel,
                style = ReliantTheme.typography.header5
            )
        }else {
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
                label = customerExperienceData.buttonLabel,
                style = ReliantTheme.typography.header5
            )
        }
    }
}

/**
 * The list holds five cards in display order. Only the first and last have their own button
 * labels; the middle three say "Continue".
 */
fun getCustomerExperienceDataList(): List<CustomerExperienceData> {
    return listOf(
        CustomerExperienceData(
            image = R.drawable.ic_usage_experience_image_1,
            title = "Discover your updated dashboard",
            description = "We’ve redesigned the usage dashboard to give you more insight, clarity and control.",
            buttonLabel = "See what’s new"
        ),
        CustomerExperienceData(
            image = R.drawable.ic_usage_experience_image_2,
            title = "Swipe your graph view",
            description = "Easily move through your usage history. Simply swipe to explore past days and see your energy patterns over time.",
            buttonLabel = "Continue"
        ),
        CustomerExperienceData(
            image = R.drawable.ic_usage_experience_image_3,
            title = "Understanding your usage is easier than ever",
            description = "Track your energy usage with an upgraded graph that lets you switch between daily, weekly and monthly views.",
            buttonLabel = "Continue"
        ),
        CustomerExperienceData(
            image = R.drawable.ic_usage_experience_image_4,
            title = "View projected usage",
            description = "Monitor your expected energy usage so you can make adjustments before your billing cycle ends.",
            buttonLabel = "Continue"
        ),
        CustomerExperienceData(
            image = R.drawable.ic_usage_experience_image_5,
            title = "Comparison tools",
            description = "Compare your current usage with previous periods to spot changes or trends in your energy habits.",
            buttonLabel = "See my usage"
        )
    )
}

@Preview
@Composable
fun UsageExperienceItemPreview() {
    ReliantTheme {
        // The preview state has a page count of 0 and a current page of 0. Since 0 is at most 3,
        // the preview shows the second card with the secondary button.
        UsageExperienceItem(
            customerExperienceData = getCustomerExperienceDataList()[1],
            pagerState =  PagerState(currentPage = 0) { 0 }
        )
    }
}

@Preview
@Composable
fun UsageCustomerExperienceBottomSheetPreview() {
    ReliantTheme {
        // Relies on the default empty onDismiss, so tapping close or the final button in the
        // preview does nothing.
        UsageCustomerExperienceBottomSheet()
    }
}
