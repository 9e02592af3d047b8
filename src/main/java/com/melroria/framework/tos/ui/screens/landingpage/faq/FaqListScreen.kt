/*
 * Shows a full-screen FAQ list: a page header with a back action above a scrolling list with one
 * tappable row per entry in TosFaqUtilities.faqTopics. The list passes each row only the topic id,
 * and the row looks up the question text itself through getFaqById. Tapping a row sends that same
 * id to onFaqsItemClick, so the caller decides what happens next. The preview supplies no-op
 * callbacks to render the screen in light and dark themes.
 */
package com.melroria.framework.tos.ui.screens.landingpage.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.R
import com.melroria.framework.tos.utils.TosFaqUtilities
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.PageHeader

@PreviewLightDark
@Composable
fun FaqPreview() {
    FaqListScreen(
        onFaqsItemClick = { id ->},
        backAction = {}
    )
}

@Composable
fun FaqListScreen(
    onFaqsItemClick: (Int) -> Unit,
    backAction: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        PageHeader(
            title = stringResource(R.string.tos_faq_page_title),
            onBackClick = {
                backAction()
            },
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = ReliantTheme.spacings.medium)
                .background(ReliantTheme.colors.gray1)
        ) {
            // The index is ignored and no key is given, so rows are tracked by their position in
            // faqTopics.
            itemsIndexed(TosFaqUtilities.faqTopics) { _, topic ->
                FaqItem(
                    topic.id,
                    onClick = { onFaqsItemClick(topic.id) }
                )
            }
        }
    }
}


@Composable
fun FaqItem(faqId: Int, onClick: () -> Unit) {
    // The lookup can return null; the question then falls back to an empty string, but the row
    // still renders and stays tappable.
    val faqItem = TosFaqUtilities.getFaqById(faqId)
    // Remembered so the same source survives recompositions; with indication set to null, pressing
    // the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ReliantTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = faqItem?.faqQuestion ?: "",
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10,
                modifier = Modifier
                    .weight(1f)
            )

            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.padding(start = ReliantTheme.spacings.small)
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = ReliantTheme.colors.gray5,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
