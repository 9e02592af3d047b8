/*
 * Draws a card listing four tappable FAQ questions separated by thin dividers, and forwards each
 * tap to its own caller-supplied callback. VheFaqsCard builds a QuestionItem for each row from a
 * leading icon, a localized question string and a shared arrow icon. It hands each item, along
 * with a lambda wrapping the matching callback, to QuestionRow, which does the layout and tap
 * handling. The card holds no state, and the row order is fixed by the code.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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

/**
 * Every callback defaults to an empty lambda, so a caller, such as the preview below, can omit any
 * of them and that row's tap then does nothing.
 */
@Composable
fun VheFaqsCard(
    onWhatCostClick: () -> Unit = {},
    onWhyChooseVheClick: () -> Unit = {},
    onWhenEnrollClick: () -> Unit = {},
    onFaqsClick: () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // This padding insets the whole list inside the card, and each row adds its own larger
        // vertical padding on top of it.
        Column(
            modifier = Modifier
                .padding(
                    vertical = ReliantTheme.spacings.small,
                    horizontal = ReliantTheme.spacings.medium
                )
        ) {
            // The question text is resolved with stringResource during composition, so it is read
            // again when the configuration, such as the locale, changes.
            QuestionRow(
                questionItem = QuestionItem(
                    image = R.drawable.dollar_circle,
                    questionText = stringResource(id = R.string.hve_faq1),
                    arrowIcon = R.drawable.vhe_right_arrow
                ),
                onClick = { onWhatCostClick() },
            )

            // A divider sits only between rows, so four rows get three dividers and none follows
            // the last row.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5
            )

            QuestionRow(
                questionItem = QuestionItem(
                    image = R.drawable.help_center,
                    questionText = stringResource(id = R.string.hve_faq2),
                    arrowIcon = R.drawable.vhe_right_arrow
                ),
                onClick = { onWhyChooseVheClick() },
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5
            )
            QuestionRow(
                questionItem = QuestionItem(
                    image = R.drawable.info_blue,
                    questionText = stringResource(id = R.string.hve_faq3),
                    arrowIcon = R.drawable.vhe_right_arrow
                ),
                onClick = { onWhenEnrollClick() },
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5
            )
            QuestionRow(
                questionItem = QuestionItem(
                    image = R.drawable.help_center_alt_orange,
                    questionText = stringResource(id = R.string.hve_faq4),
                    arrowIcon = R.drawable.vhe_right_arrow
                ),
                onClick = { onFaqsClick() },
            )
        }
    }
}

@Composable
fun QuestionRow(questionItem: QuestionItem, onClick: () -> Unit) {
    // Because padding is applied before clickable, the large vertical padding lies outside the tap
    // area. Swapping the two modifiers would make that padding tappable too. With indication set
    // to null, no ripple shows on tap, and remember keeps one interaction source across
    // recompositions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ReliantTheme.spacings.large)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() },
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Both icons have a null contentDescription, so accessibility services announce only the
        // question text for each row.
        Image(
            painter = painterResource(questionItem.image),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))

        // weight(1f) gives the text all the width left after the icons and spacers, which pushes
        // the arrow to the row's end edge and lets long questions wrap.
        Text(
            text = questionItem.questionText,
            modifier = Modifier.weight(1f),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.labelMedium,
        )

        Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))

        Image(
            painter = painterResource(questionItem.arrowIcon),
            contentDescription = null
        )
    }
}

/**
 * The preview renders the card with every callback left as its no-op default.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAmbFaqsCard() {
    VheFaqsCard()
}
