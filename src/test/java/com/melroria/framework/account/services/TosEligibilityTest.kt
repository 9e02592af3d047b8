package com.melroria.framework.account.services

import com.google.gson.JsonObject
import com.melroria.backend.BackendStandIn
import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.api.ReliantTosApi
import com.melroria.framework.account.services.ReliantTosService.EligibilityResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The fragment TOS flow's pre-check (A21a, first screen): what blocks a move for Jordan Rivera's
 * account as the form endpoint reports it.
 */
@RunWith(RobolectricTestRunner::class)
class TosEligibilityTest {
    private lateinit var support: AccountTestSupport
    private lateinit var service: ReliantTosServiceImpl
    private lateinit var account: JsonObject

    @Before
    fun setUp() {
        support = AccountTestSupport()
        support.record.accountAddressLine1 = "1234 Maple Ridge Dr"
        support.record.accountAddressLine2 = "Houston, TX 77002"
        support.record.esId = "1008901001234567890123"
        service = ReliantTosServiceImpl(LocalDate.now(), LocalDateTime.now(), support.session,
            support.retrofit.create(ReliantTosApi::class.java), support.prefs)
        account = BackendStandIn.store!!.account("000712345678")!!
    }

    @After
    fun tearDown() = support.stop()

    private fun eligibility() = runBlocking { service.isTosEligible() }

    @Test
    fun blockingConditionsInOrder() {
        // Nothing blocks; the protection plan on the account makes it a non-commodity move.
        assertEquals(EligibilityResult.NonCommodity, eligibility())

        account.getAsJsonArray("products").add(JsonObject().apply { addProperty("productId", "RHS-BASIC") })
        assertEquals(EligibilityResult.RhsEnrolled, eligibility())

        account.addProperty("adjustments", 85.5)
        val pastDue = eligibility() as EligibilityResult.PastDueBalance
        assertTrue(pastDue.pastDueAmount >= 85.5)

        // A pending move-out blocks the move and carries its date.
        val moveOut = LocalDate.now().plusDays(9)
        account.add("transfers", com.google.gson.JsonArray().apply {
            add(JsonObject().apply { addProperty("status", "PENDING"); addProperty("moveOutDate", moveOut.toString()) })
        })
        account.addProperty("adjustments", 0.0)
        val pending = eligibility() as EligibilityResult.MoveOutPending
        assertEquals(moveOut, pending.moveOutDate)
    }
}
