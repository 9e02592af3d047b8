/*
 * Renders a bordered card that explains what happens to average monthly billing, picking one of
 * three body variants by an integer option. The public card draws the optional eligibility pill
 * and the header with an Edit link, then hands off to one private content composable. Each variant
 * reads addresses from the stepper state and amounts from the billing-options response. Missing
 * values fall back to bracketed placeholder text, or are passed as null to the currency formatter.
 * The eligible flag gates the pill, the Edit link and the info icons, while the not-available
 * notice depends only on the initial AMB amount.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.utils.formatCurrency
import com.melroria.theme.ReliantTheme

/**
 * A card composable that displays information about average monthly billing options.
 *
 * This composable shows one of the billing options transfer, enroll and settle,
 * or discontinue based on the selected option and transfer eligibility.
 *
 * @param state The current UI state of the TOS stepper.
 * @param response The response from the AMB billing options API.
 * @param option The selected AMB billing option (1 for transfer, 2 for settle, 3 for discontinue).
 * @param eligible Whether the user is eligible for AMB transfer.
 * @param onEditClick Callback invoked when the 'Edit' button is clicked.
 * @param onInfoClick Callback invoked when the info icon is clicked.
 */
@Composable
fun AverageMonthlyBillingCard(
    state: TosStepperUiState? = null,
    response: com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse? = null,
    option: Int = 0,
    eligible: Boolean = false,
    onEditClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
) {
    // Modifier order matters here: clipping comes before border and background so both follow the
    // rounded shape, and padding comes last so the content sits inside the border rather than over
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ReliantTheme.spacings.small))
            .border(1.dp, ReliantTheme.colors.gray5, RoundedCornerShape(ReliantTheme.spacings.small))
            .background(ReliantTheme.colors.gray1)
            .padding(ReliantTheme.spacings.medium),
    )
    {
        // The pill is drawn only for eligible users and always gets true, so this card shows the
        // green eligible style or no pill at all.
        if (eligible) {
            TransferInfoPill(eligible = true)
            Spacer(Modifier.height(ReliantTheme.spacings.medium))
        }

        // The header row pushes the title and the optional Edit link to opposite edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f gives the title all width left over after the Edit link, so a long
            // title wraps instead of pushing the link off the card.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.average_monthly_billing),
                style = ReliantTheme.typography.paragraphBold,
                color = ReliantTheme.colors.gray10,
            )

            // Clickable is applied before padding, so the tap area includes the start padding as
            // well as the text.
            if (eligible) {
                // Edit Button
                Text(
                    modifier = Modifier
                        .clickable { onEditClick() }
                        .padding(start = ReliantTheme.spacings.small),
                    text = stringResource(id = R.string.edit_txt),
                    style = ReliantTheme.typography.labelMedium,
                    color = ReliantTheme.colors.cyanUi
                )
            }
        }

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

        // There is no else branch, so any other value, including the default 0, renders only the
        // pill and header with an empty body.
        when (option) {
            // Option 1: Enroll and Transfer
            1 -> {
                // All three variants emit their children straight into this Column, so they stack
                // vertically below the header.
                AmbEnrollAndTransferContent(state, response, eligible, onInfoClick)
            }

            // Option 2: Enroll and Settle
            2 -> {
                AmbEnrollAndSettleContent(state, response, eligible, onInfoClick)
            }

            // Option 3: Discontinue
            3 -> {
                AmbDiscontinueContent(state, response, eligible, onInfoClick)
            }
        }
    }
}

/**
 * Displays the content for the AMB 'Enroll and Transfer' option.
 * Shows transfer information, estimated AMB, and deferred balance.
 */
