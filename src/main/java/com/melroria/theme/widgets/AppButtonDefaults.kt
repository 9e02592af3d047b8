package com.melroria.theme.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.theme.ReliantTheme
import com.melroria.theme.typography.effraFamily

/**
 * Shared button styling; every color comes from the current theme, so these factories must be
 * called from composition.
 */
object AppButtonDefaults {
    val buttonPadding = PaddingValues(
        horizontal = 24.dp,
        vertical = 16.dp
    )

    /**
     * Font padding is turned off so the 18sp line height alone sets the text box; with the
     * platform's extra padding the label would sit taller than the 16dp vertical padding assumes.
     */
    val buttonTextStyle = TextStyle(
        fontFamily = effraFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /**
     * All four variants share the same disabled pair, so a disabled button looks the same whatever
     * its enabled style.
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
     * The container stays transparent so only the label carries the cyan accent.
     */
    @Composable
    fun textButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = ReliantTheme.colors.cyanUi,
        disabledContainerColor = ReliantTheme.colors.gray5,
        disabledContentColor = ReliantTheme.colors.gray7
    )


}
