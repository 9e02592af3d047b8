/*
 * Runs the customize screen's DragTileViewAdapter over tiles stored in an in-memory Room database.
 * The test application's Hilt component supplies only two tile types. Each adapter() call builds a
 * fresh TileViewModel from the database, so a new adapter shows only what was actually written.
 * Moves and hidden flags live in the adapter's item list until commitListChanges stores them, and
 * includeHidden decides whether inactive tiles appear.
 */
package com.melroria.framework.dashboard.ui.dashboard.tile

import analytics.events.AnalyticsPageNames
import analytics.framework.context.AnalyticsContext
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melroria.framework.account.ui.spacecityweather.SCWTile
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.notifications.AppNotificationService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.tile.TileRoomDatabase
import com.melroria.framework.common.ui.tile.TileViewModel
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.dashboard.R
import com.melroria.framework.rewards.ui.tile.ReferralTile
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dashboard's tiles as the customize screen's adapter shows and stores them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DashboardTilesTest.App::class)
class DashboardTilesTest {

    /** BaseApplication without the SDK start-up, whose entry point knows two of the app's tile types. */
    class App : BaseApplication(), GeneratedComponentManager<Any> {
        override fun onCreate() {
            // Only the shared instance is set; the rest of BaseApplication's start-up is skipped.
            sharedInstance = this
        }

        /**
         * Code that reaches the component through GeneratedComponentManager gets this object. The
         * inject methods do nothing, and analyticsContext throws, so any test path that needs
         * analytics fails at once.
         */
        override fun generatedComponent(): Any = object : CommonLibraryComponent, GeneratedComponent {
            override fun getTileTypes(): Set<Tile> = setOf(SCWTile(), ReferralTile())
            override fun getGson(): Gson = Gson()
            override fun analyticsContext(): AnalyticsContext = throw UnsupportedOperationException()
            override fun inject(builder: RowItemAdapterBuilder) = Unit
            override fun inject(util: FileUtil) = Unit
            override fun inject(service: AppNotificationService) = Unit
        }
    }

    /**
     * A minimal activity to pass to the adapter's constructor; all it adds is its analytics page
     * name.
     */
    class Host : BaseActivity() {
        override fun getAnalyticsPageName() = AnalyticsPageNames.customizeDashboard
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<App>(), TileRoomDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.tileDao()
    private val account = ProfileAccountRecord().apply { appContractAccountKey = "000712345678_1" }

    @After
    fun close() = db.close()

    private fun adapter(includeHidden: Boolean) = runBlocking {
        // Each call reads the database afresh, so comparing a new adapter with an edited one shows
        // whether anything was stored.
        val model = TileViewModel().apply { loadTiles(dao, account) }
        DragTileViewAdapter(Host(), model, account, includeHidden, false,
            R.layout.customize_row, R.layout.customize_row, R.id.tileViewBaseLayout)
    }

    @Test
    fun aReorderAndAHiddenTileAreKeptOnlyOnceCommitted() = runBlocking {
        // Passing true stores both tiles as enabled.
        dao.setupTileRecordForSingleTile(account, SCWTile(), true)
        dao.setupTileRecordForSingleTile(account, ReferralTile(), true)

        // Tiles come in their default order (weather 6, referral 11); the first is the top tile.
        val customize = adapter(includeHidden = true)
        assertEquals(listOf("scw", "referral"), customize.itemList.map { it.type })
        // The top tile spans two columns and the next tile spans one.
        assertEquals(listOf(2, 1), (0..1).map { customize.getSpanSize(it) })

        // Moves the referral tile to the top, in the adapter only.
        customize.changeItemPosition(1, 0)
        // After the move, index 1 holds the weather tile, which is marked hidden.
        customize.itemList[1].tileRecord.isActive = false
        assertEquals("nothing stored before Save", listOf("scw", "referral"), adapter(true).itemList.map { it.type })

        // Writes the new order and the inactive flag to the database through the DAO.
        customize.commitListChanges(dao)
        assertEquals(listOf("referral", "scw"), adapter(includeHidden = true).itemList.map { it.type })
        // The dashboard leaves the hidden tile out.
        assertEquals(listOf("referral"), adapter(includeHidden = false).itemList.map { it.type })
    }
}
