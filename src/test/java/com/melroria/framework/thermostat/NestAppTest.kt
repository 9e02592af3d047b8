/*
 * Drives the app's thermostat and Degrees of Difference screens through AppTestHost. A seed login
 * is signed in on HomeActivity, items are clicked by their visible text, and each started activity
 * is followed. Outcomes are checked either on screen or in the backend store's JSON for that user
 * or account. The store is read live, and some tests edit it before or during a run to set up a
 * fan timer or a replaced device. Waits go through until, which retries its block until it gives a
 * value. The two enrolment tests share degreesOfDifferenceSubmitted for the steps up to Submit.
 */
package com.melroria.framework.thermostat

import androidx.test.platform.app.InstrumentationRegistry
import com.melroria.backend.BackendStandIn
import com.melroria.backend.obj
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.thermostat.demandresponse.ui.DemandResponseActivity
import com.melroria.framework.thermostat.ui.activity.NestActivity
import com.melroria.framework.thermostat.ui.activity.NestDeauthorizeActivity
import com.melroria.framework.thermostat.ui.activity.NestDevicesActivity
import com.melroria.framework.thermostat.ui.activity.RegisterNestActivity
import com.melroria.framework.thermostat.ui.activity.ReliantNestIntermediaryActivity
import com.melroria.framework.thermostat.ui.tile.NestTile
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.until
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import android.content.Intent
import android.net.Uri
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The Nest jobs from the app's own screens against the backend stand-in: the thermostat screen,
 * linking on the partner page, choosing devices on the picker, unlinking, and enrolling the
 * thermostat in Degrees of Difference, whose enrolled account's participation shows its details.
 */
class NestAppTest : AppJobTest() {

    /**
     * Returns the live JSON the backend serves for that login. Edits to it change what the app
     * reads next, and reads of it show what the app sent.
     */
    private fun user(login: String) = BackendStandIn.store!!.userByLogin(login)!!

    /**
     * Launches HomeActivity with the sign-in intent from AppTestHost and returns the created
     * activity.
     */
    private fun signIn(login: String) = AppTestHost.launch(HomeActivity::class.java, AppTestHost.signIn(login)).get()

    @Test
    fun theThermostatScreenRaisesTheSetPointAndTurnsToHeat() {
        val jordan = "jordan.rivera@example.com"
        val home = signIn(jordan)
        // The tile arrives only after the dashboard loads, so its title is waited for before
        // clicking.
        until("the Nest tile") { AppTestHost.texts(home).firstOrNull { it == app.getString(R.string.tile_title_nest) } }
        click(home, app.getString(R.string.tile_title_nest))
        val nest = follow(NestActivity::class.java)
        // A lambda, so each call rereads the store instead of holding a copy taken before the
        // change.
        val thermostat = { user(jordan).obj("devices").objects("thermostats").first() }

        // Two presses are sent as one change once the dial has rested.
        click(nest, app.getString(R.string.nest_temperature_up))
        click(nest, app.getString(R.string.nest_temperature_up))
        // Moves the clock past the dial's rest period so the two presses are sent. The seed set
        // point of 74, plus one degree per press, gives the awaited 76.
        AppTestHost.advance(2_500)
        until("the new set point") { thermostat().str("target_temperature_f").takeIf { it == "76" } }

        click(nest, app.getString(R.string.nest_footer_mode))
        click(nest, app.getString(R.string.heat_mode))
        // The mode is picked from the list the mode footer opens, then read back from the stored
        // device.
        until("heat mode") { thermostat().str("mode").takeIf { it == "HEAT" } }
    }

    @Test
    fun aReplacedThermostatLeavesOnlyTheNewOnesTile() {
        val jordan = "jordan.rivera@example.com"
        // Reads the dataId of every NestTile on the dashboard in order, so a stale tile would show
        // up as an extra entry.
        val nestTiles = { home: HomeActivity -> AppTestHost.tiles(home).filterIsInstance<NestTile>().map { it.dataId } }
        val home = signIn(jordan)
        until("the thermostat's tile") { nestTiles(home).takeIf { it == listOf("nest-hall-01") } }

        // The hallway thermostat is replaced by another on the Nest side; the dashboard opened again shows the new one alone.
        user(jordan).obj("devices").objects("thermostats").single().addProperty("device_id", "nest-hall-02")
        // Opened again with a plain intent rather than the sign-in one.
        val again = AppTestHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get()
        until("the new thermostat's tile") { nestTiles(again).takeIf { "nest-hall-02" in it } }
        // Lets any late tile for the old device appear before the exact list is checked. The wait
        // alone would pass as soon as the new id showed up.
        AppTestHost.settle(1_000)
        assertEquals(listOf("nest-hall-02"), nestTiles(again))
    }

