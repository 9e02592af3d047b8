/*
 * Renders an installation-scheduling card whose upper part depends on a status string and whose
 * lower part is always the same pair of help links. ScheduleInstallation draws a gray rounded
 * card, then shows PendingSchedule when the status matches the not-scheduled value and
 * PendingInstall otherwise, and ends with BottomSection. No state is kept here: each tap goes
 * straight to a lambda supplied by the caller, so the caller owns navigation and any change of
 * status. The card only changes when it is recomposed with new arguments. Date and time are shown
 * exactly as passed, with no parsing or formatting.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.ui.screens.landingpage.DodBottomCard
import com.melroria.vivinthbe.utils.VivHbeStatus

/**
 * Chooses between the two status layouts and adds the shared help rows below them. The
 * caller-supplied modifier comes first in the chain, so outer sizing or placement from the caller
 * applies before the card's own width, background and padding.
 */
@Composable
fun ScheduleInstallation(
    manager: VivHbeNavigationManager?,
    status: String,
    installationDate: String,
    installationTime: String,
    onSmoothInstallationClick: () -> Unit,
    onTalkToAgentClick: () -> Unit,
    onRescheduleClick: () -> Unit,
    onScheduleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the gray card shape fills the padded area and
    // only the content is inset by the medium spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                ReliantTheme.colors.gray1,
                ReliantTheme.shapes.card
            )
            .padding(ReliantTheme.spacings.medium)
    ) {
        // This is an exact, case-sensitive string comparison. Any other value, including an empty
        // or unknown status, falls through to PendingInstall, which then shows the date and time
        // strings as given, even if they are empty.
        if (status == VivHbeStatus.NotScheduled.value) PendingSchedule(onScheduleClick)
        else PendingInstall(installationDate, installationTime, onRescheduleClick)
        // The help rows are added under both branches, so they appear whichever status layout is
        // shown.
        BottomSection(manager!!, onSmoothInstallationClick, onTalkToAgentClick)
    }
}

/**
 * Stacks a label above its value in the same color, with only the typography telling them apart.
 * It is used for both the date and the time lines.
 */
@Composable
fun ScheduleSection(title: String, value: String) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.labelMedium
        )
        Text(
            text = value,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
    }
}

/**
 * Shows the not-yet-scheduled state from top to bottom: a green confirmation banner, a status
 * badge, a headline and body text, an illustration, the schedule button and a centered footnote.
 * The Spacers set the fixed gaps between these pieces.
 */
