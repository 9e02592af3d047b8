/*
 * Supplies the app's button look and one composable that draws it. AppButtonDefaults holds
 * padding, a text style and four colour sets read from colour resources. AppButton picks a
 * Material 3 button for the requested ButtonType, passes it the matching colours and the caller's
 * padding, and wraps the label in ProvideTextStyle so the Text inherits the style. A preview
 * renders each variant disabled.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.framework.common.R
import com.melroria.framework.common.ui.compose.theme.Effra

object AppButtonDefaults {
    /**
     * Replaces Material's default content padding; a caller can still pass its own contentPadding
     * to AppButton.
     */
    val buttonPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)


    @Composable
    fun primaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray1),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    /**
     * The reverse of the primary set: a cyanPastel container with cyanUi text. Its disabled
     * colours are the same as the primary set's.
     */
    @Composable
    fun secondaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        colorResource(id = R.color.cyanPastel),
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    @Composable
    fun outlinedButtonColors(): ButtonColors = ButtonDefaults.outlinedButtonColors(
        colorResource(id = R.color.gray1),
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    /**
     * The enabled container is transparent, but the disabled container is gray5, so a disabled
     * text button gets a filled background.
     */
    @Composable
    fun textButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
        Color.Transparent,
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    /**
     * Sets no colour, so the label takes the content colour that the button supplies from its
     * ButtonColors.
     */
    val buttonTextStyle = TextStyle(
        fontFamily = Effra,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Medium,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

}

@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    style: TextStyle = AppButtonDefaults.buttonTextStyle,
    contentPadding: PaddingValues = AppButtonDefaults.buttonPadding,
) {
    // The branches differ only in the button composable and colour set; the text style and padding
    // are shared by all of them.
    when (type) {
        ButtonType.PRIMARY -> {
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = AppButtonDefaults.primaryButtonColors(),
                contentPadding = contentPadding,
            ) {
                // Material 3 ProvideTextStyle merges style into the current LocalTextStyle, so any
                // field that style leaves unset keeps the value the Button already supplies.
                ProvideTextStyle(style) { Text(text) }
            }
        }

        ButtonType.SECONDARY -> {
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = AppButtonDefaults.secondaryButtonColors(),
                contentPadding = contentPadding,
            ) {
                ProvideTextStyle(style) { Text(text) }
            }
        }

        ButtonType.OUTLINED -> {
            // The border does not depend on enabled, so a disabled outlined button keeps a cyanUi
            // outline around gray7 text.
            OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = AppButtonDefaults.outlinedButtonColors(),
                border = BorderStroke(1.dp, colorResource(R.color.cyanUi)),
                contentPadding = contentPadding,
            ) {
                ProvideTextStyle(style) { Text(text) }
            }
        }

        ButtonType.TEXT -> {
            TextButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = AppButtonDefaults.textButtonColors(),
                contentPadding = contentPadding,
            ) {
                ProvideTextStyle(style) { Text(text) }
            }
        }
    }
}

@Preview
@Composable
fun AppButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth comes before padding, so this button spans the full width minus 8dp on each
        // side, while the others wrap their text.
        AppButton(
            text = "Primary Button",
            onClick = {},
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
            enabled = false,
            type = ButtonType.PRIMARY,
        )
        AppButton(
            text = "Secondary Button",
            onClick = {},
            modifier = Modifier.padding(8.dp),
            enabled = false,
            type = ButtonType.SECONDARY,
        )
        AppButton(
            text = "Outlined Button",
            onClick = {},
            modifier = Modifier.padding(8.dp),
            enabled = false,
            type = ButtonType.OUTLINED,
        )
        AppButton(
            text = "Text Button",
            onClick = {},
            modifier = Modifier.padding(8.dp),
            enabled = false,
            type = ButtonType.TEXT,
        )
        // No type is passed, so this falls back to PRIMARY and renders like the first button but
        // without the full width.
        AppButton(
            text = "Disabled Button",
            onClick = {},
            modifier = Modifier.padding(8.dp),
            enabled = false,
        )
    }
}
