/*
 * Draws a promotional card from a PromoCardData as one Column: an image on top, then a row of tag
 * pills, a title, a description and a link line, with theme spacings between them. Only the link
 * text takes clicks, and it hands the card's promoType to onPromoClick, so the caller decides what
 * each promo type does. A preview builds sample data from resources to show the card.
 */
package com.melroria.uicomponents.promos.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.R
import com.melroria.uicomponents.enums.PromoType
import com.melroria.uicomponents.models.PromoCardData
import com.melroria.uicomponents.models.PromoTag

/**
 * Composable function that displays a promotional card.
 *
 * This card contains a promotional image, a row of tags, a title, a description
 * and a clickable link text.
 *
 * @param modifier Modifier for styling and layout.
 * @param promoCardData Data class to provide necessary data to the PromoCard.
 * @param onPromoClick Called with the promo type when the link text is clicked.
 */
@Composable
fun PromoComponent(
    modifier: Modifier = Modifier,
    promoCardData: PromoCardData,
    onPromoClick: (type: PromoType) -> Unit,
) {

    // Padding comes before height here, so the 346dp limit applies to the content inside the
    // medium padding, and the card's total height is 346dp plus two medium paddings.
    Column(
        modifier = modifier
            .padding(ReliantTheme.spacings.medium)
            .height(346.dp)
    ) {
        // FillWidth scales the image to the card's width and keeps its aspect ratio, so it can
        // spill past the 170dp height; the clip keeps drawing inside the 8dp rounded shape.
        Image(
            painter = painterResource(promoCardData.image),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.FillWidth
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        Row {
            // Tags are drawn in list order. A small spacer follows every tag, the last one too,
            // and an empty list still leaves the spacers above and below the Row.
            for (tag in promoCardData.tags) {
                // Arguments are passed by position: the text, the subText style, the container
                // color and the text color.
                Tag(
                    tag.text,
                    ReliantTheme.typography.subText,
                    tag.containerColor,
                    tag.textColor
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
            }
        }
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        Text(
            text = promoCardData.title,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphBold
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        Text(
            text = promoCardData.description,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        // The label comes from lintText, and clickable wraps only this Text, so only its bounds
        // respond to taps.
        Text(
            text = promoCardData.lintText,
            modifier = Modifier.clickable {
                // The callback gets the card's promoType, not its text, so one handler can tell
                // several cards apart.
                onPromoClick(promoCardData.promoType)
            },
            color = ReliantTheme.colors.cyanUi,
            style = ReliantTheme.typography.labelMedium
        )
    }
}

@Composable
@Preview
fun PromoComponentPreview() {

    // Image, tags, title, description and link text are passed by position and promoType by name.
    // stringResource can be called here because the preview is itself composable.
    val promoCardData = PromoCardData(
        R.drawable.ic_usage_vivint_promo, listOf(
            PromoTag(
                stringResource(id = R.string.vivint_offer_pill),
                containerColor = ReliantTheme.colors.magentaUi,
                textColor = ReliantTheme.colors.gray1,
                borderColor = null
            ),
            PromoTag(
                stringResource(id = R.string.vivint_free_text),
                containerColor = ReliantTheme.colors.greenUi,
                textColor = ReliantTheme.colors.gray1,
                borderColor = null
            )
        ),
        stringResource(R.string.vivint_offer_title),
        stringResource(R.string.vivint_offer_desc),
        stringResource(id = R.string.vivint_offer_details),
        promoType = PromoType.VIVINT_HBE

    )
    // The empty callback makes the link do nothing in the preview.
    PromoComponent(
        promoCardData = promoCardData,
        onPromoClick = {})
}
