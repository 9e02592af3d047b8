/*
 * Draws an AnnotatedString and turns each tap into a character offset through the last
 * TextLayoutResult, leaving the annotation lookup to onClick. onTextLayout stores every new layout
 * in state, and the tap handler reads whichever layout is current when the tap lands.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Text that reports the character offset of a tap, so the caller can look up the annotation
 * under it. Taps before the first layout are ignored.
 */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    onClick: (Int) -> Unit = {},
) {
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        modifier = modifier.pointerInput(text, onClick) {
            detectTapGestures { position ->
                layout?.let { onClick(it.getOffsetForPosition(position)) }
            }
        },
        style = style,
        color = color,
        textAlign = textAlign ?: style.textAlign,
        onTextLayout = { layout = it },
    )
}
