/*
 * Provides bottom-sheet content for the swap screens: three public sheets each pass a fixed title,
 * a list of lines and a dismiss callback to one private frame. The frame lays these out as a
 * header row, bullet rows and a full-width button. The caller decides whether a sheet is shown.
 * These composables only report dismissal through the callback, which both the close icon and the
 * button invoke.
 */
package com.melroria.swap.screens.bottomsheets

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melroria.swap.R
import com.melroria.swap.data.response.OffersResponse
import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography

/**
 * Frame shared by the swap sheets: title with a close icon, the lines as bullets, and a button
 * that also closes the sheet, which is the only way out of these sheets.
 */
@Composable
private fun InfoSheet(title: String, lines: List<String>, onDismiss: () -> Unit) {
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // Only horizontal padding is set here; the vertical spacing comes from the spacers around the
    // button.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = spacings.medium)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the icon doesn't use, so a long title wraps
            // instead of pushing the close icon off the row.
            Text(text = title, modifier = Modifier.weight(1f), color = colors.gray10, style = typography.header4)
            IconButton(onClick = onDismiss) {
                Icon(painter = painterResource(R.drawable.ic_close_gray), contentDescription = "Close", tint = colors.gray8)
            }
        }
        // Lines are shown one row each, in list order. An empty list places the button directly
        // under the header row.
        lines.forEach { line ->
            Row(modifier = Modifier.padding(vertical = spacings.xSmall)) {
                // The bullet is drawn as its own Text, so the line text sits beside it after a
                // small gap.
                Text(text = "•", color = colors.gray10, style = typography.paragraphRegular)
                Spacer(Modifier.width(spacings.small))
                Text(text = line, color = colors.gray10, style = typography.paragraphRegular)
            }
        }
        // The spacers above and below keep the button clear of the last bullet and the sheet's
        // bottom edge.
        Spacer(Modifier.height(spacings.large))
        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(spacings.small),
            colors = ButtonDefaults.buttonColors(containerColor = colors.cyanUi)
        ) {
            Text(text = "Got it", color = colors.gray1, style = typography.header5)
        }
        Spacer(Modifier.height(spacings.large))
    }
}

/**
 * What staying with Brightline brings: the lead offer's own features, then the standing benefits.
 */
@Composable
fun CustomerBenefitsSheet(offerData: OffersResponse.Offer?, onBenefitsPopUpDismiss: () -> Unit) {
    // The offer's features come first, followed by the two fixed lines. A null offer, missing
    // content or null feature list all collapse to empty through orEmpty, so only the fixed lines
    // show. With features ["A", "B"], the sheet shows four bullets.
    InfoSheet(
        title = "Benefits of being a Brightline customer",
        lines = offerData?.aemContentOffer?.cmsFeatures.orEmpty() + listOf(
            "Manage your account, bills and usage in the app",
            "24/7 customer support"
        ),
        onDismiss = onBenefitsPopUpDismiss
    )
}

/**
 * How Brightline Rewards points are earned.
 */
@Composable
fun ReliantRewardsSheet(onRewardsPopUpDismiss: () -> Unit) {
    // The title comes from a string resource, while the lines are fixed text.
    InfoSheet(
        title = stringResource(R.string.earn_rewards_points),
        lines = listOf(
            "Earn points for paying your bill on time",
            "Redeem points for gift cards and bill credits"
        ),
        onDismiss = onRewardsPopUpDismiss
    )
}

/**
 * What the AutoPay rate switch on a plan means.
 */
@Composable
fun AutoPayInfoSheet(onAutoPayPopUpDismiss: () -> Unit) {
    // Only fixed text is shown; this sheet reads no plan or AutoPay state.
    InfoSheet(
        title = "AutoPay rate",
        lines = listOf(
            "Plans with an AutoPay rate cost less while your bill is paid automatically",
            "Switch it on to see the price with AutoPay; you can set up AutoPay after the change"
        ),
        onDismiss = onAutoPayPopUpDismiss
    )
}
