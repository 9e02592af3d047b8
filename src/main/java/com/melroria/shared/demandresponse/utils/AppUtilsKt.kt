@file:JvmName("AppUtilsKt")

package com.melroria.shared.demandresponse.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.LayoutCoordinates
import clog.Clog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when layout is unmeasured or writing fails; the PDF is a single page covering the
 * whole content.
 */
suspend fun demoCaptureScrollableContentAndSavePdf(
    context: Context,
    view: View,
    scrollState: ScrollState,
    contentCoordinates: LayoutCoordinates?
): File? {
    if (contentCoordinates == null) {
        Clog.d("captureScrollableContentAndSavePdf: Layout not measured for capture.")
        return null
    }

    val scrollableHeight = scrollState.maxValue
    // Viewport height plus scroll range gives full content height, e.g. 800 visible + 1200
    // maxValue = 2000 px.
    val height =
        contentCoordinates.size.height.plus(scrollableHeight) // Total height of the scrollable content

    val width = contentCoordinates.size.width
    // Create a bitmap large enough to hold the entire content
    val fullBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val captureCanvas = Canvas(fullBitmap)
    // Lay out and draw the view on the Main dispatcher
    val fullScrollableBitmap: Bitmap = withContext(Dispatchers.Main) {
        val originalHeight = view.height
        try {
            view.layout(view.left, view.top, view.right, view.top + height)
            // Apply the required large height/width to the root view to force drawing off-screen
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)

            // White fill keeps transparent areas from rendering black in the PDF.
            captureCanvas.drawColor(android.graphics.Color.WHITE)
            view.draw(captureCanvas)
            fullBitmap
        } finally {
            // Restore the view's original height
            view.layout(view.left, view.top, view.right, view.top + originalHeight)
        }
    }

    // Save the combined Bitmap to a PDF file
    val pdfDocument = android.graphics.pdf.PdfDocument()
    // Use the full bitmap dimensions for the PDF page
    val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
        fullScrollableBitmap.width, fullScrollableBitmap.height, 1
    ).create()

    val page = pdfDocument.startPage(pageInfo)
    val canvas = page.canvas
    // Draw the entire bitmap onto the page, starting at (0,0)
    canvas.drawBitmap(fullScrollableBitmap, 0f, 0f, null)
    pdfDocument.finishPage(page)

    val timeStamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(java.util.Date())
    val fileName = "DOD_Review_$timeStamp.pdf"
    val file = File(context.cacheDir,fileName)

    // On failure pdfDocument is not closed.
    return try {
        file.outputStream().use {
            pdfDocument.writeTo(it)
        }
        pdfDocument.close()
        Clog.d("captureScrollableContentAndSavePdf: PDF saved to Cache: ${file.name}")
        file
    } catch (e: Exception) {
        e.printStackTrace()
        Clog.d("captureScrollableContentAndSavePdf: Failed to save PDF: ${e.message}")
        null
    }
}
/**
 * Any missing or unrecognised error_code maps to UnknownError.
 */
fun Uri.toWebCompletionType(): WebCompletionType {
    return when (this.getQueryParameter("error_code")) {
        "ALREADY_ENROLLED" -> WebCompletionType.AlreadyEnrolled
        "AUTH_FAILED" -> WebCompletionType.AuthFailed
        "LINK_FAILED" -> WebCompletionType.LinkFailed
        "NO_ELIGIBLE_HOMES" -> WebCompletionType.NoEligibleHomes
        "TOKEN_INVALID" -> WebCompletionType.TokenInvalid
        "UNKNOWN_ERROR" -> WebCompletionType.UnknownError
        else -> WebCompletionType.UnknownError
    }
}
