/*
 * Draws one row of an appliance usage breakdown, with the appliance icon and name on the left and
 * one of two right-hand layouts. When showComparison is true, the right side is a coloured badge
 * with an arrow and a signed percentage. Otherwise it shows the usage in kWh and the percentage
 * share in fixed-width, end-aligned columns. Badge colours come from the getBgAndTextColor
 * extension, keyed on the data point's comparison type. ApplianceComponent adds a clickable info
 * icon only for the OTHERS type, which is where onInfoClick ends up.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.enums.ApplianceType
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.utils.getApplianceImage
import com.melroria.framework.usage.utils.getApplianceName
import com.melroria.theme.ReliantTheme
import java.util.Locale

//region Composable Components
@Composable
fun UsageApplianceBreakDownComponent(
    usageDataPoint: UsageDataPoint, showComparison: Boolean, onInfoClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ReliantTheme.spacings.medium),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the appliance side whatever width the right-hand content leaves, so
        // long names shrink this side rather than the numbers.
        ApplianceComponent(
            modifier = Modifier.weight(1f),
            type = ApplianceType.fromString(usageDataPoint.appliance),
            onClick = onInfoClick
        )

        if (showComparison) {
            // The one comparison type drives three things: the colours, the arrow rotation and the
            // sign prefix.
            val comparisonType = usageDataPoint.getUsageComparisonType()
            val (bgColor, contentColor) =
                comparisonType.getBgAndTextColor()

            // The outer padding comes before background, so the medium spacing sits outside the
            // badge and only the 4dp padding sits inside its rounded fill.
            Row(
                modifier = Modifier
                    .padding(horizontal = ReliantTheme.spacings.medium)
                    .background(
                        color = bgColor,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // SAME gets no arrow, only the unsigned percentage on a transparent background.
                if (comparisonType != UsageComparisonType.SAME) {
                    // The drawable points upward, so LOWER turns it 180 degrees to point down; the
                    // else covers SAME, which the enclosing check already excludes.
                    val rotation = when (comparisonType) {
                        UsageComparisonType.LOWER -> 180f
                        UsageComparisonType.HIGHER -> 0f
                        else -> 0f
                    }
                    // The SrcIn tint repaints the arrow's opaque pixels in contentColor, so it
                    // matches the text colour.
                    Image(
                        painter = painterResource(R.drawable.ic_upward_arrow),
                        contentDescription = usageDataPoint.getUsageComparisonType().toString(),
                        modifier = Modifier.rotate(rotation),
                        colorFilter = ColorFilter.tint(
                            contentColor,
                            blendMode = BlendMode.SrcIn
                        )
                    )
                }

                val textVal = buildString {
                    append(
                        when (comparisonType) {
                            UsageComparisonType.LOWER -> "-"
                            UsageComparisonType.HIGHER -> "+"
                            UsageComparisonType.SAME -> ""
                        }
                    )
                    // The number is formatted with one decimal in the default locale, so a
                    // comparePercentage of 27.165 shows as 27.2, or 27,2 where the locale uses a
                    // comma.
                    append(String.format(Locale.getDefault(), "%.1f", usageDataPoint.comparePercentage))
                    append(" %")
                }

                Text(
                    text = textVal,
                    color = contentColor,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
        } else {
            // usage is already a string and is shown as given; the 80dp and 55dp widths with end
            // alignment keep the two number columns lined up across rows.
            Text(
                text = usageDataPoint.usage + " kWh",
                modifier = Modifier
                    .width(80.dp)
                    .padding(start = ReliantTheme.spacings.small),
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.End,
                style = ReliantTheme.typography.paragraphRegular
            )
            Text(
                text = String.format(
                    Locale.getDefault(),
                    "%.1f",
                    usageDataPoint.totalUsagePercent
                ) + " %",
                modifier = Modifier
                    .width(55.dp)
                    .padding(start = ReliantTheme.spacings.small),
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.End,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
    }
}


@Composable
private fun ApplianceComponent(
    modifier: Modifier = Modifier,
    type: ApplianceType,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier, verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 24dp box centres each appliance icon so names start at the same offset
        // whatever the drawable's size.
        Box(
            modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified leaves the drawable's own colours untouched.
            Icon(
                painter = painterResource(getApplianceImage(type)),
                contentDescription = getApplianceName(type).displayName,
                tint = Color.Unspecified
            )
        }

        Text(
            text = getApplianceName(type).displayName,
            modifier = Modifier.padding(start = ReliantTheme.spacings.small),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )

        // Only OTHERS shows the info icon, so onClick is never reachable for any other appliance
        // type.
        if (type == ApplianceType.OTHERS) {
            // clickable is applied after the start padding, so only the area inside that padding
            // responds to taps.
            Icon(
                painter = painterResource(R.drawable.ic_info_icon),
                contentDescription = getApplianceName(type).displayName,
                modifier = Modifier
                    .size(22.dp)
                    .padding(start = ReliantTheme.spacings.small)
                    .clickable(onClick = onClick),
                tint = Color.Unspecified
            )
        }
    }
}
//endregion

//region Helpers
@Composable
fun UsageComparisonType.getBgAndTextColor(): Pair<Color, Color> {
    val colors = ReliantTheme.colors
    // This must be called from composition because it reads the theme and isSystemInDarkTheme.
    return when (this) {
        // Only the LOWER text colour depends on dark theme; its background is pastelGreen in both
        // themes.
        UsageComparisonType.LOWER -> Pair(
            colors.pastelGreen,
            if (isSystemInDarkTheme()) colors.green6 else colors.greenDark
        )

        UsageComparisonType.HIGHER -> Pair(colors.red1, colors.redUi)
        UsageComparisonType.SAME -> Pair(Color.Transparent, colors.gray10)
    }
}
//endregion

//region Previews
@Preview
@Composable
private fun UsageApplianceBreakDownComponentPreview() {
    // The preview builds the data point from raw strings, which pass through
    // ApplianceType.fromString and getUsageComparisonType as in real use.
    val item = UsageDataPoint(
        comparePercentage = 27.165f,
        usage = "200",
        comparisonIndicator = "positive",
        appliance = "kitchen",
    )
    // With showComparison set to true, the preview renders the badge path rather than the kWh
    // columns.
    UsageApplianceBreakDownComponent(usageDataPoint = item, showComparison = true)
}

@Preview
@Composable
private fun ApplianceComponentPreview() {
    // OTHERS is the only type that shows the info icon, so this preview exercises that branch.
    ApplianceComponent(type = ApplianceType.OTHERS)
}
//endregion
