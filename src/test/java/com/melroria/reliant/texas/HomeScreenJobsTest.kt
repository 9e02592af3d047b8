package com.melroria.reliant.texas

import android.content.Intent
import android.widget.Button
import com.melroria.framework.billing.ui.tile.PaperlessTile
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.dashboard.R
import com.melroria.framework.dashboard.ui.dashboard.CustomizeDashboardActivity
import com.melroria.framework.dashboard.ui.dashboard.tile.DragTileViewHolder
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.until
import com.woxthebox.draglistview.DragListView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home screen's own jobs: What's new shows an upgraded user until dismissed, and the dashboard's tiles are
 * customised through their screen (a hidden tile stays hidden when home opens again); the paperless offer
 * follows the account's enrolment.
 */
class HomeScreenJobsTest : AppJobTest() {

    @Test
    fun whatsNewShowsAnUpgradedUserUntilDismissed() {
        val toHome = signIn("jordan.rivera@example.com")
        // the intro of a first login counts as seen; a user who upgraded the app has not seen it
        launch(HomeActivity::class.java, toHome).get().userSession.hasSeenWhatsNew = false
        val home = launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get()
        settle(1_000)
        click(home, "Okay")
        assertTrue(home.userSession.hasSeenWhatsNew)
    }

    @Test
    fun aTileHiddenOnTheCustomiseScreenStaysHidden() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        settle(3_000)
        home.findViewById<Button>(R.id.tvCustomize).performClick()
        val customise = follow(CustomizeDashboardActivity::class.java)
        settle(1_000)
        val rows = customise.findViewById<DragListView>(R.id.rvCustomizeTiles).recyclerView
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .last { !(rows.getChildViewHolder(it) as DragTileViewHolder).tile.isRequired }
        val hidden = (rows.getChildViewHolder(row) as DragTileViewHolder).tile.javaClass
        assertTrue(tiles(home).contains(hidden))
        row.performClick()
        settle(500)
        customise.findViewById<Button>(R.id.btnSaveEnabled).performClick()
        settle(1_000)
        assertTrue(customise.isFinishing)

        val again = launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get()
        settle(3_000)
        assertFalse(tiles(again).contains(hidden))
    }

    @Test
    fun anAccountEnrolledInPaperlessIsNotOfferedIt() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        // the dashboard is built again once its secondary tiles (paperless among them) have loaded
        val loaded = until("the secondary tiles loaded") {
            home.findViewById<DragListView>(R.id.rvDashboard).adapter?.itemList?.map { it as Tile }
                ?.takeIf { it.isNotEmpty() && it.none { tile -> tile.tileRecord.inProgress } }
        }
        assertFalse(loaded.any { it is PaperlessTile })
    }

    private fun tiles(home: HomeActivity): List<Class<*>> =
        home.findViewById<DragListView>(R.id.rvDashboard).adapter.itemList.map { (it as Any).javaClass }
}
