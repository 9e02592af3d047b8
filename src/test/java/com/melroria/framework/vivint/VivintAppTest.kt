package com.melroria.framework.vivint

import androidx.compose.ui.unit.sp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.melroria.backend.BackendStandIn
import com.melroria.backend.str
import com.melroria.framework.account.ui.myplan.screens.MyPlanActivity
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.vivint.ui.VivintActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.tick
import com.melroria.reliant.texas.AppTestHost.until
import com.melroria.reliant.texas.AppTestHost.views
import com.melroria.reliant.texas.vivhbe.VivintHbeActivity
import es.voghdev.pdfviewpager.library.PDFViewPager
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.melroria.vivinthbe.R as HbeR

/**
 * The Vivint jobs from the dashboard's Vivint tile against the backend stand-in: smart-home info for
 * an existing customer, the status of a completed bundle order, the bundle offer's FAQs and terms (opened from
 * My plan too), and the offer claimed on its review screen with its installation booked and moved on the calendar.
 */
class VivintAppTest : AppJobTest() {

    /** Signs in and taps the Vivint tile once the dashboard shows it. */
    private fun vivintTile(login: String): HomeActivity {
        val home = launch(HomeActivity::class.java, signIn(login)).get()
        val title = app.getString(R.string.vivint_title)
        // The tile's title must match exactly, and the tile is tapped only once the title is on
        // screen.
        until("the Vivint tile") { texts(home).firstOrNull { it == title } }
        click(home, title)
        return home
    }

    /**
     * Waits for any text that contains the given text, so a phrase inside a longer paragraph still
     * matches.
     */
    private fun shows(activity: android.app.Activity, text: String) = until("'$text' shown") { texts(activity).firstOrNull { it.contains(text) } }

    @Test
    fun anExistingCustomerSeesTheirSmartHomeInfo() {
        vivintTile("alex.nguyen@example.com")
        shows(follow(VivintActivity::class.java), app.getString(R.string.vivint_enrolled_title))
    }

    @Test
    fun theSmartHomeInfosSmallTextsAreReadable() {
        // the enrolled badge and the feature notes (ParagraphSmall), the titles (H6)
        assertEquals(12.sp, typography.body2.fontSize)
        assertEquals(12.sp, typography.h6.fontSize)
    }

    @Test
    fun aCompletedOrderOpensOnItsEnrolledStatus() {
        vivintTile("sam.ortiz@example.com")
        // This account's stored order is already complete, so the offer screen opens straight on
        // the enrolled status.
        shows(follow(VivintHbeActivity::class.java), app.getString(HbeR.string.enrolled_with_vivint))
    }

    @Test
    fun theOfferShowsItsFaqsAndTerms() {
        vivintTile("jordan.rivera@example.com")
        val offer = follow(VivintHbeActivity::class.java)
        // The terms and the FAQ both open from the offer screen itself; the FAQ question is
        // clicked by its literal text before the test waits for its answer.
        click(offer, app.getString(HbeR.string.offer_terms_conditions))
        shows(offer, "You must accept all portions of the offer")
        click(offer, app.getString(HbeR.string.home_base_essentials_fq))
        click(offer, "Is the Homevista HomeEssentials bundle truly free?")
        shows(offer, "as long as you remain a Brightvolt electricity customer")
    }

