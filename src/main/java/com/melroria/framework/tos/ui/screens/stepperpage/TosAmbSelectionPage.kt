/*
 * Shows a sheet where the user picks one of three average monthly billing options, using data read
 * from two optional view models. The stepper view model supplies the current and new service
 * addresses, and TosViewModel supplies the billing figures and the selection saved earlier. The
 * selection is kept in local state until Confirm is pressed. Confirm then writes it back through
 * setAmbSelectionOption and calls onDismiss. AmbRadioOption draws each selectable card, and the
 * page view is reported to analytics once when the page enters composition.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.utils.formatCurrency
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.common.BottomStickyContinueCard

/**
 * Both view models are nullable, and every read chains through ?. so a null view model falls back
 * to a default instead of failing. The preview relies on this by passing null for both. onDismiss
 * is required, while the info tap defaults to a no-op.
 */
@Composable
fun TosAmbSelectionPage(
    stepperViewModel: TosStepperViewModel? = null,
    viewModel: TosViewModel? = null,
    onInfoClick: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // collectAsState is only reached when stepperViewModel is non-null, so a null view model gives
    // a null uiState and the address placeholders further down.
    val uiState = stepperViewModel?.uiState?.collectAsState()?.value
    val billingOptionsState =
        viewModel?.ambBillingOptionsState?.collectAsState()?.value
    // Billing options are taken only from a TosScreenState.Data state. Any other state leaves
    // billingOptions null, so the AMB amount shows the not-available text and the deferred balance
    // is formatted from null.
    val billingOptions = (billingOptionsState as? TosScreenState.Data)?.data
    // Falls back to option 1 when there is no view model or the stored value is null, so some
    // option is always pre-selected.
    val ambSelectionOption =
        viewModel?.ambSelectionOption?.collectAsState()?.value ?: 1
    // remember has no key, so ambSelectionOption seeds the local state only on first composition.
    // For example, if 2 is stored on entry, option two starts selected. If the flow later emits 3,
    // the user's current choice stays and is not overwritten.
    val selectedOption = remember { mutableIntStateOf(ambSelectionOption) }
    // The Unit key makes the page-view event fire once per entry into composition rather than on
    // every recomposition. Nothing is tracked when viewModel is null.
    LaunchedEffect(Unit) {
        viewModel?.tosAnalyticsManager?.trackPage(
            TosAnalyticsPage.TosAmbSelectionPage
        )
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ReliantTheme.colors.app_black),
        contentAlignment = Alignment.TopStart
    ) {
        // The gray strip is drawn first with zIndex 0, so the sheet Column declared after it
        // paints over the overlapping part. The strip is inset horizontally by medium spacing,
        // which makes it narrower than the full-width sheet, and only its part above the sheet's
        // 48dp top offset stays visible as a stacked edge.
        Box(
            modifier = Modifier
                .padding(horizontal = ReliantTheme.spacings.medium)
                .padding(top = ReliantTheme.spacings.xlarge)
                .fillMaxWidth()
                .height(60.dp)
                .align(Alignment.TopCenter)
                .background(
                    color = ReliantTheme.colors.gray6,
                    shape = RoundedCornerShape(
                        topStart = ReliantTheme.spacings.medium,
                        topEnd = ReliantTheme.spacings.medium
                    )
                )
                .zIndex(0f)
        )
        // The sheet stacks three parts: a close row, a scrolling content column that takes the
        // remaining height, and a confirm card outside the scroll so it stays pinned at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 48.dp)
                .background(
                    color = ReliantTheme.colors.gray1,
                    shape = RoundedCornerShape(
                        topStart = ReliantTheme.spacings.medium,
                        topEnd = ReliantTheme.spacings.medium
                    )
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ReliantTheme.spacings.medium),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Closing calls only onDismiss, so a choice made on this page but not confirmed is
                // discarded.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .padding(vertical = ReliantTheme.spacings.medium)
                        .clickable { onDismiss() },
                    tint = ReliantTheme.colors.gray8
                )
            }

            // weight(1f) is applied before verticalScroll so the scroll area gets a bounded
            // height, namely whatever is left after the close row and the confirm card. Long
            // content then scrolls instead of pushing the confirm card off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = ReliantTheme.spacings.medium)
            ) {
                Text(
                    text = stringResource(R.string.average_monthly_billing),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header4
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                Text(
                    text = stringResource(R.string.amb_selection_page_desc),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )

                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.estimated_amb_txt),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Text(
                            text = stringResource(R.string.estimated_amb_at_new_address),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                    }
                    // A null amount and a zero amount are treated the same. For example,
                    // ambInitial 0 or missing shows the not-available string, while 125 is passed
                    // to formatCurrency.
                    val ambInitial = billingOptions?.ambInitial ?: 0
                    val ambDisplay = if (ambInitial == 0) {
                        stringResource(R.string.amb_not_available_txt)
                    } else {
                        formatCurrency(billingOptions?.ambInitial)
                    }
                    Text(
                        text = ambDisplay,
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.labelMedium
                    )
                }
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

                Text(
                    text = stringResource(R.string.estimated_average_billing_desc),
                    color = ReliantTheme.colors.gray8,
                    style = ReliantTheme.typography.subText
                )

                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.deferred_balance_last_bill),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.header5
                        )
                        Spacer(modifier = Modifier.size(ReliantTheme.spacings.xSmall))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info_outlined),
                            contentDescription = "Info",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { onInfoClick() },
                            tint = ReliantTheme.colors.gray8
                        )
                    }
                    // The deferred balance is passed to formatCurrency as-is, including null when
                    // billing options have not loaded, so what appears then depends on
                    // formatCurrency's null handling.
                    Text(
                        text = formatCurrency(billingOptions?.deferredBalance),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.labelMedium
                    )
                }

                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

                Text(
                    text = stringResource(R.string.select_an_option_below),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                // The bracketed placeholders fill the option subtitles' format arguments when the
                // stepper state or an address is missing. Options one and two take both addresses,
                // while option three uses only the current address.
                val currentAddress = uiState?.currentServiceAddress ?: "[current address]"
                val newAddress = uiState?.newServiceAddress ?: "[new address]"
                // Options are identified by the integers 1, 2 and 3, which are the same values
                // later handed to setAmbSelectionOption. Only option one carries the most-common
                // badge.
                AmbRadioOption(
                    isSelected = selectedOption.intValue == 1,
                    title = stringResource(
                        R.string.amb_selection_option_one_title
                    ),
                    subtitle = stringResource(
                        R.string.amb_selection_option_one_subtitle,
                        currentAddress,
                        newAddress
                    ),
                    isMostCommon = true,
                    onClick = { selectedOption.intValue = 1 }
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                AmbRadioOption(
                    isSelected = selectedOption.intValue == 2,
                    title = stringResource(
                        R.string.amb_selection_option_two_title
                    ),
                    subtitle = stringResource(
                        R.string.amb_selection_option_two_subtitle,
                        currentAddress,
                        newAddress
                    ),
                    isMostCommon = false,
                    onClick = { selectedOption.intValue = 2 }
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                AmbRadioOption(
                    isSelected = selectedOption.intValue == 3,
                    title = stringResource(
                        R.string.amb_selection_option_three_title
                    ),
                    subtitle = stringResource(
                        R.string.amb_selection_option_three_subtitle,
                        currentAddress
                    ),
                    isMostCommon = false,
                    onClick = { selectedOption.intValue = 3 }
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            }
            // Confirm stores the selection before dismissing, so the view model holds the new
            // value by the time the sheet closes. With a null viewModel, only the dismiss happens.
            BottomStickyContinueCard(
                buttonLabel = R.string.confirm_btn,
                onContinueButtonClick = {
                    viewModel?.setAmbSelectionOption(selectedOption.intValue)
                    onDismiss()
                },
            )
        }
    }
}

