/*
 * Exercises TileDao on an in-memory TileRoomDatabase. getEnabledTileList filters by account and
 * enabled flag and sorts by order. setTilesEnabled toggles one tile by account, type and service.
 * setupTileRecordForSingleTile creates a record once and afterwards only updates its state. Each
 * test gets a fresh database, which is closed afterwards.
 */
package com.melroria.framework.common.ui.tile

import analytics.enums.DashboardFeatureType
import android.app.Application
import android.content.Context
import android.view.View
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TileOrderingTest {

    /**
     * Main-thread queries are allowed because the suspend DAO calls run inside runBlocking on the
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), TileRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.tileDao()

    @After
    fun close() = db.close()

    /**
     * Every record shares the billing service and item id 1, so account, type and order are what
     * tell records apart.
     */
    private fun record(account: String, type: String, order: Int, enabled: Boolean = true) = TileRecord().apply {
        accountNumber = account
        service = "billing"
        this.type = type
        itemId = 1
        this.order = order
        this.enabled = enabled
        isActive = true
    }

    private suspend fun types(account: String) = dao.getEnabledTileList(account).map { it.type }

    @Test
    fun theDashboardListsTheAccountsEnabledTilesInTheirSavedOrder() = runBlocking {
        dao.insert(record("A", "bill", 2))
        dao.insert(record("A", "usage", 0))
        dao.insert(record("A", "plan", 1, enabled = false))
        dao.insert(record("B", "bill", 0))
        // The disabled plan tile and account B's tile are left out, and the rest sort by order 0
        // then 2.
        assertEquals(listOf("usage", "bill"), types("A"))

        // Enabling plan brings it back between usage and bill, because its saved order is 1.
        dao.setTilesEnabled("A", "plan", "billing", true, false)
        assertEquals(listOf("usage", "plan", "bill"), types("A"))

        // Saving positions writes each tile's index in the shown list as its order.
        dao.getEnabledTileList("A").reversed().forEachIndexed { index, tile ->
            tile.order = index
            // Numbering the reversed list gives bill 0, plan 1 and usage 2, which is the order the
            // next read returns.
            dao.update(tile)
        }
        assertEquals(listOf("bill", "plan", "usage"), types("A"))
        // Account B's record is untouched by account A's reorder.
        assertEquals(listOf("bill"), types("B"))
    }

    @Test
    fun aTileGetsOneRecordAtItsDefaultOrderAndLaterCallsOnlyChangeItsState() = runBlocking {
        val tile = object : Tile(0, 0, "usage", "billing", false, true, DashboardFeatureType.Account, true) {
            override fun getCustomView(context: Context, location: Area, profileAccountRecord: ProfileAccountRecord?): View =
                View(context)
        }.apply { defaultOrder = 4 }
        val account = ProfileAccountRecord().apply { appContractAccountKey = "A" }

        val created = dao.setupTileRecordForSingleTile(account, tile, null)
        // A new record takes the tile's defaultOrder, here 4.
        assertEquals(4, created.order)
        assertTrue("secondary tiles start in progress", created.inProgress)

        val updated = dao.setupTileRecordForSingleTile(account, tile, false)
        // The second call finds the existing record by account, type and service and updates
        // enabled in place. The id therefore stays the same and only one row exists.
        assertEquals(created.id, updated.id)
        assertFalse(updated.enabled)
        assertEquals(1, dao.getTileListOfType("A", "usage", "billing").size)
    }
}
