/*
 * Wraps BasicTextField in a custom decoration box. The caller owns the value and onValueChange,
 * and the box draws the outline, placeholder, inner text and optional trailing icon in one row.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme

/**
 * Editable 40dp field of the address form, outlined like [OutlinedAddressField]: the placeholder
 * shows while the value is empty, the trailing icon sits at the end.
 */
@Composable
fun OutlinedInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = false,
) {
    // One shape serves both background and border, so the fill and the outline round at the same
    // corners.
    val shape = RoundedCornerShape(ReliantTheme.spacings.xSmall)
    // singleLine defaults to false, so unless the caller sets it, the text may wrap inside the
    // fixed 40dp height.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.height(40.dp),
        singleLine = singleLine,
        textStyle = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10),
        cursorBrush = SolidColor(ReliantTheme.colors.cyanUi),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .background(ReliantTheme.colors.gray1, shape)
                    .border(1.dp, ReliantTheme.colors.gray6, shape)
                    .padding(horizontal = ReliantTheme.spacings.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text area all the width the trailing icon leaves, which
                // keeps the icon at the end.
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder depends only on the value passed in, not on focus, so it
                    // stays visible while the field is focused and empty. The inner text field
                    // draws over it in the same Box.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = ReliantTheme.colors.gray8,
                            style = ReliantTheme.typography.paragraphRegular,
                            maxLines = 1
                        )
                    }
                    innerTextField()
                }
                // Without a trailing icon, its spacer is skipped too, so the text area reaches the
                // end padding.
                if (trailingIcon != null) {
                    Spacer(Modifier.width(ReliantTheme.spacings.small))
                    trailingIcon()
                }
            }
        }
    )
}