@Composable
private fun AmbEnrollAndTransferContent(
    state: TosStepperUiState?,
    response: com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse?,
    eligible: Boolean,
    onInfoClick: () -> Unit
) {
    // Title
    Text(
        text = stringResource(R.string.amb_enroll_and_transfer_title),
        style = ReliantTheme.typography.paragraphRegular,
        color = ReliantTheme.colors.gray10
    )

    // The transfer variant uses large spacing after its title, while the settle and discontinue
    // variants use xMedium.
    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

    // Subtitle
    val currentAddress = state?.currentServiceAddress ?: "[current address]"
    // Each state field falls back on its own, so a present state with a null move-out date still
    // shows the real addresses around the bracketed date placeholder.
    val moveOutDate = state?.powerOffDate ?: "[move out date]"
    val newAddress = state?.newServiceAddress ?: "[new address]"
    // The format arguments must stay in the order the string resource expects: current address,
    // move-out date, then new address.
    Text(
        text = stringResource(
            R.string.amb_enroll_and_transfer_subtitle,
            currentAddress,
            moveOutDate,
            newAddress
        ),
        style = ReliantTheme.typography.subText,
        color = ReliantTheme.colors.gray8
    )

    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

    // Estimated AMB at new address
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label and its description stack on the left, and the amount text sits top-aligned on
        // the right because the row uses Alignment.Top.
        Column {
            Text(
                text = stringResource(R.string.estimated_amb_txt),
                style = ReliantTheme.typography.labelMedium,
                color = ReliantTheme.colors.gray10
            )
            Text(
                text = stringResource(R.string.estimated_amb_at_new_address),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10
            )
        }
        // A null response or a null ambInitial both become 0, so missing and zero look the same.
        // For example, ambInitial = 0 shows the not-available text here and also adds the notice
        // at the bottom. Any non-zero value is formatted from the original field.
        val ambValue = response?.ambInitial ?: 0
        Text(
            text = if (ambValue == 0) stringResource(R.string.amb_not_available_txt) else formatCurrency(response?.ambInitial),
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray10
        )
    }

    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

    // Transfer current deferred balance (no divider, just spacing)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This inner row takes the width left over by the amount, keeping the label and icon
        // together on the left and the amount at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.transfer_current_deferred_balance),
                style = ReliantTheme.typography.labelMedium,
                color = ReliantTheme.colors.gray10
            )
            // The gap stays even when the icon is hidden, so ineligible users get a small trailing
            // space after the label.
            Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))
            // Info icon
            if (eligible) {
                // The icon's size comes from the spacing token large, and tapping it only calls
                // onInfoClick; the card keeps no state.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_outlined),
                    contentDescription = "Info",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable { onInfoClick() },
                    tint = ReliantTheme.colors.gray8
                )
            }
        }
        // The deferred balance has no zero or null check; the response value goes straight to
        // formatCurrency, which decides how null is shown.
        Text(
            text = formatCurrency(response?.deferredBalance),
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray10
        )
    }

    // Show additional info when AMB is not available
    if ((response?.ambInitial ?: 0) == 0) AmbNotAvailableInfo()
}

/**
 * Displays the content for the AMB 'Enroll and Settle' option.
 * Shows settlement information, estimated AMB, and deferred balance.
 */
@Composable
private fun AmbEnrollAndSettleContent(
    state: TosStepperUiState?,
    response: com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse?,
    eligible: Boolean,
    onInfoClick: () -> Unit
) {
    // Title
    Text(
        text = stringResource(R.string.amb_enroll_and_settle_title),
        style = ReliantTheme.typography.paragraphRegular,
        color = ReliantTheme.colors.gray10
    )

    // Settle shares the transfer layout but shows a different title, label and subtitle.
    Spacer(modifier = Modifier.height(ReliantTheme.spacings.xMedium))

    // Subtitle
    val currentAddress = state?.currentServiceAddress ?: "[current address]"
    // No move-out date is read here, because the settle subtitle takes only two format arguments.
    val newAddress = state?.newServiceAddress ?: "[new address]"
    // Arguments go in the order current address, then new address, to match the settle subtitle
    // resource.
    Text(
        text = stringResource(
            R.string.amb_enroll_and_settle_subtitle,
            currentAddress,
            newAddress
        ),
        style = ReliantTheme.typography.subText,
        color = ReliantTheme.colors.gray8
    )

    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

    // Estimated AMB at new address
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column {
            Text(
                text = stringResource(R.string.estimated_amb_txt),
                style = ReliantTheme.typography.labelMedium,
                color = ReliantTheme.colors.gray10
            )
            Text(
                text = stringResource(R.string.estimated_amb_at_new_address),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10
            )
        }
        // The same zero-or-missing rule as in the transfer variant decides between the
        // not-available text and the formatted amount.
        val ambValue = response?.ambInitial ?: 0
        Text(
            text = if (ambValue == 0) stringResource(R.string.amb_not_available_txt) else formatCurrency(response?.ambInitial),
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray10
        )
    }

    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

    // Settle deferred balance (no divider, just spacing)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.settle_deferred_balance),
                style = ReliantTheme.typography.labelMedium,
                color = ReliantTheme.colors.gray10
            )
            Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))
            // Info icon
            if (eligible) {
                // The info icon behaves the same as in the other variants: it is shown only when
                // eligible and forwards taps to onInfoClick.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_outlined),
                    contentDescription = "Info",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable { onInfoClick() },
                    tint = ReliantTheme.colors.gray8
                )
            }
        }
        // The settle amount uses the same deferredBalance field as the other variants, formatted
        // without a check.
        Text(
            text = formatCurrency(response?.deferredBalance),
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray10
        )
    }

    // Show additional info when AMB is not available
    if ((response?.ambInitial ?: 0) == 0) AmbNotAvailableInfo()
}

