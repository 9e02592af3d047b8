/*
 * Renders one page of a paged learn-more flow: a close button, the image and paragraph of a
 * FeatureItem, a bullet indicator for the pager, and a bottom button whose label depends on the
 * pager's position. Forward navigation goes through the shared tags registry: the page registers a
 * handler under the next-page tag, and the Next button's text is tagged with that same tag.
 */
package com.melroria.shared.demandresponse.presentation.screens.learnmore.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.CloseButton
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.LargeSecondaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.FeatureItem
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.tags
import kotlinx.coroutines.launch

@Composable
fun LearnMorePage(thermostatBrand: FeatureItem, pagerState: PagerState, onClose: () -> Unit) {
    val spacings = LocalSpacing.current
    // animateScrollToPage suspends, so the tag handler needs a scope that outlives a single
    // composition to launch it in.
    val scope = rememberCoroutineScope()
    // The "next page" tag scrolls the pager one page forward
    tags[Tags.NextPage.tag] = Tag {
        scope.launch {
            // From page 0 of 3 this targets page 1; the Next button only shows before the last
            // page, so it never asks for a page past the end.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
    Column(
        modifier = Modifier.padding(spacings.spacing3),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        CloseButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = LocalSpacing.current.spacing2)
                .clickable { onClose() }
        )
        VSpacer(spacings.spacing3)

        RemoteImage(thermostatBrand.image, null)
        VSpacer(spacings.spacing3)

        Paragraph(thermostatBrand.text)
        VSpacer(spacings.spacing4)

        BulletIndicator(pagerState, pagerState.pageCount)

        VSpacer(spacings.spacing4)
        // This uses the pager's current page, not this page's own index: with 3 pages, pages 0 and
        // 1 show Next and page 2 shows the enrollment button.
        if(pagerState.currentPage == pagerState.pageCount-1) {
            LargePrimaryButton(
                text = Replacements.StartEnrollmentButton.replaced()
                    .asTag(tag = Tags.StartEnrollment),
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            LargeSecondaryButton(
                text = Replacements.Next.replaced()
                    .asTag(tag = Tags.NextPage),
                modifier = Modifier.fillMaxWidth()
            )
        }
        VSpacer(spacings.spacing4)
    }
}
