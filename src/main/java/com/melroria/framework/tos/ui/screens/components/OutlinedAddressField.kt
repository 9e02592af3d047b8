/*
 * Draws a read-only, single-line, rounded and bordered row 40 dp high that shows the value, or the
 * placeholder in gray when the value is null or blank. Optional leading and trailing icons, given
 * as resource ids, sit at 24 dp on either side of the text. The row reacts to taps only when
 * onClick is given. Spacing, colors and text style come from ReliantTheme.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme

@Composable
fun OutlinedAddressField(
    value: String?,
    placeholder: String?,
    leadingIcon: Int? = null,
    leadingIconDescription: String? = null,
    trailingIcon: Int? = null,
    trailingIconDescription: String? = null,
    textColor: Color,
    backgroundColor: Color,
    borderColor: Color? = null,
    onClick: (() -> Unit)? = null // clickable, если нужно
) {
    val shape = RoundedCornerShape(ReliantTheme.spacings.xSmall)
    // With no onClick, an empty Modifier is chained, so the row is not clickable at all.
    val clickableModifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier

    // Clip comes before background and the click modifier so both stay inside the rounded shape.
    // Padding comes last, so the padded edges still take taps. A null borderColor falls back to
    // gray6.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(shape)
            .background(backgroundColor)
            .border(1.dp, borderColor ?: ReliantTheme.colors.gray6, shape)
            .then(clickableModifier)
            .padding(horizontal = ReliantTheme.spacings.medium, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingIcon != null) {
            // Color.Unspecified keeps the icon's own colors rather than tinting it.
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = leadingIconDescription,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(ReliantTheme.spacings.small))
        }

        // Blank counts as empty: a value of "  " shows the placeholder in gray8, and a null
        // placeholder leaves the text empty.
        val showValue = !value.isNullOrBlank()
        // weight(1f) gives the text only the width left between the icons, so a long value ends in
        // an ellipsis instead of pushing out the trailing icon.
        Text(
            text = value?.takeIf(String::isNotBlank) ?: placeholder.orEmpty(),
            modifier = Modifier.weight(1f),
            color = if (showValue) textColor else ReliantTheme.colors.gray8,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ReliantTheme.typography.paragraphRegular
        )

        if (trailingIcon != null) {
            Spacer(Modifier.width(ReliantTheme.spacings.small))
            Icon(
                painter = painterResource(trailingIcon),
                contentDescription = trailingIconDescription,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
    }
}
