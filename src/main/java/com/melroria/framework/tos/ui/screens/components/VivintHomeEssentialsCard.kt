/*
 * Draws a promotional product card whose header, description and button label change with a
 * two-value card type, while the title, product image and overall layout stay the same for both
 * types. The caller passes only the type and a click callback, and the card holds no state of its
 * own. All visible text comes from string resources resolved during composition. Two previews show
 * each type inside the app theme at a fixed phone-sized frame.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.R
import com.melroria.framework.tos.enums.VivintPromoCardType
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary

/**
 * The modifier comes first but has a default, so callers usually pass cardType and onButtonClick
 * by name. The description and button-label when expressions cover both enum values with no else
 * branch, so adding a card type stops compilation until each branch is added.
 */
@Composable
fun VivintHomeEssentialsCard(
    modifier: Modifier = Modifier,
    cardType: VivintPromoCardType,
    onButtonClick: () -> Unit
){
    // The clip comes before the background so the fill follows the rounded corners. The border
    // uses the same shape and radius so the outline matches the fill. Padding comes last, so it
    // insets the content inside the border instead of adding space outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ReliantTheme.spacings.medium))
            .border(1.dp, ReliantTheme.colors.gray5, RoundedCornerShape(ReliantTheme.spacings.medium))
            .background(ReliantTheme.colors.gray1)
            .padding(ReliantTheme.spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header section with logo or special offer badge
        when (cardType) {
            // ColumnScope.align overrides the column's Start alignment for this child only. sizeIn
            // caps the logo at 140 by 40 dp, and Fit keeps its aspect ratio, so a wide logo
            // shrinks until it meets the width cap.
            VivintPromoCardType.TRANSFER_SERVICE -> {
                // Centered logo for transfer service
                Image(
                    painter = painterResource(R.drawable.ic_vivint_logo),
                    contentDescription = stringResource(id = R.string.vivint_reliant_logo_desc),
                    modifier = Modifier
                        .sizeIn(maxWidth = 140.dp, maxHeight = 40.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )
            }
            // SpaceBetween pins the badge to the left edge and the logo to the right. The badge is
            // centered vertically through RowScope.align even though the row aligns its children
            // to the top.
            VivintPromoCardType.SPECIAL_OFFER -> {
                // Special offer layout with badge and logo
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Special offer badge
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(ReliantTheme.colors.magentaUi)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .align(Alignment.CenterVertically)
                    ) {
                        // The text uses gray1, the card's own background color, placed on the
                        // magenta badge fill.
                        Text(
                            text = stringResource(R.string.homeowner_exclusive),
                            color = ReliantTheme.colors.gray1,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                    }
                    
                    // Logo
                    Image(
                        painter = painterResource(R.drawable.ic_vivint_logo),
                        contentDescription = stringResource(id = R.string.vivint_reliant_logo_desc),
                        modifier = Modifier.sizeIn(maxWidth = 140.dp, maxHeight = 40.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
        
        // This spacer separates the header, in either layout, from the title row.
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        
        // Product title and image section
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Product title
            Column(modifier = Modifier.weight(1f)) {
                // The enclosing column has weight 1f, so it gets the row width left after the
                // spacer and the image, which is at most 80 dp. Long text therefore wraps instead
                // of pushing the image out of view.
                Text(
                    text = stringResource(R.string.vivint_home_essentials),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header4
                )
                
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                
                // Description
                val description = when (cardType) {
                    // The description is picked by type, just as the header was.
                    VivintPromoCardType.TRANSFER_SERVICE -> stringResource(R.string.vivint_transfer_description)
                    VivintPromoCardType.SPECIAL_OFFER -> stringResource(R.string.vivint_offer_description)
                }
                Text(
                    text = description,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
            
            // This gap keeps the wrapped text from touching the image.
            Spacer(modifier = Modifier.width(ReliantTheme.spacings.medium))
            
            // Product image (thermostat)
            Image(
                painter = painterResource(R.drawable.ic_vivint_thermostat),
                contentDescription = "Smart Thermostat",
                modifier = Modifier.sizeIn(maxWidth = 80.dp, maxHeight = 80.dp),
                contentScale = ContentScale.Fit
            )
        }
        
        // This spacer adds the same medium gap above the button as the one under the header.
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        
        // Action button
        val buttonText = when (cardType) {
            // Both labels trigger the same onButtonClick, so the caller decides what a click does
            // for each type.
            VivintPromoCardType.TRANSFER_SERVICE -> stringResource(R.string.call_vivint_support)
            VivintPromoCardType.SPECIAL_OFFER -> stringResource(R.string.view_offer)
        }
        
        // The modifier is passed by position as the first argument; the rest are named.
        ButtonPrimary(
            Modifier.fillMaxWidth(),
            onClick = onButtonClick,
            label = buttonText,
            style = ReliantTheme.typography.header5
        )
    }
}


/**
 * The fixed 360 by 520 dp frame approximates a phone-width slot for the transfer-service layout.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 520)
@Composable
private fun PreviewVivintTransferServiceCard() {
    ReliantTheme {
        // The empty callback is enough here because previews only render.
        VivintHomeEssentialsCard(
            cardType = VivintPromoCardType.TRANSFER_SERVICE,
            onButtonClick = { }
        )
    }
}

/**
 * This preview uses the same frame for the special-offer layout, so the two headers can be
 * compared.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 520)
@Composable
private fun PreviewVivintSpecialOfferCard() {
    ReliantTheme {
        VivintHomeEssentialsCard(
            cardType = VivintPromoCardType.SPECIAL_OFFER,
            onButtonClick = { }
        )
    }
}
