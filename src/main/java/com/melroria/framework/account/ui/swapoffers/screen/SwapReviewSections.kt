/*
 * Builds the review sections of the swap flow and the bottom price bar. ElectricityAccountInfo and
 * ContractInformation each pass three label–value pairs to the private InfoColumn, which can wrap
 * them in a rounded gray box. ExpandableRewardsCard keeps its own expanded flag in remembered
 * state. PriceDetailsStickyView shows the price chosen by averagePriceAt2000Kwh above the submit
 * button. In the two info sections, a null record or view model shows as empty values.
 */
package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melroria.framework.account.R
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.compose.theme.labelStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.compose.widgets.ButtonPrimary
import com.melroria.framework.common.ui.ocs.OCSViewModel
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

// The review sections of the account's swap screens, read from the profile record and the
// OCSViewModel. Title, divider and stepper are swap's (com.melroria.swap.screens.commonui).

/**
 * Name, account number and service address of the account that changes plan. With isEditable the
 * values sit on a card background.
 */
@Composable
fun ElectricityAccountInfo(modifier: Modifier = Modifier, record: ProfileAccountRecord?, isEditable: Boolean) {
    // With a null record every label is still shown, each with an empty value; a record without
    // formattedOnTwoLines gives an empty address.
    InfoColumn(
        modifier,
        isEditable,
        stringResource(R.string.account_name) to record?.accountDisplayName.orEmpty(),
        stringResource(R.string.account_number) to record?.contractAccountId.orEmpty(),
        stringResource(R.string.service_address) to record?.address?.formattedOnTwoLines.orEmpty(),
    )
}

/**
 * Term, end date and cancellation fee of the new contract, as OCSViewModel.setContractInfo filled
 * them. With isEditable the values sit on a card background.
 */
@Composable
fun ContractInformation(modifier: Modifier = Modifier, model: OCSViewModel?, isEditable: Boolean) {
    // Values are read directly from the view model's fields, so they show whatever was last stored
    // there. A null model gives three empty values.
    InfoColumn(
        modifier,
        isEditable,
        stringResource(R.string.my_plan_contract_term) to model?.contractTerm.orEmpty(),
        stringResource(R.string.my_plan_contract_end_date) to model?.contractEndDate.orEmpty(),
        stringResource(R.string.my_plan_cancellation_fee) to model?.cancellationFee.orEmpty(),
    )
}

/**
 * Each pair renders as its label over its value, in argument order. The caller's modifier comes
 * before box in the chain, so it sits outside the gray background and its padding.
 */
@Composable
private fun InfoColumn(modifier: Modifier, isEditable: Boolean, vararg rows: Pair<String, String>) {
    val paddings = LocalCustomPaddings.current
    val box = if (isEditable) {
        // background comes before padding, so the gray fill also covers the large inner padding.
        Modifier.background(colorResource(R.color.gray1), RoundedCornerShape(paddings.medium)).padding(paddings.large)
    } else Modifier
    Column(modifier = modifier.then(box)) {
        rows.forEach { (label, value) ->
            Column(modifier = Modifier.padding(vertical = paddings.small)) {
                Text(text = label, color = colorResource(R.color.gray10), style = labelStyle)
                Text(text = value, color = colorResource(R.color.gray10), style = paragraphTextStyle)
            }
        }
    }
}

/**
 * Brightline Rewards points that come with the new plan (shown to eligible accounts); the points are
 * submitted with the sign-up. Tapping the header folds the text and the terms link.
 */
@Composable
fun ExpandableRewardsCard(model: OCSViewModel, onClickTermsAndConditions: () -> Unit) {
    val paddings = LocalCustomPaddings.current
    // The card starts expanded. remember keeps the flag only while the card stays in composition,
    // so it is not saved when the activity is recreated.
    val expanded = remember { mutableStateOf(true) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(paddings.medium),
        border = BorderStroke(paddings.oneDp, colorResource(id = R.color.gray6)),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.gray1))
    ) {
        Column(modifier = Modifier.padding(paddings.large)) {
            // The whole header row toggles the flag on tap, not only the icon.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.swap_loyalty_title_text),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.gray10),
                    style = typography.h5
                )
                ExpandableRewardsCardIcon(expandedState = expanded)
            }
            if (expanded.value) {
                // Enrolled members and everyone else see different texts here.
                Text(
                    text = stringResource(
                        if (model.loyaltyRewardsEnrolled) R.string.swap_loyalty_subtitle_text else R.string.swap_loyalty_text
                    ),
                    modifier = Modifier.padding(top = paddings.medium),
                    color = colorResource(R.color.gray8),
                    style = paragraphTextStyle
                )
                // Here padding comes before clickable, so the top gap lies outside the link's
                // touch area.
                Text(
                    text = stringResource(R.string.terms_and_conditions),
                    modifier = Modifier.padding(top = paddings.medium).clickable(onClick = onClickTermsAndConditions),
                    color = colorResource(R.color.cyanUi),
                    style = labelStyle
                )
            }
        }
    }
}

/**
 * The new plan's average price at 2000 kWh (the highest usage tier of the offer) over the submit
 * button; isSticky draws a top line where it is pinned under scrolling content.
 */
@Composable
fun PriceDetailsStickyView(isSticky: Boolean, model: OCSViewModel?, onSubmitClick: () -> Unit) {
    val paddings = LocalCustomPaddings.current
    // averagePriceAt2000Kwh merges all of the offer's price lists and takes the entry with the
    // highest index. For example, indexes 0 and 1 in one list and 2 in another give the price at
    // index 2. The result is null when there is no model, no offer or no prices, and it goes to
    // DataHelper unchanged.
    val averagePriceAt2000Kwh = model?.swapOffer?.averagePriceAt2000Kwh()
    Column(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.gray1))) {
        // The top divider is drawn only in sticky mode; the gray background is drawn in both
        // modes.
        if (isSticky) HorizontalDivider(thickness = paddings.oneDp, color = colorResource(R.color.gray6))
        Column(modifier = Modifier.padding(paddings.large)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the price all the spare row width, which pushes the per-kWh
                // label to the right edge.
                Text(
                    text = DataHelper.toElectricityCostInCentsDisplayFormat(averagePriceAt2000Kwh),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.gray10),
                    style = typography.h4
                )
                Text(text = stringResource(R.string.per_kwh), color = colorResource(R.color.gray8), style = paragraphTextStyle)
            }
            // Spans the full width below the price row, and a tap goes straight to onSubmitClick.
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth().padding(top = paddings.large),
                onClick = onSubmitClick,
                label = stringResource(R.string.submit_button_text),
                style = typography.h5
            )
        }
    }
}
