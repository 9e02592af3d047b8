/*
 * Builds the review step of the swap: the stepper at the top, section titles and dividers, the
 * account and contract summaries, the rewards card, and the sticky price-and-submit footer. The
 * summary composables only read their inputs and turn missing values into empty text. The rewards
 * card and the footer write to MutableState objects handed in by the caller and also call into
 * SwapViewModel. The footer watches the view model's uiState for the price-details flag. The
 * details link and the sheet's dismissal only report to the view model, which owns that flag.
 * Theme values come from composition locals rather than parameters.
 */
package com.melroria.swap.screens.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.swap.R
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography

/**
 * The three steps of the swap: plan chosen (done), review (current), confirmation (ahead).
 */
@Composable
fun StepperView() {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // Each pair is an icon resource and a label. The label also serves as the icon's content
    // description.
    val steps = listOf(
        R.drawable.blue_right_check to "Choose plan",
        R.drawable.ic_stepper_2_icon to "Review",
        R.drawable.ic_stepper_3_icon to "Confirm"
    )
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // The pairs are destructured while the index is kept, because the index alone decides the
        // divider colors.
        steps.forEachIndexed { index, (icon, label) ->
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each step draws a line on either side of its icon, and with equal weights
                    // the halves of neighbouring steps meet. Left halves are gray1 for the first
                    // step and cyanUi after it.
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = if (index == 0) colors.gray1 else colors.cyanUi
                    )
                    Image(painter = painterResource(id = icon), contentDescription = label)
                    // Right halves are cyanUi after step one, gray5 after step two and gray1 after
                    // the last. So cyan joins steps one and two, gray5 joins two and three, and
                    // both outer ends use gray1, the color the cards in this file use as their
                    // background.
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = when (index) {
                            0 -> colors.cyanUi
                            1 -> colors.gray5
                            else -> colors.gray1
                        }
                    )
                }
                Spacer(Modifier.height(spacings.small))
                Text(text = label, color = colors.gray8, style = typography.paragraphRegular, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * Heading of a review section.
 */
@Composable
fun TitleText(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(vertical = LocalSpacings.current.small),
        color = LocalColors.current.gray10,
        style = LocalTypography.current.header4
    )
}

/**
 * Line between review sections, with medium space above and below.
 */
@Composable
fun Divider() {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = LocalSpacings.current.medium),
        thickness = 1.dp,
        color = LocalColors.current.gray5
    )
}

/**
 * Label over value.
 */
@Composable
private fun InfoRow(label: String, value: String) {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // The xSmall vertical padding keeps stacked rows slightly apart.
    Column(modifier = Modifier.padding(vertical = spacings.xSmall)) {
        Text(text = label, color = colors.gray10, style = typography.labelMedium)
        Text(text = value, color = colors.gray10, style = typography.paragraphRegular)
    }
}

/**
 * Name, account number and service address of the account that changes plan. With isEditable the
 * values sit on a card background.
 */
@Composable
fun ElectricityAccountInfo(
    modifier: Modifier? = null,
    account: SwapContractAccount?,
    isEditable: Boolean,
) {
    val colors = LocalColors.current
    val spacings = LocalSpacings.current
    // The background is applied before the padding, so the rounded colored box includes the
    // padding around the values. With the order reversed, only the inner area would be colored.
    val boxModifier = if (isEditable) {
        Modifier.background(colors.gray1, RoundedCornerShape(spacings.small)).padding(spacings.medium)
    } else Modifier
    // A null modifier falls back to Modifier. The caller's modifier comes first, then the optional
    // box.
    Column(modifier = (modifier ?: Modifier).then(boxModifier)) {
        // A null account, or a null field on it, shows an empty value under its label rather than
        // the text "null".
        InfoRow("Name", account?.accountDisplayName.orEmpty())
        InfoRow("Account number", account?.accountDisplayNumber.orEmpty())
        InfoRow("Service address", account?.userAddressOnTwoLines.orEmpty())
    }
}

/**
 * Plan, length and cancellation fee of the new contract. With isEditable the values sit on a card
 * background.
 */
@Composable
fun ContractInformation(
    modifier: Modifier? = null,
    isEditable: Boolean,
    plan: OffersResponse.Offer?,
) {
    val colors = LocalColors.current
    val spacings = LocalSpacings.current
    val boxModifier = if (isEditable) {
        Modifier.background(colors.gray1, RoundedCornerShape(spacings.small)).padding(spacings.medium)
    } else Modifier
    Column(modifier = (modifier ?: Modifier).then(boxModifier)) {
        InfoRow("Plan", plan?.planName.orEmpty())
        // Units are added only when the value exists. A term of "12" gives "12 months", and a fee
        // of "150" gives "$150", since in "$$it" the first dollar sign is literal. A missing value
        // leaves that line empty.
        InfoRow("Contract length", plan?.contractTerm?.let { "$it months" }.orEmpty())
        InfoRow("Early cancellation fee", plan?.cancellationFee?.let { "$$it" }.orEmpty())
    }
}

/**
 * Brightline Rewards on the review page. An enrolled account only sees that it is enrolled; otherwise
 * the expanded card offers the sign-up box, whose choice goes to the view model, and the terms
 * link.
 */
