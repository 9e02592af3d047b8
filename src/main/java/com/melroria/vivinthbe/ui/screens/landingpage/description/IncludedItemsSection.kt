/*
 * Renders a landing-page list of four included-offer cards, each with an icon beside a text column
 * that holds a badge, a title, a combined tag-and-description line and a tappable link.
 * IncludedItemsSection fills each card from string and drawable resources and passes the caller's
 * three callbacks to the first three cards. The fourth card gets an empty link label and a no-op
 * handler. IncludedItem holds no state beyond a remembered interaction source, so all of its
 * content and behaviour come from its parameters.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.description

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * Stacks the cards top to bottom at full width, with large theme spacing only between cards, so no
 * gap follows the last one. Each callback drives exactly one card's link, and the section does not
 * handle the clicks itself.
 */
@Composable
fun IncludedItemsSection(
    onVivintDoorBellClick: () -> Unit,
    onVivintThermostatClick: () -> Unit,
    onSeeHowItWorksClick: () -> Unit,

    ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        IncludedItem(
            title = stringResource(R.string.vivint_doorbell_camera_pro),
            tag = stringResource(R.string.security),
            description = stringResource(R.string.vivint_doorbell_camera_pro_des),
            icon = R.drawable.camera,
            viewDetails = stringResource(R.string.view_details),
            viewDetailsClick = onVivintDoorBellClick,
        )

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

        IncludedItem(
            title = stringResource(R.string.vivint_smart_thermostat_tc),
            tag = stringResource(R.string.comfort),
            description = stringResource(R.string.vivint_smart_thermostat_des),
            icon = R.drawable.battery_thermostat,
            viewDetails = stringResource(R.string.view_details),
            viewDetailsClick = onVivintThermostatClick,
        )

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

        IncludedItem(
            title = stringResource(R.string.degrees_of_difference),
            tag = stringResource(R.string.savings),
            description = stringResource(R.string.degrees_of_difference_des),
            icon = R.drawable.thermostat,
            viewDetails = stringResource(R.string.view_details),
            viewDetailsClick = onSeeHowItWorksClick,
        )

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

        // This card gets an empty label and an empty lambda, so its link row shows no text and a
        // tap on it does nothing.
        IncludedItem(
            title = stringResource(R.string.professional_installation),
            tag = stringResource(R.string.simplicity),
            description = stringResource(R.string.professional_installation_des),
            icon = R.drawable.person_phone,
            viewDetails = "",
            viewDetailsClick = {},
        )
    }
}

@Composable
fun IncludedItem(
    title: String,
    tag: String = "",
    description: String,
    @DrawableRes icon: Int,
    viewDetails: String,
    viewDetailsClick: () -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative,
            // so the card's meaning rests on the title and text beside it.
            Image(painter = painterResource(id = icon), contentDescription = null)
        }
        Spacer(modifier = Modifier.width(ReliantTheme.spacings.xMedium))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Background is applied before padding, so the rounded fill covers the padded area
            // around the badge text. If the two were swapped, the fill would shrink to the bare
            // text bounds.
            Box(
                modifier = Modifier.background(
                    ReliantTheme.colors.greenUi,
                    RoundedCornerShape(4.dp)
                ).padding(
                    horizontal = ReliantTheme.spacings.xMedium,
                    vertical = ReliantTheme.spacings.xSmall
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.included),
                    color = ReliantTheme.colors.gray1,
                    style = ReliantTheme.typography.subText
                )
            }
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            Text(
                text = title,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphBold
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            // Builds a single text with three styled spans, so the tag, the separator and the
            // description wrap together as one paragraph. For example, tag "Comfort" and
            // description "Saves energy" give "Comfort - Saves energy", with the tag in bold. With
            // the default empty tag the text starts with " - ".
            val annotatedString = buildAnnotatedString {
                withStyle(style = ReliantTheme.typography.paragraphBold.toSpanStyle()) {
                    append(tag)
                }
                withStyle(style = ReliantTheme.typography.labelMedium.toSpanStyle()) {
                    append(" - ")
                }
                withStyle(style = ReliantTheme.typography.paragraphRegular.toSpanStyle()) {
                    append(description)
                }
            }
            // gray8 is the color for any span whose own style sets no color.
            Text(
                text = annotatedString,
                color = ReliantTheme.colors.gray8
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            // indication = null turns off the press ripple. The remembered interaction source
            // stays the same instance across recompositions. Only the text's own bounds respond to
            // taps, so an empty label leaves little or nothing to tap.
            Text(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = viewDetailsClick,
                ),
                text = viewDetails,
                color = ReliantTheme.colors.cyanUi,
                style = ReliantTheme.typography.labelMedium
            )

        }
    }

}

/**
 * Renders the full section in the IDE preview, with no-op callbacks so the links do nothing.
 */
@Preview
@Composable
fun PreviewIncludedItemsSection() {
    IncludedItemsSection(
        onVivintDoorBellClick = {},
        onVivintThermostatClick = {},
        onSeeHowItWorksClick = {},
    )
}

/**
 * Omits tag to show the default empty tag, and uses a long title to check how the title wraps onto
 * two lines.
 */
@Preview
@Composable
fun PreviewIncludedItems() {
    IncludedItem(
        title = "I am checking for a multiline text which is big and take two lines",
        description = "With Reduce Your Use®, your thermostat will automatically reduce during times of high demand.",
        icon = R.drawable.camera,
        viewDetails = "View details",
        viewDetailsClick = {},
    )
}
