/*
 * Draws a pill-shaped outlined button with a flat cyan border. Colours come from LocalColors and
 * inner padding from LocalSpacings. Callers can pass their own row content, and the label and
 * style arguments only feed the default content.
 */
package com.melroria.theme.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.LocalSpacings
import com.melroria.theme.ReliantTheme
import com.melroria.theme.colors.LocalColors

@Composable
fun ButtonOutLined(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String = "",
    style: TextStyle? = null,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit = {
        // The label is only drawn when a style is given
        style?.let {
            Text(
                text = label,
                style = it
            )
        }
    },
) {

    val colors = LocalColors.current
    val spacings = LocalSpacings.current

    // Passed by position, so gray1 is the container colour and cyanUi is the content colour. The
    // disabled colours keep the library defaults.
    val buttonColors = ButtonDefaults.buttonColors(
        colors.gray1,
        colors.cyanUi
    )

    // The border colour is read from ReliantTheme.colors, while the fill colours above come from
    // LocalColors.current.
    val border = BorderStroke(
        width = 1.dp,
        color = ReliantTheme.colors.cyanUi
    )

    // Every elevation state is 0dp, so the button never casts a shadow, even when pressed,
    // focused, hovered or disabled.
    val buttonElevation = ButtonDefaults.buttonElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        disabledElevation = 0.dp
    )

    // A 200dp corner radius is larger than half of any normal button height, so both ends come out
    // fully round.
    OutlinedButton(onClick,modifier,enabled,
        shape = RoundedCornerShape(200.dp),
        colors = buttonColors,
        elevation = buttonElevation,
        border = border) {

        // The Row fills the button's width and centres the content both ways, after a
        // spacings.small inset on every side.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                spacings.small
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }


    }

}


@Preview()
@Composable
fun PreviewButtonOutLined() {
    ButtonOutLined(
        modifier = Modifier.fillMaxWidth(),
        onClick = {}, label = "Button"
    )
}
