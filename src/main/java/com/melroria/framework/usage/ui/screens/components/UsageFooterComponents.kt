/*
 * Footer pieces for a usage screen. One is a disclaimer that names a provider, optionally followed
 * by off-peak details. The other is a tappable row that reports ClickType.ViewBillDetailClick
 * through the caller's callback and can add billing-cycle dates after its label. Both read colors,
 * spacings and typography from ReliantTheme, and the previews wrap them in ReliantTheme to supply
 * those values.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.framework.usage.R
import com.melroria.framework.usage.enums.ClickType
import com.melroria.theme.ReliantTheme
import com.melroria.theme.typography.effraFamily

@Composable
fun UsageDisclaimerText(tdspName: String, offPeakHoursDetails: String? = null) {
    // The disclaimer string resource is formatted with tdspName as its argument.
    val disclaimer = stringResource(R.string.usage_disclaimer_text, tdspName)
    // The off-peak details are joined to the disclaimer with no separator, so any spacing must be
    // in the details themselves. When the details are null, the disclaimer shows on its own.
    Text(
        text = offPeakHoursDetails?.let { disclaimer + it } ?: disclaimer,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ReliantTheme.spacings.medium, vertical = 0.dp),
        color = ReliantTheme.colors.gray8,
        style = ReliantTheme.typography.subText
    )
}

@Composable
fun UsageViewBillCycleInfo(
    projectedBillCycleDates: String,
    onClicked: (ClickType) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The divider is padded by the medium spacing on every side, which sets it apart from the
        // row below.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ReliantTheme.spacings.medium),
            color = ReliantTheme.colors.gray5
        )


        // Remembering the interaction source keeps one instance across recompositions, so the
        // ripple's pressed state is not lost while the row redraws.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(
            bounded = true,
            color = ReliantTheme.colors.gray1
        )

        // Keying on onClicked rebuilds the lambda only when the caller passes a new callback, so
        // clickable receives the same onClick between recompositions.
        val onClick = remember(onClicked) {
            {
                onClicked(ClickType.ViewBillDetailClick)
            }
        }

        Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ReliantTheme.spacings.medium,
                    end = ReliantTheme.spacings.medium,
                    top = 0.dp,
                    bottom = ReliantTheme.spacings.medium,
                )
                .clickable(interactionSource, indication, onClick = onClick)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_view_bill_icon),
                contentDescription = stringResource(R.string.previous_button_description)
            )

            val vbc = buildAnnotatedString {
                append("View latest bill")
                // An empty dates string skips the parenthetical. Dates "X" produce "View latest
                // bill (X)", with only the bracketed part in the smaller medium-weight span.
                if(projectedBillCycleDates.isNotEmpty()) {
                    withStyle(
                        style = SpanStyle(
                            color = ReliantTheme.colors.gray8,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = effraFamily
                        )
                    ) {
                        append(" ($projectedBillCycleDates)")
                    }
                }
            }
            // weight(1f) gives the label all the width the two icons leave, which pushes the
            // chevron to the row's end.
            Text(
                text = vbc,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ReliantTheme.spacings.small, vertical = 0.dp),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.labelMedium
            )
            // SrcIn tinting paints gray8 only where the chevron's pixels are opaque, so the icon
            // keeps its shape.
            Image(
                painter = painterResource(R.drawable.ic_small_chevron_right),
                contentDescription = stringResource(R.string.previous_button_description),
                colorFilter = ColorFilter.tint(ReliantTheme.colors.gray8, blendMode = BlendMode.SrcIn)
            )
        }
    }
}




@Preview(showBackground = true)
@Composable
fun UsageDisclaimerTextPreview() {
    ReliantTheme {
        // offPeakHoursDetails is left at its null default, so the preview shows the plain
        // disclaimer.
        UsageDisclaimerText(tdspName = "Centerpoint")
    }
}

@Preview(showBackground = true)
@Composable
private fun UsageViewBillCycleInfoPreview() {
    ReliantTheme {
        // Empty dates and a no-op callback preview the row with its bare label.
        UsageViewBillCycleInfo("", {})
    }
}
