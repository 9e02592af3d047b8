package com.melroria.vivinthbe.ui.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme

/**
 * Shared button colours and padding drawn from ReliantTheme. The colour getters are composable
 * because the theme values are read from composition.
 */
object AppButtonDefaults {
    /**
     * A single PaddingValues instance is built once and returned on every call to
     * getButtonPadding, which gives 24dp of horizontal and 16dp of vertical padding.
     */
    private val buttonPadding =
        PaddingValues(horizontal = 24.dp, vertical = 16.dp)

    @Composable
    fun primaryButtonColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = ReliantTheme.colors.cyanUi,
            contentColor = ReliantTheme.colors.gray1,
            disabledContainerColor = ReliantTheme.colors.gray5,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    @Composable
    fun secondaryButtonColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = ReliantTheme.colors.pastelCyan,
            contentColor = ReliantTheme.colors.cyanUi,
            disabledContainerColor = ReliantTheme.colors.gray4,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    @Composable
    fun outlinedButtonColors(): ButtonColors =
        ButtonDefaults.outlinedButtonColors(
            containerColor = ReliantTheme.colors.gray1,
            contentColor = ReliantTheme.colors.cyanUi,
            disabledContainerColor = ReliantTheme.colors.gray4,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    /**
     * The container is transparent so the button shows its parent's background while enabled. When
     * disabled it still gets the gray4 fill.
     */
    @Composable
    fun textButtonColors(): ButtonColors =
        ButtonDefaults.textButtonColors(
            containerColor = Color.Transparent,
            contentColor = ReliantTheme.colors.cyanUi,
            disabledContainerColor = ReliantTheme.colors.gray4,
            disabledContentColor = ReliantTheme.colors.gray7
        )

    fun getButtonPadding(): PaddingValues = buttonPadding
}
