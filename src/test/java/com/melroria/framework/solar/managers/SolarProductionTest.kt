/*
 * Drives SolarManagerImpl against a MockWebServer and checks both the requests it makes and the
 * OnSolarProductionChartDataLoaded event it posts for the week, month and year timescales. setUp
 * fixes the locale and the date 2024-03-13. It also sets the Enphase headers taken from prefs and
 * the account ids used in the path. Each load makes two requests, production then consumption, so
 * every test enqueues two responses in that order and takes both requests before the next load.
 * The loaded helper clears the sticky event, triggers the load and polls the bus; tearDown clears
 * it again so the default EventBus carries nothing into other tests.
 */
package com.melroria.framework.solar.managers

import android.os.Looper
import com.google.gson.GsonBuilder
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.URLVisibility
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.solar.api.SolarApi
import com.melroria.framework.solar.events.OnSolarProductionChartDataLoaded
import com.melroria.framework.solar.services.SolarServiceImpl
import com.melroria.framework.solar.ui.charts.model.MonthTimescale
import com.melroria.framework.solar.ui.charts.model.WeekTimescale
import com.melroria.framework.solar.ui.charts.model.YearTimescale
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The production chart's data for a week, a month and a year: the manager asks the solar API for
 * the period the timescale snaps to and hands on its points, lifetime total and offsets.
 */
@RunWith(RobolectricTestRunner::class)
class SolarProductionTest {

    private val server = MockWebServer()
    private val bus = EventBus.getDefault()
    private lateinit var manager: SolarManagerImpl

    @Before
    fun setUp() {
        // Labels such as "Mar 2024" and "Mar 3-Mar 9" are asserted in English, so the default
        // locale is pinned before anything formats them.
        Locale.setDefault(Locale.US)
        server.start()
        // Only getUrlVisibility answers, with PROTECTED; the week request path asserted below
        // carries a /protected/ segment.
        val config = Proxy.newProxyInstance(
            CommonLibraryConfig::class.java.classLoader, arrayOf(CommonLibraryConfig::class.java)
        ) { _, method, _ -> if (method.name == "getUrlVisibility") URLVisibility.PROTECTED else null } as CommonLibraryConfig
        // The token and site id come back as the enphase_user_id and enphase_site_id request
        // headers.
        val prefs = object : SolarSharedPreferences {
            override var enphaseToken: String? = "enph_token"
            override var enphaseSiteId: String? = "4000123"
            override var solarBuyBackPlan = false
            override var energyIndependence: Double? = null
            override var resyncCount: Double? = null
        }
        // bpId and contractAccountId become the two path segments after /api/oneAppAPI/, in that
        // order.
        val session = TestSessions.session(TestSessions.preferences()).apply {
            newSession("user-1", 1)
            setAccountSelectedProfileRecordId("key-1")
            setCurrentAccount(ProfileAccountRecord().apply {
                appContractAccountKey = "key-1"
                bpId = "0001234567"
                contractAccountId = "000712345678"
            })
        }
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(SolarApi::class.java)
        // 2024-03-13 is a Wednesday, so the week snaps back to Sunday 10 March (yearWeek 202411),
        // the month to 1 March (yearMonth 202403) and the year to 2024.
        manager = SolarManagerImpl(
            bus, setOf(WeekTimescale(), MonthTimescale(), YearTimescale()),
            SolarServiceImpl(api, prefs, config, session), LocalDate.of(2024, 3, 13)
        )
    }

    @After
    fun tearDown() {
        bus.removeStickyEvent(OnSolarProductionChartDataLoaded::class.java)
        server.shutdown()
    }

    /**
     * An empty points string gives an empty productionDataList; prev sets prevDataAvailable, which
     * decides whether an empty period counts as an error.
     */
    private fun production(points: String, prev: Boolean = true) = MockResponse().setBody(
        """{"prevDataAvailable":$prev,"nextDataAvailable":false,"lifeTimeProduction":12.4,"lifeTimeProductionUnits":"MWh",
           "totalProduction":41.5,"carbonFootprintOffset":{"milesDriven":310,"treesPlanted":4,"gallonsSaved":12},
           "productionDataList":[$points]}"""
    )

    /**
     * Answers the consumption request that each load makes after its production request.
     */
    private val consumption = MockResponse().setBody("""{"consumptionDataList":[],"prevDataAvailable":false,"nextDataAvailable":false}""")

