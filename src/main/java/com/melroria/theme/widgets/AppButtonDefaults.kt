/*
 * Gives the app one shared text button in four looks, primary, secondary, outlined and text, all
 * with the same padding and text style. AppButtonDefaults holds the shared padding and text style,
 * plus one colour factory per look that reads ReliantTheme.colors. AppButton takes a ButtonType
 * and uses it twice. First it picks the matching colour factory, then it picks the Material 3
 * button that draws it. The preview shows each look and the disabled state.
 */
package com.melroria.theme.widgets

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.theme.ReliantTheme
import com.melroria.theme.typography.effraFamily

/**
 * Shared constants and colour factories that AppButton uses as defaults. Callers can also pass
 * them to other buttons so those match AppButton.
 */
object AppButtonDefaults {
    /**
     * Goes into contentPadding, so the button is 48dp wider and 32dp taller than its label (24dp
     * on each side, 16dp above and below).
     */
    val buttonPadding = PaddingValues(
        horizontal = 24.dp,
        vertical = 16.dp
    )

    /**
     * With includeFontPadding turned off, the font adds no extra space above or below, so the 18sp
     * lineHeight alone sets how tall a line of label text is.
     */
    val buttonTextStyle = TextStyle(
        fontFamily = effraFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /**
     * These factories are composable because they read the theme colours during composition. All
     * four use gray5 and gray7 when disabled, so every disabled button looks the same whatever its
     * type.
     */
    @Composable
    fun primaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = ReliantTheme.colors.cyanUi,
        contentColor = ReliantTheme.colors.gray1,
        disabledContainerColor = ReliantTheme.colors.gray5,
        disabledContentColor = ReliantTheme.colors.gray7
    )

    @Composable
    fun secondaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = ReliantTheme.colors.pastelCyan,
        contentColor = ReliantTheme.colors.cyanUi,
        disabledContainerColor = ReliantTheme.colors.gray5,
        disabledContentColor = ReliantTheme.colors.gray7
    )

    @Composable
    fun outlinedButtonColors(): ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = ReliantTheme.colors.gray1,
        contentColor = ReliantTheme.colors.cyanUi,
        disabledContainerColor = ReliantTheme.colors.gray5,
        disabledContentColor = ReliantTheme.colors.gray7
    )

    /**
     * The container is transparent, so only the label colour marks a text button while it is
     * enabled. Once disabled, it gets the same gray5 fill as the other types.
     */
    @Composable
    fun textButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = ReliantTheme.colors.cyanUi,
        disabledContainerColor = ReliantTheme.colors.gray5,
        disabledContentColor = ReliantTheme.colors.gray7
    )


}

/**
 * Draws one labelled button. The colours, the button composable and, for OUTLINED, the border all
 * come from the same type value. The style and values arguments replace the shared defaults for
 * this one call.
 */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    style: TextStyle = AppButtonDefaults.buttonTextStyle,
    values: PaddingValues = AppButtonDefaults.buttonPadding,
) {
    // The colours are picked in their own step, before the button is chosen. The when must cover
    // every ButtonType, so a new enum entry will not compile until both when blocks handle it.
    val colors = when (type) {
        ButtonType.PRIMARY -> AppButtonDefaults.primaryButtonColors()
        ButtonType.SECONDARY -> AppButtonDefaults.secondaryButtonColors()
        ButtonType.OUTLINED -> AppButtonDefaults.outlinedButtonColors()
        ButtonType.TEXT -> AppButtonDefaults.textButtonColors()
    }

    when (type) {
        // PRIMARY and SECONDARY both draw a filled Button and differ only in the colours picked
        // above.
        ButtonType.PRIMARY -> Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            contentPadding = values,
        ) {
            // ProvideTextStyle merges style into the current text style, so Text picks up the
            // font, size and line height without being given a style itself.
            ProvideTextStyle(value = style) { Text(text = text) }
        }
        ButtonType.SECONDARY -> Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            contentPadding = values,
        ) {
            ProvideTextStyle(value = style) { Text(text = text) }
        }
        ButtonType.OUTLINED -> {
            // The border is always cyanUi at 1dp, whether or not the button is enabled.
            val borderColor = ReliantTheme.colors.cyanUi
            OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = colors,
                contentPadding = values,
                border = BorderStroke(1.dp, borderColor),
            ) {
                ProvideTextStyle(value = style) { Text(text = text) }
            }
        }
        ButtonType.TEXT -> {
            TextButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = colors,
                contentPadding = values,
            ) {
                ProvideTextStyle(value = style) { Text(text = text) }
            }
        }
    }
}

/**
 * Shows each ButtonType once, then a disabled button. Only the first one fills the width; the
 * others take the width of their label plus the 24dp padding on each side.
 */
@Preview
@Composable
fun AppButtonPreview() {
    Column {
        AppButton(
            text = "Primary Button",
            onClick = { /* Do nothing */ },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            type = ButtonType.PRIMARY
        )
        AppButton(
            text = "Secondary Button",
            onClick = { /* Do nothing */ },
            modifier = Modifier.padding(8.dp),
            type = ButtonType.SECONDARY
        )
        AppButton(
            text = "Outlined Button",
            onClick = { /* Do nothing */ },
            modifier = Modifier.padding(8.dp),
            type = ButtonType.OUTLINED
        )
        AppButton(
            text = "Text Button",
            onClick = { /* Do nothing */ },
            modifier = Modifier.padding(8.dp),
            type = ButtonType.TEXT
        )
        // No type is given here, so this is a PRIMARY button shown with the shared gray5 and gray7
        // disabled colours.
        AppButton(
            text = "Disabled Button",
            onClick = { /* Do nothing */ },
            modifier = Modifier.padding(8.dp),
            enabled = false
        )
    }
}
