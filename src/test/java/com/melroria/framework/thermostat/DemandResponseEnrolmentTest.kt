/*
 * Drives DemandResponseDashboardLoader as the dashboard would, then renders
 * DegreesOfDifferenceTile for the same record, so the tile's text shows what the loader decided
 * for each account. A Components application injects the NestBackend's session into the tile. The
 * host activity is given the same session and preferences, so loader, tile and view model all read
 * one account's state. The view model is then watched until its state reaches Success.
 */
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
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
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
 * eligibility and the tile it shows, and the screen's view model opening on an enrolled account's
 * participation (the enrolment itself runs through the app's screens in NestAppTest).
 */
@RunWith(RobolectricTestRunner::class)
class DemandResponseEnrolmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Main-thread queries are allowed because the loader runs on Dispatchers.Main, which under
     * Robolectric is the test thread. The database is closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, TileRoomDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Exists only to give the loader a concrete BaseActivity, and it reports no analytics page.
     */
    class DashboardHost : BaseActivity() {
        override fun getAnalyticsPageName(): PageDescriptor? = null
    }

    /** Stands in for the Hilt application the tiles take their fields from. */
    private class Components(val session: UserSession) : BaseApplication(), GeneratedComponentManager<Any> {
        /**
         * Only the Degrees of Difference tile gets its fields filled; the other tiles' inject
         * calls do nothing.
         */
        override fun generatedComponent(): Any = object : ThermostatLibraryComponent, GeneratedComponent {
            override fun util() = ThermostatLibraryUtil()
            override fun inject(tile: NestEnableDevicesTile) {}
            override fun inject(nestTile: NestTile) {}
            override fun inject(tile: NestRegistrationTile) {}
            override fun inject(tile: DegreesOfDifferenceTile) {
                // The tile reads eligibility and enrolment from this session, the same one the
                // loader is handed.
                tile.userSession = session
                tile.eventBus = EventBus.getDefault()
            }
        }
    }

    @After
    fun tearDown() {
        db.close()
        BackendStandIn.stop()
        // Cleared so that a later test never reaches this test's Components or its session.
        BaseApplication.sharedInstance = null
    }

    /** Loads the account's dashboard data as the dashboard does, and returns the DOD tile's text. */
    private fun dashboardTile(nest: NestBackend): String {
        // Set before the activity is built, so anything that injects from the application during
        // creation sees this account's session.
        BaseApplication.sharedInstance = Components(nest.session)
        val host = Robolectric.buildActivity(DashboardHost::class.java).get()
        host.userSession = nest.session
        // commonSharedPreferences is private to BaseActivity, so reflection points the host at the
        // same preferences object the loader is given.
        BaseActivity::class.java.getDeclaredField("commonSharedPreferences").apply { isAccessible = true }.set(host, nest.prefs)
        val loader = DemandResponseDashboardLoader(nest.manager, nest.prefs, db.tileDao())
        // loadDashboardData is an extension declared inside the loader, hence with(loader). Its
        // result callback is ignored; the tile's text and the session flags are checked instead.
        val job = CoroutineScope(Dispatchers.Main).launch { with(loader) { host.loadDashboardData(nest.record) { _, _ -> } } }
        // The launched job only moves forward while until idles the main looper. It fails with an
        // AssertionError if the load takes longer than ten seconds.
        NestBackend.until { job.isCompleted.takeIf { it } }
        val view = DegreesOfDifferenceTile().getCustomView(host, null, nest.record)
        return TileViewLayoutBinding.bind(view).customViewTextView.text.toString()
    }

    private fun viewModel(nest: NestBackend) =
        DemandResponseViewModel(nest.manager, nest.session, EventBus.getDefault(), nest.prefs, nest.remoteConfig)

    /** Subscribes as the screen does (its state is shared only while subscribed). */
    private fun watch(vm: DemandResponseViewModel) =
        CoroutineScope(Dispatchers.Main).launch { vm.demandResponseUiState.collect {} }

    @Test
    fun eachAccountsEligibilityDecidesTheTileAndTheEnrolledOneOpensOnItsParticipation() {
        val jordan = NestBackend("jordan.rivera@example.com", "000712345678", "0041234567")
        // An eligible but unenrolled account shows the subtitle. The flags asserted next are the
        // ones the load left on the session.
        assertEquals(app.getString(R.string.subtitle_degrees_of_difference), dashboardTile(jordan))
        assertTrue(jordan.session.isDegreesOfDifferenceEligible)
        assertFalse(jordan.session.isDegreesOfDifferenceEnrolled)

        val prepaid = NestBackend("casey.morgan@example.com", "000798765432", "0047654321")
        // The second account is not eligible and gets the learn-more text.
        assertEquals(app.getString(R.string.learn_more_text), dashboardTile(prepaid))
        assertFalse(prepaid.session.isDegreesOfDifferenceEligible)

        // Same login as the second account, but another account is selected, and that one is
        // enrolled.
        val enrolled = NestBackend("casey.morgan@example.com", "000755501234", "0047654321")
        assertEquals(app.getString(R.string.enrolled_text), dashboardTile(enrolled))
        assertTrue(enrolled.session.isDegreesOfDifferenceEnrolled)
        val vm = viewModel(enrolled)
        val screen = watch(vm)
        // Polls the current value until it reports Success, idling the main looper between reads.
        val state = NestBackend.until { vm.demandResponseUiState.value.takeIf { it.loadingStatus == LoadingStatus.Success } }
        assertEquals(Enrollment.SMART_ENROLLED, state.accountInfo.enrollment)
        assertEquals("Smart Savings", state.dodData!!.commonData.data.tagJSONByPath.item.tagContent.screenTitle)
        // Cancelling the collector ends the subscription so it does not run on into the next test.
        screen.cancel()
    }
}
