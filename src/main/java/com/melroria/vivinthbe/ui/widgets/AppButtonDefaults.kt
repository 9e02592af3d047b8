/*
 * Provides one themed button composable in four variants. AppButtonDefaults builds the color sets
 * from ReliantTheme and holds the shared content padding. AppButton first picks a color set by
 * ButtonType, then chooses the Material3 button for that type. PRIMARY and SECONDARY both use
 * Button and differ only in colors, OUTLINED adds a cyan border, and TEXT uses a transparent
 * container. The label is drawn with ProvideTextStyle, so the style argument governs the text. The
 * preview renders each variant plus a disabled default button.
 */
package com.melroria.vivinthbe.ui.widgets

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme

object AppButtonDefaults {
    /**
     * Built once and shared by every AppButton that uses the default padding: 24.dp left and
     * right, 16.dp top and bottom.
     */
    private val buttonPadding =
        PaddingValues(horizontal = 24.dp, vertical = 16.dp)

    /**
     * Filled style: cyanUi container with gray1 content. When disabled it switches to gray5 and
     * gray7.
     */
    @Composable
    fun primaryButtonColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = ReliantTheme.colors.cyanUi,
            contentColor = ReliantTheme.colors.gray1,
            disabledContainerColor = ReliantTheme.colors.gray5,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    /**
     * Softer filled style with the colors reversed: pastelCyan container with cyanUi text. When
     * disabled it uses gray4 and gray7.
     */
    @Composable
    fun secondaryButtonColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = ReliantTheme.colors.pastelCyan,
            contentColor = ReliantTheme.colors.cyanUi,
            disabledContainerColor = ReliantTheme.colors.gray4,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    /**
     * The border is not part of ButtonColors. AppButton sets the 1.dp cyanUi border itself, so
     * these colors alone do not outline a button.
     */
    @Composable
    fun outlinedButtonColors(): ButtonColors =
        ButtonDefaults.outlinedButtonColors(
            containerColor = ReliantTheme.colors.gray1,
            contentColor = ReliantTheme.colors.cyanUi,
            disabledContainerColor = ReliantTheme.colors.gray4,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    @Composable
    fun textButtonColors(): ButtonColors =
        ButtonDefaults.textButtonColors(
            containerColor = Color.Transparent,
            contentColor = ReliantTheme.colors.cyanUi,
            disabledContainerColor = ReliantTheme.colors.gray4,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    /**
     * Returns the same shared PaddingValues instance on every call.
     */
    fun getButtonPadding(): PaddingValues = buttonPadding
}

/**
 * With the defaults, this draws an enabled PRIMARY button with header5 text and 24/16.dp padding.
 * Callers override only what differs.
 */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    style: TextStyle = ReliantTheme.typography.header5,
    values: PaddingValues = AppButtonDefaults.getButtonPadding()

) {
    // The when covers every ButtonType and has no else branch. Adding a ButtonType value therefore
    // fails to compile until both this when and the one below handle it.
    val colors = when (type) {
        ButtonType.PRIMARY -> AppButtonDefaults.primaryButtonColors()
        ButtonType.SECONDARY -> AppButtonDefaults.secondaryButtonColors()
        ButtonType.OUTLINED -> AppButtonDefaults.outlinedButtonColors()
        ButtonType.TEXT -> AppButtonDefaults.textButtonColors()
    }

    // The second when chooses the Material3 component. The colors resolved above are passed to
    // every branch unchanged.
    when (type) {
        ButtonType.PRIMARY -> {
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = colors,
                contentPadding = values
            ) {
                ProvideTextStyle(style) {
                    Text(text = text)
                }
            }
        }

        // Same component and arguments as PRIMARY. Only the color set chosen above tells the two
        // apart.
        ButtonType.SECONDARY -> {
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = colors,
                contentPadding = values
            ) {
                ProvideTextStyle(style) {
                    Text(text = text)
                }
            }
        }

        // The only branch that draws a border. It stays cyanUi even when the button is disabled,
        // because the border color does not depend on enabled.
        ButtonType.OUTLINED -> {
            OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = colors,
                border = BorderStroke(
                    width = 1.dp,
                    color = ReliantTheme.colors.cyanUi
                ),
                contentPadding = values
            ) {
                ProvideTextStyle(style) {
                    Text(text = text)
                }
            }
        }

        // The container is transparent, so only the label shows. When enabled is false, the
        // disabled colors apply instead.
        ButtonType.TEXT -> {
            TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            contentPadding = values
        ) {
            ProvideTextStyle(style) {
                Text(text = text)
            }
        }
       }
    }
}


/**
 * The last button gives no type, so it falls back to PRIMARY. With enabled set to false, it shows
 * the gray5 and gray7 disabled colors.
 */
@Preview
@Composable
fun AppButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Primary Full-Width Button
        AppButton(
            text = "Primary Button",
            onClick = {},
            type = ButtonType.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        )

        // Secondary Button
        AppButton(
            text = "Secondary Button",
            onClick = {},
            type = ButtonType.SECONDARY,
            modifier = Modifier.padding(8.dp)
        )

        // Outlined Button
        AppButton(
            text = "Outlined Button",
            onClick = {},
            type = ButtonType.OUTLINED,
            modifier = Modifier.padding(8.dp)
        )

        // Text Button
        AppButton(
            text = "Text Button",
            onClick = {},
            type = ButtonType.TEXT,
            modifier = Modifier.padding(8.dp)
        )

        // Disabled Button
        AppButton(
            text = "Disabled Button",
            onClick = {},
            enabled = false,
            modifier = Modifier.padding(8.dp)
        )
    }
}
