/*
 * Draws a flat, fully rounded primary button with fixed background and content colours, and lays
 * its content out in a centred row padded by the theme's small spacing. The caller passes the
 * click handler and either a label with a style or its own row content.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.R
import com.melroria.framework.common.ui.theme.Spacing

/**
 * The default content draws the label only when a style is given, so a label with a null style and
 * no content leaves the row empty. Passed content replaces the label, and the style is then
 * unused.
 */
@Composable
fun ButtonPrimary(modifier: Modifier = Modifier, onClick: () -> Unit, label: String = "", style:TextStyle
?= null, enabled: Boolean = true,content: @Composable RowScope.() -> Unit = { if
(style != null) Text(text = label, style = style)

}) {
    // All five elevation values are zero, so the button stays flat in every state.
    Button(
        onClick = onClick, modifier = modifier, enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(200.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.cyanUi),
            contentColor = colorResource(R.color.gray1)
        )) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.small),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    }
}
