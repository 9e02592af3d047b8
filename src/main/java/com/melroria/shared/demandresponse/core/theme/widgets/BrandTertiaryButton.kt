/*
 * Gives the themed tertiary button in three overloads: plain text, a string resource id, or a
 * Replacements key. The resource and key overloads only turn their argument into text and pass the
 * rest through unchanged. All styling is therefore decided in the String overload, which hands
 * BrandButton colours, text style, padding and a border read from LocalButtons. A preview shows
 * the default small form.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.shared.demandresponse.core.theme.LocalButtons
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Colours and border colour come from LocalButtons.current.tertiaryButton, read during
 * composition. The one large flag picks the text style, content padding and border width together,
 * so a large button never mixes in small values. A border is drawn in both sizes.
 */
@Composable
fun BrandTertiaryButton(
    text: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    large: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) = BrandButton(
    text = text,
    modifier = modifier,
    enabled = enabled,
    colors = ButtonDefaults.buttonColors(
        containerColor = LocalButtons.current.tertiaryButton.containerColor,
        contentColor = LocalButtons.current.tertiaryButton.contentColor,
        disabledContainerColor = LocalButtons.current.tertiaryButton.disabledContainerColor,
        disabledContentColor = LocalButtons.current.tertiaryButton.disabledContentColor,
    ),
    textStyle = if (large) LocalButtons.current.largeTextStyle else LocalButtons.current.smallTextStyle,
    contentPadding = if (large) LocalButtons.current.largeContentPadding else LocalButtons.current.smallContentPadding,
    border = BorderStroke(
        if (large) LocalButtons.current.largeBorderWidth else LocalButtons.current.smallBorderWidth,
        color = LocalButtons.current.tertiaryButton.borderColor,
    ),
    iconStart = icon,
    iconEnd = trailingIcon,
)

/**
 * Resolves the resource with stringResource during composition, then delegates, so this overload
 * adds no styling of its own.
 */
@Composable
fun BrandTertiaryButton(
    stringId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    large: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) = BrandTertiaryButton(
    text = stringResource(id = stringId),
    modifier = modifier,
    enabled = enabled,
    large = large,
    icon = icon,
    trailingIcon = trailingIcon,
)

/**
 * Uses key.asPlaceholder() as the label text; everything else is forwarded to the String overload.
 */
@Composable
fun BrandTertiaryButton(
    key: Replacements,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    large: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) = BrandTertiaryButton(
    text = key.asPlaceholder(),
    modifier = modifier,
    enabled = enabled,
    large = large,
    icon = icon,
    trailingIcon = trailingIcon,
)

@Preview
@Composable
fun PreviewBrandTertiaryButton() = PreviewDemandResponseTheme {
    // Only the text is given, so this renders the small, enabled button without icons inside
    // PreviewDemandResponseTheme.
    BrandTertiaryButton("Button")
}
