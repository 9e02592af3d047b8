/*
 * Draws a flat, pill-shaped outlined button with a 1.dp cyan border, a gray background and cyan
 * content, and centres its content in a padded row. The caller's content lambda fills that row.
 * The default content is a Text of label, drawn only when a style is given. The preview shows one
 * labelled instance.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.R
import com.melroria.framework.common.ui.theme.Spacing

@Composable
fun OutlineButton(
    onClick: () -> Unit,
    label: String = "",
    style: TextStyle? = null,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit = {
        style?.let {
            // When style is null, let skips this block, so a label passed without a style shows no
            // text.
            Text(
                text = label,
                style = it
            )
        }
    }
) {
    // All five elevation states are zero, so the button stays flat when pressed, hovered or
    // focused. A 200.dp corner radius rounds the ends into a pill shape.
    Button(
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        shape = RoundedCornerShape(200.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.cyanUi)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.gray1),
            contentColor = colorResource(id = R.color.cyanUi)
        )
    ) {
        // The row fills the button's width, so Arrangement.Center centres the content across the
        // whole button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.small),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) { content() }
    }
}

@Composable
@Preview
fun OutlineButtonPreview() {
    // The style argument is what makes the label appear, because the default content draws text
    // only for a non-null style.
    OutlineButton(
        onClick = {},
        label = "FAQs",
        style = MaterialTheme.typography.h6
    )
}
