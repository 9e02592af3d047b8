/*
 * Lays out the inside of the two swap cards: the plan card that lists one offer, and the sticky
 * bar that carries the Continue button. Both are stateless. Every value comes in as a parameter,
 * and every user action goes out through a callback, mostly tagged with the offer code, so the
 * caller owns the selection, AutoPay and rewards choices. PlanPriceAndTerm is shared by both
 * cards, so a change to the price or term format shows in both places. Colors, spacings and
 * typography are passed in rather than read from composition locals.
 */
package com.melroria.swap.screens.commonui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.melroria.swap.R
import com.melroria.swap.data.response.OffersResponse
import com.melroria.theme.ReliantSpacings
import com.melroria.theme.colors.Colors
import com.melroria.theme.typography.ReliantTypography

/**
 * Body of SwapPlanCard: the banner with the selection radio, the feature stickers, the plan name
 * and description, price and term, and, when the plan has one, the AutoPay rate switch. A
 * non-null rewardsSubmitted adds the rewards line of the confirmed plan.
 */
@Composable
fun SwapPlanCardContent(
    colors: Colors,
    offer: OffersResponse.Offer,
    rewardsSubmitted: Boolean?,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    spacings: ReliantSpacings,
    typography: ReliantTypography,
    context: Context,
    isRewardsOpted: Boolean,
    onRewardsChange: (String, Boolean) -> Unit,
    onIdocChange: (String) -> Unit,
    onDismiss: () -> Unit,
    autoPayValue: Boolean?,
    onAutoPayCheckedChange: (String, Boolean) -> Unit,
    onClickAutoPayInfoIcon: () -> Unit,
    showViewPlanDetailsAction: Boolean,
    onClickViewPlanDetailsAction: (String) -> Unit,
) {
    // A missing offer code becomes "", so every callback below still receives a String even when
    // the offer has no code.
    val offerCode = offer.offerCode.orEmpty()
    // The banner's selected look and its radio both follow isSelected. A tap only reports the new
    // value through onSelectedChange, and the card changes once the caller passes the new
    // isSelected back.
    SwapPlanBannerWithRadio(offer, isSelected = isSelected, isChecked = isSelected, onSelectedChange = onSelectedChange)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacings.medium, vertical = spacings.large)
    ) {
        PlanFeatureStickers(offer)
        // Plan names longer than two lines end in an ellipsis, which keeps the name block to at
        // most two lines.
        Text(
            text = offer.planName.orEmpty(),
            color = colors.gray10,
            style = typography.header4,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The description and its spacer appear only for non-blank CMS text. Tags are removed
        // before display, so "<b>Fixed</b> rate" shows as "Fixed rate".
        offer.aemContentOffer?.cmsMarketingShortDescription?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(spacings.small))
            Text(text = it.stripHtml(), color = colors.gray8, style = typography.paragraphRegular)
        }
        Spacer(Modifier.height(spacings.medium))
        PlanPriceAndTerm(offer, context, colors, typography)
        // A plan is an AutoPay plan when the view model keeps an AutoPay value for it.
        autoPayValue?.let { enabled ->
            Spacer(Modifier.height(spacings.medium))
            // The switch shows the stored value and reports a flip together with the offer code.
            // Taps on the info icon go straight to the caller.
            AutopayVariableRateToggle(
                isEnabled = enabled,
                onCheckedChange = { onAutoPayCheckedChange(offerCode, it) },
                onInfoClick = onClickAutoPayInfoIcon
            )
        }
        // There are three states: null hides the rewards area, true shows the enrolled line, and
        // false shows the opt-in checkbox bound to isRewardsOpted.
        rewardsSubmitted?.let { submitted ->
            Spacer(Modifier.height(spacings.medium))
            if (submitted) {
                Text(text = "You're signed up for Brightline Rewards", color = colors.green6, style = typography.labelMedium)
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The checked state comes only from isRewardsOpted. The box reports the change
                    // with the offer code and redraws once the caller passes the new value back.
                    Checkbox(
                        checked = isRewardsOpted,
                        onCheckedChange = { onRewardsChange(offerCode, it) },
                        colors = CheckboxDefaults.colors(checkedColor = colors.cyanUi)
                    )
                    Text(text = "Sign me up for Brightline Rewards", color = colors.gray10, style = typography.paragraphRegular)
                }
            }
        }
        if (showViewPlanDetailsAction) {
            Spacer(Modifier.height(spacings.medium))
            // The link is clickable with no ripple (indication null). The interaction source is
            // remembered so it survives recomposition, and the link sends the offer code.
            Text(
                text = "View plan details",
                color = colors.cyanUi,
                style = typography.labelMedium,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClickViewPlanDetailsAction(offerCode) }
            )
        }
    }
}

