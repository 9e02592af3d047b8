/*
 * Renders one tappable FAQ entry: the question text of a FaqPair next to a right-arrow icon, with
 * a divider underneath. The caller owns the click handling through onQuestionSelected. The
 * component keeps no state and does not show the answer. A preview renders it inside the preview
 * theme with sample data.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.faq

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header5
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme

@Composable
fun HybridQuestionComponent(onQuestionSelected: () -> Unit, faqPair: FaqPair) {
    // The clickable modifier is on the outer Column, not the Row, so the padding and the divider
    // also count as part of the tap target.
    Column(
        Modifier.clickable { onQuestionSelected() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    LocalSpacing.current.spacing3
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(9f) is the Row's only weighted child, so the header fills whatever width is
            // left after the icon and its horizontal padding.
            Header5(
                faqPair.faqQuestion,
                Modifier.weight(9f)
            )

            // A null contentDescription makes accessibility services skip the arrow as decorative.
            // align(CenterVertically) overrides the Row's Top alignment for this icon only, so it
            // stays centred beside taller question text.
            Icon(
                painter = painterResource(id = R.drawable.keyboard_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        horizontal = LocalSpacing.current.spacing2,
                        vertical = 0.dp
                    )
                    .align(Alignment.CenterVertically),
                // Both themes use the same tint
                tint = if (isSystemInDarkTheme()) LocalAppColors.current.gray8 else LocalAppColors.current.gray8
            )
        }
        // The divider comes after the Row inside the Column, so stacked entries are separated by a
        // line.
        HorizontalDivider()
    }
}

@Preview
@Composable
fun QuestionComponentPreview() {
    PreviewHybridDemandResponseTheme {
        // The empty lambda means a tap in the preview does nothing.
        HybridQuestionComponent(onQuestionSelected = {
        }, faqPair = FaqPair(0, "ola", "krase", null))
    }
}
