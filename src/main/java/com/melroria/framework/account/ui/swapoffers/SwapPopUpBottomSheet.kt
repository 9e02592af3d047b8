/*
 * Shows a swap-offer prompt as a modal bottom sheet, plus a separate confirmation dialog. The
 * public entry point reads two visibility flags from the view model's UI state. It also wraps the
 * view model's handlers as callbacks and passes them, with the shared preferences, to a stateless
 * composable that draws each surface. The two flags are checked independently, so the sheet and
 * the dialog can be on screen at the same time. The plan data in the sheet comes from the
 * preferences object rather than from the UI state, while the headline texts come from the
 * caller's popUpContent.
 */
package com.melroria.framework.account.ui.swapoffers

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melroria.framework.account.R
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.models.NewPlanDetails
import com.melroria.framework.common.models.OfferSwapType
import com.melroria.framework.common.models.SwapOfferDetails
import com.melroria.framework.common.models.SwapOffersContent
import com.melroria.framework.common.ui.compose.theme.paragraphTextBoldStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.ButtonPrimary
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Entry point that binds the view model to the UI; popUpContent supplies the title, description
 * and subtitle template, and onViewMyOfferClick runs after the primary button's remind-later
 * confirmation.
 */
@Composable
fun SwapOffersPopUpBottomSheet(
    popUpContent: SwapOffersContent,
    swapViewModel: SwapOffersViewModel,
    onViewMyOfferClick: () -> Unit
) {
    val context = LocalContext.current
    // Collecting the state flow here makes this composable recompose whenever either visibility
    // flag changes, so the sheet and dialog appear or vanish without any other trigger.
    val uiState by swapViewModel.uiState.collectAsState()
    // The sheet content reads swap details, new plan details and loyalty eligibility from this
    // object at composition time, not from uiState.
    val prefs = swapViewModel.prefs
    val showBottomSheet = uiState.showBottomSheet
    val showConfirmationModal = uiState.showConfirmationModal
    // This lambda captures context as well as the view model, so both are remember keys; a new
    // context yields a new callback instead of a stale one.
    val onSwapPopUpDismiss = remember(swapViewModel,context) {
        {
            swapViewModel.onSwapPopUpDismissed(context)
        }
    }
    // Method references are remembered per view model so each recomposition passes the same
    // callback instances down, instead of new ones.
    val onSwapDialogDismiss = remember(swapViewModel) {
        swapViewModel::onSwapDialogDismiss
    }
    val onRemindLaterDismiss = remember(swapViewModel) {
        swapViewModel::onRemindLaterDismiss
    }
    val onRemindLaterConfirmation = remember(swapViewModel) {
        swapViewModel::onRemindLaterConfirmation
    }


    // Arguments are positional and all four callbacks share the type () -> Unit, so swapping two
    // of them here would compile but wire the wrong handler.
    SwapBottomSheet(
        context,
        prefs,
        showBottomSheet,
        showConfirmationModal,
        popUpContent,
        onSwapPopUpDismiss,
        onSwapDialogDismiss,
        onRemindLaterDismiss,
        onRemindLaterConfirmation,
        onViewMyOfferClick
    )
}

/**
 * Stateless host that decides, from the two flags, which of the sheet and the confirmation dialog
 * to compose.
 */