/**
 * Displays the content for the AMB 'Discontinue' option.
 * Shows discontinuation information and deferred balance.
 */
@Composable
private fun AmbDiscontinueContent(
    state: TosStepperUiState?,
    response: com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse?,
    eligible: Boolean,
    onInfoClick: () -> Unit
) {
    // Title
    Text(
        text = stringResource(R.string.amb_discontinue_title),
        style = ReliantTheme.typography.paragraphRegular,
        color = ReliantTheme.colors.gray10
    )

    // The discontinue variant shows no AMB estimate, only the subtitle and the deferred balance.
    Spacer(modifier = Modifier.height(ReliantTheme.spacings.xMedium))

    // Subtitle
    val currentAddress = state?.currentServiceAddress ?: "[current address]"
    // Only the current address is passed, with the same bracketed fallback when state is null.
    Text(
        text = stringResource(
            R.string.amb_discontinue_subtitle,
            currentAddress
        ),
        style = ReliantTheme.typography.subText,
        color = ReliantTheme.colors.gray8
    )

    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

    // Discontinue deferred balance (no divider, just spacing)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.amb_discontinue_deferred),
                style = ReliantTheme.typography.labelMedium,
                color = ReliantTheme.colors.gray10
            )
            Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))
            // Info icon
            if (eligible) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_outlined),
                    contentDescription = "Info",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable { onInfoClick() },
                    tint = ReliantTheme.colors.gray8
                )
            }
        }
        // This variant never adds the not-available notice, whatever ambInitial holds.
        Text(
            text = formatCurrency(response?.deferredBalance),
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray10
        )
    }
}

/**
 * A small rounded label whose colours and text switch on eligible: a pastel green background with
 * dark green eligible text, or a pastel orange background with gold not-eligible text.
 */
@Composable
fun TransferInfoPill(eligible: Boolean) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(ReliantTheme.spacings.xSmall))
            .background(
                if (eligible) ReliantTheme.colors.pastelGreen
                else ReliantTheme.colors.pastelOrange
            )
            .padding(
                horizontal = ReliantTheme.spacings.small,
                vertical = ReliantTheme.spacings.xSmall
            )
    ) {
        // The text colour is chosen by the same flag as the background, so each state keeps its
        // matching pair.
        Text(
            text = if (eligible) stringResource(R.string.eligible_to_transfer) else stringResource(R.string.not_eligible_to_transfer),
            style = ReliantTheme.typography.subText,
            color = if (eligible) ReliantTheme.colors.greenDark
            else ReliantTheme.colors.gold8
        )
    }
}

/**
 * Adds a spaced-out gray notice explaining that AMB is not available. The transfer and settle
 * variants call it when ambInitial is missing or zero.
 */
@Composable
fun AmbNotAvailableInfo() {
    // The spacer and the box are emitted as siblings without a wrapper, so they rely on the
    // caller's Column to place the gap above the box.
    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
    // Like the outer card, this box clips before the background so the gray fill keeps the rounded
    // corners, and its padding sits inside that fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ReliantTheme.spacings.small))
            .background(ReliantTheme.colors.gray2)
            .padding(ReliantTheme.spacings.medium)
    ) {
        // The notice text is fixed and takes no format arguments, so it reads the same in both
        // variants that use it.
        Text(
            text = stringResource(R.string.amb_not_available_user_info),
            style = ReliantTheme.typography.subText,
            color = ReliantTheme.colors.gray8
        )
    }
}
