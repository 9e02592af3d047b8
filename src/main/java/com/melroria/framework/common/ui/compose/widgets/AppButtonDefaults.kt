package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.framework.common.R
import com.melroria.framework.common.ui.compose.theme.Effra

/**
 * Material3 button defaults built from app colour resources.
 */
object AppButtonDefaults {
    /**
     * Horizontal 24dp, vertical 16dp on every side.
     */
    val buttonPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)


    /**
     * Positional arguments in ButtonDefaults order: container, content, disabled container,
     * disabled content. Swapping two of them silently swaps the colours.
     */
    @Composable
    fun primaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray1),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    @Composable
    fun secondaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        colorResource(id = R.color.cyanPastel),
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    /**
     * With the outlined variant, the border still comes from the Button's own border parameter,
     * not from these colours.
     */
    @Composable
    fun outlinedButtonColors(): ButtonColors = ButtonDefaults.outlinedButtonColors(
        colorResource(id = R.color.gray1),
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    /**
     * The transparent container lets the background show through, so only the text carries the
     * cyan colour.
     */
    @Composable
    fun textButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
        Color.Transparent,
        colorResource(id = R.color.cyanUi),
        colorResource(id = R.color.gray5),
        colorResource(id = R.color.gray7)
    )

    /**
     * Mirrors typography.button (14sp/18sp Medium) but is a separate object, so edit both together
     * to keep them in step.
     */
    val buttonTextStyle = TextStyle(
        fontFamily = Effra,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Medium,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

}
