/*
 * Shows FAQ questions taken from the shared replacements map in a full-size scrolling list inside
 * an InnerScaffold with no padding on any side. The scaffold is titled from the same map. Tapping
 * a question passes that pair's id to onNavigate. The preview wraps the screen in the preview
 * theme.
 */
package com.melroria.shared.demandresponse.presentation.screens.faq

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.presentation.screens.faq.components.QuestionComponent
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun FaqListScreen(onNavigate : (Int) -> Unit) {
    // Get translations/strings from the replacements map; nothing is shown if the topics are missing
    val list: List<FaqPair>
    val title: String

    // The as? cast only checks that the value is a List, so a value of any other type also takes
    // the early return and no scaffold or title is drawn.
    list = replacements[Replacements.FaqTopicFaqTopics] as? List<FaqPair> ?: return

    title = Replacements.FaqTopicFaqTitle.replaced()
//    End of getting translations

    InnerScaffold(
        title,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        topSpacing = 0.dp,
        bottomSpacing = 0.dp
    ) {
        LazyColumn(Modifier.fillMaxSize()) {
            // The index is ignored, and with no key given, rows are tracked by position in the
            // list.
            itemsIndexed(list) { _, item ->
                QuestionComponent(onQuestionSelected = { onNavigate(item.id) }, faqPair = item)
            }
        }
    }
}

@Preview
@Composable
fun FaqListScreenPreview(){
    PreviewDemandResponseTheme {
        // The no-op callback means taps in the preview go nowhere.
        FaqListScreen(onNavigate = {})
    }
}
