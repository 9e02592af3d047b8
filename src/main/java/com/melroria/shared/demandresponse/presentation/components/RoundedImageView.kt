/*
 * Draws a painter centred in a box that is 100 by 100 dp unless other sizes are given, over a
 * circular background in the theme's primaryLight colour.
 */
package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors

@Composable
fun RoundedImageView(
    modifier: Modifier = Modifier,
    painter: Painter,
    width: Dp = 100.dp,
    height: Dp = 100.dp,
    contentDescription: String?,
) {
    // The caller's modifier comes before width, height and background, so any padding it adds sits
    // outside the circle.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .background(LocalAppColors.current.primaryLight, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The image is not clipped, so only the background is round and a filling painter shows
        // its corners.
        Image(
            contentDescription = contentDescription,
            painter = painter,
            contentScale = ContentScale.Fit
        )
    }
}
