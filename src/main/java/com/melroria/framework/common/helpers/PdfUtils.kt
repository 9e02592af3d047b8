package com.melroria.framework.common.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import clog.Clog

import com.melroria.framework.common.thistle.spans.ReliantUrlSpan
import com.tom_roush.pdfbox.cos.COSArray
import com.tom_roush.pdfbox.cos.COSInteger
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object PdfUtils {

    /**
     * Renders the whole view, including scrolled-off content, to a one-page PDF in the cache
     * directory and returns it as Base64; any failure is logged and gives an empty string.
     */
    fun captureAuthAsPdf(viewGroup: ViewGroup, pdfFileName: String): String {
        try {

            val targetView: View = viewGroup.getContentView()

            val pageWidth = targetView.resources.displayMetrics.widthPixels
            // Height covers content hidden by a ScrollView, so the single page is as tall as the
            // full content.
            val totalHeight = viewGroup.getHeightIncludingScrollView()

            // Measure and layout the target view to ensure it's fully rendered
            viewGroup.measure(
                View.MeasureSpec.makeMeasureSpec(pageWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.EXACTLY)
            )
            // Layout must follow measure so draw uses the forced full width and height rather than
            // the on-screen size.
            viewGroup.layout(0, 0, viewGroup.measuredWidth, viewGroup.measuredHeight)

            // Create a bitmap with the full height of the target view (including the hidden part of ScrollView)
            val bitmap = Bitmap.createBitmap(pageWidth, totalHeight, Bitmap.Config.RGB_565)
            // RGB_565 has no alpha, so the white fill keeps the background from rendering black.
            val canvas = Canvas(bitmap)
            canvas.drawColor(android.graphics.Color.WHITE)

            // Draw the entire viewGroup including hidden ScrollView content at the current location
            viewGroup.draw(canvas)  // Ensures all content (even hidden parts) gets drawn on the bitmap

            val pdfDocument = PdfDocument()

            val pageInfo = PdfDocument.PageInfo.Builder(
                pageWidth,
                totalHeight,
                1
            )
                .create()

            // One page only; addClickableLinksToPdf reads page 0 and relies on this.
            val page = pdfDocument.startPage(pageInfo)
            val canvasPage = page.canvas

            // Draw bitmap onto the page
            canvasPage.drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)

            // Save PDF to file
            val file = File(targetView.context.cacheDir, "$pdfFileName.pdf")
            // The file is written before link placement because the link step reloads it from
            // disk.
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            pdfDocument.close()

            // Capture and add clickable links to the PDF
            val clickableURLs = traverseView(viewGroup)
            // Same path as file, built as a string because PDDocument.load is given a path here.
            val csPDFFile = "${targetView.context.getCacheDir()}/$pdfFileName.pdf"

            // With links, the result comes from the _reliant copy and the first file is deleted;
            // without links, the first file is returned and kept.
            return if (clickableURLs.isNotEmpty()) {
                val updatedFileName = "${targetView.context.getCacheDir()}/${pdfFileName}_reliant.pdf"
                addClickableLinksToPdf(
                    clickableItems = clickableURLs,
                    existingPDFPath = csPDFFile,
                    outputPath = updatedFileName,
                    viewGroup = viewGroup
                )
            } else {
                // NO_WRAP keeps the Base64 on one line with no line breaks.
                Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            Clog.e("PdfCapture", "Error generating PDF", e)
            return ""
        }
    }

    // Helper function to traverse view and collect ClickableURL objects
    fun traverseView(viewGroup: ViewGroup): List<ClickableItem> {
        // Coordinates are taken relative to the content view, matching the bitmap origin used for
        // the page.
        val rootView: View = viewGroup.getContentView()
        val clickableURLs = mutableListOf<ClickableItem>()
        // Get the root view's location inside the window
        val rootLocation = IntArray(2)
        rootView.getLocationInWindow(rootLocation)

        traverseAllViews(rootView) { view ->
            if (view is TextView && view.isClickable) {
                val spannableText = view.text
                if (spannableText is Spanned) {
                    val spans = spannableText.getSpans(0, spannableText.length, ClickableSpan::class.java)
                    for (span in spans) {
                        // Only ReliantUrlSpan spans become links; other clickable spans are
                        // skipped.
                        if ( span is ReliantUrlSpan) {
                            // Get view's location in window
                            val location = IntArray(2)
                            view.getLocationInWindow(location)

                            //Simply take the difference to adjust the values relative to rootLocation
                            val leftRelativeToRoot = location[0] - rootLocation[0]
                            // Subtracting the root's window position removes the screen offset,
                            // for example a view at y=500 under a root at y=200 gives top 300.
                            val topRelativeToRoot = location[1] - rootLocation[1]
                            // The link area is the whole TextView bounds, not the span's own text
                            // range, so several spans in one view share the same rectangle.
                            val rightRelativeToRoot = leftRelativeToRoot + view.measuredWidth
                            val bottomRelativeToRoot = topRelativeToRoot + view.measuredHeight

                            // Add ClickableItem with adjusted values
                            clickableURLs.add(
                                ClickableItem(
                                    label = view.text.toString().trim(),
                                    url = span.url,
                                    rect = Rect(
                                        leftRelativeToRoot,
                                        topRelativeToRoot,
                                        rightRelativeToRoot,
                                        bottomRelativeToRoot
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        return clickableURLs
    }

    // Helper function to recursively traverse all views
    fun traverseAllViews(view: View, action: (View) -> Unit) {
        // Pre-order: the parent is visited before its children.
        action(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                traverseAllViews(view.getChildAt(i), action)
            }
        }
    }

    // Function to add clickable links to the PDF and return as Base64
    fun addClickableLinksToPdf(
        clickableItems: List<ClickableItem>,
        existingPDFPath: String,
        outputPath: String,
        viewGroup: ViewGroup
    ): String {
        // Must match the file written by captureAuthAsPdf, which has exactly one page.
        val document = PDDocument.load(File(existingPDFPath))
        val page: PDPage = document.getPage(0)
        val mediaBox = page.mediaBox
        val pdfWidth = mediaBox.width
        val pdfHeight = mediaBox.height

        // Get the total height, including hidden ScrollView content
        val totalHeight = viewGroup.getHeightIncludingScrollView()

        // The scale factor should consider the total height including hidden content
        val scaleFactor = pdfHeight / totalHeight

        // Create annotations (links) on the PDF page
        val annotations = page.annotations
        clickableItems.forEach { item ->
            val top = item.rect.top.toFloat()
            val bottom = item.rect.bottom.toFloat()
            val left = item.rect.left.toFloat()
            val right = item.rect.right.toFloat()

            // Adjust coordinates for PDF scaling and y-flip
            var adjustedTop = pdfHeight - (bottom * scaleFactor)
            var adjustedLeft = left * scaleFactor
            var adjustedWidth = (right * scaleFactor) - adjustedLeft

            // Height equals (bottom - top) * scaleFactor after the flip, for example top 300,
            // bottom 350, scale 1, page 1000 gives y 650, height 50.
            var adjustedHeight = pdfHeight - (top * scaleFactor) - adjustedTop

            // Links that extend outside the page are dropped instead of being clipped.
            if (isWithinPage(adjustedLeft, adjustedTop, adjustedWidth, adjustedHeight, pdfWidth, pdfHeight)) {
                val link = createPdfLink(adjustedLeft, adjustedTop, adjustedWidth, adjustedHeight, item.url)
                annotations.add(link)
            }
        }

        // Save the modified PDF document
        document.save(outputPath)
        // The document is saved and closed before the source is deleted and the output read back.
        document.close()

        // Delete the temporary PDF after processing
        File(existingPDFPath).delete()

        // Convert the modified PDF file to Base64 and return it
        return pdfToBase64(outputPath)
    }

    // Helper function to create a link for the PDF
    private fun createPdfLink(x: Float, y: Float, width: Float, height: Float, url: String): PDAnnotationLink {
        val link = PDAnnotationLink()
        val pdRect = PDRectangle(x, y, width, height)
        link.rectangle = pdRect

        // Set the border to invisible
        val border = COSArray()
        // A border array of zeros draws no visible outline around the link area.
        border.add(COSInteger.ZERO) // Horizontal corner radius
        border.add(COSInteger.ZERO) // Vertical corner radius
        border.add(COSInteger.ZERO) // Border width (0 means no border)
        link.border = border

        // Set the URI action
        val action = PDActionURI()
        action.uri = url
        link.action = action

        return link
    }

    // Helper function to convert a PDF to Base64
    fun pdfToBase64(pdfPath: String): String {
        val file = File(pdfPath)
        val bytes = FileInputStream(file).use { it.readBytes() }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Assumes a ScrollView has one child, and uses it as the drawing and coordinate origin.
     */
    fun ViewGroup.getContentView(): View {
        return if (this is ScrollView) {
            // If the ViewGroup is a ScrollView, return the child view inside the ScrollView
            this.getChildAt(0)
        } else {
            // If it's not a ScrollView, return the ViewGroup itself
            this
        }
    }

    /**
     * Adds each direct child's height and margins, as for a vertical stack; side-by-side children
     * would be over-counted.
     */
    fun ViewGroup.getHeightIncludingScrollView(): Int {
        var totalHeight = 0

        // Loop through all children of the current ViewGroup
        (0 until this.childCount).forEach { i ->
            val child = this.getChildAt(i)

            // If the child is a ScrollView, measure its full content
            if (child is ScrollView) {
                // Get the child view of the ScrollView (ScrollView only has one child, i.e., the content)
                val scrollChild = child.getChildAt(0)

                // Measure the height of the ScrollView's hidden content (virtually measuring without restricting height)
                scrollChild.measure(
                    View.MeasureSpec.makeMeasureSpec(child.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) // Allow the view to be as tall as it needs
                )

                // Get its height and add it to the total (including child margins if necessary)
                totalHeight += scrollChild.measuredHeight +
                        ((scrollChild.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((scrollChild.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            } else {
                // For other views, just measure them normally
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(child.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // Add the height of the child along with its margins (if present)
                totalHeight += child.measuredHeight +
                        ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
        }

        // Add the padding of the current ViewGroup (top and bottom padding)
        totalHeight += this.paddingTop + this.paddingBottom

        return totalHeight
    }

    private fun isWithinPage(
        adjustedLeft: Float,
        adjustedTop: Float,
        adjustedWidth: Float,
        adjustedHeight: Float,
        pdfWidth: Float,
        pdfHeight: Float,
    ): Boolean {
        // Coordinates are in PDF points with the origin at the bottom-left; zero counts as inside.
        return adjustedLeft >= 0 && adjustedTop >= 0 &&
                adjustedLeft + adjustedWidth <= pdfWidth &&
                adjustedTop + adjustedHeight <= pdfHeight
    }
}
