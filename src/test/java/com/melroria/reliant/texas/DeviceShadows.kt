package com.melroria.reliant.texas

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RenderNode
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.melroria.shared.demandresponse.di.demandResponseModule
import com.melroria.shared.demandresponse.navigation.injectModules
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowNativeCanvas
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * Robolectric creates the application without the content providers of its manifest. A device
 * installs them between attaching the application and its onCreate; this does the same, so the
 * manifest's FirebaseInitProvider starts Firebase before ReliantTexasApp.onCreate reads it.
 * Koin's context is global to the JVM, so one an earlier test's application started is stopped first; the
 * demand-response library loads its module into the JVM's first Koin only (a device starts one per process),
 * so each later app start is given that module again.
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
        if (koinStarted) loadKoinModules(demandResponseModule) else injectModules()
        koinStarted = true
    }

    companion object {
        private var koinStarted = false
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
 * Robolectric has no pdfium behind PdfRenderer (its constructor fails), so a PDF the app shows stays blank. This
 * reads the text lines of a plain PDF's content streams ("(text) Tj", as the stand-in's bills are written) and draws
 * them on the page bitmap, one page per "/Type /Page" object, sized by its MediaBox.
 */
@Implements(PdfRenderer::class)
class TextPdfRenderer {
    private var pages: List<List<String>> = emptyList()
    private var size = intArrayOf(612, 792)

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        Regex("""/MediaBox\s*\[\s*0 0 (\d+) (\d+)""").find(text)?.let { size = intArrayOf(it.groupValues[1].toInt(), it.groupValues[2].toInt()) }
        val lines = Regex("""\(((?:\\.|[^\\)])*)\)\s*Tj""").findAll(text).map { it.groupValues[1].replace(Regex("""\\(.)"""), "$1") }.toList()
        pages = List(maxOf(1, Regex("""/Type\s*/Page\b""").findAll(text).count())) { if (it == 0) lines else emptyList() }
    }

    @Implementation
    protected fun getPageCount(): Int = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, realRenderer), ClassParameter.from(Int::class.javaPrimitiveType, index))
        (Shadow.extract(page) as TextPdfPage).let { it.lines = pages[index]; it.size = size }
        return page
    }

    @Implementation
    protected fun close() {}

    @org.robolectric.annotation.RealObject
    private lateinit var realRenderer: PdfRenderer
}

@Implements(PdfRenderer.Page::class)
class TextPdfPage {
    var lines: List<String> = emptyList()
    var size = intArrayOf(612, 792)

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {}

    @Implementation
    protected fun getWidth(): Int = size[0]

    @Implementation
    protected fun getHeight(): Int = size[1]

    @Implementation
    protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        val canvas = Canvas(bitmap)
        val scale = bitmap.width / size[0].toFloat()
        canvas.scale(scale, scale)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 11f }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 50f, 50f + i * 18f, paint) }
    }

    @Implementation
    protected fun close() {}
}

/**
 * Robolectric has no PdfDocument (without its natives a new document reads as closed). A device draws
 * each page and writes the document as a PDF; this draws each page on a bitmap and writes a PDF of
 * the pages' sizes, so a screen captured as a PDF (the demand-response consent) is made as on a device.
 */
@Implements(PdfDocument::class)
class PdfDocumentOnBitmaps {
    private val pages = mutableListOf<PdfDocument.PageInfo>()

    @Implementation
    protected fun __constructor__() {}

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        pages += info
        val canvas = Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))
        return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, canvas),
            ClassParameter.from(PdfDocument.PageInfo::class.java, info))
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        ReflectionHelpers.callInstanceMethod<Any>(page, "finish")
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
    protected fun getPages(): List<PdfDocument.PageInfo> = pages.toList()

    @Implementation
    protected fun close() {}

    @Implementation
    protected fun finalize() {}
}

/**
 * A device draws its windows on hardware canvases, which draw a Compose graphics layer's render node; Robolectric
 * draws on software canvases, where Canvas.drawRenderNode throws. This skips the render node there, so a screen
 * that records itself into a graphics layer and captures it (the plan swap review's Submit) draws, and the capture
 * is an image of the layer's size. Recording canvases keep their own drawRenderNode.
 */
@Implements(value = Canvas::class, shadowPicker = RenderNodeSkippingCanvas.Picker::class)
abstract class RenderNodeSkippingCanvas {
    class Picker : GraphicsShadowPicker<Any>(Legacy::class.java, Native::class.java)

    @Implements(value = Canvas::class, isInAndroidSdk = false)
    class Legacy : ShadowLegacyCanvas() {
        @Implementation
        protected fun drawRenderNode(node: RenderNode) {}
    }

    @Implements(value = Canvas::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    class Native : ShadowNativeCanvas() {
        @Implementation
        protected fun drawRenderNode(node: RenderNode) {}
    }
}
