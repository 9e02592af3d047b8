package com.melroria.framework.thermostat

import analytics.framework.models.PageDescriptor
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.databinding.TileViewLayoutBinding
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.common.ui.tile.TileRoomDatabase
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.thermostat.dashboard.DemandResponseDashboardLoader
import com.melroria.framework.thermostat.demandresponse.model.DemandResponseViewModel
import com.melroria.framework.thermostat.demandresponse.ui.DegreesOfDifferenceTile
import com.melroria.framework.thermostat.ui.tile.NestEnableDevicesTile
import com.melroria.framework.thermostat.ui.tile.NestRegistrationTile
import com.melroria.framework.thermostat.ui.tile.NestTile
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import features.LoadingStatus as EnrolLoadingStatus
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Degrees of Difference against the backend stand-in: the dashboard loader's reading of each account's
 * eligibility and the tile it shows, then the screen's view model enrolling a Google Nest thermostat.
 */
@RunWith(RobolectricTestRunner::class)
class DemandResponseEnrolmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, TileRoomDatabase::class.java).allowMainThreadQueries().build()

    class DashboardHost : BaseActivity() {
        override fun getAnalyticsPageName(): PageDescriptor? = null
    }

    /** Stands in for the Hilt application the tiles take their fields from. */
    private class Components(val session: UserSession) : BaseApplication(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : ThermostatLibraryComponent, GeneratedComponent {
            override fun util() = ThermostatLibraryUtil()
            override fun inject(tile: NestEnableDevicesTile) {}
            override fun inject(nestTile: NestTile) {}
            override fun inject(tile: NestRegistrationTile) {}
            override fun inject(tile: DegreesOfDifferenceTile) {
                tile.userSession = session
                tile.eventBus = EventBus.getDefault()
            }
        }
    }

    @After
    fun tearDown() {
        db.close()
        BackendStandIn.stop()
        BaseApplication.sharedInstance = null
    }

    /** Loads the account's dashboard data as the dashboard does, and returns the DOD tile's text. */
    private fun dashboardTile(nest: NestBackend): String {
        BaseApplication.sharedInstance = Components(nest.session)
        val host = Robolectric.buildActivity(DashboardHost::class.java).get()
        host.userSession = nest.session
        BaseActivity::class.java.getDeclaredField("commonSharedPreferences").apply { isAccessible = true }.set(host, nest.prefs)
        val loader = DemandResponseDashboardLoader(nest.manager, nest.prefs, db.tileDao())
        val job = CoroutineScope(Dispatchers.Main).launch { with(loader) { host.loadDashboardData(nest.record) { _, _ -> } } }
        NestBackend.until { job.isCompleted.takeIf { it } }
        val view = DegreesOfDifferenceTile().getCustomView(host, null, nest.record)
        return TileViewLayoutBinding.bind(view).customViewTextView.text.toString()
    }

    private fun viewModel(nest: NestBackend) =
        DemandResponseViewModel(nest.manager, nest.session, EventBus.getDefault(), nest.prefs, nest.remoteConfig)

    /** Subscribes as the screen does (its states are shared only while subscribed), keeping the events. */
    private fun watch(vm: DemandResponseViewModel, events: MutableList<EnrollEvent> = mutableListOf()) =
        CoroutineScope(Dispatchers.Main).launch {
            launch { vm.demandResponseUiState.collect {} }
            launch { vm.vivintEnrollmentUiState.collect {} }
            vm.enrollEvents.collect { events += it }
        }

    /** Fetches [url] without following redirects: status, body and Location. */
    private fun get(url: String): Triple<Int, String, String?> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        return Triple(c.responseCode, c.inputStream.bufferedReader().readText(), c.getHeaderField("Location"))
    }

    @Test
    fun eachAccountsEligibilityDecidesTheTileAndTheEnrolledOneOpensOnItsParticipation() {
        val jordan = NestBackend("jordan.rivera@example.com", "000712345678", "0041234567")
        assertEquals(app.getString(R.string.subtitle_degrees_of_difference), dashboardTile(jordan))
        assertTrue(jordan.session.isDegreesOfDifferenceEligible)
        assertFalse(jordan.session.isDegreesOfDifferenceEnrolled)

        val prepaid = NestBackend("casey.morgan@example.com", "000798765432", "0047654321")
        assertEquals(app.getString(R.string.learn_more_text), dashboardTile(prepaid))
        assertFalse(prepaid.session.isDegreesOfDifferenceEligible)

        val enrolled = NestBackend("casey.morgan@example.com", "000755501234", "0047654321")
        assertEquals(app.getString(R.string.enrolled_text), dashboardTile(enrolled))
        assertTrue(enrolled.session.isDegreesOfDifferenceEnrolled)
        val vm = viewModel(enrolled)
        val screen = watch(vm)
        val state = NestBackend.until { vm.demandResponseUiState.value.takeIf { it.loadingStatus == LoadingStatus.Success } }
        assertEquals(Enrollment.SMART_ENROLLED, state.accountInfo.enrollment)
        assertEquals("Smart Savings", state.dodData!!.commonData.data.tagJSONByPath.item.tagContent.screenTitle)
        screen.cancel()
    }

    @Test
    fun aGoogleNestThermostatEnrolsOnlyOnceItsHomeIsConnected() {
        val nest = NestBackend("jordan.rivera@example.com", "000712345678", "0041234567")
        val vm = viewModel(nest)
        val events = mutableListOf<EnrollEvent>()
        val screen = watch(vm, events)
        val state = NestBackend.until { vm.demandResponseUiState.value.takeIf { it.loadingStatus == LoadingStatus.Success } }
        assertEquals(Enrollment.NOT_ENROLLED, state.accountInfo.enrollment)
        assertEquals("Earn bill credits with your smart thermostat",
            state.dodData!!.enrollmentData.data.tagJSONByPath.item.tagContent.introduction.header!!.plaintext)
        val consent = "JVBERi0xLjQK"

        val firstId = vm.vivintEnrollmentUiState.value.id
        vm.vivintEnroll("google_nest", true, consent)
        NestBackend.until { vm.vivintEnrollmentUiState.value.takeIf { it.id != firstId } }
        assertEquals(EnrolLoadingStatus.Failed, vm.vivintEnrollmentUiState.value.enrollingStatus)

        vm.initialLoadPreconnectApiCall("google_nest")
        vm.preconnectApiCall("google_nest", consent)
        val web = NestBackend.until { events.filterIsInstance<EnrollEvent.OpenWeb>().firstOrNull() }
        // Not yet connected on the RenewHome page: the enrolment is refused.
        val refusedId = vm.vivintEnrollmentUiState.value.id
        vm.vivintEnroll("google_nest", true, consent)
        NestBackend.until { vm.vivintEnrollmentUiState.value.takeIf { it.id != refusedId } }
        assertEquals(EnrolLoadingStatus.Failed, vm.vivintEnrollmentUiState.value.enrollingStatus)

        // The page's Connect link returns to the app's deep link with the outcome.
        val connect = Regex("href=\"([^\"]+)\"").find(get(web.url).second)!!.groupValues[1].replace("&amp;", "&")
        val back = get(BackendStandIn.url!!.trimEnd('/') + connect)
        assertEquals(302, back.first)
        assertTrue(back.third!!.startsWith("acmeenergy://app/vpprh"))
        assertTrue(back.third!!.endsWith("status=success"))

        vm.vivintEnroll("google_nest", true, consent)
        NestBackend.until { vm.vivintEnrollmentUiState.value.takeIf { it.enrollingStatus == EnrolLoadingStatus.Success } }
        screen.cancel()
        assertEquals("PENDING", nest.session.degreesOfDifferenceEnrolledStatus())
        assertEquals("GOOGLE_VPP", nest.store.account("000712345678")!!.getAsJsonObject("demandResponse").get("enrolled").asString)
    }
}