@Composable
private fun SwapBottomSheet(
    context: Context,
    prefs: CommonSharedPreferences,
    showBottomSheet: Boolean,
    showConfirmationModal: Boolean,
    popUpContent: SwapOffersContent,
    onSwapPopUpDismiss: () -> Unit,
    onSwapDialogDismiss: () -> Unit,
    onRemindLaterDismiss: () -> Unit,
    onRemindLaterConfirmation: () -> Unit,
    onViewMyOfferClick: () -> Unit
) {
    // Refusing every state change keeps the sheet from being swiped shut, and skipping the partial
    // state means it opens straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false } // prevent swipe to dismiss
    )

    // The sheet exists in composition only while this flag is true, so hiding it is done by
    // flipping the flag in the view model, not by animating sheetState.
    if (showBottomSheet) {
        // Back press is disabled below, so this sheet is closed only through onDismissRequest or
        // the close icon, and both end in onSwapPopUpDismiss.
        ModalBottomSheet(
            onDismissRequest = { onSwapPopUpDismiss() },
            sheetState = sheetState,
            containerColor = colorResource(R.color.gray1),
            scrimColor = if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.4f),
            properties = ModalBottomSheetDefaults.properties(
                shouldDismissOnBackPress = false
            ),
        ) {
            // Swap and plan details are passed positionally and may be null; the content falls
            // back to empty strings for each missing field.
            SwapBottomSheetContent(
                context = context,
                prefs.swapOfferDetails,
                prefs.newPlanDetails,
                popUpContent = popUpContent,
                isLoyaltyRewardsEligible = prefs.isLoyaltyRewardsEligible,
                onSwapPopUpDismiss = onSwapPopUpDismiss,
                onViewMyOfferClick = onViewMyOfferClick,
                onRemindLaterConfirmation = onRemindLaterConfirmation
            )
        }
    }

    // Checked separately from showBottomSheet, so the dialog can open over the sheet if both flags
    // are true.
    if (showConfirmationModal) {
        SwapConfirmationDialog(
            onSwapDialogDismiss = onSwapDialogDismiss,
            onRemindLaterDismiss = onRemindLaterDismiss,
            onRemindLaterConfirmation = onRemindLaterConfirmation
        )
    }
}

/**
 * Lays out the offer: close icon, swap artwork, title and description, an optional renewal-date
 * line, three plan facts, an optional loyalty card and the primary button.
 */