@Composable
fun ExpandableRewardsCard(
    isEnrolled: Boolean,
    swapViewModel: SwapViewModel,
    onClickTermsAndConditions: () -> Unit,
    isRewardsChecked: MutableState<Boolean>,
) {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // Expansion is local to this composable and starts open. It goes back to open whenever the
    // card leaves and re-enters composition.
    var expanded by remember { mutableStateOf(true) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(spacings.medium),
        colors = CardDefaults.cardColors(containerColor = colors.gray1),
        border = BorderStroke(1.dp, colors.gray5)
    ) {
        Column(modifier = Modifier.padding(spacings.medium)) {
            // The whole header row toggles expansion, and the trailing arrow shows which state the
            // card is in.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(R.drawable.ic_star_blue), contentDescription = null, tint = colors.cyanUi)
                Spacer(Modifier.width(spacings.small))
                Text(
                    text = if (isEnrolled) "You're a Brightline Rewards member" else "Earn Brightline Rewards points",
                    modifier = Modifier.weight(1f),
                    color = colors.gray10,
                    style = typography.labelMedium
                )
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = colors.gray8
                )
            }
            if (expanded) {
                Spacer(Modifier.height(spacings.small))
                // Enrolled accounts get no checkbox, so this card sends the view model no rewards
                // change for them.
                if (isEnrolled) {
                    Text(text = "Your new plan keeps earning points.", color = colors.gray8, style = typography.paragraphRegular)
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The caller's state is updated first so the box redraws at once, then the
                        // view model is told. Both writes must stay together, or the box and the
                        // view model would disagree.
                        Checkbox(
                            checked = isRewardsChecked.value,
                            onCheckedChange = {
                                isRewardsChecked.value = it
                                swapViewModel.enrollIntoRewards(it)
                            },
                            colors = CheckboxDefaults.colors(checkedColor = colors.cyanUi)
                        )
                        Text(text = "Sign me up for Brightline Rewards", color = colors.gray10, style = typography.paragraphRegular)
                    }
                }
                // The terms link shows whenever the card is expanded, whether the account is
                // enrolled or not, and it has no ripple.
                Text(
                    text = "Rewards terms and conditions",
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClickTermsAndConditions
                    ),
                    color = colors.cyanUi,
                    style = typography.labelMedium
                )
            }
        }
    }
}

/**
 * Bottom of the review page: the selected plan's price with its details link, the box agreeing to
 * the plan change, and Submit, which is enabled only once the box is checked. The price details
 * open in a sheet driven by the view model; the hidden capture copy (isCapture) composes no sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceDetailsStickyView(
    modifier: Modifier? = null,
    isSticky: Boolean,
    swapViewModel: SwapViewModel,
    onPlanReviewSubmitButton: () -> Unit,
    isEnrollmentChecked: MutableState<Boolean>,
    isCapture: Boolean = false,
) {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The sheet
    // at the bottom reads this state.
    val uiState by swapViewModel.uiState.collectAsStateWithLifecycle()
    // The plan is read from the view model on each recomposition. A null plan leaves the price
    // texts as just the cent sign.
    val plan = swapViewModel.selectedPlan
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .background(colors.gray1)
    ) {
        // The top divider is drawn only in sticky mode, marking the edge between the scrolling
        // content and the footer.
        if (isSticky) HorizontalDivider(thickness = 1.dp, color = colors.gray5)
        Column(modifier = Modifier.padding(spacings.medium)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                // For example, an averagePrice2000 of "13.9" shows "13.9¢ per kWh".
                Text(
                    text = "${plan?.averagePrice2000.orEmpty()}¢ per kWh",
                    modifier = Modifier.weight(1f),
                    color = colors.gray10,
                    style = typography.header4
                )
                // A tap only notifies the view model. The sheet below appears once
                // uiState.showPriceDetailsBottomSheet is true.
                Text(
                    text = "Price details",
                    modifier = Modifier.clickable { swapViewModel.onClickPriceDetailsCta() },
                    color = colors.cyanUi,
                    style = typography.labelMedium
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The agreement box writes straight to the caller's state, and that same state
                // gates Submit below.
                Checkbox(
                    checked = isEnrollmentChecked.value,
                    onCheckedChange = { isEnrollmentChecked.value = it },
                    colors = CheckboxDefaults.colors(checkedColor = colors.cyanUi)
                )
                Text(
                    text = "I authorize the change to this plan and agree to its terms.",
                    color = colors.gray10,
                    style = typography.paragraphRegular
                )
            }
            // Submit stays disabled until the agreement box is checked. Besides that, it calls
            // onPlanReviewSubmitButton with no check of its own.
            Button(
                onClick = onPlanReviewSubmitButton,
                enabled = isEnrollmentChecked.value,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(spacings.small),
                colors = ButtonDefaults.buttonColors(containerColor = colors.cyanUi, disabledContainerColor = colors.gray5)
            ) {
                Text(text = "Submit", color = colors.gray1, style = typography.header5)
            }
        }
    }
    // The sheet sits outside the footer Column, so its placement does not depend on the footer's
    // layout.
    if (uiState.showPriceDetailsBottomSheet && !isCapture) {
        // Dismissal only notifies the view model, and the sheet leaves composition when the flag
        // clears. skipPartiallyExpanded makes it open straight to full height.
        ModalBottomSheet(
            onDismissRequest = { swapViewModel.onDismissPriceDetailsPopUp() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = colors.gray1
        ) {
            Column(modifier = Modifier.padding(spacings.medium)) {
                Text(text = "Average price", color = colors.gray10, style = typography.header4)
                Spacer(Modifier.height(spacings.small))
                // Rows follow the order 500, 1,000, 2,000 kWh. A missing price prints only "¢".
                listOf(
                    "500 kWh" to plan?.averagePrice500,
                    "1,000 kWh" to plan?.averagePrice1000,
                    "2,000 kWh" to plan?.averagePrice2000
                ).forEach { (usage, price) ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = spacings.xSmall)) {
                        Text(text = usage, modifier = Modifier.weight(1f), color = colors.gray10, style = typography.paragraphRegular)
                        Text(text = "${price.orEmpty()}¢", color = colors.gray10, style = typography.paragraphBold)
                    }
                }
                Spacer(Modifier.height(spacings.large))
            }
        }
    }
}
