/*
 * Captures a view as a bitmap, writes it into a one-page PDF in the app's files directory, and
 * returns that file as Base64. takeScreenshot picks a new file, stores it in the shared companion
 * field and renders into it through saveBitmapAsPdf. encodeFileToBase64Binary reads whichever file
 * that field holds, so it must run after takeScreenshot to return a capture.
 */
package com.melroria.framework.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.util.Base64
import android.view.View

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ScreenShotUtils {

    companion object {

        /**
         * Shared by all calls; each takeScreenshot call replaces it, so encoding reads only the
         * latest file.
         */
        private var pdfFile: File? = null


        fun encodeFileToBase64Binary(): String? {
            var size = 0
            // With no file set, size is 0 and the result is the Base64 of an empty array.
            size = getPdfFile()?.length()?.toInt() ?: 0
            val bytes = ByteArray(size)
            val file = getPdfFile() ?: return Base64.encodeToString(bytes, Base64.NO_WRAP)
            try {
                val buf = BufferedInputStream(FileInputStream(file))
                buf.read(bytes, 0, bytes.size)
                buf.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        private fun saveBitmapAsPdf(bmp: Bitmap) {
            val pdfDocument = PdfDocument()

            // Page size equals the bitmap's pixel size and the page number is 1, so the bitmap
            // drawn at the origin covers the page.
            val pageInfo = PdfDocument.PageInfo.Builder(bmp.width, bmp.height, 1).create()

            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas

            canvas.drawBitmap(bmp, 0f, 0f, null)
            pdfDocument.finishPage(page)

            try {
                pdfDocument.writeTo(FileOutputStream(getPdfFile()))
            } catch (e: IOException) {
                e.printStackTrace()
            }

            pdfDocument.close()
        }

        fun getPdfFile(): File? {
            return pdfFile
        }

        fun setPdfFile(pdfFile: File?) {
            this.pdfFile = pdfFile
        }

        fun takeScreenshot(view: View, context: Context) {
            // The name is the current time in milliseconds plus a suffix, e.g. 1234 gives
            // 1234_ocs.pdf.
            val file = "${System.currentTimeMillis()}_ocs.pdf"
            setPdfFile(File(context.filesDir, file))
            try {
                getPdfFile()?.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The drawing cache must be enabled before view.drawingCache is read to build the
                // bitmap.
                view.isDrawingCacheEnabled = true

                val bm = Bitmap.createBitmap(view.drawingCache)

                saveBitmapAsPdf(bm)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