    /** Runs [load] and waits until the manager has posted the period it loaded. */
    private fun loaded(load: () -> Unit): OnSolarProductionChartDataLoaded {
        // Removing the sticky event first keeps a result left by the previous load from being
        // returned.
        bus.removeStickyEvent(OnSolarProductionChartDataLoaded::class.java)
        load()
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            // Idling the main looper lets results posted to it be delivered before the bus is
            // checked; the loop polls every 20 ms for up to 10 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            bus.getStickyEvent(OnSolarProductionChartDataLoaded::class.java)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no production data was posted")
    }

    @Test
    fun eachTimescaleLoadsItsPeriodAndHandsOnItsPointsAndTotals() {
        server.enqueue(production("""{"actualDay":"03/10/2024","production":20.5},{"actualDay":"03/11/2024","production":21.0}"""))
        server.enqueue(consumption)
        val week = loaded { manager.loadDataForProductionTimescale() }
        val weekRequest = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/oneAppAPI/0001234567/000712345678/protected/solarAPIs/solarProductionWeekly?yearWeek=202411", weekRequest.path)
        assertEquals("enph_token", weekRequest.getHeader("enphase_user_id"))
        assertEquals("4000123", weekRequest.getHeader("enphase_site_id"))
        // Consumes the consumption request, so the next takeRequest returns the next load's
        // production request.
        server.takeRequest(5, TimeUnit.SECONDS)
        assertFalse(week.isHasError)
        assertEquals(LocalDate.of(2024, 3, 10), week.startDate)
        assertEquals(listOf(20.5, 21.0), week.productionPeriod.map { it.production })
        assertEquals(12.4, week.lifetimeProduction, 0.0)
        assertEquals("MWh", week.lifetimeProductionUnits)
        assertEquals(310, week.milesDriven)
        assertEquals(4, week.treesPlanted)
        assertEquals(12, week.gallonsSaved)

        server.enqueue(production("""{"actualDay":"03/01/2024","production":410.0}"""))
        server.enqueue(consumption)
        // Switching the timescale starts the load by itself; no separate load call is made.
        val month = loaded { manager.setCurrentTimescale("month") }
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.endsWith("/solarProductionMonthly?yearMonth=202403"))
        server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals(LocalDate.of(2024, 3, 1), month.startDate)
        // The month label is the abbreviated month and the year, formatted under the Locale.US set
        // in setUp.
        assertEquals("Mar 2024", month.actualDay)

        server.enqueue(production("""{"month":"January","year":2024,"production":5100.0}"""))
        server.enqueue(consumption)
        val year = loaded { manager.setCurrentTimescale("year") }
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.endsWith("/solarProductionYearly?year=2024"))
        server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals(listOf(5100.0), year.productionPeriod.map { it.production })
    }

    @Test
    fun pagingBackLoadsThePreviousWeek() {
        server.enqueue(production("""{"actualDay":"03/03/2024","production":18.0}"""))
        server.enqueue(consumption)
        // Paging back from the week of 10 March asks for week 10, which starts 3 March and is
        // labelled with its seven days, 3 to 9.
        val previous = loaded { manager.pageBackward() }
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.endsWith("/solarProductionWeekly?yearWeek=202410"))
        assertEquals(LocalDate.of(2024, 3, 3), previous.startDate)
        assertEquals("Mar 3-Mar 9", previous.actualDay)
    }

    @Test
    fun anEmptyPeriodIsAnErrorOnlyWhenThereIsNothingToPageTo() {
        // An empty list with earlier data available is a valid empty period, not an error.
        server.enqueue(production("", prev = true))
        server.enqueue(consumption)
        val emptyWithHistory = loaded { manager.loadDataForProductionTimescale() }
        assertFalse(emptyWithHistory.isHasError)
        assertTrue(emptyWithHistory.productionPeriod.isEmpty())

        server.enqueue(production("", prev = false))
        server.enqueue(consumption)
        val nothing = loaded { manager.loadDataForProductionTimescale() }
        // With nothing to page back to, the empty period is an error, and the lifetime total comes
        // back 0.0 although the body sent 12.4.
        assertTrue(nothing.isHasError)
        assertEquals(0.0, nothing.lifetimeProduction, 0.0)
    }
}
