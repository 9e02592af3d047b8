/*
 * Runs the dashboard's weekly usage tile end to end against a UsageTestHost. The setup is a
 * session holding one contract account, a Retrofit usage service aimed at the host, and a
 * hand-made component installed as the application so the tile can reach its config and event bus.
 * The dashboard loader fetches usage and writes the tile record into an in-memory Room database. A
 * new tile is rebuilt from that record; its figures are compared with sums over the ledger's daily
 * series, its grid view's texts are read, and its click is caught on the event bus. The database,
 * the host and the shared application instance are released after the test.
 */
package com.melroria.framework.usagelegacy

import analytics.framework.models.PageDescriptor
import android.app.Application
import android.os.Bundle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.melroria.backend.Ledger
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.events.OnSelectTab
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.common.ui.menu.Tab
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.tile.TileRoomDatabase
import com.melroria.framework.usage.UsageTestHost
import com.melroria.framework.usagelegacy.api.ReliantUsageApi
import com.melroria.framework.usagelegacy.dashboard.ReliantUsageDashboardLoader
import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageApiRequestBuilderImpl
import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageServiceImpl
import com.melroria.framework.usagelegacy.ui.tile.providers.texas.WeeklyUsageTile
import com.melroria.reliant.texas.AppTestHost
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The dashboard's weekly usage tile (U8) over the backend stand-in: loaded by its dashboard loader,
 * shown from the saved tile record, and opening the usage tab on its week view.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyUsageTileTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own host, and
     * tearDown stops it.
     */
    private val host = UsageTestHost("jordan.rivera@example.com", "000712345678")
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the loader and the test read and write the tile table on the
     * test thread inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, TileRoomDatabase::class.java).allowMainThreadQueries().build()

    /** The singleton graph the tile reaches through its entry point. */
    class App(private val component: Any) : BaseApplication(), GeneratedComponentManager<Any> {
        // Returns the object it was given as the generated component; this is how the tile's entry
        // point finds usageService and the injector.
        override fun generatedComponent() = component
    }

    /**
     * These tabs only have to fill places in the list; building their fragment is never expected,
     * so it throws.
     */
    class OtherTab : Tab(0, 0, 0) {
        override fun initializeFragment(args: Bundle?): BaseTabFragment = throw UnsupportedOperationException()
    }

    /**
     * This is the tab class the tile's click should name in its OnSelectTab event; like OtherTab,
     * it never builds a fragment.
     */
    class UsageTabStandIn : Tab(2, 0, 0) {
        override fun initializeFragment(args: Bundle?): BaseTabFragment = throw UnsupportedOperationException()
    }

    /**
     * Collects every OnSelectTab posted while it is registered, so the test can require exactly
     * one.
     */
    class TabRequests {
        val seen = mutableListOf<OnSelectTab>()
        @Subscribe
        fun on(event: OnSelectTab) { seen += event }
    }

    @After
    fun tearDown() {
        db.close()
        host.stop()
        // Clearing the shared instance keeps this test's component from leaking into later tests
        // in the same process.
        BaseApplication.sharedInstance = null
    }

    @Test
    fun tileShowsThisWeeksUsageAndCostAgainstLastWeekAndOpensTheWeekTab() = runBlocking {
        val account = host.account
        val contract = account.getAsJsonArray("contracts")[0].asJsonObject
        // The record takes its identifiers from the host's account: the business partner number,
        // and the first contract's id and ESI id, with prePay(false). This makes the loader ask
        // for the same account the host serves.
        val record = ProfileAccountRecord.builder().appContractAccountKey("key").accountNumber("000712345678")
            .contractAccountId("000712345678").bpId(account.get("businessPartnerNumber").asString)
            .contractId(contract.get("contractId").asString).esId(contract.get("esiId").asString).prePay(false).build()
        val session = TestSessions.session(TestSessions.preferences())
        session.setUserAccountId("RXU")
        // The account is put into the session before the service is built over that session and
        // before the loader runs.
        session.setAccountInSession(record, context)

        val retrofit = Retrofit.Builder().baseUrl(host.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(host.headers).build()).build()
        val service = ReliantUsageServiceImpl(session, ReliantUsageApiRequestBuilderImpl(), retrofit.create(ReliantUsageApi::class.java))
        val tabs = listOf(OtherTab(), OtherTab(), UsageTabStandIn())
        // A dynamic proxy answers getTabs with the three tabs above and returns null for every
        // other config method, so the tab list is the only config supplied.
        val config = Proxy.newProxyInstance(CommonLibraryConfig::class.java.classLoader, arrayOf(CommonLibraryConfig::class.java)) { _, m, _ ->
            if (m.name == "getTabs") tabs else null
        } as CommonLibraryConfig
        // The component is installed before anything loads. Injecting the tile then sets its
        // config and the default event bus, and usageService hands out the service built above.
        BaseApplication.sharedInstance = App(object : UsageLibraryComponent, GeneratedComponent {
            override fun inject(tile: WeeklyUsageTile) {
                tile.commonLibraryConfig = config
                tile.eventBus = EventBus.getDefault()
            }
            override fun usageService() = service
        })

        val dao = db.tileDao()
        val activity = object : BaseActivity() {
            override fun getAnalyticsPageName(): PageDescriptor? = null
        }
        // loadDashboardData is called inside with over the loader, which is dated today; if its
        // error callback runs, the test fails.
        with(ReliantUsageDashboardLoader(service, dao, LocalDate.now())) {
            activity.loadDashboardData(record) { _, _ -> throw AssertionError("no error expected") }
        }

        // The last seven days with data against the seven before, from the contract's daily series.
        val series = Ledger.series(account)
        // week(end) covers seven days and includes end: if series.last is day 14, this week is
        // days 8 to 14, and last week, which ends on day 7, is days 1 to 7.
        fun week(end: LocalDate) = series.days(end.minusDays(6), end)
        val thisWeek = week(series.last)
        // The !! requires the series to have a reading for every one of those days.
        val usage = thisWeek.sumOf { series.kwh(it)!! }
        val cost = thisWeek.sumOf { Ledger.dayCost(account, series.kwh(it)!!) }
        val lastWeekCost = week(series.last.minusDays(7)).sumOf { Ledger.dayCost(account, series.kwh(it)!!) }

        // single fails if the loader saved no weekly tile for the record's key, or saved more than
        // one.
        val saved = dao.getEnabledTileList(record.appContractAccountKey).single { it.type == WeeklyUsageTile.TILE_TYPE }
        // inProgress being false shows that the loader finished and stored its result.
        assertTrue(!saved.inProgress)
        val tile = WeeklyUsageTile().apply { setTileRecord(saved) }
        assertTrue(tile.dataAvailable)
        // The tolerances are 0.05 kWh for usage, half a cent for cost and one cent for the
        // difference.
        assertEquals(usage, tile.currentWeekUsage, 0.05)
        assertEquals(cost, tile.currentWeekCost, 0.005)
        // costDifference is this week's cost minus last week's, so a cheaper week gives a negative
        // value.
        assertEquals(cost - lastWeekCost, tile.costDifference, 0.01)

        val view = tile.getCustomView(context, Tile.Area.GRID, record)
        val texts = AppTestHost.texts(view)
        assertTrue(texts.toString(), DataHelper.toElectricityUsageDisplayFormat(tile.currentWeekUsage) + " | " +
            DataHelper.toDollarsDisplayFormat(tile.currentWeekCost) in texts)
        val difference = DataHelper.toDollarsDisplayFormat(kotlin.math.abs(tile.costDifference))
        // A negative difference picks the "less" text; any other value, zero included, picks the
        // "more" text. Either way the text is filled with the unsigned dollar amount.
        val comparison = if (tile.costDifference < 0) context.getString(R.string.weekly_usage_difference_less, difference)
        else context.getString(R.string.weekly_usage_difference_more, difference)
        assertTrue(texts.toString(), comparison in texts)

        val requests = TabRequests()
        org.greenrobot.eventbus.EventBus.getDefault().register(requests)
        try {
            // Unregistering happens in finally, so a click that throws does not leave the
            // collector on the default bus.
            tile.handleClick(activity)
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(requests)
        }
        val request = requests.seen.single()
        assertEquals(UsageTabStandIn::class.java, request.tabClass)
        // The event must name the usage tab class and, through isWeeklyTab, ask it to open on its
        // week view.
        assertTrue(request.args!!.getBoolean("isWeeklyTab"))
    }
}
