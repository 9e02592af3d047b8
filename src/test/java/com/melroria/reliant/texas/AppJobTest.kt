package com.melroria.reliant.texas

import com.melroria.backend.BackendStandIn
import com.melroria.reliant.texas.config.ReliantLocalConfig
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A test of the real app (ReliantTexasApp, started as a device starts it) against the backend stand-in:
 * the app's base-URL setting names the stand-in, each test gets a fresh seed on that port and
 * [AppTestHost.end] clears what one app start leaves behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReliantTexasApp::class, shadows = [ManifestProvidersFirst::class, OneLinkMovementMethod::class, TextPdfRenderer::class, TextPdfPage::class, PdfDocumentOnBitmaps::class, RenderNodeSkippingCanvas::class])
abstract class AppJobTest {

    @Before
    fun freshBackend() {
        BackendStandIn.start(port)
    }

    @After
    fun endApp() = AppTestHost.end()

    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun baseUrl() {
            port = java.net.URI(BackendStandIn.start()).port
            System.setProperty(ReliantLocalConfig.BASE_URL_PROPERTY, BackendStandIn.url!!)
        }
    }
}