/**
 * Draws one option card with the title always shown. The subtitle appears only when the card is
 * selected, and the border is cyan when selected and gray otherwise. Both the card and its
 * RadioButton call the same onClick, so tapping either one selects the option.
 */
@Composable
private fun AmbRadioOption(
    isSelected: Boolean,
    title: String,
    subtitle: String?,
    isMostCommon: Boolean,
    onClick: () -> Unit
) {
    val borderColor =
        if (isSelected) ReliantTheme.colors.cyanUi else ReliantTheme.colors.gray5
    // clip comes before background and clickable so the fill and the press ripple follow the
    // rounded corners. padding comes after clickable, so the padded area is also part of the tap
    // target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .background(ReliantTheme.colors.gray1)
            .clickable { onClick() }
            .padding(vertical = ReliantTheme.spacings.medium)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RadioButton(
                selected = isSelected,
                onClick = { onClick() },
                colors = RadioButtonDefaults.colors(
                    selectedColor = ReliantTheme.colors.gray10,
                    unselectedColor = ReliantTheme.colors.gray8
                )
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ReliantTheme.spacings.medium)
            ) {
                Text(
                    text = title,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
                // Only the selected card expands to show its subtitle. A null subtitle also skips
                // the spacer, so no empty gap is left.
                if (isSelected) {
                    if (subtitle != null) {
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        Text(
                            text = subtitle,
                            color = ReliantTheme.colors.gray8,
                            style = ReliantTheme.typography.subText
                        )
                    }
                }
                // The badge does not depend on isSelected, so the most-common card shows it
                // whether or not it is chosen.
                if (isMostCommon) {
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                    Box(
                        modifier = Modifier
                            .background(
                                ReliantTheme.colors.magentaUi,
                                RoundedCornerShape(4.dp)
                            )
                            .padding(
                                horizontal = ReliantTheme.spacings.small,
                                vertical = 4.dp
                            )
                    ) {
                        Text(
                            text = stringResource(R.string.most_common_txt),
                            color = ReliantTheme.colors.gray1,
                            style = ReliantTheme.typography.subText
                        )
                    }
                }
            }
        }
    }
}

/**
 * With both view models null, the preview shows the not-available AMB text, the placeholder
 * addresses and option 1 pre-selected, and it sends no analytics event.
 */
@Preview
@Composable
private fun PreviewTosAmbSelectionPage() {
    TosAmbSelectionPage(
        stepperViewModel = null,
        viewModel = null,
        onDismiss = {}
    )
}
