/*
 * Draws a tappable cyan banner that tells the user a plan is pending, made of a schedule icon, a
 * message and a trailing arrow, and passes each tap to the caller's onItemClick. Colours, spacing
 * and text style all come from the theme's composition locals, so the card follows whatever theme
 * the caller provides. The card also places spacers before and after its Surface directly into the
 * caller's layout.
 */
package com.melroria.framework.account.ui.myplan.uicomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.LocalSpacings
import com.melroria.theme.typography.LocalTypography

@Composable
internal fun PlanPendingCard(onItemClick: () -> Unit) {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current

    // These spacers are siblings of the Surface, not part of it, so they only set the card apart
    // from its neighbours when the caller stacks children vertically, as a Column does.
    Spacer(modifier = Modifier.height(spacings.small))
    Surface(
        shape = RoundedCornerShape(spacings.xSmall),
        color = colors.pastelCyan
    ) {
        // clickable is applied before padding, so the whole padded row reacts to taps, not just
        // its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick() }
                .padding(horizontal = spacings.medium, vertical = spacings.small),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null content description marks both icons as decorative, and the message text
            // carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_plan_schedule),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = colors.cyanUi
            )
            Spacer(Modifier.width(spacings.small))
            Text(
                text = stringResource(R.string.plan_pending_txt),
                color = colors.gray10,
                style = typography.header5
            )
            // The weighted spacer takes all the leftover width, which pushes the arrow to the
            // row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = colors.gray8
            )
        }
    }
    Spacer(modifier = Modifier.height(spacings.medium))
}

@Preview
@Composable
private fun PlanPendingCardPreview() {
    Box(modifier = Modifier.padding(8.dp)) {
        PlanPendingCard(onItemClick = {})
    }
}
