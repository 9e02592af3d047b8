/*
 * Checks that the security and weather dashboard loaders store each tile's enabled flag in an
 * in-memory tile database. A Robolectric App replaces the application, and its generated component
 * hands out only the two tile types, a Gson and inject methods that do nothing. Host is the
 * activity the loaders run against. Each test builds a ProfileAccountRecord with account(), runs
 * one loader through shown(), then reads the stored tile back through the same DAO the loader
 * wrote to. The database is created with the test instance and closed after each test.
 */
package com.melroria.framework.account.dashboard

import analytics.events.AnalyticsPageNames
import analytics.framework.context.AnalyticsContext
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melroria.framework.account.ReliantAccountLibraryComponent
import com.melroria.framework.account.ui.rows.ReliantUpdateUsernameRow
import com.melroria.framework.account.ui.security.SecurityTile
import com.melroria.framework.account.ui.spacecityweather.SpaceCityWeatherToolsRow
import com.melroria.framework.account.ui.spacecityweather.SCWTile
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.notifications.AppNotificationService
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.tile.TileRoomDatabase
import com.melroria.reliant.texas.config.ReliantLocalConfig
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account's dashboard tiles as their loaders store them: the security tile shows for a login
 * with a security service, the weather tile for the CenterPoint (D0001) accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountDashboardTilesTest.App::class)
class AccountDashboardTilesTest {

    /** BaseApplication without the SDK start-up, whose entry point knows the two tiles. */
    class App : BaseApplication(), GeneratedComponentManager<Any> {
        /**
         * Start-up is overridden without calling super, so only sharedInstance is assigned when
         * Robolectric creates the application.
         */
        override fun onCreate() {
            sharedInstance = this
        }

        /**
         * The returned object implements both library component interfaces, so a component lookup
         * on this application can be cast to either one.
         */
        override fun generatedComponent(): Any = object : CommonLibraryComponent, ReliantAccountLibraryComponent, GeneratedComponent {
            // Only these two tile types are registered, so tile code in these tests sees just
            // security and weather.
            override fun getTileTypes(): Set<Tile> = setOf(SecurityTile(), SCWTile())
            override fun getGson(): Gson = Gson()
            // Any path that asks the component for an analytics context fails with an exception
            // instead of getting one.
            override fun analyticsContext(): AnalyticsContext = throw UnsupportedOperationException()
            // The inject methods do nothing, so fields those objects would have had injected stay
            // unset.
            override fun inject(builder: RowItemAdapterBuilder) = Unit
            override fun inject(util: FileUtil) = Unit
            override fun inject(service: AppNotificationService) = Unit
            override fun inject(row: ReliantUpdateUsernameRow) = Unit
            override fun inject(tile: SecurityTile) = Unit
            override fun inject(tile: SpaceCityWeatherToolsRow) = Unit
        }
    }

    class Host : BaseActivity() {
        /**
         * Host only supplies the page name BaseActivity requires; shown() constructs it directly
         * and never launches it.
         */
        override fun getAnalyticsPageName() = AnalyticsPageNames.customizeDashboard
    }

    /**
     * The security token is the only input that varies between the two security cases; the other
     * preference fields are fixed defaults.
     */
    class Prefs(override var securityToken: String?) : ReliantAccountSharedPreferences {
        override var renewalDismissClickedDateString: String? = null
        override var cdpEtDismissClickedDateString: String? = null
        override var displayFeedbackOnOcsChange: Boolean = false
    }

    /**
     * The database lives only in memory. Main-thread queries are allowed because shown() reads the
     * tile on the test thread inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<App>(), TileRoomDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The same DAO goes to every loader and to shown(), so a read sees what the loader just wrote.
     */
    private val dao = db.tileDao()

    /**
     * Closing after each test drops the in-memory data, and the next test starts with an empty
     * database.
     */
    @After
    fun close() = db.close()

    /**
     * The number fills both appContractAccountKey and contractAccountId. The tdsp code defaults to
     * CNP, so only an explicit D0001 gives the weather case.
     */
    private fun account(number: String, checkDigit: String, tdsp: String = "CNP") = ProfileAccountRecord().apply {
        appContractAccountKey = number
        contractAccountId = number
        this.checkDigit = checkDigit
        tdspCode = tdsp
    }

    /**
     * The loader's loadDashboardData extension runs with the loader as receiver on a fresh Host,
     * and its callback is ignored. The tile is then looked up by account key, with type passed as
     * both remaining keys. If the loader stored no row, the !! throws instead of returning false.
     */
    private fun shown(loader: DashboardLoader, record: ProfileAccountRecord, type: String): Boolean = runBlocking {
        with(loader) { Host().loadDashboardData(record) { _, _ -> } }
        dao.getTile(record.appContractAccountKey, type, type)!!.enabled
    }

    @Test
    fun securityTileShowsOnlyForALoginWithASecurityService() {
        // The app stores the dealer id of the login's security service (seed login avery.quinn) as its token.
        assertTrue(shown(SecurityDashboardLoader(Prefs("VHS-766043"), dao), account("000766604321", "9"), "security"))
        // A null token is the login without a security service, so the security tile is stored
        // disabled.
        assertFalse(shown(SecurityDashboardLoader(Prefs(null), dao), account("000712345678", "4"), "security"))
    }

    @Test
    fun weatherTileShowsForCenterPointAccounts() {
        // One default config serves both weather cases, so the only difference between them is the
        // tdsp code.
        val config = ReliantLocalConfig()
        assertTrue(shown(SCWDashboardLoader(dao, config), account("000766604321", "9", "D0001"), "scw"))
        // This account keeps the default CNP code, so its weather tile is stored disabled.
        assertFalse(shown(SCWDashboardLoader(dao, config), account("000712345678", "4"), "scw"))
    }
}