/**
 * Average price at 2,000 kWh and the contract length, as the offer gives them.
 */
@Composable
internal fun PlanPriceAndTerm(
    offer: OffersResponse.Offer,
    context: Context,
    colors: Colors,
    typography: ReliantTypography
) {
    // Bottom alignment lines up the large price and the smaller unit text at their lower edge. For
    // example, "13.9" gives "13.9¢ per kWh at 2,000 kWh", and a missing price still prints the
    // "¢".
    Row(verticalAlignment = Alignment.Bottom) {
        Text(text = "${offer.averagePrice2000.orEmpty()}¢", color = colors.gray10, style = typography.header2)
        Text(text = " per kWh at 2,000 kWh", color = colors.gray8, style = typography.subText)
    }
    // The term line is skipped when the term is null or blank. A term of "12" becomes "12 "
    // followed by the months string resource.
    offer.contractTerm?.takeIf { it.isNotBlank() }?.let {
        Text(text = "$it ${context.getString(R.string.months_txt)}", color = colors.gray8, style = typography.subText)
    }
}

/**
 * CMS texts arrive as HTML fragments such as "<p>text</p>"; the tags are dropped for plain text.
 */
internal fun String.stripHtml(): String = replace(Regex("<[^>]*>"), "").trim()

/**
 * Body of StickyContinueCard. Expanded, it first shows the chosen offer with a close icon that
 * cancels the choice; collapsed, it offers the link to all plans, given as onBackClick. Continue is
 * enabled only when isEnabled.
 */
@Composable
fun StickyContinueCardContent(
    spacings: ReliantSpacings,
    isExpanded: Boolean,
    onContinueButtonClick: () -> Unit,
    typography: ReliantTypography,
    isEnabled: Boolean,
    colors: Colors,
    onCancelClick: () -> Unit,
    onBackClick: () -> Unit,
    offer: OffersResponse.Offer?,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(spacings.medium)) {
        // The offer summary needs both the expanded flag and an offer. When expanded with a null
        // offer, only the Continue button shows, because the all-plans link needs the collapsed
        // state.
        if (isExpanded && offer != null) {
            Row(verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = offer.planName.orEmpty(), color = colors.gray10, style = typography.header5)
                    PlanPriceAndTerm(offer, context, colors, typography)
                }
                // The close icon keeps the default click ripple, unlike the text links, and calls
                // onCancelClick.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    tint = colors.gray8,
                    modifier = Modifier.clickable { onCancelClick() }
                )
            }
            Spacer(Modifier.height(spacings.medium))
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            if (!isExpanded) {
                TextButton(onClick = onBackClick) {
                    Text(text = context.getString(R.string.view_all_plans), color = colors.cyanUi, style = typography.labelMedium)
                }
                Spacer(Modifier.width(spacings.small))
            }
            // weight(1f) lets Continue take the row space that the link leaves. While disabled it
            // is drawn in gray5.
            Button(
                onClick = onContinueButtonClick,
                enabled = isEnabled,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(spacings.small),
                colors = ButtonDefaults.buttonColors(containerColor = colors.cyanUi, disabledContainerColor = colors.gray5)
            ) {
                Text(text = "Continue", color = colors.gray1, style = typography.header5)
            }
        }
    }
}
