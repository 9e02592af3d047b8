package com.melroria.reliant.texas

import android.content.Intent
import android.widget.Button
import com.melroria.framework.billing.ui.tile.PaperlessTile
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.dashboard.R
import com.melroria.framework.dashboard.ui.dashboard.CustomizeDashboardActivity
import com.melroria.framework.dashboard.ui.dashboard.tile.DragTileViewHolder
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.tiles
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
        click(home, "Okay")
        until("What's new dismissed") { home.userSession.hasSeenWhatsNew.takeIf { it } }
    }

    @Test
    fun aTileHiddenOnTheCustomiseScreenStaysHidden() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        val shown = tiles(home).map { it.javaClass }
        home.findViewById<Button>(R.id.tvCustomize).performClick()
        val customise = follow(CustomizeDashboardActivity::class.java)
        val rows = customise.findViewById<DragListView>(R.id.rvCustomizeTiles).recyclerView
        val row = until("the tiles to customise") {
            (0 until rows.childCount).map { rows.getChildAt(it) }.lastOrNull { !(rows.getChildViewHolder(it) as DragTileViewHolder).tile.isRequired }
        }
        val hidden = (rows.getChildViewHolder(row) as DragTileViewHolder).tile.javaClass
        assertTrue(shown.contains(hidden))
        row.performClick()
        until("Save enabled") { customise.findViewById<Button>(R.id.btnSaveEnabled).takeIf { it.isShown } }.performClick()
        until("the tiles saved") { customise.isFinishing.takeIf { it } }

        val again = launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get()
        assertFalse(tiles(again).map { it.javaClass }.contains(hidden))
    }

    @Test
    fun anAccountEnrolledInPaperlessIsNotOfferedIt() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        // the secondary tiles (paperless among them) loaded
        assertFalse(tiles(home).any { it is PaperlessTile })
    }
}
