package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

// Overloads accept a string resource or a Replacements key in place of the text

/**
 * Small (non-large) variant of BrandPrimaryButton.
 *
 * @param text button label.
 * @param modifier modifier applied to the button.
 * @param enabled whether the button is enabled.
 * @param leadingIcon optional leading content.
 * @param trailingIcon optional trailing content.
 */
@Composable
fun SmallPrimaryButton(
    text: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Fixes large to false; this is the only difference from calling BrandPrimaryButton directly.
    // The text stays nullable and is handed on unchanged.
    BrandPrimaryButton(
        placeholder = text,
        modifier = modifier,
        enabled = enabled,
        large = false,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

/**
 * Resolves the resource to a String at composition time and delegates to the String overload, so
 * all three overloads share one rendering path.
 */
@Composable
fun SmallPrimaryButton(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    SmallPrimaryButton(
        text = stringResource(id = id),
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

/**
 * Passes the key's placeholder form as the label instead of resolved text, so whatever replaces
 * placeholders sees the same key the caller named.
 */
@Composable
fun SmallPrimaryButton(
    key: Replacements,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    SmallPrimaryButton(
        text = key.asPlaceholder(),
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@Preview
@Composable
fun PreviewSmallPrimaryButton() = PreviewDemandResponseTheme {
    // Uses the String overload, the one the other two overloads end in.
    SmallPrimaryButton(text = "Button")
}