@Composable
private fun SwapBottomSheetContent(
    context: Context,
    details: SwapOfferDetails?,
    newPlanDetails: NewPlanDetails?,
    popUpContent: SwapOffersContent,
    isLoyaltyRewardsEligible: Boolean = false,
    onSwapPopUpDismiss: () -> Unit,
    onViewMyOfferClick: () -> Unit,
    onRemindLaterConfirmation:() -> Unit
) {

    val paddings = LocalCustomPaddings.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.gray1))
            .padding(
                start = paddings.xlarge,
                end = paddings.xlarge,
                bottom = paddings.xlarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(paddings.small)
    ) {
        // An end-aligned full-width row pushes the close icon to the right edge of the sheet.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services find no label for
            // this close action.
            Image(
                painter = painterResource(id = R.drawable.ic_close_regular),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        onSwapPopUpDismiss()
                    },
                contentScale = ContentScale.Fit
            )
        }

        Image(
            painter = painterResource(id = R.drawable.ic_swap_icon),
            contentDescription = null,
            modifier = Modifier.padding(top = paddings.large),
            contentScale = ContentScale.Fit
        )

        Column(
            modifier = Modifier
                .padding(
                    start = paddings.large,
                    top = paddings.large,
                    end = paddings.large,
                    bottom = paddings.xlarge
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = popUpContent.title,
                color = colorResource(R.color.gray10),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = typography.h2
            )

            Text(
                text = popUpContent.titleDescription,
                color = colorResource(R.color.gray10),
                textAlign = TextAlign.Center,
                style = paragraphTextStyle
            )

            // The renewal-date line appears only for the regular-renewal swap type; a null details
            // object also skips it.
            if (details?.offerSwapType == OfferSwapType.REGULAR_RENEWAL) {

                // A missing end date becomes an empty string, which fails to parse and so also
                // ends up as an empty formatted date.
                val currentPlanEndDate = newPlanDetails?.currentPlanEndDate?: ""
                // Converts an ISO-style date to month/day/year, for example "2025-09-27" becomes
                // "09/27/2025"; any input not in yyyy-MM-dd form throws, and the catch turns that
                // into "".
                val formattedEndDate = try {
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).parse(currentPlanEndDate)
                        ?.let {
                            SimpleDateFormat(
                                "MM/dd/yyyy",
                                Locale.getDefault()
                            ).format(
                                it
                            )
                        } ?: ""
                } catch (_: Exception) {
                    ""
                }
                // The formatted date, possibly empty, is placed into the string resource's format
                // argument, so the line is still drawn even when no date could be derived.
                Text(
                    text = context.getString(
                        R.string.swap_popup_renew_title_sub_desc,
                        formattedEndDate
                    ),
                    modifier = Modifier.padding(top = paddings.medium),
                    color = colorResource(R.color.gray7),
                    textAlign = TextAlign.Center,
                    style = paragraphTextStyle
                )
            }



            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A missing plan name leaves an empty string in the subtitle rather than the
                // literal "null".
                val newPlanName = newPlanDetails?.newPlanName ?: ""
                // The subtitle is a format template; with "On the %s, you'll get:" and plan
                // "Sample Plan 12" it reads "On the Sample Plan 12, you'll get:". A template with
                // no placeholder ignores the name.
                Text(
                    text = popUpContent.subTitle.format(newPlanName),
                    color = colorResource(R.color.gray10),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = typography.h5
                )


                // Plan term row
                Row(
                    modifier = Modifier
                        .padding(top = paddings.small),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.cdpet_energy),
                        contentDescription = null,
                        tint = colorResource(R.color.cyanUi)
                    )
                    val newPlanTerm = newPlanDetails?.newPlanTerm ?: ""
                    // The term is first wrapped by one resource and the result is then inserted
                    // into the energy-info resource, so the text is nested through two format
                    // strings.
                    val formatTerm = context.getString(R.string.swap_plan_term, newPlanTerm)
                    val informationText =
                        context.getString(R.string.swap_list_energy_info, formatTerm)
                    Text(
                        text = informationText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = paddings.medium),
                        color = colorResource(R.color.gray10),
                        style = paragraphTextStyle
                    )
                }

                // Average price row
                Row(
                    modifier = Modifier
                        .padding(top = paddings.small),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.cdpet_avg_price),
                        contentDescription = null,
                        tint = colorResource(R.color.cyanUi)
                    )

                    val newPlanPrice = newPlanDetails?.newPlanPrice ?: ""

                    // The price string is inserted as given; any currency symbol or unit comes
                    // from the resource template or the stored value.
                    val information =
                        context.getString(R.string.swap_list_avg_price_info, newPlanPrice)

                    Text(
                        text = information,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = paddings.medium),
                        color = colorResource(R.color.gray10),
                        style = paragraphTextStyle
                    )
                }

                // Online access row
                Row(
                    modifier = Modifier
                        .padding(top = paddings.small),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.cdpet_web),
                        contentDescription = null,
                        tint = colorResource(R.color.cyanUi)
                    )

                    // Unlike the other two rows, this text depends on no plan data and is the same
                    // for every offer.
                    Text(
                        text = stringResource(R.string.swap_list_access_info),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = paddings.medium),
                        color = colorResource(R.color.gray10),
                        style = paragraphTextStyle
                    )
                }
            }
        }

        // The loyalty section is shown only when the preferences flag is set; the preview turns it
        // on to display it.
        if(isLoyaltyRewardsEligible){
            // The medium padding value doubles as the card's corner radius, so clip and border use
            // the same shape.
            val cornerRadius = paddings.medium
            Column(
                modifier = Modifier
                    .padding(top = paddings.xlarge)
                    .background(colorResource(R.color.gray1)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(paddings.medium)
            ) {
                Text(
                    text = stringResource(R.string.swap_loyalty_text),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(R.color.gray10),
                    textAlign = TextAlign.Center,
                    style = paragraphTextStyle
                )

                // Clipping before the border and background keeps the grey fill inside the rounded
                // outline.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(cornerRadius))
                        .border(
                            1.dp,
                            colorResource(R.color.gray6),
                            RoundedCornerShape(cornerRadius)
                        )
                        .background(colorResource(R.color.gray2))
                        .padding(paddings.large),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_celebration_icon),
                        contentDescription = null,
                        tint = colorResource(R.color.cyanUi)
                    )

                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ){
                        Text(
                            text = stringResource(R.string.swap_loyalty_title_text),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = paddings.large),
                            color = colorResource(R.color.gray10),
                            fontWeight = FontWeight.SemiBold,
                            style = paragraphTextBoldStyle
                        )

                        Text(
                            text = stringResource(R.string.swap_loyalty_subtitle_text),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = paddings.large),
                            color = colorResource(R.color.gray10),
                            style = subTextStyle
                        )
                    }

                }
            }

        }

        // The click first confirms remind-later and then runs the caller's navigation, so the view
        // model's handler runs before the caller navigates to the offer.
        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddings.xlarge, bottom = paddings.large),
            onClick = {
                onRemindLaterConfirmation()
                onViewMyOfferClick()
            },
            label = stringResource(id = R.string.swap_button_text),
            style = typography.h5
        )
    }
}

