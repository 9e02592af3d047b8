/*
 * Offers a small secondary button in three overloads that differ only in how the label is given: a
 * nullable string, a string resource id or a Replacements key. The resource and key overloads turn
 * their input into text and call the string overload. The string overload passes everything to
 * BrandSecondaryButton, with false as its third positional argument. A light and dark preview
 * shows the string form with an icon.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.BrandPalette
import com.melroria.shared.demandresponse.core.theme.Colors
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Defaults color to primaryColor, but the other two overloads default to onPrimaryColor and always
 * pass their color here explicitly, so their callers get onPrimaryColor unless they set it.
 */
@Composable
fun SmallSecondaryButton(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.primaryColor,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The fourth parameter of BrandSecondaryButton is left at its default.
    BrandSecondaryButton(
        text,
        modifier,
        false,
        color = color,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@Composable
fun SmallSecondaryButton(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.onPrimaryColor,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // stringResource is resolved during composition, so this overload can only be called from
    // composable code.
    SmallSecondaryButton(
        text = stringResource(textRes),
        modifier = modifier,
        color = color,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@Composable
fun SmallSecondaryButton(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.onPrimaryColor,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The label is whatever asPlaceholder returns for the key, with no further lookup in this
    // function.
    SmallSecondaryButton(
        text = key.asPlaceholder(),
        modifier = modifier,
        color = color,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@PreviewLightDark
@Composable
fun PreviewSmallSecondaryButton() {
    PreviewDemandResponseTheme {
        // The fixed 48dp row gives the light and dark previews the same frame height.
        Row(modifier = Modifier.height(48.dp)) {
            // Sets the color to BlueMid and tints the search icon white; its null
            // contentDescription keeps the icon out of accessibility announcements.
            SmallSecondaryButton(
                text = "Hello",
                color = BrandPalette.BlueMid,
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ico_search),
                        contentDescription = null,
                        tint = BrandPalette.MonochromeWhite,
                    )
                }
            )
        }
    }
}
