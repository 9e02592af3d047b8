/*
 * Renders a read-only card that summarizes a pending transfer of service. It shows a status badge,
 * a title and the account number, then a bordered block that pairs the power-off address and date
 * with the power-on address and date, then a banner image and a tappable support row. The only
 * local state is a remembered boolean that the support row sets to true. While it is true, a
 * support dialog is composed after the card; it gets the call and chat callbacks unchanged and a
 * dismiss lambda that clears the flag. Whether the new address is shown, and how the new date is
 * worded, both depend on whether movingToAddress is empty.
 */
package com.melroria.framework.tos.ui.screens.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

/**
 * Displays a card with information about a pending address transfer of service request.
 *
 * @param accountNumber The user's service account number.
 * @param movingFromAddress The original address from which service is being transferred.
 * @param movingFromDate The date service will be turned off at the original address.
 * @param movingToAddress The new address to which service will be transferred.
 * @param movingToDate The date service will be turned on at the new address.
 * @param onCallClick Callback invoked when the call support option is selected.
 * @param onChatClick Callback invoked when the chat support option is selected.
 * @param modifier Modifier for the composable.
 */
@Composable
fun TosPendingInfoCard(
    accountNumber: String,
    movingFromAddress: String,
    movingFromDate: String,
    movingToAddress: String,
    movingToDate: String,
    onCallClick: () -> Unit,
    onChatClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Through remember, the flag survives recomposition. It is not saved state, so it goes back to
    // false if this composable leaves the composition or the activity is recreated.
    var showSupportDialog by remember { mutableStateOf(false) }
    // The check is computed once per composition and read by both branches in the details block.
    // Passing "" gives false, which hides the address line and its spacer and wraps the date in a
    // formatted string. A blank value such as " " counts as non-empty and is still rendered.
    val hasMovingToAddress = movingToAddress.isNotEmpty()

    // The caller's modifier is chained before fillMaxWidth, so any padding or size the caller
    // supplies is applied before the width fill.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ReliantTheme.spacings.medium),
        colors =
            CardDefaults.cardColors(
                containerColor = ReliantTheme.colors.gray1,
            ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(ReliantTheme.spacings.medium),
        ) {
            // The Row wraps its content, so the badge is only as wide as its text plus 8 dp on
            // each side. Background comes before padding, so the gray fill also covers the padded
            // area.
            Row(
                modifier =
                    Modifier
                        .background(
                            color = ReliantTheme.colors.gray2,
                            shape = RoundedCornerShape(4.dp),
                        ).padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.pending_status),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular,
                )
            }

            // Spacing between status badge and title
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

            Text(
                text = stringResource(id = R.string.pending_transfer_title),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4,
            )

            // Medium spacing here against large spacing above keeps the title visually closer to
            // the account details than to the badge.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // Account Number Label + Value
            Text(
                text = stringResource(id = R.string.account_number_label),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.labelMedium,
            )
            // The account number is displayed exactly as given, with no formatting or masking.
            Text(
                text = accountNumber,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular,
            )

            // The details block below uses the card's own gray1 as its background, so it stands
            // out only through its 1 dp gray5 border. The background and the border share the same
            // small rounded shape, so the outline follows the filled corners.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // Bordered Box with Transfer Details
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = ReliantTheme.colors.gray1,
                            shape = RoundedCornerShape(ReliantTheme.spacings.small),
                        ).border(
                            width = 1.dp,
                            color = ReliantTheme.colors.gray5,
                            shape = RoundedCornerShape(ReliantTheme.spacings.small),
                        ).padding(ReliantTheme.spacings.medium),
            ) {
                // Power Off Section
                Text(
                    text = stringResource(R.string.power_off),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium,
                )
                // Each label is followed by a 4 dp gap, while 12 dp gaps surround the arrow, which
                // groups each address with its own date.
                Spacer(modifier = Modifier.height(4.dp))

                // Original address
                Text(
                    text = movingFromAddress,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular,
                )

                // Deactivation date
                Spacer(modifier = Modifier.height(4.dp))
                // Both dates are plain strings shown as passed in, so the caller must supply text
                // that is already formatted and localized.
                Text(
                    text = movingFromDate,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular,
                )

                // Arrow
                Spacer(modifier = Modifier.height(12.dp))
                // A null contentDescription makes accessibility services skip this purely
                // decorative arrow.
                Icon(
                    painter = painterResource(R.drawable.ic_tos_down_arrow),
                    contentDescription = null,
                    tint = ReliantTheme.colors.gray7,
                )

                // Spacing between sections
                Spacer(modifier = Modifier.height(12.dp))

                // New Address Section
                Text(
                    text = stringResource(R.string.power_on),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium,
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The address and its trailing 4 dp spacer are added or left out together, so no
                // stray gap stays under the power-on label when there is no new address.
                if (hasMovingToAddress) {
                    Text(
                        text = movingToAddress,
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.paragraphRegular,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }

                // Only one date Text is ever emitted, and its content changes with the same flag
                // that controls the address line above.
                Text(
                    text =
                        if (hasMovingToAddress) {
                            movingToDate
                        } else {
                            // With no new address, movingToDate is passed as the format argument
                            // of x_date_at_new_address, so the resource text stands in for the
                            // missing address line.
                            stringResource(R.string.x_date_at_new_address, movingToDate)
                        },
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular,
                )
            }

            // Image
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xMedium))
            // FillWidth scales the image to the full column width and keeps its aspect ratio, so
            // its height follows the width. Its description is a literal English string, not a
            // resource.
            Image(
                painter = painterResource(R.drawable.tos_pending_banner_image),
                contentDescription = "Pending Banner",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xMedium))
            // In the row below, clickable comes before the top padding, so the large gap between
            // divider and content is also tappable. A tap only sets the dialog flag; neither
            // callback is called from here.
            HorizontalDivider(
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5,
            )

            // Talk to support agent
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { showSupportDialog = true }
                    .padding(top = ReliantTheme.spacings.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The large spacing value doubles as the icon size, and the trailing chevron
                // reuses it so both icons match.
                Icon(
                    painter = painterResource(id = R.drawable.ic_support_agent),
                    contentDescription = null,
                    modifier = Modifier.size(ReliantTheme.spacings.large),
                    tint = ReliantTheme.colors.cyanUi
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))

                // weight(1f) gives the label all width left over by the icons and spacers, so long
                // text wraps and the chevron stays pinned to the end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.need_more_help_talk_to_agent),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium,
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                // This chevron has a content description, unlike the leading support icon, so
                // accessibility services announce it.
                Icon(
                    painter =
                        painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "Navigate",
                    modifier =
                        Modifier.size(ReliantTheme.spacings.large),
                    tint = ReliantTheme.colors.gray8,
                )
            }
        }
    }

    // The dialog is composed outside the Card, as a sibling. The card clears the flag only through
    // onDismiss; what the call and chat options do to the dialog is up to TosSupportDialog.
    if (showSupportDialog) {
        TosSupportDialog(
            onCallClick = onCallClick,
            onChatClick = onChatClick,
            onDismiss = { showSupportDialog = false }
        )
    }
}

/**
 * The two annotations render the same card in light and night mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TosPendingInfoCardPreview() {
    // The preview passes a non-empty movingToAddress, so it shows only the branch that displays
    // the new address.
    TosPendingInfoCard(
        accountNumber = "123456-7",
        movingFromAddress = "100 Sample St, Springfield, TX 00000",
        movingFromDate = "July 18, 2025",
        movingToAddress = "200 Placeholder Ave Apt 1 Springfield TX 00000",
        movingToDate = "July 12, 2025",
        onCallClick = {},
        onChatClick = {},
    )
}
