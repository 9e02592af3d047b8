/*
 * Shows an image loaded from a URL, or from a Replacements key resolved to one, with a theme
 * placeholder drawable shown while it loads. Before the request is built, the screen density is
 * written into the shared replacements map under the Scale key, and the URL then passes through
 * replacePlaceholders. The first request decodes with SvgDecoderDpRespect using that density. If
 * it fails, the Scale entry is overwritten with a whole number from 2 to 4, and a second request
 * without that decoder takes over the content.
 */
package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.melroria.shared.demandresponse.core.theme.LocalDrawables
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacePlaceholders
import com.melroria.shared.demandresponse.utils.replacements
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

@Composable
fun RemoteImage(
    key: Replacements,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
) {
    // Resolves the key with replaced() and passes the result to the URL overload, so a null or
    // blank result draws nothing.
    RemoteImage(key.replaced(), contentDescription, modifier, scale)
}

@Composable
fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
) {

    // Returns before any layout, so a missing URL takes up no space, not even for the placeholder.
    if (url.isNullOrBlank()) return

    val localContext = LocalContext.current
    val density = localContext.resources.displayMetrics.density
    replacements[Replacements.Scale] = density.toString()

    val context = LocalContext.current

    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context)
            .data(replacePlaceholders(url))
            .dispatcher(Dispatchers.IO)
            .decoderFactory(SvgDecoderDpRespect.Factory(density))
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = scale,
        content = {
            val state = painter.state

            when {
                // The placeholder is drawn at its own size, without the caller's modifier or
                // content scale.
                state is AsyncImagePainter.State.Loading -> {
                    Image(
                        painter = painterResource(id = LocalDrawables.current.placeholder),
                        contentDescription = contentDescription,
                    )
                }
                state is AsyncImagePainter.State.Error -> {
                    // Retry with a whole-number scale between 2 and 4 and without the SVG decoder
                    val localContext2 = LocalContext.current
                    // Subtracting 0.1 before rounding pulls halfway densities down: 2.5 becomes
                    // 2.4 and gives "2.0", and 2.625 becomes 2.525 and gives "3.0". A density of
                    // 1.5 rounds to 1 and is raised to "2.0".
                    val scaleFactor = localContext2.resources.displayMetrics.density - 0.1
                    val modifiedScale =
                        scaleFactor.roundToInt().coerceIn(2, 4).toString() + ".0"
                    replacements[Replacements.Scale] = modifiedScale

                    val context = LocalContext.current
                    // The placeholder serves as both loading and error image here, so a second
                    // failure leaves it showing with no further attempt.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(replacePlaceholders(url))
                            .dispatcher(Dispatchers.IO)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .build(),
                        contentDescription = contentDescription,
                        modifier = modifier,
                        placeholder = painterResource(
                            id = LocalDrawables.current.placeholder
                        ),
                        error = painterResource(
                            id = LocalDrawables.current.placeholder
                        ),
                        contentScale = scale,
                    )
                }
                else -> {
                    // Any other state, including success, draws what the first request produced.
                    SubcomposeAsyncImageContent()
                }
            }
        },
    )
}
