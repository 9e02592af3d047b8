/*
 * Shows one FAQ entry on a gray full-screen page: a header with a back action, then the question
 * and an answer with a highlighted clickable part. The entry is looked up by faqId through
 * FaqUtilities on each composition. If no entry comes back, the question, answer and clickable
 * text all fall back to empty strings. A tap on the highlighted part hands its data to the
 * navigation manager's callSupport.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.ui.components.HighlightClickableText
import com.melroria.vivinthbe.ui.widgets.PageHeader
import com.melroria.vivinthbe.utils.FaqUtilities

@Composable
fun FaqAnswerScreen(
    vivHbeNavigationManager: VivHbeNavigationManager,
    faqId: Int,
    backAction: () -> Unit
) {

    // Can be null, so each field read below uses a safe call with an empty-string fallback.
    val faqPair = FaqUtilities.getFaqById(faqId)
    // Remembered so the last tapped value survives recomposition; it starts empty.
    val phoneNum = remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ReliantTheme.colors.gray1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow only forwards to backAction; leaving the screen is up to the caller.
        PageHeader(
            title = stringResource(R.string.answer),
            onBackClick = { backAction() }
        )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ReliantTheme.spacings.medium)
                    .background(ReliantTheme.colors.gray1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = faqPair?.faqQuestion ?: "",
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header3
                )
                Spacer(
                    modifier = Modifier
                        .height(ReliantTheme.spacings.medium)
                )
                // Whatever the highlighted span passes back is treated as the number for
                // callSupport.
                HighlightClickableText(
                    fullText = faqPair?.faqAnswer ?: "",
                    clickableText = faqPair?.clickableText ?: "",
                    ) { data -> run {
                        // Empty data is dropped, so callSupport is never called with an empty
                        // string.
                        if (data.isNotEmpty()) {
                            phoneNum.value = data
                            vivHbeNavigationManager.callSupport(phoneNum.value)
                        }
                    } }
            }
    }
}
