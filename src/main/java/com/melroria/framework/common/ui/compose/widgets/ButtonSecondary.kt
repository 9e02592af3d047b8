/*
 * Draws a flat, pill-shaped secondary button with fixed background and content colours from
 * resources, and previews it with a label. Unlike the primary button, its default content always
 * shows the label, using the ambient text style when no style is given.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.R

/**
 * Passed content replaces the default text, so label and style then have no effect. With the
 * defaults alone, an empty label still yields a padded, blank text slot.
 */
@Composable
fun ButtonSecondary(modifier: Modifier = Modifier,
                          onClick: () -> Unit,
                          label: String = "",
                          style: TextStyle? = null,
                          enabled: Boolean = true,
                          content: @Composable RowScope.() -> Unit = {
                              Text(text = label,
                                  modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                                  style = style ?: LocalTextStyle.current) } ) {

    // The caller's modifier comes before fillMaxWidth, so a width it already fixes still holds;
    // otherwise the button takes the full width. buttonColors gives this TextButton a filled
    // background, and zero elevation keeps it flat.
    TextButton(
        onClick = onClick, modifier= modifier.fillMaxWidth(), enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.blue1),
            contentColor = colorResource(R.color.blue5)
        )
    ) {
        // The default content draws the label with the given or default text style, and 8.dp
        // padding on every side adds to the button's own inner padding.
        content()
    }
}


/**
 * Shows the default text content with the ambient style, since only a label is passed.
 */
@Preview(showBackground = true)
@Composable
fun ButtonSecondaryPreview() {
    ButtonSecondary(
        onClick = {},
        label = "ButtonSecondary"
    )
}
