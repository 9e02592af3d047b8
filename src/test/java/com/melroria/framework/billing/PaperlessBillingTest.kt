package com.melroria.framework.billing

import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions
import com.melroria.framework.billing.utils.enrolledCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paperless choices saved on the Manage Paperless screen are read back, and the Bill tab's
 * row counts the ones that are paperless.
 */
@RunWith(RobolectricTestRunner::class)
class PaperlessBillingTest {

    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")

    @After
    fun stop() = s.stop()

    private fun options() = s.load<BillingOptions> { s.manager.fetchBillingOptions(it) }

    @Test
    fun mailForTheBillAndDisconnectionNoticesIsSavedAndCounted() {
        val before = options()
        assertTrue(before.isEBill && !before.isPaperBill)
        assertEquals(3, before.enrolledCount)

        // Monthly bill and disconnection notices by mail; contract-expiry notices stay paperless.
        s.write<UpdateBillingOptions> {
            s.manager.updateBillingOptions(
                before.isPaperBill, before.isEBill, true, false, false, true,
                "Disconnection notices by mail", "", true, false, false, it
            )
        }.getOrThrow()

        val after = options()
        assertTrue(after.isPaperBill)
        assertFalse(after.isEBill)
        assertEquals("N", after.isDisconnectionNoticePaperless)
        assertEquals("Y", after.isContractExpiryNoticePref)
        assertEquals(1, after.enrolledCount)
    }
}
