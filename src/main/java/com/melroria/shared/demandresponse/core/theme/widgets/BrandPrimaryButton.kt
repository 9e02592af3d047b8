/*
 * Draws the app's primary button by reading sizes, colors, padding and text styles from the
 * LocalButtons composition value and passing them to BrandButton. The large flag picks every
 * size-related value, and enabled picks the border color. The Replacements overload turns its key
 * into a placeholder string and forwards to the String version, and the preview shows that version
 * inside the app theme.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.melroria.shared.demandresponse.core.theme.LocalButtons
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

@Composable
public fun BrandPrimaryButton(
    placeholder: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    large: Boolean = false,
    leadingIcon: @Composable ((() -> Unit))? = null,
    trailingIcon: @Composable ((() -> Unit))? = null,
): Unit {
    // The four primaryButton colors are passed by position in the order container, content,
    // disabled container, disabled content, so reordering them swaps the enabled and disabled
    // looks.
    val colors: ButtonColors = ButtonDefaults.buttonColors(LocalButtons.current.primaryButton.containerColor,LocalButtons.current.primaryButton.contentColor,LocalButtons.current.primaryButton.disabledContainerColor,LocalButtons.current.primaryButton.disabledContentColor) 
    // Text style, padding and border width all depend on large, so one flag switches between two
    // full size sets; false picks the small set.
    val textStyle: TextStyle = if (large) 
    LocalButtons.current.largeTextStyle else 
     LocalButtons.current.smallTextStyle 
    val contentPadding: PaddingValues = if (large) 
    LocalButtons.current.largeContentPadding else 
     LocalButtons.current.smallContentPadding 
    val borderWidth: Dp = if (large) 
    LocalButtons.current.largeBorderWidth else 
     LocalButtons.current.smallBorderWidth 
    // The border is built here as a BorderStroke because ButtonColors holds no border color, so
    // the disabled border has to be picked by hand.
    val borderColor: Color = if (enabled) 
    LocalButtons.current.primaryButton.borderColor else 
     LocalButtons.current.primaryButton.disabledBorderColor 
  BrandButton(placeholder, modifier, enabled = enabled, border = BorderStroke(borderWidth, borderColor), colors = colors, textStyle = textStyle, contentPadding = contentPadding, iconStart = leadingIcon, iconEnd = trailingIcon ) 
}

@Composable
public fun BrandPrimaryButton(
    key: Replacements,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    large: Boolean = false,
    leadingIcon: @Composable ((() -> Unit))? = null,
    trailingIcon: @Composable ((() -> Unit))? = null,
): Unit {
    // Every argument is forwarded unchanged, so both overloads have the same defaults.
    BrandPrimaryButton(key.asPlaceholder(), modifier, enabled, large, leadingIcon, trailingIcon) 
}

@Preview
@Composable
public fun PreviewBrandPrimaryButton(): Unit {
    PreviewDemandResponseTheme {  
  BrandPrimaryButton("Contact Us") } 
}
