/*
 * Runs the EV dashboard and charge-settings view models of an AndroidEvFeature against a
 * MockWebServer that hands out the queued answers strictly in the order they were enqueued,
 * whatever path is asked. Each test therefore enqueues exactly the answers its calls will use, in
 * call order. Afterwards it checks the recorded requests (path, headers, body without whitespace)
 * and the state or event the view model produced. setUp gives every test one linked vehicle with a
 * saved token, and drive blocks until the work the view model launched has finished, so later
 * reads see settled state.
 */
package features.ev

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import features.LoadingStatus
import features.Vm
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.DateVal
import features.ev.models.Time
import features.ev.vm.EvChargeSettingsViewModel
import features.ev.vm.EvDashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The EV screens' view models on the feature as the app builds it (AndroidEvFeature), against a
 * recorded server: manual start/stop, the 05:00-21:00 schedule rule and schedule changes.
 */
@RunWith(RobolectricTestRunner::class)
class EvChargingTest {

    /**
     * A new server per test instance; it is started in setUp and shut down in tearDown, so no
     * queued answer outlives its test.
     */
    private val server = MockWebServer()
    private lateinit var feature: EvFeature

    @Before
    fun setUp() {
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("ev_test", Context.MODE_PRIVATE)
        // The asserted paths, such as "/api/ev/v1/vehicles/veh-1/batch", are built on this base
        // URL, and "user-1" comes back as the UserUniqueId header.
        feature = AndroidEvFeature(app, OkHttpClient(), prefs, server.url("/api/ev/v1/").toString(), "user-1")
        // Saving the user details sends nothing to the server, as the request count of 1 in the
        // schedule test shows; "sc_token" becomes the Authorization header and "veh-1" the vehicle
        // in each path.
        runBlocking { feature.service.saveUserDetails("sc_token", listOf("veh-1")) }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * percentRemaining 0.64 and range 182.4 are read back as battery 64 and range 182; state sets
     * the charge status, and a schedule indicator of "START" makes scheduledCharging true.
     */
    private fun vehicle(state: String, schedule: String) = json(
        """{"make":"Tesla","model":"Model 3","year":2023,"percentRemaining":0.64,"state":"$state","range":182.4,
           "scheduledChargIndicator":"$schedule","pluggedIn":true,"errorCode":"","errorMessage":""}"""
    )

    /**
     * The schedule test passes "START" or "STOP" as the status of its schedule answers; the charge
     * answers keep "SUCCESS".
     */
    private fun done(status: String = "SUCCESS") =
        json("""{"status":"$status","errorCode":"","errorMessage":""}""")

    /** The request body without the feature's pretty-printing whitespace. */
    private fun RecordedRequest.json() = body.readUtf8().replace(Regex("\\s"), "")

    /**
     * The date part is fixed, and it reappears as chargeOverrideDate in the schedule request
     * bodies.
     */
    private fun at(time: String) = DateTime(DateVal("03-05-2024"), Time(time))

    /** Runs [block] with the view model on a scope of its own and waits for all it launched. */
    private fun <S : Any, E : Any, V : Vm<S, E>> V.drive(block: V.() -> Unit) = runBlocking {
        // Under a SupervisorJob a child that fails does not cancel its siblings or the blocking
        // call.
        val job = SupervisorJob()
        // The scope runs on runBlocking's own event loop, so launched work only moves while this
        // thread waits, which it does in the join loop below.
        setViewModelScope(CoroutineScope(coroutineContext + job))
        block()
        // Finished children drop out of job.children, so the loop ends once none is left; it
        // repeats because a joined child may have launched another, such as a read-back after a
        // command.
        while (job.children.any()) job.children.forEach { it.join() }
    }

    @Test
    fun aManualChargeStartsAndStopsOnTheCar() {
        server.enqueue(vehicle("NOT_CHARGING", "STOP"))
        server.enqueue(done())
        server.enqueue(done())
        val vm = feature.createDashboardViewModel()

        vm.drive { initialize() }
        val loaded = runBlocking { vm.states.first() }
        assertEquals(64, loaded.batteryPercentageAmount)
        assertEquals(182, loaded.remainingRangeAmount)
        assertEquals(ChargingStatus.NOT_CHARGING, loaded.chargeStatus)
        // takeRequest gives null after 5 seconds with no request, and !! then fails the test
        // rather than letting it hang.
        val details = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/ev/v1/vehicles/veh-1/batch", details.path)
        assertEquals("sc_token", details.getHeader("Authorization"))
        assertEquals("user-1", details.getHeader("UserUniqueId"))

        vm.drive { chargingButtonClick(at("10:00")) }
        val start = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/ev/v1/vehicles/veh-1/charge", start.path)
        assertEquals("""{"action":"START"}""", start.json())
        assertEquals(ChargingStatus.CHARGING, runBlocking { vm.states.first() }.chargeStatus)

        // The same button sent START while NOT_CHARGING and now sends STOP while CHARGING.
        vm.drive { chargingButtonClick(at("10:05")) }
        assertEquals("""{"action":"STOP"}""", server.takeRequest(5, TimeUnit.SECONDS)!!.json())
        assertEquals(ChargingStatus.NOT_CHARGING, runBlocking { vm.states.first() }.chargeStatus)
    }

    @Test
    fun aScheduleAsksBeforeAManualChangeWorksAgainstItInsideTheWindow() {
        server.enqueue(vehicle("NOT_CHARGING", "START"))
        // This answer is for the 21:01 start only; the 21:00 click must use none, as the count of
        // 1 below checks.
        server.enqueue(done())
        val vm = feature.createChargeSettingsViewModel()
        vm.drive { initialize() }
        server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(runBlocking { vm.states.first() }.scheduledCharging)

        // 21:00 still belongs to the window, so starting by hand needs the user's confirmation.
        vm.drive { chargingButtonClick(at("21:00")) }
        // withTimeout turns a missing event into a failure after 5 seconds instead of a hang.
        assertEquals(EvChargeSettingsViewModel.Events.ShowOverrideConfirmation, runBlocking { withTimeout(5_000) { vm.events.first() } })
        assertEquals(1, server.requestCount)

        // Outside the window the charge starts at once.
        vm.drive { chargingButtonClick(at("21:01")) }
        assertEquals("""{"action":"START"}""", server.takeRequest(5, TimeUnit.SECONDS)!!.json())
        assertEquals(ChargingStatus.CHARGING, runBlocking { vm.states.first() }.chargeStatus)
    }

    @Test
    fun theScheduleIsSwitchedOnAndOverriddenAndTheCarIsReadBack() {
        // Six answers in call order: initial load, schedule START, read-back showing a charging
        // car, schedule STOP, charge STOP, final read-back.
        server.enqueue(vehicle("NOT_CHARGING", "STOP"))
        server.enqueue(done("START"))
        server.enqueue(vehicle("CHARGING", "START"))
        server.enqueue(done("STOP"))
        server.enqueue(done())
        server.enqueue(vehicle("NOT_CHARGING", "STOP"))
        val vm = feature.createChargeSettingsViewModel()
        vm.drive { initialize() }
        server.takeRequest(5, TimeUnit.SECONDS)!!

        vm.drive { toggleScheduleCharge(true, at("22:30")) }
        val schedule = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/ev/v1/vehicles/veh-1/schedule/charge", schedule.path)
        assertEquals("""{"action":"START","chargeOverrideDate":"03-05-2024","chargeOverrideFlag":false}""", schedule.json())
        // Switching the schedule on is followed by a vehicle read-back, which uses the CHARGING
        // answer enqueued third.
        server.takeRequest(5, TimeUnit.SECONDS)!!
        val scheduled = runBlocking { vm.states.first() }
        assertTrue(scheduled.scheduledCharging)
        assertEquals(ChargingStatus.CHARGING, scheduled.chargeStatus)

        // Overriding a running scheduled charge stops the schedule (override flag set), then the charge.
        vm.drive { confirmOverride(at("09:00")) }
        assertEquals("""{"action":"STOP","chargeOverrideDate":"03-05-2024","chargeOverrideFlag":true}""", server.takeRequest(5, TimeUnit.SECONDS)!!.json())
        assertEquals("""{"action":"STOP"}""", server.takeRequest(5, TimeUnit.SECONDS)!!.json())
        assertEquals("/api/ev/v1/vehicles/veh-1/batch", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val overridden = runBlocking { vm.states.first() }
        assertEquals(false, overridden.scheduledCharging)
        assertEquals(ChargingStatus.NOT_CHARGING, overridden.chargeStatus)
    }

    @Test
    fun aRefusedChargeKeepsTheStatusAndShowsTheErrorPopup() {
        server.enqueue(vehicle("NOT_CHARGING", "STOP"))
        // The charge command gets HTTP 500 while the load before it succeeds.
        server.enqueue(MockResponse().setResponseCode(500))
        val vm = feature.createDashboardViewModel()
        vm.drive { initialize() }

        vm.drive { chargingButtonClick(at("12:00")) }
        val state = runBlocking { vm.states.first() }
        // A refused command marks loading as Failed but leaves the charge status as it was loaded.
        assertEquals(LoadingStatus.Failed, state.loadingStatus)
        assertEquals(ChargingStatus.NOT_CHARGING, state.chargeStatus)
        assertEquals(EvDashboardViewModel.Events.ShowGenericErrorPopup, runBlocking { withTimeout(5_000) { vm.events.first() } })
    }
}
