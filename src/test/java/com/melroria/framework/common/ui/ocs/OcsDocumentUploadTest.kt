/*
 * Runs both the common module's and the account module's UploadPdfDocServiceImpl against the
 * session's Retrofit backend. A temporary PDF is set as ScreenShotUtils' file beforehand. The test
 * then reads the stored account's documents to see which contract each upload was filed under.
 */
package com.melroria.framework.common.ui.ocs

import com.melroria.framework.common.ScreenShotUtils
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.api.UploadPDFDocApi
import com.melroria.framework.common.services.UploadPdfDocServiceImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The page a swap captures as a PDF is uploaded, by either upload service, under the account's contract.
 */
@RunWith(RobolectricTestRunner::class)
class OcsDocumentUploadTest {
    private val s = StandInSession("jordan.rivera@example.com", "000712345678")

    /**
     * Clears the static PDF file and stops the session, so neither carries over into the next
     * test.
     */
    @After
    fun stop() {
        ScreenShotUtils.setPdfFile(null)
        s.stop()
    }

    @Test
    fun theCapturedPageIsFiledUnderTheAccountsContract() {
        // The file only needs a PDF header, and deleteOnExit removes it when the JVM exits.
        ScreenShotUtils.setPdfFile(File.createTempFile("swap", ".pdf").apply { writeText("%PDF-1.4"); deleteOnExit() })
        runBlocking {
            UploadPdfDocServiceImpl(s.retrofit.create(UploadPDFDocApi::class.java), s.session).uploadOcsPdfDocument()
            com.melroria.framework.account.services.UploadPdfDocServiceImpl(
                s.retrofit.create(com.melroria.framework.account.api.UploadPDFDocApi::class.java), s.session).uploadOcsPdfDocument()
        }
        // Expects two entries, one per service, both filed under the contract the backend holds
        // for this account.
        assertEquals(listOf("0051234567", "0051234567"), s.account.getAsJsonArray("documents").map { it.asJsonObject.get("contractId").asString })
    }
}
