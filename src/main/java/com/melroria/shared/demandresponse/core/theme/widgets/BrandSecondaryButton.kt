/*
 * Draws an outlined secondary button whose look comes entirely from the LocalButtons theme values,
 * then hands everything to BrandButton for layout. The large flag picks the text style, content
 * padding and border width as one set. The enabled flag picks the border color and is also passed
 * on, so the button can use the disabled colors. A second overload turns a Replacements key into
 * placeholder text and calls the first. A preview shows several variants.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalButtons
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Styling is read from LocalButtons during composition, so the result follows whichever provider
 * is in scope; text is nullable and goes to BrandButton as given.
 */
@Composable
fun BrandSecondaryButton(
    text : String?,
    modifier : Modifier = Modifier,
    large : Boolean = false,
    enabled : Boolean = true,
    color: Color = LocalAppColors.current.primaryColor,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {

    // Both enabled and disabled color pairs are supplied, and the button's enabled state decides
    // which one is used.
    val colors = ButtonDefaults.buttonColors(
        containerColor = LocalButtons.current.secondaryButton.containerColor,
        contentColor = LocalButtons.current.secondaryButton.contentColor,
        disabledContainerColor = LocalButtons.current.secondaryButton.disabledContainerColor,
        disabledContentColor = LocalButtons.current.secondaryButton.disabledContentColor
    )

    // For example, large = true gives largeTextStyle, largeContentPadding and largeBorderWidth
    // together; false gives the small set.
    val textStyle = if(large) LocalButtons.current.largeTextStyle else LocalButtons.current.smallTextStyle

    val padding  = if(large) LocalButtons.current.largeContentPadding else LocalButtons.current.smallContentPadding

    val borderWidth =   if(large)
        LocalButtons.current.largeBorderWidth
    else
        LocalButtons.current.smallBorderWidth

    // ButtonColors holds no border color, so the border has to be picked here from enabled, or it
    // would not change when the button is disabled.
    val borderColor =   if(enabled)
        LocalButtons.current.secondaryButton.borderColor
    else
        LocalButtons.current.secondaryButton.disabledBorderColor

    val border =  BorderStroke(
        borderWidth,
        borderColor
    )

    BrandButton(
        text = text,
        modifier = modifier,
        enabled = enabled,
        border = border,
        colors = colors,
        textStyle = textStyle,
        contentPadding = padding,
        iconStart = leadingIcon,
        iconEnd = trailingIcon
    )
}

/**
 * Calls asPlaceholder on the key to get the text and forwards every other argument unchanged to
 * the text overload.
 */
@Composable
fun BrandSecondaryButton(
    key : Replacements,
    modifier : Modifier = Modifier,
    large : Boolean = false,
    enabled : Boolean = true,
    color: Color = LocalAppColors.current.primaryColor,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    BrandSecondaryButton(
        text = key.asPlaceholder(),
        modifier = modifier,
        large = large,
        enabled = enabled,
        color = color,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon
    )
}


/**
 * Shows a default button, a padded long label, a key-based label, and a large button with a
 * leading warning icon.
 */
@Preview
@Composable
fun PreviewBrandSecondaryButton(){
    PreviewDemandResponseTheme {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            BrandSecondaryButton(text = "Escucha de Nuevo")

            BrandSecondaryButton(text = "Se Habilitó la Escucha Nuevamente",
                modifier = Modifier.padding(horizontal = 16.dp))

            BrandSecondaryButton(key = Replacements.Next)

            // The magenta border comes from the modifier and is drawn in addition to the button's
            // own border stroke.
            BrandSecondaryButton(
                text = "Escucha de Nuevo",
                modifier = Modifier.border(BorderStroke(2.dp, Color.Magenta)),
                large = true,
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Warning, contentDescription = "Icono")
                })
        }
    }

}
