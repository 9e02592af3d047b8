package com.melroria.swap.pdf

import androidx.compose.ui.graphics.ImageBitmap
import java.io.IOException

/**
 * Turns a captured screen image into a one-page PDF, returned as base64 text for upload.
 */
interface Base64PdfGenerator {
    @Throws(IOException::class)
    fun generateBase64PdfGenerator(image: ImageBitmap): String
}