@Composable
fun PendingSchedule(onScheduleClick: () -> Unit) {
    Column {
        Row(
            Modifier
                .fillMaxWidth()
                .background(ReliantTheme.colors.pastelGreen, RoundedCornerShape(4.0.dp))
                .padding(ReliantTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because of weight(1f), this text column takes only the width left after the spacer
            // and the checkmark are measured. Long text then wraps instead of pushing the icon out
            // of the row.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.congratulations),
                    color = colorResource(R.color.green6),
                    style = ReliantTheme.typography.labelMedium
                )

                Text(
                    text = stringResource(R.string.accepted_free_offer),
                    color = colorResource(R.color.green6),
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
            Spacer(Modifier.width(ReliantTheme.spacings.medium))
            Image(painter = painterResource(R.drawable.ic_checkmark_green), contentDescription = null)
        }
        Spacer(Modifier.height(ReliantTheme.spacings.medium))
        // There is no fillMaxWidth here, so the gray badge shrinks to the width of its text plus
        // the small and extra-small padding.
        Box(modifier = Modifier
            .background(ReliantTheme.colors.gray2, RoundedCornerShape(4.0.dp))
            .padding(horizontal = ReliantTheme.spacings.small, vertical = ReliantTheme.spacings.xSmall)) {
            Text(
                text = stringResource(R.string.pending_schedule),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
        Spacer(Modifier.height(ReliantTheme.spacings.medium))
        // The headline uses header4, the same style as the scheduled headline in PendingInstall,
        // so both states look alike at this level.
        Text(
            text = stringResource(R.string.schedule_free_installation_to_take_advantage_of_this_offer),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4
        )
        Spacer(Modifier.height(ReliantTheme.spacings.small))
        Text(
            text = stringResource(R.string.schedule_text),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
        Spacer(Modifier.height(ReliantTheme.spacings.medium))
        // The clip comes after fillMaxWidth, so the 12.dp rounded corners are cut at the
        // full-width bounds of the image.
        Image(painter = painterResource(R.drawable.schedule),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)))

        Spacer(Modifier.height(ReliantTheme.spacings.medium))
        // The lambda calls onScheduleClick again on every tap. Nothing here stops repeated taps,
        // so any guard against them belongs to the caller.
        ButtonPrimary(
            onClick = { onScheduleClick() },
            label = stringResource(R.string.schedule_free_installation),
            style = ReliantTheme.typography.header5
        )
        Spacer(Modifier.height(ReliantTheme.spacings.small))
        Text(
            text = stringResource(R.string.schedule_bottom_text),
            color = ReliantTheme.colors.gray8,
            style = ReliantTheme.typography.subText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the already-scheduled state: a status badge, a headline, the date and time pairs, the same
 * illustration as the pending layout, and a reschedule card. onRescheduleClick is handed straight
 * to that card as its button handler.
 */
@Composable
fun PendingInstall(installationDate:String,installationTime:String, onRescheduleClick: () -> Unit) {
    Column {
        Box(modifier = Modifier
            .background(ReliantTheme.colors.gray2, RoundedCornerShape(4.0.dp))
            .padding(horizontal = ReliantTheme.spacings.small, vertical = ReliantTheme.spacings.xSmall)) {
            Text(
                text = stringResource(R.string.pending_install),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
        Spacer(Modifier.height(ReliantTheme.spacings.medium))
        Text(
            text = stringResource(R.string.Your_free_installation_scheduled),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4
        )
        // An extra-small gap keeps the date closer to the headline than the small gap between the
        // date and the time.
        Spacer(Modifier.height(ReliantTheme.spacings.xSmall))
        ScheduleSection(stringResource(R.string.date),installationDate)
        Spacer(Modifier.height(ReliantTheme.spacings.small))
        ScheduleSection(stringResource(R.string.time),installationTime)
        Spacer(Modifier.height(ReliantTheme.spacings.xMedium))
        Image(painter = painterResource(R.drawable.schedule),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)))
        Spacer(Modifier.height(ReliantTheme.spacings.xMedium))
        // The reschedule text is wrapped in a plain AnnotatedString with no span styles, so it
        // shows unformatted. The gray2 background matches the status badge at the top of this
        // layout.
        DodBottomCard(
            buttonTitle = stringResource(R.string.reschedule),
            onButtonClick = onRescheduleClick,
            icon = R.drawable.calendar,
            text = AnnotatedString(stringResource(R.string.reschedule_text)),
            bgColor = ReliantTheme.colors.gray2
        )
    }
}

/**
 * Builds two full-width rows, one for the smooth-install guidance and one for the agent link, each
 * with a divider above it. Each row forwards its tap to its own lambda.
 */
@Composable
fun BottomSection(vivHbeNavigationManager: VivHbeNavigationManager, onSmoothInstallationClick: () -> Unit, onTalkToAgentClick: () -> Unit) {
    Column {
        Spacer(Modifier.height(ReliantTheme.spacings.medium))
        Column(
            Modifier.fillMaxWidth()
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5
            )
            // With indication set to null, a tap gives no visual feedback. The remember block
            // keeps one interaction source across recompositions, and because each row has its own
            // remember, the two rows track their presses separately.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,// disabled ripple effect
                        onClick = { onSmoothInstallationClick() }
                    )
                    .padding(vertical = ReliantTheme.spacings.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.help_center_alt), contentDescription = null)
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                Text(
                    text = stringResource(R.string.to_ensure_smooth_install),
                    modifier = Modifier.weight(1f), // ensures text fills available width, pushing arrow to end
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))
                Image(
                    painter = painterResource(R.drawable.vhe_right_arrow),
                    contentDescription = null
                )
            }

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5
            )
            // This row repeats the layout of the one above, but with the agent icon and text, and
            // it calls onTalkToAgentClick.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,// disabled ripple effect
                        onClick = { onTalkToAgentClick() }
                    )
                    .padding(vertical = ReliantTheme.spacings.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.support_agent), contentDescription = null)
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                Text(
                    text = stringResource(R.string.need_help_talk_to_agent),
                    modifier = Modifier.weight(1f), // ensures text fills available width, pushing arrow to end
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))
                Image(
                    painter = painterResource(R.drawable.vhe_right_arrow),
                    contentDescription = null
                )
            }
        }
    }
}


/**
 * Preview with an empty status, date and time and no-op lambdas for all four callbacks, so no real
 * data or navigation is involved.
 */
@PreviewNewDevices
@Composable
fun PreviewScheduleInstallation() = ScheduleInstallation(null, "","","",{},{},{}, {})
