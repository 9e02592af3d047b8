package com.melroria.framework.promos

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import com.woxthebox.draglistview.DragListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Signed in through the app as Jordan Rivera: the dashboard's promo carousel, the rewards tile and
 * page, the other plans page, the year in review page opened without an address of its own, and the
 * support hub's rows.
 */
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SignedInPromosAndSupportTest : AppJobTest() {

    private fun <T> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view) else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Texts on screen: views and Compose. */
    private fun shown(root: View): List<String> = listOfNotNull((root as? TextView)?.text?.toString()) +
        ((root as? ViewRootForTest)?.let { texts(it.semanticsOwner.rootSemanticsNode) } ?: emptyList()) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /** The next activity of [type] the app starts, passing over others (the push disclaimer), set up and settled. */
    private fun <T : Activity> open(type: Class<T>): T = launch(type, started(type)).get().also { settle(1_500) }

    @Test
    fun dashboardCarouselYearInReviewAndSupportHub() {
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get().also { settle(3_000) }

        // The seed's three promos carry new images, so the carousel the dashboard's list places after its tiles shows each of them.
        val carousel = AppTestHost.until("the carousel") {
            (find(home.window.decorView, DragListView::class.java)?.adapter as? DragTileViewAdapter)?.carouselView as? DashboardCarouselView
        }
        assertEquals(3, carousel.findViewById<RecyclerView>(R.id.rlPromoView).adapter!!.itemCount)

        // The rewards tile shows the enrolled balance (a secondary tile, loaded after the first ones) and opens the rewards page.
        val balance = (1..20).firstNotNullOfOrNull { textView(home.window.decorView, "1250 points") ?: null.also { settle(500) } }!!
        generateSequence<View>(balance) { it.parent as? View }.first { it.isClickable }.performClick()
        val rewards = open(LoyaltyAuthenticatedWebViewActivity::class.java)
        assertTrue(rewards.supportFragmentManager.fragments.any { it is LoyaltyAuthenticatedWebViewFragment })

        // The account tab's Other plans row: the products and services page.
        home.eventBus.post(OnRequestOtherPlansActivityEvent(home))
        val plans = open(OtherPlansActivity::class.java)
        assertTrue(shown(plans.window.decorView).toString(), "Home Protection Plan" in shown(plans.window.decorView))

        // Without an address of its own the page is the remotely configured one.
        home.eventBus.post(OnRequestReliantRewindEvent(home))
        val rewind = open(ReliantRewindActivity::class.java)
        val page = rewind.supportFragmentManager.fragments.filterIsInstance<AuthenticatedWebViewFragment>().single()
        assertTrue(AuthenticatedWebViewFragment.Args(page.requireArguments()).url.startsWith(BackendStandIn.url + "stand-in/docs/rewind"))

        home.eventBus.post(OnRequestSupportEvent(home))
        val support = open(SupportActivity::class.java)
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val rows = roots(support.window.decorView).flatMap { texts(it.semanticsOwner.rootSemanticsNode) }
        listOf(com.melroria.framework.support.R.string.support_report_outage, com.melroria.framework.support.R.string.faqs,
            com.melroria.framework.support.R.string.support_feedback_header).forEach { assertTrue(rows.toString(), app.getString(it) in rows) }
    }
}
