/*
 * Renders the card for one swap-plan offer, plus the sticky bottom bar, an AutoPay switch row and
 * a rewards link row that sit around it. SwapPlanCard takes a
 * TosProductChartResponse.AffiliateOffer and stacks a violet banner with a radio button, feature
 * stickers, the plan name, an HTML description and pricing, and it adds more sections depending on
 * flags. Selection, detail mode and autopay are held by the caller and passed in as parameters;
 * every change goes back out through callbacks, so nothing here stores its own state. Colors,
 * spacing and typography come from composition locals, with ReliantTheme used in places.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.R
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.theme.ReliantTheme
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.LocalSpacings
import com.melroria.theme.typography.LocalTypography

/**
 * Hoisted card: isSelected changes the border color and adds the tags and continue section, and
 * showDetails adds the accordion and pricing rows. Taps on the banner radio reach the caller only
 * through onSelectedChange, so the card looks the same until the caller recomposes it with a new
 * isSelected. autopay, onToggle and onContinue are passed unchanged to SwapCardTagsAndButton.
 */
@Composable
fun SwapPlanCard(
    modifier: Modifier = Modifier,
    offer: TosProductChartResponse.AffiliateOffer?,
    isSelected: Boolean = false,
    onSelectedChange: (Boolean) -> Unit = {},
    showDetails: Boolean = false,
    onSelect: (String) -> Unit = {},
    autopay: Boolean? = null,
    onToggle: (String, Boolean) -> Unit = { _, _ -> },
    onContinue: () -> Unit = {}
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current
    val context = LocalContext.current

    // A null offer draws nothing at all, not even an empty card frame.
    offer?.let {
        // One shape is shared by the background and the border, so the 1dp outline follows the
        // same rounded corners. The outline is blue5 when selected and gray5 otherwise.
        val shape = RoundedCornerShape(spacings.medium)
        Card(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = color.gray1,
                    shape = shape
                )
                .border(
                width = 1.dp, color = if (isSelected) color.blue5 else color.gray5, shape = shape
            )
        ) {
            // Banner
            SwapPlanBannerWithRadio(
                it, true, isSelected, onSelectedChange
            )

            // Main Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color.gray1)
                    .padding(horizontal = spacings.medium)
            ) {
                // The plan name, the description and OfferingCardTitle all allow 2 lines in detail
                // mode and 3 otherwise, which keeps the card shorter once the detail rows are
                // added below.
                Spacer(Modifier.height(spacings.large))

                // Stickers, Plan Name and Plan Description
                PlanFeatureStickers(offer)

                // Plan Name
                Text(
                    text = offer.sapPlanName ?: "",
                    color = color.gray10,
                    style = typography.header4,
                    maxLines = if (showDetails) 2 else 3,
                    overflow = TextOverflow.Ellipsis
                )

                // The safe cast turns any description that is not a String, including null, into
                // an empty string instead of throwing.
                GenericHtmlText(
                    htmlDescription = offer.cmsMarketingShortDescription as? String ?: "",
                    modifier = Modifier.padding(top = spacings.small),
                    lineHeight = spacings.large,
                    maxLines = if (showDetails) 2 else 3,
                    overflow = TextOverflow.Ellipsis
                )

                // Price Estimation + AutoPay + Savings
                OfferingCardTitle(
                    offer = offer,
                    startSpacing = spacings.xlarge,
                    topSpacing = spacings.medium,
                    linesShown = if (showDetails) 2 else 3
                )

                Spacer(Modifier.height(spacings.xMedium))

                // The summary accordion and the pricing rows appear only in detail mode. The
                // accordion is skipped when cmsProductMarketingDetails is null.
                if (showDetails) {
                    offer.cmsProductMarketingDetails?.let {
                            OfferingCardInnerAccordianText(it)
                    }
                    Spacer(Modifier.height(spacings.xMedium))

                    // Price Details
                    SwapPricingSummaryItem(offer)
                }

                // This spacer is always drawn, even when neither the detail block nor the selected
                // block follows. The tags and continue section below appears only while isSelected
                // is true.
                Spacer(Modifier.height(spacings.xMedium))

                // Details & Tags and Continue Button
                if (isSelected) {
                    // Tags
                    SwapCardTagsAndButton(offer, autopay, onToggle, onContinue)

                    Spacer(Modifier.height(spacings.xMedium))
                }
            }
        }
    }
}

/**
 * Fixed 40dp strip showing the offer's banner title, with an optional radio button at its end.
 * SwapPlanCard always passes showRadio = true.
 */
