/*
 * Draws a flat, pill-shaped secondary button using the theme's color and spacing locals, and wraps
 * the caller's content in a centered row that spans the full width.
 */
package com.melroria.theme.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.Colors
import com.melroria.theme.colors.LocalColors

/**
 * The default content shows label only when style is non-null, so with a null style the label is
 * not drawn.
 */
@Composable
fun ButtonSecondary(modifier: Modifier = Modifier, onClick: () -> Unit, label: String = "", style: TextStyle? = null, enabled: Boolean = true, content: @Composable RowScope.() -> Unit = {
    style?.let { Text(text = label, style = it) }
}) {
    val colors: Colors = LocalColors.current
    val spacings = LocalSpacings.current

    // A 200.dp corner radius exceeds half of typical button heights, so the ends round into
    // semicircles. All five elevations are zero, which keeps the button flat in every state, and
    // disabled colors fall back to ButtonDefaults.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(200.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colors.pastelCyan, contentColor = colors.cyanUi),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp,
            focusedElevation = 0.dp, hoveredElevation = 0.dp, disabledElevation = 0.dp),
        content = { Row(modifier = Modifier.fillMaxWidth().padding(spacings.small),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The inner row fills the button's width and adds spacings.small padding on top of
            // Button's own content padding, centering the content both horizontally and
            // vertically.
            content() } })
}

@Preview
@Composable
fun PreviewButtonSecondary() {
    ButtonSecondary(
        modifier = Modifier.fillMaxWidth(),
        onClick = { },
        label = "Button"
    )
}
