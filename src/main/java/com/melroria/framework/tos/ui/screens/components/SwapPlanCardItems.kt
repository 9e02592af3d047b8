/*
 * Composable pieces of an energy offer card, each reading an AffiliateOffer plus the theme's
 * composition locals for color, type and spacing. OfferingCardTitle gives the headline price and
 * SwapPricingSummaryItem the charge rows. OfferingCardInnerAccordianText is a collapsible summary
 * that renders its HTML through GenericHtmlText. SwapCardTagsAndButton stacks SwapCardTagsRow, the
 * optional AutoPay toggle and Continue. The accordion's open flag is the only state held here, and
 * every user choice leaves through a callback.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.melroria.framework.tos.R
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography

/**
 * CMS text that arrives as an HTML fragment ("<p>text</p>"), drawn with its markup applied.
 */
@Composable
fun GenericHtmlText(
    htmlDescription: String,
    modifier: Modifier = Modifier,
    lineHeight: Dp,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // toSp divides by the font scale, so the line spacing stays at the given dp in pixels: at 1.3x
    // font scale, 24 dp becomes about 18.5 sp, which scales back to 24 dp. The HTML is parsed
    // again on every recomposition.
    Text(
        text = AnnotatedString.fromHtml(htmlDescription),
        modifier = modifier,
        color = LocalColors.current.gray8,
        style = LocalTypography.current.paragraphRegular,
        lineHeight = with(LocalDensity.current) { lineHeight.toSp() },
        maxLines = maxLines,
        overflow = overflow
    )
}

/**
 * Price estimate of an offer: average price at 2,000 kWh, its contract length and, when the offer
 * has one, the AutoPay saving.
 */
@Composable
fun OfferingCardTitle(
    offer: TosProductChartResponse.AffiliateOffer,
    startSpacing: Dp,
    topSpacing: Dp,
    linesShown: Int
) {
    val typography = LocalTypography.current
    val color = LocalColors.current

    Column(modifier = Modifier.padding(top = topSpacing)) {
        Row(verticalAlignment = Alignment.Bottom) {
            // A null averagePrice2000 leaves only the ¢ sign, and the value is shown as it
            // arrives, with no rounding.
            Text(text = "${offer.averagePrice2000.orEmpty()}¢", color = color.gray10, style = typography.header2)
            // The Row aligns this text to the price's bottom. startSpacing pads its end, and
            // linesShown caps its lines, cutting longer text with an ellipsis.
            Text(
                text = " per kWh at 2,000 kWh",
                modifier = Modifier.padding(end = startSpacing),
                color = color.gray8,
                style = typography.subText,
                maxLines = linesShown,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Blank terms are skipped like null ones, and "months" is appended, so "12" reads "12
        // months".
        offer.contractTerm?.takeIf { it.isNotBlank() }?.let {
            Text(text = "$it months", color = color.gray8, style = typography.subText)
        }
        // The discount is inserted as it arrives, with no currency sign added, unlike the charge
        // rows below.
        offer.autoPayDiscount?.takeIf { it.isNotBlank() }?.let {
            Text(text = "Save $it with AutoPay", color = color.gray8, style = typography.subText)
        }
    }
}

/**
 * Accordion holding an offer's summary text; it starts closed and opens on a tap of its header.
 */
@Composable
fun OfferingCardInnerAccordianText(text: String) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current
    // remember keeps the flag only while the accordion stays in composition, so leaving the screen
    // or a configuration change starts it closed again.
    var expanded by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The whole header row is the tap target, not only the arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Plan summary", color = color.gray10, style = typography.labelMedium)
            // The right arrow is turned 90° to point down while closed and 270° to point up while
            // open. With no content description, screen readers pass over it.
            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow_gray),
                contentDescription = null,
                modifier = Modifier.rotate(if (expanded) 270f else 90f),
                tint = color.gray8
            )
        }
        // The HTML body is composed only while open, so a closed accordion does no parsing.
        if (expanded) {
            GenericHtmlText(
                htmlDescription = text,
                modifier = Modifier.padding(top = spacings.small),
                lineHeight = spacings.large
            )
        }
    }
}

