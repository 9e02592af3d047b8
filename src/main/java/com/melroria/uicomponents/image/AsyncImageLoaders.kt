/*
 * Shows an image loaded from a URL through Coil, with SVG decoding, crossfade and debug logging
 * turned on.
 */
package com.melroria.uicomponents.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import coil3.util.DebugLogger

@Composable
fun AsyncSvgImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    val context = LocalContext.current
    // The loader is rebuilt only when the context changes, not on every recomposition.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                // Lets this loader decode SVG responses.
                add(SvgDecoder.Factory())
            }
            .logger(DebugLogger())
            .crossfade(true)
            .build()
    }

    AsyncImage(
        modifier = modifier,
        model = url,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
    )
}
