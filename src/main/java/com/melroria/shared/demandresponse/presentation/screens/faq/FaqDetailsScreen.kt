/*
 * Shows one FAQ entry as a titled screen, with its question as a heading and its answer as a
 * paragraph. The entry is found by id in the shared replacements table, and its analytics page
 * name goes to the caller's callback from an effect.
 */
package com.melroria.shared.demandresponse.presentation.screens.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun FaqDetailsScreen(
    faqId: Int,
    faqAnalytics: (String?) -> Unit
) {
    // The safe cast gives null when the stored value is missing or is not a List, which the next
    // step treats as nothing to show.
    val faqs = replacements[Replacements.FaqTopicFaqTopics] as? List<FaqPair>

    // Nothing is shown when the topic list or the requested entry is missing
    val faq = faqs?.firstOrNull { faqPair -> faqPair.id == faqId } ?: return

    // Runs in an effect keyed on the page name, so it is reported once per entry shown.
    LaunchedEffect(faq.analyticsPageName) { faqAnalytics(faq.analyticsPageName) }

    InnerScaffold(
        title = Replacements.FaqTopicFaqDetailsTitle.replaced(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spacing comes from the theme: spacing2 above the question and spacing3 between
            // question and answer.
            VSpacer(size = LocalSpacing.current.spacing2)

            Header3(text = faq.faqQuestion)

            VSpacer(size = LocalSpacing.current.spacing3)

            Paragraph(text = faq.faqAnswer)
        }
    }
}

/**
 * The preview asks for id 1 with a no-op callback, so it renders empty unless the replacements
 * hold an entry with that id.
 */
@Preview
@Composable
fun FaqDetailsScreenPreview() = PreviewDemandResponseTheme { FaqDetailsScreen(1) {} }
