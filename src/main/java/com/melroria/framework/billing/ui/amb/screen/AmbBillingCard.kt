/*
 * Renders the average-billing card for one OnAmbLoadedEvent, choosing among an enrolled section, a
 * zero-amount section and a status layout from the event's ambType flags and amount.
 * AmbBillingCard works out its body and link texts first, then lays out the card, with
 * AmbSuccessOrFailureCard supplying the coloured status box for the status layout. A remembered
 * showSheet flag, set by the link, puts a modal sheet into composition. closeSheet hides that
 * sheet through the shared sheetState before clearing the flag. The sheet's page tracking is
 * called with ?., so a null manager skips it.
 */
package com.melroria.framework.billing.ui.amb.screen

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.paragraphTextMediumStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import kotlinx.coroutines.launch

@Composable
fun AmbBillingCard(
    ambData: OnAmbLoadedEvent?,
    analyticsTrackingManager: AnalyticsTrackingManager?
) {

    val paddings = LocalCustomPaddings.current
    // Remembered so it survives recomposition; while true the ModalBottomSheet at the end of this
    // function is part of the composition.
    var showSheet by remember {
        mutableStateOf(false)
    }
    // Shared by the ModalBottomSheet and closeSheet, so closeSheet can animate the same sheet that
    // is on screen.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // Both texts stay empty unless ambType is marked eligible or not eligible, so with neither
    // flag the body paragraph shows empty text and no link appears.
    var bodyText = ""
    var textButtonText = ""
    if (ambData?.ambType?.isEligible == true) {
        bodyText = if (ambData.ambType.isRetro) {
            stringResource(id = R.string.amb_your_estimated_bill_retro_txt)
        } else {
            stringResource(id = R.string.amb_your_estimated_bill_regular_txt)
        }

    } else if (ambData?.ambType?.isNotEligible == true) {
        bodyText = stringResource(id = R.string.amb_exception_body_txt)
        // Only the not-eligible case sets this text, so only that case gets the tappable link that
        // opens the sheet.
        textButtonText = stringResource(id = R.string.amb_why_not_txt)
    }

    // hide() suspends while the sheet animates away, so it runs in a coroutine. showSheet is
    // cleared only after that finishes and the sheet is no longer visible, so the sheet leaves
    // composition after its animation rather than vanishing at once.
    val closeSheet: () -> Unit = {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                showSheet = false
            }
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(paddings.large),
        colors = CardDefaults.cardColors(containerColor = BrandColors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = paddings.tiny)
    )
    {

        Column(modifier = Modifier.padding(paddings.large)) {

            // The enrolled tag and its spacer are added above the header only for enrolled
            // accounts.
            if (ambData?.ambType?.isEnrolled == true) {
                Image(
                    painter = painterResource(id = R.drawable.amb_enrolled_tag),
                    contentDescription = "enrolled tag"
                )
                Spacer(modifier = Modifier.height(paddings.large))
            }

            Spacer(modifier = Modifier.height(paddings.medium))
            AmbBillingCardHeader()
            Spacer(modifier = Modifier.height(paddings.xlarge))

            // toInt() truncates before the comparison, so for a fractional amount such as 0.4 this
            // check treats it as zero and the enrolled account falls through to the else branch.
            if (ambData?.ambType?.isEnrolled == true && ambData.ambAmount.toInt() != 0) {
                AmbEnrolledSection(
                    ambData, analyticsTrackingManager
                )
            } else {

                // Reached whenever the enrolled branch above is not taken, including a null
                // ambData; a null event ends the column here and nothing further is shown.
                val amount = ambData?.ambAmount ?: return@Column
                // isNotEligible must be exactly false, so a null ambType never reaches the zero
                // section. For example, amount 0 with a not-eligible ambType shows the status
                // card, and amount 0 with isNotEligible false shows AmbAmountZeroSection.
                if (amount <= 0 && ambData.ambType?.isNotEligible == false) {

                    AmbAmountZeroSection(ambData, analyticsTrackingManager)

                } else {

                    // The status box, body text and spacers are shown for every remaining case;
                    // only the amount row and its note further down depend on eligibility.
                    AmbSuccessOrFailureCard(ambData)
                    Spacer(modifier = Modifier.height(paddings.xlarge))
                    Paragraph(
                        text = bodyText,
                        style = paragraphTextStyle
                    )
                    Spacer(modifier = Modifier.height(paddings.medium))

                    // The amount row and its explanatory note are added only for eligible
                    // accounts. Not-eligible accounts see just the status box and body text.
                    if (ambData.ambType?.isEligible == true) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A retro bill shows the current invoice amount struck through, then
                            // an arrow, then the new amount. A regular bill shows only the new
                            // amount.
                            if (ambData.ambType.isRetro)
                            {
                                Column {
                                    Paragraph(
                                        text = stringResource(id = R.string.amb_current_bill_txt),
                                        modifier = Modifier
                                            .padding(paddings.small)
                                            .align(Alignment.Start),
                                        style = subTextStyle
                                    )
                                    // The first $ is literal text before the template, so an
                                    // invoice amount of 87.5 is shown as $87.50.
                                    Text(
                                        text = "$${String.format("%.2f", BillingLibraryKotlinUtil.billInvoiceAmount)}",
                                        modifier = Modifier
                                            .padding(paddings.small)
                                            .align(Alignment.Start),
                                        style = typography.h1,
                                        textDecoration = TextDecoration.LineThrough,
                                        color = BrandColors.gray8
                                    )
                                }

                                // This spacer and the one after the arrow both have weight 1f, so
                                // they split the leftover row width equally and keep the arrow
                                // centred between the two amounts.
                                Spacer(modifier = Modifier.weight(1f))

                                Image(
                                    painter = painterResource(id = R.drawable.ic_amb_right_arrow),
                                    contentDescription = "amb right arrow"
                                )

                                Spacer(modifier = Modifier.weight(1f))

                                RegularOrRetroBillingAmountDisplay(ambData)
                            }
                            else {
                                RegularOrRetroBillingAmountDisplay(ambData)
                            }

                        }

                        Spacer(modifier = Modifier.height(paddings.large))

                        // Any eligible type that is not regular gets the retro note, including one
                        // where isRetro is also false.
                        val text = if(ambData.ambType.isRegular){
                            stringResource(id = R.string.amb_bill_card_regular_txt)
                        }
                        else{
                            stringResource(id = R.string.amb_bill_card_retro_txt)
                        }
                        Paragraph(
                            text = text,
                            color = BrandColors.gray8,
                            style = subTextStyle,
                        )
                    }

                }

            }

            // Sits outside the branches above, so the link is still added after whichever section
            // was chosen.
            if (textButtonText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(paddings.large))
                Text(
                    text = textButtonText,
                    modifier = Modifier.clickable(
                        onClick = { showSheet = true }
                    ),
                    color = colorResource(id = R.color.cyanUi),
                    style = paragraphTextStyle

                )
            }
        }

    }

    // The sheet exists only while showSheet is true. The user's dismissal clears the flag
    // directly, and the sheet's own close action goes through closeSheet.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                showSheet = false
            },
            sheetState = sheetState,
            containerColor = BrandColors.gray1
        ) {
            // Sheet content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddings.large)
            ) {
                // The lambda handed to the sheet content runs closeSheet, so closing from inside
                // the sheet animates it away before it is removed.
                NotEligibleModalSheetContent {
                    closeSheet()
                }

                // Called directly in the composable body, so the page is tracked each time this
                // sheet content composes or recomposes, not once per opening.
                analyticsTrackingManager?.trackPage(AnalyticsPageNames.averageBillingScreenSupportIneligible)

            }

        }
    }

}

