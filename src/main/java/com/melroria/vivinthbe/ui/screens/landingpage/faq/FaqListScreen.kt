/*
 * Shows a full-screen list of FAQ questions under a page header with a back button, and reports
 * which question the user tapped. FaqListScreen reads the topic list from FaqUtilities and hands
 * only each topic's id to FaqItem. FaqItem then looks the entry up again by that id to get its
 * question text, and draws a row with the question, an arrow and a divider. Navigation is left to
 * the caller through the two callbacks, and the preview passes no-ops for both.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.ui.widgets.PageHeader
import com.melroria.vivinthbe.utils.FaqUtilities

@Composable
fun FaqListScreen(
    onFaqsItemClick: (faqId: Int) -> Unit,
    backAction: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        PageHeader(
            title = stringResource(R.string.home_base_essentials_fq),
            onBackClick = { backAction() }
        )
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(ReliantTheme.colors.gray1)
        ) {
            // The list is read inside the LazyColumn content lambda, and items are identified only
            // by position because no key is passed to items.
            val faqs = FaqUtilities.getFaqTopics()
            items(faqs.size) { index ->
                val faq = faqs[index]
                // Only the id crosses into FaqItem, so a topic's question text comes from
                // getFaqById, not from the list entry read here.
                FaqItem(faq.id) {
                    onFaqsItemClick.invoke(faq.id)
                }
            }
        }

    }

}

@Composable
fun FaqItem(faqId: Int, onClick: () -> Unit) {
    // The lookup is nullable and runs each time FaqItem composes; an id with no match still yields
    // a row.
    val faq = FaqUtilities.getFaqById(faqId)

    // Remembering the source keeps one instance across recompositions; together with indication =
    // null, a tap gives no visual ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource, indication = null) {
                onClick.invoke()
            }) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ReliantTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With no matching FAQ, the row shows empty text but stays clickable and still reports
            // its id.
            val faqQuestion = faq?.faqQuestion ?: ""
            // weight(1f) makes the text take the leftover width, which pushes the arrow to the
            // row's end and wraps long questions.
            Text(
                modifier = Modifier.weight(1f),
                text = faqQuestion,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            // A null content description marks the arrow as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.vhe_right_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = ReliantTheme.spacings.small)
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ReliantTheme.colors.gray5
        )
    }

}

@Preview(showBackground = true)
@Composable
fun HomeBaseEssentialsFaqPreview() {
    // The second, unnamed argument fills backAction.
    FaqListScreen(onFaqsItemClick = { },{})
}
