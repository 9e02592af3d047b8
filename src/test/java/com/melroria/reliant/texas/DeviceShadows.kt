package com.melroria.reliant.texas

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric creates the application without the content providers of its manifest. A device
 * installs them between attaching the application and its onCreate; this does the same, so the
 * manifest's FirebaseInitProvider starts Firebase before ReliantTexasApp.onCreate reads it.
 * Koin's context is global to the JVM, so one an earlier test's application started is stopped first.
 */
@Implements(Instrumentation::class)
class ManifestProvidersFirst : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        }
        stopKoin()
        app.onCreate()
    }
}

/**
 * Robolectric hands out a new LinkMovementMethod on every getInstance(); a device keeps one, and
 * StyledTextView.setText relies on that (TextView.setMovementMethod sets the text again on a change).
 */
@Implements(LinkMovementMethod::class)
class OneLinkMovementMethod {
    companion object {
        private val instance = LinkMovementMethod()

        @JvmStatic
        @Implementation
        fun getInstance(): MovementMethod = instance
    }
}

/**
 * Robolectric has no PdfDocument (without its natives a new document reads as closed). A device draws
 * each page and writes the document as a PDF; this draws each page on a bitmap and writes a PDF of
 * the pages' sizes, so a screen captured as a PDF (the demand-response consent) is made as on a device.
 */
@Implements(android.graphics.pdf.PdfDocument::class)
class PdfDocumentOnBitmaps {
    private val pages = mutableListOf<android.graphics.pdf.PdfDocument.PageInfo>()

    @Implementation
    protected fun __constructor__() {}

    @Implementation
    protected fun startPage(info: android.graphics.pdf.PdfDocument.PageInfo): android.graphics.pdf.PdfDocument.Page {
        pages += info
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(info.pageWidth, info.pageHeight, android.graphics.Bitmap.Config.ARGB_8888))
        return org.robolectric.util.ReflectionHelpers.callConstructor(android.graphics.pdf.PdfDocument.Page::class.java,
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.graphics.Canvas::class.java, canvas),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.graphics.pdf.PdfDocument.PageInfo::class.java, info))
    }

    @Implementation
    protected fun finishPage(page: android.graphics.pdf.PdfDocument.Page) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(page, "finish")
    }

    @Implementation
    protected fun writeTo(out: java.io.OutputStream) {
        val kids = pages.indices.joinToString(" ") { "${it + 3} 0 R" }
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>") +
            pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val pdf = StringBuilder("%PDF-1.4\n")
        objects.forEachIndexed { i, o -> pdf.append("${i + 1} 0 obj\n$o\nendobj\n") }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\n%%EOF\n")
        out.write(pdf.toString().toByteArray())
    }

    @Implementation
    protected fun getPages(): List<android.graphics.pdf.PdfDocument.PageInfo> = pages.toList()

    @Implementation
    protected fun close() {}

    @Implementation
    protected fun finalize() {}
}
