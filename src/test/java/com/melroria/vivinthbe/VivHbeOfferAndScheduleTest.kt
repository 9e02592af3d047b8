/*
 * Wires the HBE view model from its real API module, repository and use cases against a local
 * MockWebServer. It checks what each call sends and how replies become Results or Error states.
 * Each step enqueues one reply, triggers one view model call, waits with settled while pumping the
 * main looper, then reads the matching request with takeRequest. The scheduling test also renders
 * the calendar sheet over a preferences object, taps a day, a slot and confirm, and books the slot
 * the sheet stored there. Reset calls clear a flow before a call is repeated, since settled
 * returns as soon as the flow holds any result.
 */
package com.melroria.vivinthbe

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo
import com.melroria.vivinthbe.adapter.VivHbeConfig
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.data.models.claim.Address
import com.melroria.vivinthbe.data.repository.VivHbeRepositoryImpl
import com.melroria.vivinthbe.di.VivHbeApiModule
import com.melroria.vivinthbe.domain.screenstates.VivHbePageState
import com.melroria.vivinthbe.domain.usecases.ClaimOfferUseCase
import com.melroria.vivinthbe.domain.usecases.GetAppointmentStatusUseCase
import com.melroria.vivinthbe.domain.usecases.GetAvailableDatesUseCase
import com.melroria.vivinthbe.domain.usecases.GetPhoneNumberUseCase
import com.melroria.vivinthbe.domain.usecases.ScheduleAppointmentUseCase
import com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModelImpl
import com.melroria.vivinthbe.preference.VivHbePreferences
import com.melroria.vivinthbe.ui.screens.bottomsheet.VivintCalendarBottomSheetContent
import com.melroria.vivinthbe.ui.screens.pendingschedule.calander.getNext60Days
import com.melroria.vivinthbe.utils.VivHbeUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The HBE offer from claim to booked installation, through the library's own view model,
 * repository and Retrofit client against a local server, and through the calendar sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class VivHbeOfferAndScheduleTest {

    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The manifest declares no activities, so the host activity of the compose rule is added. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // outerRule runs this step ahead of the compose rule, so the activity entry exists before
        // the compose rule starts the activity.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Declared before config so its URL exists when config reads it; stopServer shuts it down
     * after each test.
     */
    private val server = MockWebServer().apply { start() }

    private val config = object : VivHbeConfig {
        // Every Retrofit client here targets the local server root.
        override val baseUrl = server.url("/").toString()
        override val interceptor = Interceptor { it.proceed(it.request()) }
        override val authenticator = Authenticator.NONE
        override val companyCode = "0270"
        override val brandName = "RE"
        override val retrofitTimeout = 5L
    }

    private val account = object : VivHbeAccountInfo {
        override val accountDisplayName = "Jordan Rivera"
        override val accountDisplayNumber = "000712345678"
        override val contractAccountName = "Jordan Rivera"
        override val contractId = "C-100"
        override val contractAccountNumber = "712345678"
        override val emailAddress = "jordan.rivera@example.com"
        override val phoneNumber = ""
        override val esiId = "ESI-9"
        override val businessPartnerNumber = "BP-1"
        override val userName = "jrivera"
        override val firstName = "Jordan"
        override val lastName = "Rivera"
        // Its zip code is the value the claim body's address.zipCode must carry.
        override val address = Address("12 Elm St", "Houston", "US", "TX", "77002-1234")
        override val userUniqueId = "U-1"
    }

    /**
     * Plain mutable fields that the calendar sheet writes; getAvailableWindow later reads the
     * chosen slot back from them.
     */
    private val prefs = object : VivHbePreferences {
        override var status = ""
        override var availableWindow = ""
        override var installationDate = ""
        override var installationTime = ""
        override var packageId = ""
    }

    /**
     * JUnit builds a new instance per test, so each test gets its own view model, and its flows
     * keep their state between the calls within that test.
     */
    private val viewModel: VivHbeViewModelImpl = run {
        val module = VivHbeApiModule()
        val repository = VivHbeRepositoryImpl(module.providesVivHbeServicesApi(module.providesVivHbeRetrofit(config)), account, config)
        VivHbeViewModelImpl(
            ClaimOfferUseCase(repository),
            GetAvailableDatesUseCase(repository),
            ScheduleAppointmentUseCase(repository),
            GetAppointmentStatusUseCase(repository),
            GetPhoneNumberUseCase(repository)
        )
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper until the request on this flow has ended. */
    private fun <T> StateFlow<VivHbePageState<T>>.settled(): VivHbePageState<T> {
        // At most 500 rounds of 10 ms, about five seconds; Loading or any state other than Results
        // or Error keeps the loop going.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = value
            if (state is VivHbePageState.Results || state is VivHbePageState.Error) return state
            Thread.sleep(10)
        }
        throw AssertionError("request on $this did not end")
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun claimUsesTheMobileNumberAndAccountAndNeedsAPackageId() {
        // Two phones are listed; the Cell entry is expected as the result, with its dashes
        // removed, so 555-222-3333 becomes 5552223333.
        server.enqueue(json("""{"phones":[{"telephone":"555-000-1111","remark":"Home"},{"telephone":"555-222-3333","remark":"Cell"}]}"""))
        viewModel.getPhoneInfo()
        assertEquals(VivHbePageState.Results("5552223333"), viewModel.phoneNumberStateFlow.settled())
        // takeRequest without a timeout blocks until a request exists; by now the request has been
        // served, because the state has settled.
        val phoneRequest = server.takeRequest()
        assertEquals("/api/appapi/BP-1/712345678/rest/contactprefs/getphoneinformation", phoneRequest.path)
        // A form-style body with the partner, the account and the user unique id from the account
        // object.
        assertEquals("bp=BP-1&ca=712345678&useruniqueid=U-1", phoneRequest.body.readUtf8())

        server.enqueue(json("""{"packageId":"PKG-1","errorCode":"","errorMessage":""}"""))
        viewModel.claimOffer("5552223333")
        val claimed = viewModel.claimOfferStateFlow.settled() as VivHbePageState.Results
        assertEquals("PKG-1", claimed.data.packageId)
        val claim = server.takeRequest()
        assertEquals("/api/v1/vivint/BP-1/712345678/create-order", claim.path)
        val body = JsonParser.parseString(claim.body.readUtf8()).asJsonObject
        assertEquals("5552223333", body["phoneNumber"].asString)
        assertEquals("jordan.rivera@example.com", body["emailAddress"].asString)
        assertEquals("C-100", body["contractId"].asString)
        assertEquals("ESI-9", body["esiId"].asString)
        // channel and brandName do not come from the account: APP is a fixed value, and the brand
        // comes from config.
        assertEquals("APP", body["channel"].asString)
        assertEquals("RE", body["brandName"].asString)
        assertEquals("77002-1234", body["address"].asJsonObject["zipCode"].asString)

        // A reply without a package id is a refused claim, as is a failed call.
        viewModel.resetClaimOfferState()
        // The HTTP reply succeeds, but an empty packageId turns it into Error. The message is a
        // fixed one, not the server's errorMessage.
        server.enqueue(json("""{"packageId":"","errorCode":"NOT-ELIGIBLE","errorMessage":"Not eligible"}"""))
        viewModel.claimOffer("5552223333")
        val refused = viewModel.claimOfferStateFlow.settled() as VivHbePageState.Error
        assertEquals("Unable to Claim Offer", refused.exception.message)
        viewModel.resetClaimOfferState()
        // A 500 status with no body also ends in Error.
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.claimOffer("5552223333")
        assertTrue(viewModel.claimOfferStateFlow.settled() is VivHbePageState.Error)
    }

    @Test
    fun availableDaysAreOfferedAndTheChosenSlotIsBooked() {
        val day = DateTimeFormatter.ISO_LOCAL_DATE
        // Dates are taken relative to today, so the windows fall inside the 60-day calendar
        // whenever the test runs.
        val tomorrow = LocalDate.now().plusDays(1).format(day)
        val inThreeDays = LocalDate.now().plusDays(3).format(day)
        server.enqueue(json("""{"orderId":"O-1","availableWindows":[
            {"windowStart":"${tomorrow}T08:00:00","windowEnd":"${tomorrow}T12:00:00","parsedWindowStart":""},
            {"windowStart":"${tomorrow}T12:00:00","windowEnd":"${tomorrow}T16:00:00","parsedWindowStart":""},
            {"windowStart":"${inThreeDays}T08:00:00","windowEnd":"${inThreeDays}T12:00:00","parsedWindowStart":""}],
            "errorCode":"","errorMessage":""}"""))
        // The second argument reaches the server as the offsetDays query parameter.
        viewModel.getAvailableDates("PKG-1", "3")
        val windows = (viewModel.availableDatesStateFlow.settled() as VivHbePageState.Results).data.availableWindows!!
        assertEquals("/api/v1/vivint/available-dates?packageId=PKG-1&businessPartnerNumber=BP-1&contractAccountNumber=712345678&offsetDays=3", server.takeRequest().path)
        assertTrue(viewModel.hasFetchedAvailableDates.value)

        // Sixty days from today; only days with windows can be picked, each with its own windows.
        val days = getNext60Days(windows)
        assertEquals(60, days.size)
        // Day 0 is today, with its day of month padded to two digits, so the 5th reads 05.
        assertEquals(LocalDate.now().dayOfMonth.toString().padStart(2, '0'), days[0].dayNumber)
        // Traced: index 1 is tomorrow and index 3 is three days out, the only dates that have
        // windows; today and the day after tomorrow have none.
        assertEquals(listOf(false, true, false, true), days.take(4).map { it.enabled })
        // Tomorrow's day holds the first two windows, in the order the server listed them.
        assertEquals(windows.take(2), days[1].window)

        // The user picks tomorrow, then its morning slot, and confirms; the sheet keeps the slot.
        var confirmed = 0
        compose.setContent {
            ReliantTheme {
                // The sheet function returns a composable, which the trailing () invokes; the
                // first lambda counts confirmations.
                VivintCalendarBottomSheetContent(windows, prefs, { confirmed++ }, { _, _ -> })()
            }
        }
        compose.onNodeWithText(days[1].dayNumber).performClick()
        // Slot buttons are found by the same formatted time text that getFormattedTime produces.
        compose.onNodeWithText(VivHbeUtils.getFormattedTime(windows[0])).performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.confirm)).performClick()
        // Lets the confirm handler finish writing the preferences before they are read back.
        compose.waitForIdle()
        assertEquals(1, confirmed)
        // The slot is read back from the preferences, which shows the sheet stored it there and
        // not only in composition state.
        val chosen = VivHbeUtils.getAvailableWindow(prefs)!!
        assertEquals(windows[0], chosen)
        // Traced: 08:00 to 12:00 formats with no leading zero on the hour and with a.m. and p.m.
        // suffixes.
        assertEquals("8:00 a.m. - 12:00 p.m.", VivHbeUtils.getFormattedTime(chosen))

        // The reply echoes the booked start and end; null error fields count as no error.
        server.enqueue(json("""{"windowStart":"${chosen.windowStart}","windowEnd":"${chosen.windowEnd}","errorCode":null,"errorMessage":null}"""))
        viewModel.scheduleAppointment(chosen.windowStart, chosen.windowEnd, "PKG-1")
        assertTrue(viewModel.scheduleAppointmentStateFlow.settled() is VivHbePageState.Results)
        val booking = server.takeRequest()
        assertEquals("/api/v1/vivint/BP-1/712345678/schedule-appointment", booking.path)
        val body = JsonParser.parseString(booking.body.readUtf8()).asJsonObject
        assertEquals("${tomorrow}T08:00:00", body["windowStart"].asString)
        assertEquals("${tomorrow}T12:00:00", body["windowEnd"].asString)
        assertEquals("PKG-1", body["packageId"].asString)
        // The company code comes from config, not from the account.
        assertEquals("0270", body["companyCode"].asString)

        // No windows, or a booking reply without a start, end in an error.
        viewModel.resetAvailableDatesState()
        // An empty window list ends in Error with a fixed message, although the HTTP reply
        // succeeds.
        server.enqueue(json("""{"orderId":"O-1","availableWindows":[],"errorCode":"","errorMessage":""}"""))
        viewModel.getAvailableDates("PKG-1", "3")
        assertEquals("Unable get Appointments", (viewModel.availableDatesStateFlow.settled() as VivHbePageState.Error).exception.message)
        viewModel.resetScheduleAppointmentState()
        // Empty start and end values make the booking an Error, even with a 200 reply.
        server.enqueue(json("""{"windowStart":"","windowEnd":"","errorCode":"APPOINTMENT-WINDOW-UNAVAILABLE"}"""))
        viewModel.scheduleAppointment(chosen.windowStart, chosen.windowEnd, "PKG-1")
        assertTrue(viewModel.scheduleAppointmentStateFlow.settled() is VivHbePageState.Error)
    }
}
