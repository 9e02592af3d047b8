/*
 * Rasterizes SVG images for Coil at the document's own size times a fixed scale factor, so neither
 * device density nor the request's target size changes the output pixels. The Factory checks each
 * fetched source by MIME type or content sniffing and hands matching ones to a decoder carrying
 * its scale. The decoder parses the document, derives the bitmap size and stretches the drawing to
 * fill it. It then renders with any CSS from the request parameters and returns a bitmap drawable.
 */
package com.melroria.shared.demandresponse.presentation.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.decode.isSvg
import coil.fetch.SourceResult
import coil.request.Options
import coil.request.css
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import kotlinx.coroutines.runInterruptible

internal class SvgDecoderDpRespect(
    private val source: ImageSource,
    private val options: Options,
    val scale: Float
) : Decoder {

    override suspend fun decode(): DecodeResult = runInterruptible {
        // 1) Parse SVG
        val svg = source.source().use {
            SVG.getFromInputStream(it.inputStream())
        }

        // 2) Leer tamaños originales del SVG (en px de documento)
        val vb = svg.documentViewBox
        // The viewBox size wins over the width and height attributes; for example a 24x24 viewBox
        // with scale 2 gives a 48x48 bitmap.
        val docWidthPx = vb?.width() ?: svg.documentWidth
        val docHeightPx = vb?.height() ?: svg.documentHeight

        // 3) Ya NO depende de la densidad del device, solo del factor scale
        val targetWidthPx = (docWidthPx * scale).toInt()
        // toInt truncates, so a size below one pixel becomes 0, which Bitmap.createBitmap rejects
        // with an exception.
        val targetHeightPx = (docHeightPx * scale).toInt()

        // Asegurar viewBox (si falta)
        if (vb == null && docWidthPx > 0f && docHeightPx > 0f) {
            // The viewBox must hold the original size before width and height become 100%,
            // otherwise the content would have no coordinate system to stretch into the bitmap.
            svg.setDocumentViewBox(0f, 0f, docWidthPx, docHeightPx)
        }

        // 4) Forzar 100% para que se escale al bitmap grande
        svg.setDocumentWidth("100%")
        svg.setDocumentHeight("100%")

        // 5) Crear bitmap y renderizar
        val bitmap = Bitmap.createBitmap(targetWidthPx, targetHeightPx, Bitmap.Config.ARGB_8888)

        val renderOptions = options.parameters.css()?.let { css ->
            RenderOptions().css(css)
        }

        // A null renderOptions renders with AndroidSVG defaults.
        svg.renderToCanvas(Canvas(bitmap), renderOptions)

        DecodeResult(
            drawable = BitmapDrawable(options.context.resources, bitmap),
            isSampled = true
        )
    }

    class Factory(
        // 🔹 Multiplicador que tú controlas:
        // 1f  -> tamaño "lógico" de .svg(dp)
        // 2f  -> 2x (ideal para dar nitidez)
        // 3f  -> 3x
        val scale: Float
    ) : Decoder.Factory {

        override fun create(
            result: SourceResult,
            options: Options,
            imageLoader: ImageLoader
        ): Decoder? {
            // Returning null lets Coil offer the source to the next registered decoder.
            if (!isApplicable(result)) return null
            return SvgDecoderDpRespect(
                source = result.source,
                options = options,
                scale = scale
            )
        }

        private fun isApplicable(result: SourceResult): Boolean {
            return result.mimeType == MIME_TYPE_SVG ||
                    DecodeUtils.isSvg(result.source.source())
        }

        /**
         * Factories with the same scale compare equal, so equal factory instances behave
         * interchangeably.
         */
        override fun equals(other: Any?) = this === other || (other is Factory && scale == other.scale)

        override fun hashCode() = scale.hashCode()
    }

    companion object {
        private const val MIME_TYPE_SVG = "image/svg+xml"
    }
}
