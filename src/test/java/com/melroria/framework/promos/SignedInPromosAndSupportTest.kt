package com.melroria.framework.promos

import androidx.recyclerview.widget.RecyclerView
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.events.OnRequestOtherPlansActivityEvent
import com.melroria.framework.common.events.OnRequestReliantRewindEvent
import com.melroria.framework.common.events.OnRequestSupportEvent
import com.melroria.framework.common.ui.AuthenticatedWebViewFragment
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.dashboard.ui.dashboard.tile.DragTileViewAdapter
import com.melroria.framework.login.ui.ReliantSplashScreenActivity
import com.melroria.framework.promos.ui.ReliantRewindActivity
import com.melroria.framework.promos.ui.carousel.DashboardCarouselView
import com.melroria.framework.promos.ui.tab.OtherPlansActivity
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewActivity
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.firstLink
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.get
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.loaded
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.until
import com.melroria.reliant.texas.AppTestHost.views
import com.woxthebox.draglistview.DragListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed in through the app as Jordan Rivera: the dashboard's promo carousel, the rewards tile and
 * page, the other plans page, the year in review page opened without an address of its own, and the
 * support hub's rows. As Alex Nguyen, not enrolled: joining on the rewards page.
 */
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SignedInPromosAndSupportTest : AppJobTest() {

    @Test
    fun dashboardCarouselYearInReviewAndSupportHub() {
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        val controller = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com"))
        val home = controller.get()

        // The rewards tile shows the enrolled balance (a secondary tile, loaded after the first ones) and opens the rewards page.
        until("the rewards balance") { "1250 points".takeIf { it in texts(home) } }
        click(home, "1250 points")
        controller.pause()
        val rewards = follow(LoyaltyAuthenticatedWebViewActivity::class.java)
        until("the rewards page") { rewards.supportFragmentManager.fragments.firstOrNull { it is LoyaltyAuthenticatedWebViewFragment } }
        controller.resume()

        // The seed's three promos carry new images, so the carousel the dashboard's list places after its tiles shows each of
        // them once they are loaded (a secondary load): back from the rewards page the dashboard is built again.
        val promos = until("the carousel's promos") {
            val list = views(home.window.decorView).filterIsInstance<DragListView>().firstOrNull()
            ((list?.adapter as? DragTileViewAdapter)?.carouselView as? DashboardCarouselView)
                ?.findViewById<RecyclerView>(R.id.rlPromoView)?.adapter?.itemCount?.takeIf { it > 0 }
        }
        assertEquals(3, promos)

        // The account tab's Other plans row: the products and services page.
        home.eventBus.post(OnRequestOtherPlansActivityEvent(home))
        val plans = follow(OtherPlansActivity::class.java)
        until("the products") { texts(plans).takeIf { "Home Protection Plan" in it } }

        // Without an address of its own the page is the remotely configured one.
        home.eventBus.post(OnRequestReliantRewindEvent(home))
        val rewind = follow(ReliantRewindActivity::class.java)
        val page = until("the year in review page") { rewind.supportFragmentManager.fragments.filterIsInstance<AuthenticatedWebViewFragment>().singleOrNull() }
        assertTrue(AuthenticatedWebViewFragment.Args(page.requireArguments()).url.startsWith(BackendStandIn.url + "stand-in/docs/rewind"))

        home.eventBus.post(OnRequestSupportEvent(home))
        val support = follow(SupportActivity::class.java)
        val rows = listOf(com.melroria.framework.support.R.string.support_report_outage, com.melroria.framework.support.R.string.faqs,
            com.melroria.framework.support.R.string.support_feedback_header).map { app.getString(it) }
        until("the support rows") { texts(support).takeIf { it.containsAll(rows) } }
    }

    @Test
    fun joiningOnTheRewardsPageEnrolsTheAccount() {
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        val home = launch(HomeActivity::class.java, signIn("alex.nguyen@example.com")).get()

        // The tile offers to join and opens the rewards page (loaded with the user's token), which offers Join;
        // Join enrols the account and goes back to the page, which then shows its points.
        click(home, app.getString(com.melroria.framework.rewards.R.string.loyalty_tile_signup_heading))
        val (web, address) = loaded(follow(LoyaltyAuthenticatedWebViewActivity::class.java))
        val page = get(address, shadowOf(web).lastAdditionalHttpHeaders).second
        assertTrue(page, page.contains("You are not enrolled in Brightline Rewards."))
        val joined = get(BackendStandIn.url!!.trimEnd('/') + get(firstLink(page)).third!!).second
        assertTrue(joined, joined.contains("Account 000733301111: 0 points"))
    }
}
