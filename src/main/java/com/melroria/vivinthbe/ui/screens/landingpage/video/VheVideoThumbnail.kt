/*
 * Draws a tappable 180 dp preview for the landing video: a cropped still with a translucent
 * circular play icon centered over it. The whole box is one click target, and playback is left
 * entirely to the onCardClick callback.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * Still of the home with its devices under a play button; a tap anywhere on it calls onCardClick.
 */
@Composable
fun VheVideoThumbnail(onCardClick: () -> Unit) {
    // clip comes before clickable, so the press indication is drawn inside the card shape rather
    // than as a plain rectangle. Center alignment places the play icon in the middle of the image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clip(ReliantTheme.shapes.card)
            .clickable { onCardClick() },
        contentAlignment = Alignment.Center
    ) {
        // Crop scales the picture to fill the full width and 180 dp height, cutting off the
        // overflow instead of leaving bars. This image holds the box's only accessible label.
        Image(
            painter = painterResource(id = R.drawable.home_with_vivint_doorbell_and_themostat),
            contentDescription = stringResource(id = R.string.vhe_video_title),
            modifier = Modifier.fillMaxWidth().height(180.dp),
            contentScale = ContentScale.Crop
        )
        // The icon is decorative. Its 56 dp black circle at 60 percent opacity keeps the white
        // arrow visible against light parts of the photo.
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .size(56.dp)
                .background(Color.Black.copy(alpha = 0.6f), CircleShape)
        )
    }
}
