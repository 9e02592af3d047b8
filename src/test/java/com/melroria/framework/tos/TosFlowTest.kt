/*
 * Builds the TOS screens' view models and TosRepositoryImpl over the real TosServicesApi against
 * BackendStandIn, then drives each step of a service transfer. The steps are pre-checks, address
 * verification, plan and product choices, calendar rules and the final submission. setUp fetches a
 * login token and a common token for each seed customer. The config's interceptor attaches the
 * right pair by the account number in the path and records each request body by its last path
 * segment. Screen states are StateFlows read through settled, and results are checked in the
 * returned data, the recorded bodies or the account JSON in the store.
 */
package com.melroria.framework.tos

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melroria.backend.BackendStandIn
import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosAccountInfoMockPreview
import com.melroria.framework.tos.adapter.contract.TosAnalyticsContract
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.adapter.contract.TosConfig
import com.melroria.framework.tos.data.api.TosServicesApi
import com.melroria.framework.tos.data.repository.TosRepositoryImpl
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.di.TosApiModule
import com.melroria.framework.tos.domain.analytics.TosAnalyticsManagerImpl
import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.NewServiceAddress
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.domain.model.ValidateAddressResult
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.service.TosServiceImpl
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The Compose TOS flow's view models and repository over the backend stand-in, signed in as Jordan
 * Rivera (postpay 000712345678, CenterPoint D0001, 1234 Maple Ridge Dr).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TosFlowTest {
    /**
     * Filled from BackendStandIn.start in setUp and used both for token calls and as the config's
     * base URL.
     */
    private lateinit var baseUrl: String
    /**
     * Keyed by the last path segment, so a later request to the same endpoint replaces the earlier
     * body.
     */
    private val sentBodies = mutableMapOf<String, String>()
    private lateinit var config: TosConfig
    private lateinit var api: TosServicesApi

    /**
     * The default account for every helper below. Its address is the one verification refuses as
     * an existing service.
     */
    private val jordan = TosAccountInfoMockPreview(
        businessPartnerNumber = "0041234567", contractAccountNumber = "000712345678", contractId = "0051234567",
        esiId = "1008901001234567890123", tdspCode = "D0001", firstName = "Jordan", lastName = "Rivera",
        emailAddress = "jordan.rivera@example.com", address = "1234 Maple Ridge Dr, Houston, TX 77002"
    )

    /** Sam Patel's account, whose transfer to 2207 Bayou Bend Ln is already submitted and pending. */
    private val sam = TosAccountInfoMockPreview(
        businessPartnerNumber = "0047654321", contractAccountNumber = "000734567890", contractId = "0057654321",
        esiId = "1008901007654321098765", tdspCode = "D0001", firstName = "Sam", lastName = "Patel",
        emailAddress = "sam.patel@example.com", address = "88 Willow Bend Ct, Houston, TX 77002"
    )

    /** Dana Flores's account, enrolled in average monthly billing, at the same address as Jordan's. */
    private val dana = jordan.copy(businessPartnerNumber = "0045678123", contractAccountNumber = "000756781234", contractId = "0055678123",
        firstName = "Dana", lastName = "Flores", emailAddress = "dana.flores@example.com", isAmbEnrolled = true)

    /**
     * Every tracking call does nothing, so the flow runs with no analytics behind it.
     */
    private object NoAnalytics : TosAnalyticsContract {
        override fun trackClickAction(type: String, pageName: TosAnalyticsPage?, pageNameFallback: String, cta: String) {}
        override fun trackAnalyticsPage(analyticsPage: TosAnalyticsPage, pageExt: String?) {}
        override fun trackFlowInitiated() {}
        override fun trackFlowConfirmation() {}
        override fun trackContactInitiated(contactType: String, phoneNumber: String) {}
        override fun trackChatInitiated() {}
        override fun trackNewPlanPage() {}
        override fun trackVhePromoForTos(isPromoClick: Boolean) {}
        override fun generateProductStringAnalytics(plansList: List<TosProductChartResponse.AffiliateOffer>, productEventsList: List<String>) {}
        override fun generateProductStringForCurrentPlan(currentPlan: TosCurrentPlanResponse, productEventsList: List<String>) {}
        override fun clearTransferableServicesAnalytics() {}
    }

    @Before
    fun setUp() {
        // Unconfined on Main runs view-model coroutines eagerly on the test thread; it is reset in
        // tearDown.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        baseUrl = BackendStandIn.start()
        // Token calls go through a client without the config's interceptor, because that
        // interceptor needs the tokens being fetched here.
        val plain = OkHttpClient()
        val json = "application/json".toMediaType()
        // Posts a JSON body to the path, with an optional header, and returns the response's
        // "token" string. A missing body or field throws.
        fun token(path: String, body: String, header: Pair<String, String>?) = plain.newCall(Request.Builder().url(baseUrl + path)
            .apply { header?.let { header(it.first, it.second) } }.post(body.toRequestBody(json)).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }
        // each customer's calls go with that customer's tokens (Sam Patel's and Dana Flores's account paths name their accounts)
        val tokens = listOf("jordan.rivera@example.com", "sam.patel@example.com", "dana.flores@example.com").associateWith { user ->
            val login = token("api/login", """{"loginId":"$user","password":"Welcome1!"}""", null)
            login to token("api/v1/auth", "{}", "ciam-authorization" to login)
        }
        config = object : TosConfig {
            override val retrofitTimeout = 20L
            override val interceptor = Interceptor { chain ->
                val request = chain.request()
                // The body is copied by writing it into an okio Buffer. A POST to a path ending in
                // submit-tos, for example, is stored under "submit-tos".
                request.body?.let { body -> sentBodies[request.url.encodedPath.substringAfterLast('/')] = Buffer().also { body.writeTo(it) }.readUtf8() }
                // A path naming the pending-transfer or average-billing account number uses that
                // customer's tokens. Every other path falls back to the default customer's tokens.
                val (login, common) = tokens.getValue(listOf(sam, dana).firstOrNull { it.contractAccountNumber in request.url.encodedPath }?.emailAddress ?: "jordan.rivera@example.com")
                chain.proceed(request.newBuilder().header("ciam-authorization", login).header("common-authorization", common).build())
            }
            // Nothing is retried on a 401; the response comes back to the call as it is.
            override val authenticator = Authenticator.NONE
            override val baseUrl = this@TosFlowTest.baseUrl
            override val brandName = "RE"
            override val companyCode = "0121"
        }
        // The module builds Retrofit from this config, so every api call passes through the
        // interceptor above.
        api = TosApiModule().let { it.providesUsageWeatherServicesApi(it.providesUsageRetrofit(config)) }
    }

    @After
    fun tearDown() {
        BackendStandIn.stop()
        Dispatchers.resetMain()
    }

    /**
     * The live account JSON; edits to it change what the next call reads.
     */
    private fun account(number: String): JsonObject = BackendStandIn.store!!.account(number)!!

    /**
     * Date and time come from the same now, so the calendar tests can pin one moment.
     */
    private fun repository(now: LocalDateTime = LocalDateTime.now(), info: TosAccountInfo = jordan) =
        TosRepositoryImpl(now.toLocalDate(), now, api, info, config)

    private fun viewModel(info: TosAccountInfo = jordan) =
        TosViewModelImpl(repository(info = info), info, config, TosAnalyticsManagerImpl(NoAnalytics))

    /**
     * StateFlow.first returns the current value at once if it is already Data or Error, so a stale
     * result from an earlier call would pass. Otherwise it waits up to 20 s past the loading
     * states.
     */
    private fun <T> StateFlow<TosScreenState<T>>.settled(): TosScreenState<T> = runBlocking {
        withTimeout(20_000) { first { it is TosScreenState.Data || it is TosScreenState.Error } }
    }

    private fun TosViewModelImpl.verify(street: String, city: String, zip: String, apartment: String? = null): ValidateAddressResult {
        // Clears the previous result so that settled waits for this verification instead of
        // returning the last one.
        resetAddressState()
        verifyAddress(AddressFormData(street, apartment, city, "TX", zip))
        // The cast fails the test with a ClassCastException if verification ended in Error.
        return (verifyAddressState.settled() as TosScreenState.Data).data
    }

    @Test
    fun addressVerificationOutcomes() {
        val vm = viewModel()
        assertEquals(ValidateAddressResult.PerfectMatch, vm.verify("2207 Bayou Bend Ln", "Houston", "77019"))
        // A perfect match fills the new address data, including the premise's ESI ID.
        assertEquals("1008901023456789012345", vm.newAddressData.value!!.newEsid)
        // The same street with its suffix spelled out is only a partial match.
        assertEquals(ValidateAddressResult.PartialMatch, vm.verify("2207 Bayou Bend Lane", "Houston", "77019"))
        assertEquals(ValidateAddressResult.NoMatch, vm.verify("9 Nowhere St", "Houston", "77019"))
        // The couldn't-verify and not-served pages show the new service address: as entered, or the premise's.
        assertEquals(NewServiceAddress("9 Nowhere St", "", city = "Houston", state = "TX", zip = "77019"), vm.newAddressData.value!!.newServiceAddress)
        // A business premise and an address outside the service area each get their own result.
        assertEquals(ValidateAddressResult.BusinessAddressError, vm.verify("1500 Louisiana St", "Houston", "77002"))
        assertEquals(ValidateAddressResult.OutOfServiceAreaError, vm.verify("810 W 6th St", "Austin", "78703"))
        assertEquals(NewServiceAddress("810 W 6th St", "", city = "Austin", state = "TX", zip = "78703"), vm.newAddressData.value!!.newServiceAddress)
        // The customer's own service address is caught before the server is asked.
        assertEquals(ValidateAddressResult.ServiceAlreadyExistError, vm.verify("1234 Maple Ridge Dr", "Houston", "77002"))
    }

    @Test
    fun planIsKeptOnTheSameTdspAndChangedOnAnother() {
        val vm = viewModel()
        // The new address has the same TDSP as the current account, so the current plan can stay.
        assertEquals(ValidateAddressResult.PerfectMatch, vm.verify("1419 Oak Shadows Dr", "Sugar Land", "77479"))
        assertFalse(vm.newAddressData.value!!.isPlanChangeRequired)
        // The apartment is passed as the fourth argument. This address lies in another TDSP, so a
        // plan change is required and the new TDSP is recorded.
        assertEquals(ValidateAddressResult.PlanChangeRequired, vm.verify("5510 Greenville Ave", "Dallas", "75206", "214"))
        val moved = vm.newAddressData.value!!
        assertTrue(moved.isPlanChangeRequired)
        assertEquals("D0002", moved.newTdsp)
        // The offers for the new address are priced for its TDSP (Oncor).
        val swap = SwapViewModelImpl(repository(), jordan, config, NoAnalytics)
        swap.loadProductChartOffers(moved)
        val chart = (swap.productChartOffersState.settled() as TosScreenState.Data).data!!
        assertEquals("D0002", chart.tdspCodeCCS)
        assertTrue(chart.affiliateOfferList!!.isNotEmpty())
    }

    @Test
    fun eligibilityErrors() {
        // Calls the service directly, below the view model, to check the same status flags.
        val service = TosServiceImpl(api, jordan, config)
        // With nothing owing the account passes, and errorCode is empty rather than null.
        val clean = viewModel().run { loadTosPreCheckConditions(); (getPreCheckConditionsState.settled() as TosScreenState.Data).data }
        assertTrue(clean.eligible)
        assertEquals("", clean.errorCode)
        // A balance past its due date blocks the move and names the amount.
        account("000712345678").addProperty("adjustments", 120.0)
        // Each check uses a fresh view model so no earlier state is reused.
        val pastDue = viewModel().run { loadTosPreCheckConditions(); (getPreCheckConditionsState.settled() as TosScreenState.Data).data }
        assertFalse(pastDue.eligible)
        assertEquals("pastDueBalanceExist", pastDue.errorCode)
        // The amount is at least the 120.0 added as adjustments.
        assertTrue(pastDue.pastDueAmount.toDouble() >= 120.0)
        assertTrue(runBlocking { service.getTosPreCheckStatus() }.isPastDueError)
        // A prepaid account is not eligible either.
        account("000712345678").addProperty("adjustments", 0.0)
        // Adjustments are set back to zero first, so the prepaid flag is the only reason left.
        account("000712345678").addProperty("prePay", true)
        val prepaid = viewModel().run { loadTosPreCheckConditions(); (getPreCheckConditionsState.settled() as TosScreenState.Data).data }
        assertFalse(prepaid.eligible)
    }

    @Test
    fun aPendingTransferShowsItsMoveOutDateInsteadOfANewTransfer() {
        // This account already has a submitted transfer that is still pending.
        val pending = viewModel(sam).run { loadTosPreCheckConditions(); (getPreCheckConditionsState.settled() as TosScreenState.Data).data }
        assertFalse(pending.eligible)
        // The pending page reads the move-out date as yyyy-MM-dd.
        val moveOut = account("000734567890").getAsJsonArray("transfers").last().asJsonObject.get("moveOutDate").asString
        // The pending page shows the last transfer's stored move-out date unchanged.
        assertEquals(moveOut, pending.existingMVODate)
        assertTrue(runBlocking { TosServiceImpl(api, sam, config).getTosPreCheckStatus() }.isTosPending)
    }

    @Test
    fun otherServicesAreCarriedToTheNewAddressAndAverageBillingIsOffered() {
        val vm = viewModel()
        assertEquals(ValidateAddressResult.PerfectMatch, vm.verify("2207 Bayou Bend Ln", "Houston", "77019"))
        vm.loadTosEligibleProducts()
        val products = (vm.tosEligibleProductsState.settled() as TosScreenState.Data).data
        // Only one product is offered to carry to the new address.
        assertEquals(listOf("PP-HOME"), products.tosEligibleProductsList!!.map { it.productId })
        vm.toggleProductSelection("PP-HOME", true)
        vm.submitEligibleProducts()
        assertTrue(vm.submitEligibleProductsState.settled() is TosScreenState.Data)
        // The selected product id is sent as product1 in the eligible-products submission.
        assertEquals("PP-HOME", JsonParser.parseString(sentBodies.getValue("tos-submit-eligibleProducts")).asJsonObject.get("product1").asString)
        // Average monthly billing is offered at the average of the last bills.
        vm.loadTosAmbBillingOptions("", "", "")
        val amb = (vm.ambBillingOptionsState.settled() as TosScreenState.Data).data
        assertEquals("Y", amb.eligible)
        // The initial average-billing amount must be positive.
        assertTrue(amb.ambInitial!! > 0)
    }

    @Test
    fun stopAndStartDateRules() {
        // Monday 10 March 2025: the picker runs from 1 March to the end of the month 61 days ahead (May).
        fun dates(esiId: String, at: String) = runBlocking {
            // now is pinned on each call, and the new address and TDSP stay the same, so only the
            // meter's ESI ID and the hour change between cases.
            repository(LocalDateTime.parse(at)).getCalendarDates(
                TosNewAddressData(NewServiceAddress("77 Pecan Grove Rd", city = "Katy", state = "TX", zip = "77494"), newEsid = esiId, newTdsp = "D0001"),
                jordan
            ).getOrThrow()
        }
        fun d(day: String) = LocalDate.parse(day)
        // A Monday afternoon after the 16:00 cut-off. The picker runs from the first of the
        // current month to the end of the month that holds day 61.
        val smartAfternoon = dates("1008901023456789012345", "2025-03-10T17:00")
        assertEquals(d("2025-03-01"), smartAfternoon.pickerStartDate)
        assertEquals(d("2025-05-31"), smartAfternoon.pickerEndDate)
        val off = smartAfternoon.disabledDates
        assertTrue(d("2025-03-01") in off && d("2025-03-09") in off)
        assertTrue("today is closed after the 16:00 cut-off", d("2025-03-10") in off)
        assertFalse("a smart meter can switch the next day", d("2025-03-11") in off)
        // Counting from today, 21 days finish this month and 30 finish the next. So the ninth of
        // the month after that is day 60 and stays open, while the tenth, day 61, is closed.
        assertFalse(d("2025-05-09") in off)
        assertTrue("61 days out and later is closed", d("2025-05-10") in off && d("2025-05-31") in off)

        val smartMorning = dates("1008901023456789012345", "2025-03-10T09:00").disabledDates
        assertFalse(d("2025-03-10") in smartMorning)

        // Without a smart meter the next five days (from today before the cut-off) are closed.
        val manualMorning = dates("1008901056789012345678", "2025-03-10T09:00").disabledDates
        // Before the cut-off, today and the next four days are closed, five days in all, so the
        // fifteenth is the first open day.
        assertTrue((10..14).all { d("2025-03-%02d".format(it)) in manualMorning })
        assertFalse(d("2025-03-15") in manualMorning)
        val manualAfternoon = dates("1008901056789012345678", "2025-03-10T17:00").disabledDates
        // After the cut-off, today and the next five days are closed, so the closed run reaches
        // the fifteenth.
        assertTrue((10..15).all { d("2025-03-%02d".format(it)) in manualAfternoon })
    }

    @Test
    fun reviewSubmissionSendsTheMoveAndLeavesItPending() {
        // The average-billing account, which shares the default account's address and TDSP.
        val vm = viewModel(dana)
        assertEquals(ValidateAddressResult.PerfectMatch, vm.verify("2207 Bayou Bend Ln", "Houston", "77019"))
        // The AMB page's Confirm keeps the option chosen there: settle the deferred balance.
        vm.setAmbSelectionOption(2)
        // Dates go in as the screen displays them (month abbreviation, day and year) and must come
        // out in the request as ISO yyyy-MM-dd.
        val shown = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
        // Move-out is 10 days and move-in 12 days from today, so the dates stay relative to
        // whenever the test runs.
        val moveOut = LocalDate.now().plusDays(10)
        val moveIn = LocalDate.now().plusDays(12)
        vm.submitTos(powerOffDate = moveOut.format(shown), powerOnDate = moveIn.format(shown), offerCode = "SECADV12")
        val submitted = (vm.submitTosState.settled() as TosScreenState.Data).data
        assertEquals("SUCCESS", submitted.sapStatus)

        val sent = JsonParser.parseString(sentBodies.getValue("submit-tos")).asJsonObject
        assertEquals(moveIn.toString(), sent.get("mviDate").asString)
        assertEquals(moveOut.toString(), sent.get("mvoDate").asString)
        assertEquals("1008901023456789012345", sent.get("newEsiid").asString)
        assertEquals("D0001", sent.get("currentTdspCCS").asString)
        // The entered street is split into its number and its name.
        assertEquals("2207", sent.get("streetNum").asString)
        assertEquals("Bayou Bend Ln", sent.get("streetName").asString)
        assertTrue(sent.get("billingAddressSame").asBoolean)
        // contractNumber is the submitting account's contractId, not the default account's.
        assertEquals("0055678123", sent.get("contractNumber").asString)

        // The store records the move as a new transfer on the account.
        val transfer = account("000756781234").getAsJsonArray("transfers").last().asJsonObject
        assertEquals("PENDING", transfer.get("status").asString)
        assertEquals(moveIn.toString(), transfer.get("moveInDate").asString)
        // The option chosen earlier, 2, is stored as "OPTION2".
        assertEquals("OPTION2", transfer.get("ambSignupOption").asString)
        // The pending move-out now blocks another transfer.
        val status = runBlocking { TosServiceImpl(api, dana, config).getTosPreCheckStatus() }
        // The same pending check as for the earlier pending-transfer account, now made for this
        // one.
        assertTrue(status.isTosPending)
    }
}