@Composable
fun SwapPlanBannerWithRadio(
    planData: TosProductChartResponse.AffiliateOffer?,
    showRadio: Boolean,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
) {
    val typography = LocalTypography.current
    val color = LocalColors.current
    val spacings = LocalSpacings.current

    // Only the top corners are rounded, with the same medium radius as SwapPlanCard's shape, so
    // the strip fits the card's top edge while its bottom edge stays square against the content.
    Box(
        modifier = Modifier
                .clip(
                    RoundedCornerShape(
                    topStart = spacings.medium,
                    topEnd = spacings.medium
                )
                )
                .background(color.pastelViolet)
                .height(40.dp)
                .fillMaxWidth()
        , contentAlignment = Alignment.CenterStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, modifier = Modifier.fillMaxWidth()) {
            // weight(1f) lets the title take all width the radio does not use, which pins the
            // radio to the end. A null planData or null title shows an empty string.
            Text(
                text = planData?.cmsBannerTitle.orEmpty(),
                color = color.gray10,
                style = typography.subText,
                modifier = Modifier
                    .padding(horizontal = spacings.medium)
                    .weight(1f)
            )
            if(showRadio) {
                // The click reports the inverse of the current value, so tapping an already
                // selected radio asks the caller to deselect. The button itself only reflects
                // whatever isSelected is passed on the next recomposition.
                RadioButton(
                    modifier = Modifier.padding(end = spacings.small),
                    selected = isSelected, onClick = {
                    onSelectedChange(!isSelected)
                },
                    colors = RadioButtonDefaults.colors(selectedColor = color.gray10, unselectedColor = color.gray6)
                )
            }
        }
    }
}

/**
 * Neutral gray2 pill around a single line of subText.
 */
@Composable
fun Tag(
    text: String
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current

    // All four corners get the same xSmall radius.
    Box(
        modifier = Modifier
            .background(
                color.gray2, RoundedCornerShape(
                    topStart = spacings.xSmall,
                    topEnd = spacings.xSmall,
                    bottomStart = spacings.xSmall,
                    bottomEnd = spacings.xSmall
                )
                )
            .padding(horizontal = spacings.small, vertical = spacings.xSmall), contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = color.gray10,
            style = typography.subText,
        )
    }
}

/**
 * Lays out the offer's cmsFeatures as colored stickers that wrap onto new lines inside a FlowRow.
 * A null cmsFeatures list produces no stickers.
 */
@Composable
fun PlanFeatureStickers(planData: TosProductChartResponse.AffiliateOffer) {
    val spacings = LocalSpacings.current
    val color = LocalColors.current

    // Rank "1" prepends the localized feature_txt string. Example: rank "1" with features
    // ["A","B"] gives [feature_txt, "A", "B"], while rank "2" with ["A"] gives just ["A"].
    val features = if (planData.offerRank == "1") {
        listOf(stringResource(R.string.feature_txt)) + planData.cmsFeatures.orEmpty()
    } else {
        planData.cmsFeatures
    }

    FlowRow {
        // On a rank-"1" offer, any entry whose text equals feature_txt is drawn magenta, so a cms
        // feature with that same text would be magenta too. Every other entry is cyan.
        features.orEmpty().forEach { feature ->
            val tagColor = if (planData.offerRank == "1" && feature == stringResource(R.string.feature_txt)) {
                color.magentaUi
            } else {
                color.cyanUi
            }
            FeatureStickers(tagColor, feature)
            // A spacer follows every sticker, including the last one, so each row ends with an
            // xSmall gap.
            Spacer(Modifier.width(spacings.xSmall))
        }
    }
}

/**
 * Each sticker is a column made of the colored pill and a small spacer below it. That spacer
 * supplies the vertical gap between rows when the FlowRow wraps.
 */
@Composable
private fun FeatureStickers(
    tagColor: Color,
    feature: String
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = tagColor,
                    shape = RoundedCornerShape(
                        topStart = spacings.xSmall,
                        topEnd = spacings.xSmall,
                        bottomStart = spacings.xSmall,
                        bottomEnd = spacings.xSmall
                    )
                )
                .padding(horizontal = spacings.small, vertical = spacings.xSmall),
            contentAlignment = Alignment.TopStart
        ) {
            // The text is gray1 so that it stays readable on the saturated magenta or cyan
            // background.
            Text(
                text = feature, color = color.gray1, style = typography.subText
            )
        }
        Spacer(Modifier.height(spacings.small))
    }
}

/**
 * The switch reads autopay and passes each new checked value to onToggle. The info icon calls
 * onInfoClick.
 */
@Composable
fun AutopayVariableRateToggle(
    autopay: Boolean?,
    onToggle: (Boolean) -> Unit = {},
    onInfoClick: () -> Unit = {}
) {
    val color = LocalColors.current
    val typography = LocalTypography.current

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only true shows the switch as on, so both null and false appear off.
        Switch(
            checked = autopay == true,
            onCheckedChange = onToggle,
            modifier = Modifier.padding(end = ReliantTheme.spacings.small),
            colors = SwitchDefaults.colors(
                checkedTrackColor = colorResource(com.melroria.theme.R.color.green),
                uncheckedThumbColor = if (isSystemInDarkTheme()) {
                    ReliantTheme.colors.gray10
                } else {
                    ReliantTheme.colors.gray7
                },
                uncheckedTrackColor = colorResource(com.melroria.theme.R.color.gray13)
            )
        )
        Text(
            text = "AutoPay rate",
            color = color.gray8,
            style = typography.subText
        )
        // size comes before padding, so the start padding is taken out of the 18dp box and the
        // drawn icon is narrower than 18dp. The unbounded 24dp ripple spreads beyond the icon's
        // bounds.
        Image(
            painter = painterResource(id = com.melroria.framework.tos.R.drawable.ic_info_icon),
            contentDescription = "Info Icon",
            modifier = Modifier
                .size(18.dp)
                .padding(start = ReliantTheme.spacings.xSmall)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false, radius = 24.dp
                    ),
                    onClick = onInfoClick
                )
        )
    }
}

