/*
 * Renders a full-width card with a title and body text beside an image, followed by a full-width
 * secondary button that passes taps to the caller's onCallClick. The outer Column stacks the
 * header row, a medium gap and the button. Inside the row, the text column takes the leftover
 * width so the image keeps its own size on the right. A preview function supplies resource
 * strings, a drawable and an empty callback.
 */
package com.melroria.vivinthbe.ui.screens.enrolled

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.ui.widgets.AppButton
import com.melroria.vivinthbe.ui.widgets.ButtonType

/**
 * Stateless: every visible value comes from the parameters or the theme, so callers control
 * content and the call action.
 */
@Composable
fun VivintServiceCard(
    title: String,
    text: String,
    image: Painter,
    onCallClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = ReliantTheme.shapes.card,
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
    ) {
        // Padding applies once around everything inside the card, so the row and the button share
        // the same inset edges.
        Column(
            modifier = Modifier.padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives this column only the width left after the spacer and image are
                // measured, so long text wraps instead of pushing the image off the card.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        style = ReliantTheme.typography.header4,
                        color = ReliantTheme.colors.gray10,
                    )

                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

                    Text(
                        text = text,
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.paragraphRegular
                    )
                }
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                // The image is drawn at its painter's own size, and its contentDescription stays
                // the same whatever painter is passed.
                Image(
                    painter = image,
                    contentDescription = "call support"
                )
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // The button label is a string resource and follows the device locale, unlike title
            // and text.
            AppButton(
                text = stringResource(R.string.vivint_service_call),
                onClick = { onCallClick() },
                type = ButtonType.SECONDARY,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The preview does nothing on tap and only shows the layout.
 */
@Composable
@Preview()
fun PreviewVivintServiceCard() {
    VivintServiceCard(
        title = stringResource(R.string.upgrade_vivint_service),
        text = stringResource(R.string.upgrade_vivint_service_call),
        image = painterResource(id = R.drawable.phone_24_7_call_to_upgrade_1),
        onCallClick = {}
    )
}
