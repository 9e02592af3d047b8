/*
 * Runs the eligibility, address, calendar and submit calls of ReliantTosServiceImpl against the
 * backend store's account JSON, which the test edits between calls. setUp fills the session's
 * account record with address, ESI id and tdsp code, and builds the service with today's date and
 * time. Each product, adjustment or transfer added to the account object changes what the next
 * isTosEligible call sees. blockingConditionsInOrder relies on that: each condition it adds
 * outranks the ones still on the account.
 */
package com.melroria.framework.account.services

import com.google.gson.JsonObject
import com.melroria.backend.BackendStandIn
import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.api.ReliantTosApi
import com.melroria.framework.account.model.tos.Residence
import com.melroria.framework.account.services.ReliantTosService.EligibilityResult
import com.melroria.framework.account.services.ReliantTosService.ValidateAddressResult
import com.melroria.framework.common.models.Address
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
 * The fragment TOS flow (A21a) over its form endpoints for Jordan Rivera's account: what blocks a
 * move, and a verified address moved to on open dates.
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
        support.record.tdspCode = "D0001"
        // The service is given the current date and time, so open dates and the pending move-out
        // are judged relative to now.
        service = ReliantTosServiceImpl(LocalDate.now(), LocalDateTime.now(), support.session,
            support.retrofit.create(ReliantTosApi::class.java), support.prefs)
        // Edits to this account object are what the later service calls are expected to see.
        account = BackendStandIn.store!!.account("000712345678")!!
    }

    @After
    fun tearDown() = support.stop()

    /**
     * isTosEligible suspends, so runBlocking waits for its result on the test thread.
     */
    private fun eligibility() = runBlocking { service.isTosEligible() }

    @Test
    fun blockingConditionsInOrder() {
        // Nothing blocks; the protection plan on the account makes it a non-commodity move.
        assertEquals(EligibilityResult.NonCommodity, eligibility())

        // Adding a product with id RHS-BASIC moves the result from NonCommodity to RhsEnrolled.
        account.getAsJsonArray("products").add(JsonObject().apply { addProperty("productId", "RHS-BASIC") })
        assertEquals(EligibilityResult.RhsEnrolled, eligibility())

        // An 85.5 adjustment creates a past-due balance, which outranks the enrollment. Other
        // charges may add to the amount, hence the >= check.
        account.addProperty("adjustments", 85.5)
        val pastDue = eligibility() as EligibilityResult.PastDueBalance
        assertTrue(pastDue.pastDueAmount >= 85.5)

        // A pending move-out blocks the move and carries its date.
        val moveOut = LocalDate.now().plusDays(9)
        // add() sets the account's transfers array to one holding this pending move-out.
        account.add("transfers", com.google.gson.JsonArray().apply {
            add(JsonObject().apply { addProperty("status", "PENDING"); addProperty("moveOutDate", moveOut.toString()) })
        })
        // With the adjustment cleared and the product still present, the pending move-out outranks
        // the enrollment.
        account.addProperty("adjustments", 0.0)
        val pending = eligibility() as EligibilityResult.MoveOutPending
        assertEquals(moveOut, pending.moveOutDate)
    }

    @Test
    fun aVerifiedAddressIsSubmittedAsAPendingTransfer() {
        val bayouBend = Address("2207 Bayou Bend Ln", city = "Houston", state = "TX", zip = "77019")
        // The cast fails the test on any result other than PerfectMatch. Its apiData is carried
        // into the calendar and submit calls.
        val found = runBlocking { service.validateAddress(bayouBend, bayouBend, Residence.HOUSE, true) } as ValidateAddressResult.PerfectMatch
        val dates = runBlocking { service.getCalendarDates(found.apiData) }
        // Walks day by day from the picker's start to its end inclusive, skips disabled dates and
        // keeps the first three open ones.
        val open = generateSequence(dates.pickerStartDate) { it.plusDays(1) }.takeWhile { !it.isAfter(dates.pickerEndDate) }
            .filter { it !in dates.disabledDates }.take(3).toList()
        // Three open dates are needed, and the first must be today or later.
        assertTrue(open.size == 3 && open.first().isAfter(LocalDate.now().minusDays(1)))

        // open[0] goes in as the move-out date and open[2] as the move-in, as the checks on the
        // stored transfer and the later eligibility show.
        val result = runBlocking { service.submitTos(bayouBend, bayouBend, true, open[0], open[2], false, found.apiData) }
        assertEquals(ReliantTosService.SubmitResult.Success, result)
        // The submitted move is expected as the last entry of the account's transfers.
        val transfer = account.getAsJsonArray("transfers").last().asJsonObject
        assertEquals("PENDING", transfer.get("status").asString)
        assertEquals(open[2].toString(), transfer.get("moveInDate").asString)
        // The pending move now blocks another one.
        assertEquals(open[0], (eligibility() as EligibilityResult.MoveOutPending).moveOutDate)
    }
}
