/*
 * Renders a list of FAQ questions as tappable rows inside one rounded gray card. The public card
 * walks the list and draws one private row per item, with inset dividers between rows. Each row
 * shows a tinted icon, the question text and a trailing chevron, and passes taps to that item's
 * own onClick. A preview builds two sample items to show the layout.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.model.TosQuestions
import com.melroria.theme.ReliantTheme

@Composable
fun TosFaqSectionCard(
    questions: List<TosQuestions>,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ReliantTheme.spacings.medium),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1)
    ) {
        questions.forEachIndexed { index, question ->
            TosFaqQuestion(
                iconRes = question.iconRes,
                iconTint = question.iconTint,
                question = question.question,
                onClick = question.onClick
            )
            // A divider follows only rows whose index is below lastIndex, so with three questions
            // dividers follow rows 0 and 1 but not row 2; with one question no divider appears,
            // and an empty list leaves an empty card.
            if (index < questions.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = ReliantTheme.spacings.medium),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.gray5
                )
            }
        }
    }
}

@Composable
private fun TosFaqQuestion(
    @DrawableRes iconRes: Int,
    iconTint: Color,
    question: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded row, not just its content, responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = ReliantTheme.spacings.medium,
                vertical = ReliantTheme.spacings.large
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon has a null content description, which leaves the question text as the
        // row's spoken label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(ReliantTheme.spacings.large),
            tint = iconTint
        )
        Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
        // weight(1f) gives the text all width left after the fixed-size icons and spacers, which
        // keeps the chevron pinned to the right edge.
        Text(
            text = question,
            modifier = Modifier.weight(1f),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.labelMedium,
        )
        Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "Navigate",
            modifier = Modifier.size(ReliantTheme.spacings.large),
            tint = ReliantTheme.colors.gray8
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TosFaqSectionCardPreview() {
    // stringResource can only be called during composition, so the sample list is built inside
    // this composable rather than at top level.
    val questions = listOf(
        TosQuestions(
            iconRes = R.drawable.ic_help_center,
            iconTint = ReliantTheme.colors.violetLight,
            question = stringResource(R.string.tos_faq_1),
            onClick = {},
        ),
        TosQuestions(
            iconRes = R.drawable.ic_request_quote,
            iconTint = ReliantTheme.colors.orangeLight,
            question = stringResource(R.string.tos_faq_2),
            onClick = {},
        )
    )
    TosFaqSectionCard(questions = questions)
}