/**
 * Picks the header, label, colours and icon from the eligibility flags. A null event or an ambType
 * with neither flag keeps the defaults: gray1 for the box and both texts, empty strings and the
 * chevron icon.
 */
@Composable
fun AmbSuccessOrFailureCard(ambData: OnAmbLoadedEvent?) {
    val paddings = LocalCustomPaddings.current

    var boxHeaderText = ""
    var boxHeaderTextColor = BrandColors.gray1
    var boxLabel = ""
    var boxColor = BrandColors.gray1
    var boxSecTextColor = BrandColors.gray1
    // The chevron painter is loaded on every call and then replaced in both flagged branches.
    var boxIcon: Painter = painterResource(id = R.drawable.ic_amb_chevron_right)

    if (ambData?.ambType?.isEligible == true) {
        boxHeaderText = stringResource(id = R.string.amb_congrats_title)
        boxHeaderTextColor = colorResource(id = R.color.greenUi)
        boxLabel = stringResource(id = R.string.amb_congrats_txt)
        boxColor = colorResource(id = R.color.pastelGreen)
        boxSecTextColor = colorResource(id = R.color.greenUi)
        boxIcon = painterResource(id = R.drawable.ic_amb_circle_tick)
    } else if (ambData?.ambType?.isNotEligible == true) {
        boxHeaderText = stringResource(id = R.string.amb_exception_title)
        boxHeaderTextColor = colorResource(id = R.color.darkRed)
        boxLabel = stringResource(id = R.string.amb_exception_txt)
        boxColor = colorResource(id = R.color.red_pastel)
        boxSecTextColor = colorResource(id = R.color.red)
        boxIcon = painterResource(id = R.drawable.warning_red)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(paddings.small),
        colors = CardDefaults.cardColors(containerColor = boxColor)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all the row width the icon leaves, so long text
            // wraps and does not push the icon out of the card.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(paddings.large)
            ) {
                Column {
                    Label(
                        text = boxHeaderText,
                        color = boxHeaderTextColor,
                        style = paragraphTextMediumStyle
                    )
                    Paragraph(
                        text = boxLabel,
                        color = boxSecTextColor,
                        style = paragraphTextStyle
                    )
                }
            }

            // Padding only on the end side, because the text box already pads the space between
            // the text and the icon.
            Image(
                painter = boxIcon,
                contentDescription = "Icon",
                modifier = Modifier.padding(end = paddings.large)
            )
        }
    }
}

/**
 * Previewed with no tracking manager, so opening the sheet in the preview records nothing.
 */
@Composable
@Preview
fun PreviewAmbBillingCard() {
    // A default OnAmbLoadedEvent is passed because a null ambData shows only the card header.
    AmbBillingCard(
        ambData = OnAmbLoadedEvent(), analyticsTrackingManager =null
    )
}
