/*
 * Lays out three decorative images in a row: a branded drawable, a 1 dp divider and a magenta
 * rounded drawable. None has a content description. BrandingImages spans the full width, adds 16
 * dp of vertical padding and lets the caller choose the horizontal arrangement.
 * BrandingImagesWrapWidth is a taller 50 dp variant that sizes to its content and starts at the
 * left. The preview stacks both for comparison.
 */
package com.melroria.framework.common.ui.bundle.homeownerverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.R

@Composable
fun BrandingImages(
    horizontalArrangement: Arrangement.Horizontal? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        // Falls back to centered content when no arrangement is given
        horizontalArrangement = horizontalArrangement ?: Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shared base so all three images get the same height; each one chains its own width onto
        // this.
        val size = Modifier.height(32.dp)
        // wrapContentSize after the fixed 76.5 by 32 dp box keeps the drawable at its own size,
        // centered in that box, instead of stretching it.
        Image(
            modifier = size
                .width(76.5.dp)
                .wrapContentSize(),
            painter = painterResource(id = R.drawable.ic_brand_logo),
            contentDescription = null,
        )
        Image(
            modifier = size
                .width(1.dp),
            painter = painterResource(id = R.drawable.bg_border_dark_gray),
            contentDescription = null,
        )
        // Padding comes before width, so this slot is 84.5 dp wide: an 8 dp gap plus 76.5 dp of
        // content. ContentScale.Inside only shrinks the drawable, never enlarges it.
        Image(
            modifier = size
                .padding(start = 8.dp)
                .width(76.5.dp)
                .wrapContentSize(),
            painter = painterResource(id = R.drawable.bg_rounded_magenta),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
fun BrandingImagesWrapWidth() {
    // Without fillMaxWidth the row only takes its children's width: 86.5 + 1 + 8 + 86.5 = 182 dp.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val size = Modifier.height(50.dp)
        Image(
            modifier = size
                .width(86.5.dp)
                .wrapContentSize(),
            painter = painterResource(id = R.drawable.bg_rounded_magenta),
            contentDescription = null,
        )
        Image(
            modifier = size
                .width(1.dp),
            painter = painterResource(id = R.drawable.bg_border_dark_gray),
            contentDescription = null,
        )
        Image(
            modifier = size
                .padding(start = 8.dp)
                .width(86.5.dp)
                .wrapContentSize(),
            painter = painterResource(id = R.drawable.bg_rounded_magenta),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
}

@Preview(name = "Branding Images")
@Composable
fun PreviewBrandingImages() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No argument is passed, so the null default makes the row centered.
        BrandingImages()
        BrandingImagesWrapWidth()
    }
}