/**
 * Modal dialog that can be dismissed by neither back press nor outside taps, so it closes only
 * through its own content or a state change.
 */
@Composable
private fun SwapConfirmationDialog(
    onSwapDialogDismiss: () -> Unit,
    onRemindLaterDismiss: () -> Unit,
    onRemindLaterConfirmation: () -> Unit
) {

    val paddings = LocalCustomPaddings.current
    // With both dismiss properties off, this request handler is kept as a path to
    // onSwapDialogDismiss.
    Dialog(
        onDismissRequest = { onSwapDialogDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The card is fixed at 156 by 270 dp, so content longer than that area is clipped rather
        // than growing the dialog.
        Card(
            modifier = Modifier
                .height(156.dp)
                .width(270.dp),
            shape = RoundedCornerShape(paddings.large),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.gray1))
        ) {
            // Only the remind-later callbacks go into the content, with the current paddings;
            // onSwapDialogDismiss stays with the dialog's own dismiss request.
            SwapConfirmationDialogContent(
                paddings,
                onRemindLaterDismiss,
                onRemindLaterConfirmation
            )
        }
    }
}

/**
 * Preview of the sheet body alone, without ModalBottomSheet or a view model, fed with fixed sample
 * data.
 */
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
private fun SwapBottomSheetPreview() {
    val context = LocalContext.current
    // The regular-renewal type makes the preview include the renewal-date line.
    val details = SwapOfferDetails(offerSwapType = OfferSwapType.REGULAR_RENEWAL)
    // The end date here is not in yyyy-MM-dd form, so parsing throws and the renewal line shows an
    // empty date.
    val newPlanDetails = NewPlanDetails(
        "9/27/2025",
        "12 months",
        "30",
        "Sample Plan 12"
    )
    // The third value contains %s, which the content fills with the sample plan name.
    val popUpContent = SwapOffersContent(
        "You are eligible to renew your plan",
        "Your current plan is ending soon, and you are eligible to renew now.",
        "On the %s, you\'ll get:"
    )
    // All callbacks are no-ops, so clicks in the preview have no effect.
    SwapBottomSheetContent(
        context,
        details,
        newPlanDetails,
        popUpContent,
        isLoyaltyRewardsEligible = true,
        onSwapPopUpDismiss = {},
        onViewMyOfferClick = {},
        onRemindLaterConfirmation = {}
    )
}

@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
private fun SwapConfirmationDialogPreview() {
    // Previews the dialog with no-op callbacks for dismiss, remind-later dismiss and confirmation.
    SwapConfirmationDialog({}, {}, {})
}
