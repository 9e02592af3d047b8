/*
 * Runs the EV screens end to end on the app test host. signIn and launch open HomeActivity for a
 * given user, and the helpers below find dashboard tiles through the DragListView's view holders.
 * follow, loaded and until wait for the next activity, its loaded web page, or a condition. Each
 * test performs real clicks and then checks the resulting activity, URL, stored tile or finishing
 * state. The registration tests also change or stop the backend to control the profile refresh
 * that pressing back triggers.
 */
package com.melroria.framework.electricvehicle

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.dashboard.ui.dashboard.tile.DragTileViewHolder
import com.melroria.framework.electricvehicle.ui.chargingstations.EVChargingStationsActivity
import com.melroria.framework.electricvehicle.ui.ev.EvActivity
import com.melroria.framework.electricvehicle.ui.ev.GmEvActivity
import com.melroria.framework.electricvehicle.ui.tile.EvChargingStationsTile
import com.melroria.framework.electricvehicle.ui.tile.EvDashboardTile
import com.melroria.framework.electricvehicle.ui.tile.GMEvDashboardTile
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.loaded
import com.melroria.reliant.texas.AppTestHost.nextStarted
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.tiles
import com.melroria.reliant.texas.AppTestHost.until
import com.melroria.reliant.texas.AppTestHost.views
import com.woxthebox.draglistview.DragListView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The EV pages from the dashboard and the account tab: a GM EV plan's tile opens the GM page and the
 * charging-stations row finds stations and adds its tile (robin.shah); a car not yet linked is linked
 * through the partner's page, and a make not listed is told what to do (drew.kim).
 */
class EvPlanPagesTest : AppJobTest() {

    /**
     * Signs the given user in and launches the home screen, returning the created activity.
     */
    private fun home(user: String = "robin.shah@example.com"): HomeActivity =
        launch(HomeActivity::class.java, signIn(user)).get()

    private fun holders(home: HomeActivity): List<DragTileViewHolder> {
        val rows = home.findViewById<DragListView>(com.melroria.framework.dashboard.R.id.rvDashboard).recyclerView
        // Only attached children whose holder is a DragTileViewHolder are returned, so other rows
        // and tiles scrolled out of view are not seen.
        return (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) as? DragTileViewHolder }.filterNotNull()
    }

    /** drew.kim's registration page for a Chevrolet, opened from the EV tile. */
    private fun registrationPage(): EvActivity {
        val home = home("drew.kim@example.com")
        // until retries until the dashboard has bound the EV tile, then clicks its row.
        until("the EV tile") { holders(home).firstOrNull { it.tile is EvDashboardTile } }.itemView.performClick()
        val ev = follow(EvActivity::class.java)
        // Waits until the page shows exactly one spinner that has entries, meaning the list of
        // makes has loaded.
        val makes = until("the makes") { views(ev.window.decorView).filterIsInstance<Spinner>().singleOrNull()?.takeIf { it.count > 0 } }
        // Selects the make by its shown label without animating; first throws if that label is not
        // listed.
        makes.setSelection((0 until makes.count).first { makes.getItemAtPosition(it) == "Chevrolet" }, false)
        click(ev, ev.getString(R.string.ev_continue))
        loaded(ev)
        return ev
    }

    @Test
    fun theGmPlanTileOpensTheGmPage() {
        val home = home()
        until("the GM tile") { holders(home).firstOrNull { it.tile is GMEvDashboardTile } }.itemView.performClick()
        val page = follow(GmEvActivity::class.java)
        assertEquals(page.getString(R.string.gm_ev_url), loaded(page).second)
    }

    @Test
    fun theStationsRowFindsStationsAndAddsItsTile() {
        val home = home()
        assertFalse(tiles(home).any { it is EvChargingStationsTile })
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        // The fifth bottom-navigation item is the tab that holds the charging-stations row.
        navigation.selectedItemId = navigation.menu.getItem(4).itemId
        // Gives the tab switch time to finish before the row's text is looked up.
        settle(2_000)
        click(home, app.getString(R.string.ev_charging_stations_tile_title))
        val stations = follow(EVChargingStationsActivity::class.java)

        click(stations, app.getString(R.string.ev_add_to_dashboard))
        // the tile stored, the app goes home
        val again = launch(HomeActivity::class.java, started(HomeActivity::class.java)).get()
        assertTrue(tiles(again).any { it is EvChargingStationsTile })

        stations.findViewById<View>(R.id.ev_find_stations_button).performClick()
        // Skips any other started intents until the first ACTION_VIEW intent, which is the browser
        // hand-off.
        val browser = generateSequence { nextStarted() }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(app.getString(R.string.plugshare_url), browser.dataString)
        // The stations page closes itself after handing off to the browser.
        assertTrue(stations.isFinishing)
    }

    @Test
    fun aCarNotYetLinkedIsLinkedOnThePartnersPage() {
        val home = home("drew.kim@example.com")
        until("the EV tile") { holders(home).firstOrNull { it.tile is EvDashboardTile } }.itemView.performClick()
        val ev = follow(EvActivity::class.java)
        val makes = until("the makes") { views(ev.window.decorView).filterIsInstance<Spinner>().singleOrNull()?.takeIf { it.count > 0 } }
        // a make not listed: the sheet says what to do
        click(ev, ev.getString(R.string.ev_dont_see_your_ev))
        until("the sheet's message") { texts(ev).takeIf { ev.getString(R.string.ev_dont_see_your_ev_message) in it } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()
        makes.setSelection((0 until makes.count).first { makes.getItemAtPosition(it) == "Chevrolet" }, false)
        click(ev, ev.getString(R.string.ev_continue))

        // The registration page is the partner's; the user signs in there and allows the car.
        val (web, address) = loaded(ev)
        val page = Uri.parse(address)
        // With the query removed, the loaded address is the partner page served by the backend.
        assertEquals(BackendStandIn.url + "stand-in/partner/smartcar", page.buildUpon().clearQuery().build().toString())
        assertEquals("CHEVROLET", page.getQueryParameter("model"))
        // Redirects are not followed, so the Location header holding the app's return address can
        // be read.
        val allowed = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(BackendStandIn.url +
            "stand-in/partner/smartcar/allow?login=drew.kim@example.com&password=Welcome1!&model=" + page.getQueryParameter("model")).build()).execute()
        val back = Uri.parse(allowed.header("Location"))
        // Hands the return address to the WebView client as a main-frame redirect, as if the
        // partner page had sent the browser back to the app.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val model = { ev.findViewById<TextView>(R.id.car_model)?.text?.toString() }
        // The linked car's name appears once the app has handled the return address.
        until("the linked car") { model().takeIf { it == "Chevrolet Bolt EV" } }
    }

    @Test
    fun backOnTheRegistrationPageLeavesItWhenTheRefreshFindsNoAccount() {
        val ev = registrationPage()
        // the refreshed profile has no account: the refresh fails and posts no tokens
        BackendStandIn.store!!.userByLogin("drew.kim@example.com")!!.add("accounts", JsonArray())
        ev.onBackPressedDispatcher.onBackPressed()
        // Back must still close the page even though the refresh yields no tokens.
        until("the EV page closed") { ev.isFinishing.takeIf { it } }
    }

    @Test
    fun backOnTheRegistrationPageLeavesItWhenTheRefreshCannotReachTheServer() {
        val ev = registrationPage()
        // Stopping the backend makes the refresh fail on the network, and back must still close
        // the page.
        BackendStandIn.stop()
        ev.onBackPressedDispatcher.onBackPressed()
        until("the EV page closed") { ev.isFinishing.takeIf { it } }
    }
}