    @Test
    fun theFanDialogOffersStopWhileTheFanRunsForWholeHours() {
        val jordan = "jordan.rivera@example.com"
        // One hour and a few seconds left: the countdown reads 1 hour and 0 minutes.
        val timeout = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now().plusSeconds(3_655))
        // Set on the stored device before sign-in so the first load already sees a running timer.
        // 3,655 seconds is one hour, no minutes and 55 seconds.
        user(jordan).obj("devices").objects("thermostats").first().apply {
            addProperty("fan_timer_active", true)
            addProperty("fan_timer_timeout", timeout)
        }
        val home = signIn(jordan)
        until("the Nest tile") { AppTestHost.texts(home).firstOrNull { it == app.getString(R.string.tile_title_nest) } }
        click(home, app.getString(R.string.tile_title_nest))
        val nest = follow(NestActivity::class.java)
        click(nest, app.getString(R.string.nest_footer_fan))
        // The dialog's Stop label is the sign that the running timer was read.
        until("the Stop button") { AppTestHost.texts(nest).firstOrNull { it == app.getString(R.string.fan_mode_stop) } }
    }

    @Test
    fun unlinkingFromNestDevicesEndsTheLink() {
        val jordan = "jordan.rivera@example.com"
        val home = signIn(jordan)
        // Started directly from the home activity rather than through a tile.
        home.startActivity(Intent(home, NestDevicesActivity::class.java))
        val devices = follow(NestDevicesActivity::class.java)
        click(devices, app.getString(R.string.unlink_nest))
        val unlink = follow(NestDeauthorizeActivity::class.java)
        // Pressed through its view id rather than by its text.
        unlink.findViewById<Button>(R.id.btnDeauthNest).performClick()
        // The link counts as ended once the stored token is empty.
        until("the link ended") { user(jordan).obj("services").str("nestToken").takeIf { it.isEmpty() } }
    }

    @Test
    fun linkingOnTheNestPageGivesTheAppItsToken() {
        val alex = "alex.nguyen@example.com"
        val home = signIn(alex)
        // Linking starts from the dashboard's sync entry; the intermediary screen and then the
        // register screen follow in turn.
        click(home, app.getString(R.string.sync_thermostat))
        // The Google sign-in button's own words
        click(follow(ReliantNestIntermediaryActivity::class.java), "Sign in")
        val register = follow(RegisterNestActivity::class.java)

        // The partner page in the browser, then back to the app, which reads the link from the profile.
        val page = AppTestHost.get(AppTestHost.browser()).second
        // Following the page's first link acts as the user accepting on the partner page.
        AppTestHost.get(AppTestHost.firstLink(page))
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pausing and then resuming makes the register screen behave as if the user had come back
        // from the browser.
        instrumentation.callActivityOnPause(register)
        instrumentation.callActivityOnResume(register)
        // The token the app saved must match the store's token, and exactly one thermostat must be
        // linked.
        val token = until("the app's Nest token") { register.prefs.nestToken?.takeIf { it.isNotEmpty() } }
        assertEquals(user(alex).obj("services").str("nestToken"), token)
        assertEquals(1, user(alex).obj("devices").objects("thermostats").size)
    }

    @Test
    fun choosingDevicesOnThePickerAddsTheThermostat() {
        val sam = "sam.ortiz@example.com"
        val home = signIn(sam)
        click(home, app.getString(R.string.select_device_to_connect))
        // Opened without the app's state, the picker asks for the login first.
        val page = AppTestHost.get(AppTestHost.browser()).second
        // The password field shows the page is the login form, not the device list.
        assertTrue(page.contains("name=\"password\""))
        // Submits that form directly with the URL-encoded login and password. Afterwards the store
        // holds the single chosen thermostat.
        AppTestHost.get(BackendStandIn.url + "stand-in/partner/nest/allow?login=sam.ortiz%40example.com&password=Welcome1%21")
        assertEquals("Hallway", user(sam).obj("devices").objects("thermostats").single().str("name"))
    }

    @Test
    fun anEnrolledAccountsParticipationShowsItsDetails() {
        // casey.morgan's post-pay account (415 Lakeview Ct, enrolled with Google Nest), jamie.park's only one
        val home = signIn("jamie.park@example.com")
        click(home, app.getString(R.string.tile_degrees_of_difference))
        // The intent the click started is taken and launched as a controlled activity so the
        // screen can be driven.
        val dr = AppTestHost.launch(DemandResponseActivity::class.java, AppTestHost.started(DemandResponseActivity::class.java)).get()
        // the Details card's row, from the stand-in's content
        until("the Details card's rows") { AppTestHost.texts(dr).takeIf { "Details" in it && "Events" in it } }
    }

    @Test
    fun theDiyCalloutLeavesTheSmartProgrammesCalloutAsItIs() {
        // replacements is shared across tests, so it is emptied first. That way the wait below can
        // only be met by this screen's content.
        replacements.clear()
        val home = signIn("jordan.rivera@example.com")
        click(home, app.getString(R.string.tile_degrees_of_difference))
        AppTestHost.launch(DemandResponseActivity::class.java, AppTestHost.started(DemandResponseActivity::class.java))
        until("the programme's content") { replacements[Replacements.HybridHowItWorksSteps] }
        // Once the screen's content is loaded, the callout text and image must still hold the
        // smart programme's values.
        assertEquals("Events last no more than four hours.", replacements[Replacements.HybridHowItWorksCalloutText])
        assertEquals("https://example.com/dod/howItWorks-callout.png", replacements[Replacements.HybridHowItWorksCalloutImage])
    }

    // The consent is kept as a drawing of the page, which needs Robolectric's real graphics.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun degreesOfDifferenceEnrolsTheNestThermostatOnceRenewHomeConnectsIt() {
        // The controller is kept, not just the activity, because the return from the browser
        // arrives through newIntent.
        val screen = degreesOfDifferenceSubmitted()
        val dr = screen.get()

        // The RenewHome page in the browser connects the home and returns to the app's deep link.
        val page = AppTestHost.get(AppTestHost.browser()).second
        // The third part of the result is used as the deep link to return to; the !! fails the
        // test if there is none.
        val back = AppTestHost.get(AppTestHost.firstLink(page)).third!!
        // Delivers that link to the running screen as a VIEW intent, as the system would for a
        // deep link.
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        until("the confirmation") { AppTestHost.texts(dr).firstOrNull { it == "Request received" } }
        // The account's stored enrolment shows that the submission reached the backend.
        assertEquals("GOOGLE_VPP", BackendStandIn.store!!.account("000712345678")!!.obj("demandResponse").str("enrolled"))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun degreesOfDifferenceOpensTheRenewHomePageOnce() {
        degreesOfDifferenceSubmitted()

        // Consumes the browser launch that the submission starts.
        AppTestHost.browser()
        AppTestHost.settle(2_000)
        // After two more seconds, the remaining started intents are drained until the first null.
        // None of them may be a further VIEW intent, which shows the page was opened once.
        assertEquals(null, generateSequence { AppTestHost.nextStartedOrNull() }.firstOrNull { it.action == Intent.ACTION_VIEW })
    }

    /** jordan's Degrees of Difference enrolment, Google Nest chosen and submitted. */
    private fun degreesOfDifferenceSubmitted(): ActivityController<DemandResponseActivity> {
        val home = signIn("jordan.rivera@example.com")
        click(home, app.getString(R.string.tile_degrees_of_difference))
        val screen = AppTestHost.launch(DemandResponseActivity::class.java, AppTestHost.started(DemandResponseActivity::class.java))
        val dr = screen.get()
        // The programme's words come from the stand-in's content.
        until("the programme page") { AppTestHost.texts(dr).firstOrNull { it == "Start enrollment" } }
        // Each click needs the screen the previous one opened: start, choose the device brand,
        // Next, then the tick and Submit.
        click(dr, "Start enrollment")
        click(dr, "Google Nest")
        click(dr, "Next")
        AppTestHost.tick(dr)
        click(dr, "Submit")
        // Returns the controller so callers can deliver intents to the same screen.
        return screen
    }
}
