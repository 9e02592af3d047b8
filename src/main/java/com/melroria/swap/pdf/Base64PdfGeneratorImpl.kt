package com.melroria.swap.pdf

import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Draws the image on a single page of the image's own size, so nothing is scaled or cut, and
 * encodes the saved document as base64 without line breaks.
 */
class Base64PdfGeneratorImpl @Inject constructor() : Base64PdfGenerator {

    @Throws(IOException::class)
    override fun generateBase64PdfGenerator(image: ImageBitmap): String {
        val bitmap = image.asAndroidBitmap()
        PDDocument().use { document ->
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            val page = PDPage(PDRectangle(width, height))
            document.addPage(page)
            val pdImage = LosslessFactory.createFromImage(document, bitmap)
            PDPageContentStream(document, page).use { content ->
                content.drawImage(pdImage, 0f, 0f, width, height)
            }
            val out = ByteArrayOutputStream()
            document.save(out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }
    }
}
