package com.melroria.framework.common.helpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.util.Base64
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ComposeView
import clog.Clog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Captures a ComposeView as a PDF using a Bitmap approach.
 * The view is measured and laid out at screen width before drawing,
 * and the resulting PDF is returned as a Base64 string.
 */
fun captureAuthAsPdf(file: File, composeView: ComposeView?): String {
    // A null view yields an empty string rather than an exception, so callers must check for empty
    // output.
    if (composeView == null) return ""

    val displayMetrics = Resources.getSystem().displayMetrics
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels

    // Force the view to layout at the screen width, with height capped at the screen height
    composeView.measure(
        View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
    )
    // Layout uses the measured size, so the bitmap below is screen wide and no taller than the
    // screen; content beyond that height is cut off.
    composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)

    val bitmap = Bitmap.createBitmap(
        composeView.width,
        composeView.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    composeView.draw(canvas)

    // Convert to PDF
    return saveBitmapAsPdf(bitmap, file)
}

/**
 * Helper to convert a Bitmap into a PDF document written to [file],
 * returning the file contents as a Base64 string.
 */
fun saveBitmapAsPdf(bitmap: Bitmap, file: File): String {
    val pdfDocument = PdfDocument()
    // One page sized exactly to the bitmap in pixels, so the image is drawn at 0,0 without
    // scaling.
    val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
    val page = pdfDocument.startPage(pageInfo)

    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
    pdfDocument.finishPage(page)

    FileOutputStream(file).use { out ->
        pdfDocument.writeTo(out)
    }
    pdfDocument.close()
    // Reads back the file just written, so the Base64 always matches what was saved on disk.
    return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}

/**
 * Captures a scrollable Compose UI into a Cache PDF and returns the File object.
 */
suspend fun captureScrollableContentAndSavePdf(
    context: Context,
    view: View,
    scrollState: ScrollState,
    contentCoordinates: LayoutCoordinates?
): File? {
    if (contentCoordinates == null) {
        Clog.d("captureScrollableContentAndSavePdf: Layout not measured for capture.")
        return null
    }

    // Scroll range plus viewport height gives the full content height; e.g. maxValue 1200 and
    // viewport 800 give a 2000 px tall bitmap.
    val fullContentHeight = scrollState.maxValue + contentCoordinates.size.height
    val width = contentCoordinates.size.width

    val fullBitmap = Bitmap.createBitmap(width, fullContentHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(fullBitmap)

    // Lay out the view at its full content height and draw it on the main thread
    val capturedBitmap = withContext(Dispatchers.Main) {
        val originalHeight = view.height
        try {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(fullContentHeight, View.MeasureSpec.EXACTLY)

            // Stretching the current bounds to the full height before measuring lets the view
            // report the taller size; without it the draw may clip to the visible viewport.
            view.layout(view.left, view.top, view.right, view.top + fullContentHeight)
            view.measure(widthSpec, heightSpec)
            view.layout(0, 0, width, fullContentHeight)

            // Fills the bitmap white first, because ARGB_8888 starts transparent and any area the
            // content leaves undrawn would stay transparent.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            fullBitmap
        } finally {
            // Runs even when drawing throws, so the on-screen view always returns to its original
            // height and keeps its left, top and right.
            view.layout(view.left, view.top, view.right, view.top + originalHeight)
        }
    }

    // Create the PDF and write it to the cache
    val pdfDocument = PdfDocument()
    val pageInfo = PdfDocument.PageInfo.Builder(capturedBitmap.width, capturedBitmap.height, 1).create()
    val page = pdfDocument.startPage(pageInfo)

    page.canvas.drawBitmap(capturedBitmap, 0f, 0f, null)
    pdfDocument.finishPage(page)

    // Second-resolution timestamp; two captures in the same second write to the same file name and
    // the later one overwrites the earlier.
    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val fileName = "DOD_Review_$timestamp.pdf"
    val file = File(context.cacheDir, fileName) // Use standard Cache Dir

    return try {
        FileOutputStream(file).use { out -> pdfDocument.writeTo(out) }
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
 * Converts a File to a Base64 String.
 */
fun File.toBase64(flags: Int = Base64.NO_WRAP): String? {
    // Missing and empty files both return null instead of an empty string.
    if (!this.exists() || this.length() == 0L) return null
    return try {
        val bytes = FileInputStream(this).use { it.readBytes() }
        Base64.encodeToString(bytes, flags)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
