/*
 * Downloads a PDF from a URL, saves it to the activity's cache directory and shows it page by page
 * in a fullscreen dialog. Each public showPdfInPopup overload turns an activity, fragment or view
 * into a BaseActivity and launches a coroutine in that owner's lifecycleScope.
 * showPdfInPopupInternal injects the download API, then runs a pipeline with a progress indicator.
 * The pipeline fetches and writes the file in the background, and on success fills the dialog with
 * a pager backed by ReliantPDFPagerAdapter. The adapter renders each page into a bitmap, and the
 * dialog closes the adapter when its view is detached.
 */
package com.melroria.framework.common.helpers

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import clog.Clog

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.R
import com.melroria.framework.common.api.FileDownloadApi
import com.melroria.framework.common.databinding.DialogFullscreenPdfContentBinding
import com.melroria.framework.common.managers.pipeline.extensions.onError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.common.ui.utils.getFragment

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter
import es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler
import es.voghdev.pdfviewpager.library.adapter.PdfScale
import es.voghdev.pdfviewpager.library.subscaleview.ImageSource
import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView
import es.voghdev.pdfviewpager.library.util.EmptyClickListener

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import okhttp3.ResponseBody

class FileUtil {

    companion object {
        /**
         * Each access builds a new FileUtil, so nothing is shared between calls; the injected
         * field is only filled once showPdfInPopupInternal runs.
         */
        @JvmStatic
        val instance: FileUtil
            get() = FileUtil()

        @JvmStatic
        fun readStream(inputStream: InputStream): String {
            // Reads the whole stream into memory as text, using Kotlin's default UTF-8 charset for
            // bufferedReader.
            return inputStream.bufferedReader().readText()
        }
    }

    /**
     * Private, so outside code can only get instances through the companion's instance getter.
     */
    private constructor()

    /**
     * Filled by the inject call in showPdfInPopupInternal; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fileDownloadApi: FileDownloadApi

    fun showPdfInPopup(currentActivity: BaseActivity?, dialogTitle: String?, url: String?) {
        // A null owner makes the call a silent no-op, as in the other overloads.
        if (currentActivity == null) return
        currentActivity.lifecycleScope.launch {
            showPdfInPopupInternal(currentActivity, dialogTitle, url)
        }
    }

    fun showPdfInPopup(currentFragment: BaseFragment?, dialogTitle: String?, url: String?) {
        if (currentFragment == null) return
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
        // fragment even though the dialog is hosted by its activity.
        currentFragment.lifecycleScope.launch {
            showPdfInPopupInternal(currentFragment.baseActivity, dialogTitle, url)
        }
    }

    fun showPdfInPopup(currentView: View?, dialogTitle: String?, url: String?) {
        if (currentView == null) return
        // When a fragment is found for the view's context, the fragment overload is used and the
        // return inside let ends this function; otherwise it falls back to the activity that
        // UIUtils resolves from the view.
        val fragment = getFragment(currentView.context)
        fragment?.let {
            return showPdfInPopup(it, dialogTitle, url)
        }

        showPdfInPopup(UIUtils.getActivity(currentView), dialogTitle, url)
    }

    private suspend fun showPdfInPopupInternal(currentActivity: BaseActivity, dialogTitle: String?, url: String?) {
        // Must run before the pipeline starts, because the background block reads the lateinit
        // fileDownloadApi.
        CommonLibraryComponent.get().inject(this)
        // The pipeline runs in this scope, a child of the lifecycle coroutine, so cancelling the
        // owner's scope also cancels coroutines started in it.
        coroutineScope {
            pipe<File>()
                .withProgress()
                .runInBackground {
                    // await suspends until the Rx source delivers the response body, or rethrows
                    // its error.
                    val response = fileDownloadApi.fetchFile(url).await()
                    // The returned File becomes the pipeline result handed to onResult.
                    writeResponseBodyToDisk(currentActivity, response)
                }
                .onResult { file ->
                    Clog.d("done writing file, available at {}", file.absoluteFile)
                    DialogHelper.showfullscreenDialog(currentActivity, dialogTitle ?: "") {
                        val inflater = LayoutInflater.from(currentActivity)
                        val binding = DialogFullscreenPdfContentBinding.inflate(inflater)
                        val pdfViewPager = binding.root

                        // The off-screen size is taken from the pager's own offscreenPageLimit, so
                        // the adapter keeps the same number of neighbouring pages as the pager.
                        val adapter = ReliantPDFPagerAdapter
                            .Builder(currentActivity)
                            .setPdfPath(file.absoluteFile.absolutePath)
                            .setOffScreenSize(pdfViewPager.offscreenPageLimit)
                            .create()

                        pdfViewPager.adapter = adapter

                        // Release the adapter once the dialog view is detached
                        pdfViewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewDetachedFromWindow(view: View) {
                                Clog.v("Releasing PDF adapter")
                                // The listener removes itself first, so close runs only on the
                                // first detach even if the view is attached and detached again.
                                pdfViewPager.removeOnAttachStateChangeListener(this)
                                adapter.close()
                            }
                            override fun onViewAttachedToWindow(view: View) {}
                        })

                        binding.root
                    }
                }
                .onError {
                    Clog.d("error writing file writing file")
                    AppLogger.trackException(it)
                    DialogHelper.showErrorDialog(currentActivity)
                }
                .run(this)
        }
    }

    fun writeResponseBodyToDisk(currentActivity: BaseActivity?, body: ResponseBody): File {
        if (currentActivity == null) {
            throw IllegalStateException("activity no longer available")
        }
        // The name is fixed, so each download overwrites the previous cached PDF.
        val futureStudioFile = File(currentActivity.cacheDir.absolutePath + "/bill.pdf")
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioFile)
            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only the
            // bytes actually read on each pass.
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            return futureStudioFile
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * Extends the library's base adapter so that each page is rendered at instantiation and page
     * clicks can be forwarded.
     */
    internal class ReliantPDFPagerAdapter(context: Context, pdfPath: String, errorHandler: PdfErrorHandler) : BasePDFPagerAdapter(context, pdfPath, errorHandler) {