    @Test
    fun myPlanOpensTheOfferForAHomeEssentialsCustomer() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        // the dashboard's Vivint tile has stored that the account may claim the bundle
        until("the Vivint tile") { texts(home).firstOrNull { it == app.getString(R.string.vivint_title) } }
        val tabs = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        // Selects the fifth bottom-navigation item, index 4, to reach the screen that lists My
        // plan.
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        click(home, "My plan")
        val plan = follow(MyPlanActivity::class.java)
        click(plan, app.getString(R.string.my_plan_home_security_offer))
        shows(follow(VivintHbeActivity::class.java), app.getString(HbeR.string.home_base_essentials_fq))
    }

    @Test
    fun theOfferFaqRowsOpenTheSheetsTheyName() {
        vivintTile("jordan.rivera@example.com")
        val offer = follow(VivintHbeActivity::class.java)
        click(offer, "Why choose Vivint HomeEssentials?")
        // Waiting for the first card's title makes sure the sheet is open before its body text is
        // looked for.
        until("the first card") { texts(offer).firstOrNull { it == "Comfort" } }
        shows(offer, "Rest easy knowing your doorbell camera")
        click(offer, app.getString(HbeR.string.what_the_cost))
        shows(offer, app.getString(HbeR.string.cost_screen_text))
        click(offer, app.getString(HbeR.string.what_should_expect_when_enroll_vivint))
        shows(offer, app.getString(HbeR.string.vivint_will_confirm_your_service_appointment))
    }

    @Test
    fun theOfferReportsAnErrorWhenTheNetworkIsLostBeforeItOpens() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        val title = app.getString(R.string.vivint_title)
        until("the Vivint tile") { texts(home).firstOrNull { it == title } }
        BackendStandIn.stop()
        click(home, title)
        shows(follow(VivintHbeActivity::class.java), app.getString(com.melroria.framework.common.R.string.generic_error))
    }

    @Test
    fun theReviewErrorClosesOnCancelForACustomerWithNoPhoneOnFile() {
        // Replacing the account's phones with an empty array before sign-in is what makes the
        // review step show its error.
        BackendStandIn.store!!.account("000712345678")!!.add("phones", JsonArray())
        vivintTile("jordan.rivera@example.com")
        val offer = follow(VivintHbeActivity::class.java)
        click(offer, app.getString(HbeR.string.continue_text))
        val error = app.getString(HbeR.string.review_error_message)
        shows(offer, error)
        click(offer, app.getString(HbeR.string.cancel))
        // until needs a non-null value, so takeIf turns a false check into null and the wait goes
        // on until no text shows the error.
        until("the error closed") { texts(offer).none { it.contains(error) }.takeIf { it } }
    }

    @Test
    fun talkToAnAgentShowsTheNumberItCalls() {
        // An order in the scheduled state is stored before sign-in, so the offer screen opens on
        // that order, where the agent link shows its number.
        BackendStandIn.store!!.account("000712345678")!!.add("vivint", JsonParser.parseString(
            """{"packageId":"VPK-1","status":"SCHEDULED","customer":false,"enrollDate":"05/20/2025","windowStart":"2025-06-02T08:00:00","windowEnd":"2025-06-02T12:00:00"}"""))
        vivintTile("jordan.rivera@example.com")
        val offer = follow(VivintHbeActivity::class.java)
        click(offer, app.getString(HbeR.string.need_help_talk_to_agent))
        shows(offer, "Call 1-800-555-0100")
    }

    @Test
    fun theOfferIsClaimedAfterItsTermsAndItsInstallationBookedAndMoved() {
        vivintTile("jordan.rivera@example.com")
        val offer = follow(VivintHbeActivity::class.java)
        click(offer, app.getString(HbeR.string.continue_text))
        // The Degrees of Difference terms open as a PDF the stand-in serves.
        click(offer, app.getString(HbeR.string.accept_schedule_terms2))
        // Waits until the latest dialog is showing with a PDF pager in its view tree, then
        // dismisses it to go back to the offer.
        until("the terms PDF") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && views(it.window!!.decorView).any { v -> v is PDFViewPager } } }.dismiss()
        tick(offer)
        tick(offer)
        click(offer, app.getString(HbeR.string.accept_schedule))
        // This is a reader rather than a value, so each wait fetches the account's order object
        // from the store again.
        val order = { BackendStandIn.store!!.account("000712345678")!!.getAsJsonObject("vivint") }
        until("the claimed order") { order().str("packageId").takeIf { it.isNotEmpty() } }

        // The first day offered (three days on, no Sundays): the morning, then moved to the afternoon.
        val day = generateSequence(LocalDate.now().plusDays(3)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        // Calendar days are matched as two-digit text, so day 5 is looked for as "05".
        val dayNumber = "%02d".format(day.dayOfMonth)
        until("the calendar") { texts(offer).firstOrNull { it == dayNumber } }
        click(offer, dayNumber)
        click(offer, "8:00 a.m.")
        click(offer, app.getString(HbeR.string.confirm))
        // windowStart is compared with the ISO date followed by the slot's start time, so the
        // morning slot books T08:00:00 on that date.
        until("the booking") { order().str("windowStart").takeIf { it == "${day}T08:00:00" } }

        click(offer, app.getString(HbeR.string.reschedule))
        until("the calendar") { texts(offer).firstOrNull { it == dayNumber } }
        click(offer, dayNumber)
        click(offer, "1:00 p.m.")
        click(offer, app.getString(HbeR.string.confirm))
        // Moving to 1:00 p.m. rewrites windowStart to 13:00 on the same day, and the screen then
        // shows the window from 1:00 p.m. to 5:00 p.m.
        until("the new booking") { order().str("windowStart").takeIf { it == "${day}T13:00:00" } }
        shows(offer, "1:00 p.m. - 5:00 p.m.")
    }
}