/**
 * Bordered row that acts as a single link. A tap anywhere on the row calls onClick.
 */
@Composable
fun RewardsBenefitsCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current

    val shape = RoundedCornerShape(spacings.medium)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = color.gray1,
                shape = shape,
            )
            .border(
                width = 1.dp, color = color.gray5, shape = shape
            ), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.background(color.gray1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // clickable comes before padding, so the medium padding is part of the touch and
            // ripple area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = onClick
                    )
                    .padding(spacings.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_star_circle),
                    contentDescription = null,
                    modifier = Modifier.size(spacings.large),
                    tint = color.cyanUi
                )
                Spacer(modifier = Modifier.width(spacings.medium))
                Text(
                    text = stringResource(R.string.benefits_of_transferring_with_reliant),
                    color = color.gray10,
                    style = typography.labelMedium,
                    modifier = Modifier.weight(1f)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow_gray),
                    contentDescription = null,
                    modifier = Modifier.size(spacings.large),
                    tint = color.gray8
                )
            }
        }
    }
}

/**
 * Bottom bar with a full-width Continue button and a close icon. When both isExpanded and
 * isSelected are true, the offer's tags row appears above them. The Card stacks its children
 * vertically, so the tags column always sits above the button row.
 */
@Composable
fun StickyContinueCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isExpanded: Boolean = false,
    offer: TosProductChartResponse.AffiliateOffer? = null,
    onDetailsClick: () -> Unit = {},
    onContinueButtonClick: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // The shadow uses light gray at 24% alpha for both the ambient and spot colors, to keep it
    // faint on the gray1 surface.
    val shadowColor = Color.LightGray.copy(alpha = 0.24f)

    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val color = LocalColors.current
    val context = LocalContext.current

    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(spacings.large, ambientColor = shadowColor, spotColor = shadowColor),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = color.gray1
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = spacings.large
        ),
        border = BorderStroke(
            width = 1.dp, color = color.gray5
        )
    ) {
        // This column is drawn even when the tags row is hidden, and its medium padding on every
        // side still adds blank height above the button row.
        Column(
            Modifier
                .fillMaxWidth()
                .background(color.gray1)
                .padding(spacings.medium)
        ) {
            // Details & Tags (Visible only in expanded)
            if (isExpanded && isSelected) {
                SwapCardTagsRow(offer)
                Spacer(Modifier.height(spacings.xMedium))
            }
        }

        // Continue Button Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacings.medium,
                    end = spacings.medium,
                    bottom = spacings.medium
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the button all width not used by the spacer and the close icon.
            Button(
                onClick = onContinueButtonClick,
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        this.role = Role.Button
                    },
                shape = RoundedCornerShape(spacings.xMedium),
                colors = ButtonDefaults.buttonColors(containerColor = color.cyanUi)
            ) {
                Text(
                    text = "Continue",
                    color = color.gray1,
                    style = typography.labelMedium,
                )
            }
            // icon close here
            Spacer(Modifier.width(spacings.xMedium))
            // The close icon has no content description, and its clickable shows no indication.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_square),
                contentDescription = null,
                tint = color.gray8,
                modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() },
                    indication = null, onClick = onDismiss)
            )
        }
    }
}

/**
 * Preview with a rank-"1" offer, so the feature_txt sticker appears first. It uses the default
 * isSelected = false and showDetails = false, so the tags section and the detail rows are hidden
 * and the text allows 3 lines.
 */
@Composable
@Preview
private fun ShowSwapPlanCard() {
    SwapPlanCard(
        offer = TosProductChartResponse.AffiliateOffer(
            cmsBannerTitle = "2 FREE DAYS PER WEEK",
            cmsMarketingShortDescription = "<p>Straightforward plan with locked-in energy charge</p>",
            offerRank = "1",
            sapPlanName = "Sample Saver Credits 24 plan"
        ),
    )
}

/**
 * Preview of the rewards link row with a no-op click.
 */
@Composable
@Preview
private fun ShowRewardsBenefitsCard() {
    RewardsBenefitsCard(
        onClick = {},
    )
}

/**
 * Preview with both flags true and no offer, so SwapCardTagsRow is called with null.
 */
@Composable
@Preview
private fun ShowStickyContinueCard() {
    StickyContinueCard(
        isSelected = true,
        isExpanded = true,
        onContinueButtonClick = {},
        onDismiss = {}
    )
}