        var scale = PdfScale()
        var pageClickListener: View.OnClickListener = EmptyClickListener()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = inflater.inflate(R.layout.view_pdf_page, container, false)

            val subsamplingImageView = view.findViewById<SubsamplingScaleImageView>(R.id.subsamplingImageView)

            if (null != renderer && getCount() >= position) {
                try {
                    val page = getPDFPage(renderer, position)

                    val bitmap = bitmapContainer.get(position)

                    // The bitmap is handed to the view before render fills it; both hold the same
                    // bitmap object, so the rendered pixels are what the view shows.
                    subsamplingImageView.setImage(ImageSource.bitmap(bitmap))

                    // The lambda reads pageClickListener when the click happens, so reassigning
                    // the field later also affects pages already created.
                    subsamplingImageView.setOnClickListener { pageClickListener.onClick(it) }

                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    page.close()

                    // Inserts the page at index 0 of the container; if any step above throws, the
                    // view is returned without being added.
                    container.addView(view, 0)

                } catch (e: Exception) {
                }

            }

            return view
        }

        override fun close() {
            super.close()
        }

        class Builder(var context: Context) {

            /**
             * The defaults are scale 1, centre (0, 0), one off-screen page, render quality 2, an
             * error handler that does nothing and an empty click listener.
             */
            var pdfPath = ""

            var scale = DEFAULT_SCALE
            var centerX: Float = 0.toFloat()
            var centerY: Float = 0.toFloat()
            var offScreenSize = 1
            var renderQuality = 2f
            var errorHandler = PdfErrorHandler { }
            var pageClickListener: View.OnClickListener = EmptyClickListener()

            fun setScale(scale: Float): Builder {
                this.scale = scale
                return this
            }

            /**
             * Copies the scale and both centre coordinates from the PdfScale, replacing any
             * earlier setScale, setCenterX or setCenterY values.
             */
            fun setScale(scale: PdfScale): Builder {
                this.scale = scale.scale
                this.centerX = scale.centerX
                this.centerY = scale.centerY
                return this
            }

            fun setCenterX(centerX: Float): Builder {
                this.centerX = centerX
                return this
            }

            fun setCenterY(centerY: Float): Builder {
                this.centerY = centerY
                return this
            }

            fun setRenderQuality(renderQuality: Float): Builder {
                this.renderQuality = renderQuality
                return this
            }

            fun setOffScreenSize(offScreenSize: Int): Builder {
                this.offScreenSize = offScreenSize
                return this
            }

            fun setPdfPath(path: String): Builder {
                this.pdfPath = path
                return this
            }

            fun setErrorHandler(handler: PdfErrorHandler): Builder {
                this.errorHandler = handler
                return this
            }

            fun setOnPageClickListener(listener: View.OnClickListener?): Builder {
                // A null listener is ignored, so the previously set listener or the empty default
                // is kept.
                if (listener != null) pageClickListener = listener
                return this
            }

            fun create(): ReliantPDFPagerAdapter {
                // The constructor takes only the context, path and error handler; the other
                // settings are assigned to the new adapter after construction.
                val adapterInstance = ReliantPDFPagerAdapter(context, pdfPath, errorHandler)
                adapterInstance.scale.scale = scale
                adapterInstance.scale.centerX = centerX
                adapterInstance.scale.centerY = centerY
                adapterInstance.offScreenSize = offScreenSize
                adapterInstance.renderQuality = renderQuality
                adapterInstance.pageClickListener = pageClickListener

                return adapterInstance
            }
        }

        companion object {
            private val DEFAULT_SCALE = 1f
        }
    }
}
