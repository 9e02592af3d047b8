/*
 * FAQ topic page: the tag picks a fixed list of ids, each id is looked up through TosFaqUtilities,
 * and the entries found are listed as question and answer. Answer links are handled by their
 * prefix and passed to the navigation manager.
 */
package com.melroria.framework.tos.ui.screens.landingpage.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.utils.TosFaqUtilities
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.PageHeader
import com.melroria.uicomponents.common.ClickableLinkText

/** FAQ ids shown for each tag the landing and pending screens open this page with. */
private val faqIdsByTag = mapOf(
    "CheckStatusFaq" to listOf(5),
    "TosCostFaq" to listOf(6),
    "DateFaq" to listOf(7, 8, 11),
    "MeterFaq" to listOf(12),
)

/**
 * Questions and answers of one FAQ topic; an unknown tag shows the header alone. Links in the
 * answers work as on [FaqAnswerScreen]: "PHONE:" calls, "LINK:" opens the URL.
 */
@Composable
fun OtherFaqsScreen(
    navigationManager: TosNavigationManager,
    tag: String,
    onBackClick: () -> Unit,
) {
    // Ids keep their map order, and any id for which getFaqById returns null is dropped. "DateFaq"
    // gives up to three entries, 7 then 8 then 11, while an unknown tag gives an empty list. The
    // list is rebuilt on each recomposition.
    val faqs = faqIdsByTag[tag].orEmpty().mapNotNull { TosFaqUtilities.getFaqById(it) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ReliantTheme.colors.gray1)
    ) {
        PageHeader(
            title = stringResource(R.string.tos_faq_answer_page_title),
            onBackClick = onBackClick,
        )
        LazyColumn(modifier = Modifier.padding(ReliantTheme.spacings.medium)) {
            items(faqs) { faq ->
                Text(
                    text = faq.faqQuestion,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header3
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                // Link data with neither prefix is ignored. The prefix is stripped before the
                // call, so "PHONE:" followed by a number passes just the number to callSupport.
                ClickableLinkText(
                    fullText = faq.faqAnswer,
                    onClick = { data ->
                        if (data.startsWith("PHONE:")) {
                            navigationManager.callSupport(data.removePrefix("PHONE:"))
                        } else if (data.startsWith("LINK:")) {
                            navigationManager.openUrl(data.removePrefix("LINK:"))
                        }
                    }
                )
                // The large gap separates one entry's answer from the next question.
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            }
        }
    }
}
