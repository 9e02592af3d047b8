/*
 * Draws a full-width, rounded, colored label that compares usage, with an optional direction arrow
 * before the message. UsageComparisonLabelComponent first asks getBgAndTextColor for a background
 * and foreground pair based on the comparison type. It then uses the background for the row and
 * the foreground for both the arrow tint and the text. The preview renders all three comparison
 * types in light and dark mode.
 */
package com.melroria.framework.usage.ui.screens.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.enums.UsageComparisonType.HIGHER
import com.melroria.framework.usage.enums.UsageComparisonType.LOWER
import com.melroria.framework.usage.enums.UsageComparisonType.SAME
import com.melroria.theme.ReliantTheme

@Composable
fun UsageComparisonLabelComponent(usageComparisonLabelInfo: UsageComparisonLabelInfo) {
    // The pair is resolved once, so the arrow tint and the text color always match and suit the
    // background chosen for the same type.
    val (backgroundColor, textColor) = getBgAndTextColor(usageComparisonLabelInfo)

    // Padding comes before background in the chain, so the colored rounded box is inset by the
    // medium spacing instead of reaching the row's edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ReliantTheme.spacings.medium
            )
            .background(backgroundColor, RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SAME has no direction, so the label shows only the centered text.
        if (usageComparisonLabelInfo.usageComparisonType != SAME) {
            // The drawable points upward; flip it for lower usage
            val rotation = when (usageComparisonLabelInfo.usageComparisonType) {
                // HIGHER falls to the else branch and keeps the arrow pointing upward at 0
                // degrees.
                LOWER -> 180f
                else -> 0f
            }
            Image(
                painter = painterResource(id = R.drawable.ic_upward_arrow),
                contentDescription = usageComparisonLabelInfo.usageComparisonType.toString(),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .rotate(rotation),
                colorFilter = ColorFilter.tint(textColor, blendMode = BlendMode.SrcIn)
            )
        }

        // The 4dp vertical padding sets the label's height around the text, because the row itself
        // has no fixed height.
        Box(
            modifier = Modifier.padding(vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = usageComparisonLabelInfo.message,
                color = textColor,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
    }

}

/**
 * This is composable because it reads theme colors and the system dark-mode setting.
 */
@Composable
fun getBgAndTextColor(usageComparisonLabelInfo: UsageComparisonLabelInfo): Pair<Color, Color> {
    val colors = ReliantTheme.colors
    // The when has no else branch, so adding a new enum value will not compile until it gets its
    // own color pair.
    return when(usageComparisonLabelInfo.usageComparisonType ) {
        // Only LOWER switches its text color in dark theme; HIGHER and SAME use the same pair in
        // both themes.
        LOWER -> colors.pastelGreen  to if (isSystemInDarkTheme()) colors.green6 else colors.greenDark
        HIGHER -> colors.red1 to colors.redUi
        SAME -> colors.pastelCyan  to colors.cyanUi
    }
}

/**
 * The two annotations render the same preview in day and night mode, so the dark-theme branch for
 * LOWER is visible.
 */
@Preview(name = "Light")
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun UsageComparisonLabelComponentPreview() {
    ReliantTheme {
        Column {
            UsageComparisonLabelComponent(UsageComparisonLabelInfo("Estimate 20% higher", HIGHER))
            Spacer(modifier = Modifier.height(32.dp))
            UsageComparisonLabelComponent(UsageComparisonLabelInfo("Estimate 48% lower", LOWER))
            Spacer(modifier = Modifier.height(32.dp))
            UsageComparisonLabelComponent(UsageComparisonLabelInfo("Estimate almost same", SAME))

        }
    }
}
