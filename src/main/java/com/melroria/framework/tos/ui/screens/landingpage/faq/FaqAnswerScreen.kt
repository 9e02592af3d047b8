/*
 * Shows one FAQ entry, looked up by its numeric id, as a full-screen page with a header, the
 * question, and an answer whose embedded links can be tapped. Each tap returns a tagged string:
 * PHONE: sends the rest to a support call, and LINK: sends the rest to opening a URL through the
 * navigation manager. The header's back arrow runs the caller's backAction.
 */
package com.melroria.framework.tos.ui.screens.landingpage.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.utils.TosFaqUtilities
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.PageHeader
import com.melroria.uicomponents.common.ClickableLinkText

@Composable
fun FaqAnswerScreen(
    tosNavigationManager: TosNavigationManager,
    faqId: Int,
    backAction: () -> Unit
) {

    // If no FAQ matches the id, both the question and the answer fall back to empty text, so the
    // page shows only its header.
    val faqItem = TosFaqUtilities.getFaqById(faqId)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ReliantTheme.colors.gray1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title: String = stringResource(R.string.tos_faq_answer_page_title)

        PageHeader(title = title, onBackClick = { backAction.invoke() })

        // The inner column pads the question and answer by the medium spacing inside the
        // full-screen outer background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ReliantTheme.spacings.medium)
                .background(ReliantTheme.colors.gray1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = faqItem?.faqQuestion.orEmpty(),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header3
            )

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // The tapped data is matched by prefix, with PHONE: checked before LINK:, and data
            // carrying neither tag does nothing.
            ClickableLinkText(
                fullText = faqItem?.faqAnswer.orEmpty(),
                onClick = { data ->
                    if (data.startsWith("PHONE:")) {
                        // removePrefix strips only the leading tag, so "PHONE:555 0100" passes
                        // "555 0100" to callSupport unchanged.
                        val phoneNumber = data.removePrefix("PHONE:")
                        tosNavigationManager.callSupport(phoneNumber)
                    } else if (data.startsWith("LINK:")) {
                        // In the same way, LINK: followed by a URL leaves just the URL for
                        // openUrl.
                        val url = data.removePrefix("LINK:")
                        tosNavigationManager.openUrl(url)
                    }
                }
            )
        }
    }
}
