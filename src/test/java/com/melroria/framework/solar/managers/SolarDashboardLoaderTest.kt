/*
 * Runs the solar dashboard loader against a StandInSession's backend and reads back which solar
 * tiles it stored. The load helper builds a SolarServiceImpl and a SolarManagerImpl on the
 * session's Retrofit. It installs a BaseApplication whose component injects nothing, then calls
 * loadDashboardData with a bare BaseActivity as the receiver. The tiles land in an in-memory Room
 * database, and the helper returns each tile's enabled flag, or null where no tile was stored.
 * BaseApplication.sharedInstance and the database are process-level state, so tearDown resets and
 * closes them after each test.
 */
package com.melroria.framework.solar.managers

import analytics.framework.models.PageDescriptor
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.URLVisibility
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.common.ui.tile.TileRoomDatabase
import com.melroria.framework.solar.SolarLibraryComponent
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.solar.api.SolarApi
import com.melroria.framework.solar.dashboard.SolarDashboardLoader
import com.melroria.framework.solar.services.SolarServiceImpl
import com.melroria.framework.solar.ui.charts.SolarProductionChartViewModel
import com.melroria.framework.solar.ui.charts.SolarProductionChartViewModelMP
import com.melroria.framework.solar.ui.charts.model.MonthTimescale
import com.melroria.framework.solar.ui.charts.model.WeekTimescale
import com.melroria.framework.solar.ui.charts.model.YearTimescale
import com.melroria.framework.solar.ui.tile.SolarRegistrationTile
import com.melroria.framework.solar.ui.tile.SolarTile
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard's solar status over the backend stand-in: a buy-back account gets the solar tile, any
 * other the tile that links an inverter.
 */
@RunWith(RobolectricTestRunner::class)
class SolarDashboardLoaderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the DAO reads at the end of load run on the test thread; one
     * database serves every load call in a test, and tiles are told apart by account key.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, TileRoomDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Anything that looks up the generated component through BaseApplication.sharedInstance
     * receives the object passed in here.
     */
    class App(private val component: Any) : BaseApplication(), GeneratedComponentManager<Any> {
        override fun generatedComponent() = component
    }

    @After
    fun tearDown() {
        db.close()
        // Cleared so the App installed by load does not carry over into later tests.
        BaseApplication.sharedInstance = null
    }

    /** Solar and registration tiles (active or not) after the loader ran for [login]'s account. */
    private fun load(login: String, accountNumber: String): Pair<Boolean?, Boolean?> = runBlocking {
        val stand = StandInSession(login, accountNumber)
        try {
            // Starts with an empty Enphase token and site id and the buy-back flag off.
            val prefs = object : SolarSharedPreferences {
                override var enphaseToken: String? = ""
                override var enphaseSiteId: String? = ""
                override var solarBuyBackPlan = false
                override var energyIndependence: Double? = null
                override var resyncCount: Double? = null
            }
            BaseApplication.sharedInstance = App(object : SolarLibraryComponent, GeneratedComponent {
                override fun inject(viewModel: SolarProductionChartViewModel) {}
                override fun inject(viewModel: SolarProductionChartViewModelMP) {}
                override fun inject(tile: SolarTile) {}
                override fun inject(tile: SolarRegistrationTile) {}
            })
            // Only getUrlVisibility answers, with PROTECTED; every other CommonLibraryConfig
            // method returns null through the proxy.
            val config = Proxy.newProxyInstance(CommonLibraryConfig::class.java.classLoader, arrayOf(CommonLibraryConfig::class.java)) { _, m, _ ->
                if (m.name == "getUrlVisibility") URLVisibility.PROTECTED else null
            } as CommonLibraryConfig
            val manager = SolarManagerImpl(EventBus.getDefault(), setOf(WeekTimescale(), MonthTimescale(), YearTimescale()),
                SolarServiceImpl(stand.retrofit.create(SolarApi::class.java), prefs, config, stand.session), LocalDate.now())
            val activity = object : BaseActivity() {
                override fun getAnalyticsPageName(): PageDescriptor? = null
            }.apply { localConfig = config }
            val dao = db.tileDao()
            // loadDashboardData runs with the activity as its receiver inside the loader's scope;
            // its error callback fails the test, so any reported error surfaces as an
            // AssertionError.
            with(SolarDashboardLoader(prefs, manager, dao, LocalDate.now())) {
                activity.loadDashboardData(stand.record) { _, _ -> throw AssertionError("no error expected") }
            }
            val key = stand.record.appContractAccountKey
            // Null means no tile of that type was stored for the account, so true to null reads as
            // an enabled solar tile and no registration tile.
            dao.getTile(key, SolarTile.TILE_TYPE, "solar")?.enabled to dao.getTile(key, SolarRegistrationTile.TILE_TYPE, "solar")?.enabled
        } finally {
            // Stopped in finally so the session ends even when the load throws.
            stand.stop()
        }
    }

    @Test
    fun buyBackAccountsSeeTheSolarTileOthersTheInverterLink() {
        assertEquals(true to null, load("casey.morgan@example.com", "000755501234"))
        assertEquals(false to true, load("jordan.rivera@example.com", "000712345678"))
    }
}