/**
 * Price rows of an offer: each charge the offer carries, by name. Charges the offer leaves blank
 * get no row.
 */
@Composable
fun SwapPricingSummaryItem(offer: TosProductChartResponse.AffiliateOffer) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current

    // Each pair is a label and its formatted value, and let runs only on non-null charges. Every
    // format adds a unit, so the filter drops only null charges: a base charge of 9.95 becomes
    // "$9.95 per month", while a null one loses its row. In "$$it" the first $ is a literal dollar
    // sign. Rows appear in this list's order.
    val rows = listOf(
        "Energy charge" to offer.energyCharge?.let { "$it¢ per kWh" },
        "Base charge" to offer.baseCharge?.let { "$$it per month" },
        "TDSP delivery charge" to offer.tdspChargeKWh?.let { "$it¢ per kWh" },
        "TDSP monthly charge" to offer.tdspChargeMo?.let { "$$it per month" },
        "Average price at 500 kWh" to offer.averagePrice500?.let { "$it¢" },
        "Average price at 1,000 kWh" to offer.averagePrice1000?.let { "$it¢" },
        "Average price at 2,000 kWh" to offer.averagePrice2000?.let { "$it¢" },
        "Early cancellation fee" to offer.cancelFee?.let { "$$it" }
    ).filter { !it.second.isNullOrBlank() }

    Column(modifier = Modifier.fillMaxWidth()) {
        rows.forEach { (label, value) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacings.xSmall),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The label takes the leftover width, so a long label wraps while the value keeps
                // its natural width at the end.
                Text(text = label, color = color.gray8, style = typography.subText, modifier = Modifier.weight(1f))
                // orEmpty only satisfies the type, because filtered rows always hold a value.
                Text(text = value.orEmpty(), color = color.gray10, style = typography.labelMedium)
            }
        }
    }
}

/**
 * Tags of an offer: its contract length and energy types, then its CMS stickers.
 */
@Composable
fun SwapCardTagsRow(offer: TosProductChartResponse.AffiliateOffer?) {
    val spacings = LocalSpacings.current
    // The contract term tag comes first, then energy types and stickers in the order the offer
    // holds them. A blank or null term adds no tag.
    val tags = listOfNotNull(offer?.contractTerm?.takeIf { it.isNotBlank() }?.let { "$it months" }) +
        offer?.cmsEnergyType.orEmpty() + offer?.cmsSticker.orEmpty()

    // FlowRow wraps tags onto a new line when they overflow the width, with the same gap between
    // rows as between tags.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(spacings.xSmall),
        verticalArrangement = Arrangement.spacedBy(spacings.xSmall)
    ) {
        tags.forEach { Tag(text = it) }
    }
}

/**
 * Part of a selected card: its tags, the AutoPay rate switch (only when the offer has an AutoPay
 * value) and the Continue button.
 */
@Composable
fun SwapCardTagsAndButton(
    offer: TosProductChartResponse.AffiliateOffer,
    autopay: Boolean?,
    onToggle: (String, Boolean) -> Unit,
    onContinue: () -> Unit
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current

    Column(modifier = Modifier.fillMaxWidth()) {
        SwapCardTagsRow(offer)
        // A null autopay leaves out both the spacer and the toggle. True or false sets the
        // toggle's current position.
        if (autopay != null) {
            Spacer(Modifier.height(spacings.medium))
            // The new value is forwarded with the offer's code, empty when the offer has none, so
            // the caller knows which offer changed.
            AutopayVariableRateToggle(
                autopay = autopay,
                onToggle = { onToggle(offer.offerCode.orEmpty(), it) }
            )
        }
        Spacer(Modifier.height(spacings.medium))
        // Continue always shows here, and the parent decides where onContinue leads.
        Button(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(spacings.small),
            colors = ButtonDefaults.buttonColors(containerColor = color.cyanUi)
        ) {
            Text(text = "Continue", color = color.gray1, style = typography.labelMedium)
        }
    }
}
