/*
 * Draws the app's primary button as a flat, pill-shaped Material3 button, with colors from
 * LocalColors and padding from LocalSpacings, and lays the caller's content out in a centered row;
 * a preview shows it at full width.
 */
package com.melroria.theme.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors

/**
 * Callers either pass their own content or rely on the default, which shows label only when style
 * is non-null; with style null the row stays empty, whatever label holds.
 */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String = "",
    style: TextStyle? = null,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit = {
        style?.let { Text(
            text = label,
            style = it
        ) }
    },
) {
    // Both values come from composition locals, so the button follows whichever theme provider
    // wraps it.
    val colors = LocalColors.current
    val spacings = LocalSpacings.current

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(200.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.cyanUi,
            contentColor = colors.gray1,
            disabledContainerColor = colors.gray4,
            disabledContentColor = colors.gray7,
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
    ) {
        // fillMaxWidth spreads the row across the whole button, so centering uses the button's
        // width rather than the content's own width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacings.small),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

@Composable
@Preview
fun PreviewButtonPrimary() {
    val modifier: Modifier = Modifier
        .fillMaxWidth()

    // remember keeps the same lambda instance across recompositions of the preview.
    val onClick: () -> Unit = remember {
        { }
    }

    val label: String = "Button"

    // No style is passed here, so the default content draws no label text.
    ButtonPrimary(
        modifier = modifier,
        onClick = onClick,
        label = label,
    )
}
