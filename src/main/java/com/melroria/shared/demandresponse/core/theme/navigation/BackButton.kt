/*
 * Draws a back arrow inside a box whose shape, border width, colors and padding are all read from
 * the theme's composition locals, so its look changes only through the theme. The preview wraps it
 * in DemandResponseTheme with overridden colors, shape and border, which shows how those locals
 * reach it.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalBorders
import com.melroria.shared.demandresponse.core.theme.LocalPaddings
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.DemandResponseTheme
import com.melroria.shared.demandresponse.utils.PreviewsUtils
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * It takes no parameters and sets no click handling of its own. It must run inside a composition
 * that provides the Local* theme values.
 */
@Composable
internal fun BackButton() {
    val shapes = LocalShapes.current
    val borders = LocalBorders.current
    val colors = LocalAppColors.current
    // colorsIcon and shapesIcon read the same locals as colors and shapes, so each pair holds the
    // same values.
    val colorsIcon = LocalAppColors.current
    val shapesIcon = LocalShapes.current
    val paddings = LocalPaddings.current

    // Clipping comes before background so the fill takes the theme shape. Padding comes last, so
    // it only insets the icon.
    Box(
        modifier = Modifier
            .clip(shapes.navigationIcon)
            .border(
                BorderStroke(borders.navigationIcon.width, colors.navigationIconBorder),
                shapesIcon.navigationIcon
            )
            .background(colorsIcon.navigationIconBackground)
            .padding(paddings.navigationIcon),
    ) {
        // The icon is tinted with the theme's navigationIconTint color, or gray8 where the theme
        // sets none.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = Replacements.Back.replaced(),
            modifier = Modifier,
            tint = colorsIcon.navigationIconTint.takeOrElse { colorsIcon.gray8 },
        )
    }
}

/**
 * Only the border width of 1.dp is taken from this stroke. BackButton draws it in
 * navigationIconBorder, red here, not the stroke's own unspecified color.
 */
@Composable
fun BackPreview() {
    DemandResponseTheme(
        colors = PreviewsUtils.colorsToExport.copy(
            navigationIconBorder = Color.Red,
            navigationIconBackground = Color.Green,
            navigationIconTint = Color.Blue,
        ),
        typography = PreviewsUtils.typographyToExport,
        spacings = PreviewsUtils.spacingToExport,
        paddings = PreviewsUtils.paddingsToExport,
        shapes = PreviewsUtils.shapesToExport.copy(navigationIcon = CircleShape),
        borders = PreviewsUtils.bordersToExport.copy(
            navigationIcon = BorderStroke(1.dp, Color.Unspecified)
        ),
        buttons = PreviewsUtils.buttonsToExport,
    ) {
        BackButton()
    }
}
