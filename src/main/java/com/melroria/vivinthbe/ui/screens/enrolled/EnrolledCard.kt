/*
 * Renders a static card telling the user they are enrolled. The card shows a green status tag and
 * a logo in one row, then a heading, body text and a full-width primary button. Its only behavior
 * is passing button taps to the caller's onOpenAppClick lambda. All colors, spacings, shapes and
 * type styles come from theme tokens or from string, drawable and color resources, and the card
 * holds no state of its own. The preview composes it with an empty lambda.
 */
package com.melroria.vivinthbe.ui.screens.enrolled

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.ui.widgets.AppButton
import com.melroria.vivinthbe.ui.widgets.ButtonType

/**
 * The caller decides what happens on a tap, because the card invokes onOpenAppClick from its
 * button and does nothing else when clicked.
 */
@Composable
fun EnrolledCard(
    onOpenAppClick: () -> Unit
) {
    // fillMaxWidth makes the card span its parent's width, while its height follows the column
    // content.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // wrapContentWidth keeps the tag only as wide as its dot and label, so the pastel
                // background hugs the text. Because background comes before padding, the padding
                // sits inside the rounded colored shape.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .background(
                            color = ReliantTheme.colors.pastelGreen,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(
                            vertical = ReliantTheme.spacings.xSmall,
                            horizontal = ReliantTheme.spacings.small,
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the dot as decorative, so screen readers
                    // skip it and read only the label.
                    Image(
                        painter = painterResource(id = R.drawable.tag_dot),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))
                    // This label takes its color from a color resource instead of the theme
                    // palette that the other texts use.
                    Text(
                        text = stringResource(R.string.enrolled),
                        color = colorResource(R.color.green6),
                        style = ReliantTheme.typography.paragraphRegular
                    )
                }
                // weight(1f) gives this spacer all leftover row width, which pushes the logo
                // against the right edge.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.enrolled_vivint_logo),
                    contentDescription = null
                )
            }
            // A small gap separates the tag row, heading and body, and a medium gap comes before
            // the button.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = stringResource(R.string.enrolled_with_vivint),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = stringResource(R.string.enrolled_with_vivint_text),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            AppButton(
                text = stringResource(R.string.open_vivint_app),
                onClick = { onOpenAppClick() },
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.PRIMARY,
            )
        }
    }
}

@Preview
@Composable
fun PreviewEnrolledCard() {
    // An empty lambda lets the preview render without any click handling.
    EnrolledCard({})
}
