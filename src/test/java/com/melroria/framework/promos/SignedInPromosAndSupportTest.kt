package com.melroria.framework.promos

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.events.OnRequestReliantRewindEvent
import com.melroria.framework.common.events.OnRequestSupportEvent
import com.melroria.framework.common.ui.AuthenticatedWebViewFragment
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.intro.IntroDemoActivity
import com.melroria.framework.login.ui.ReliantSplashScreenActivity
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.framework.promos.ui.ReliantRewindActivity
import com.melroria.framework.promos.ui.carousel.DashboardCarouselView
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.reliant.texas.ManifestProvidersFirst
import com.melroria.reliant.texas.OneLinkMovementMethod
import com.melroria.reliant.texas.ReliantTexasApp
import com.melroria.reliant.texas.config.ReliantLocalConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed in through the app as Jordan Rivera: the dashboard's promo carousel, the year in review
 * page opened without an address of its own, and the support hub's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReliantTexasApp::class, shadows = [ManifestProvidersFirst::class, OneLinkMovementMethod::class], qualifiers = "w411dp-h891dp-xhdpi")
class SignedInPromosAndSupportTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    /** The next activity of [type] the app starts, passing over others (the push disclaimer). */
    private fun <T : Activity> started(type: Class<T>): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == type.name) return Robolectric.buildActivity(type, next).setup().get().also { settle(1_500) }
            if (next == null) Thread.sleep(50)
        }
        throw AssertionError("${type.name} not started")
    }

    private fun <T> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view) else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun dashboardCarouselYearInReviewAndSupportHub() {
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        val login = started(LoginActivity::class.java)
        login.findViewById<EditText>(com.melroria.framework.login.R.id.etUsername).setText("jordan.rivera@example.com")
        login.findViewById<EditText>(com.melroria.framework.login.R.id.etPassword).setText("Welcome1!")
        login.findViewById<Button>(com.melroria.framework.login.R.id.btnLogin).performClick()
        val intro = started(IntroDemoActivity::class.java)
        repeat(5) { intro.wizard.navigateNext() }
        val home = started(HomeActivity::class.java).also { settle(3_000) }

        // The seed's three promos carry new images, so the carousel shows each of them.
        val carousel = find(home.window.decorView, DashboardCarouselView::class.java)!!
        assertEquals(3, carousel.findViewById<RecyclerView>(R.id.rlPromoView).adapter!!.itemCount)

        // Without an address of its own the page is the remotely configured one.
        home.eventBus.post(OnRequestReliantRewindEvent(home))
        val rewind = started(ReliantRewindActivity::class.java)
        val page = rewind.supportFragmentManager.fragments.filterIsInstance<AuthenticatedWebViewFragment>().single()
        assertTrue(AuthenticatedWebViewFragment.Args(page.requireArguments()).url.startsWith("https://www.example.com/rewind"))

        home.eventBus.post(OnRequestSupportEvent(home))
        val support = started(SupportActivity::class.java)
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val rows = roots(support.window.decorView).flatMap { texts(it.semanticsOwner.rootSemanticsNode) }
        listOf(com.melroria.framework.support.R.string.support_report_outage, com.melroria.framework.support.R.string.faqs,
            com.melroria.framework.support.R.string.support_feedback_header).forEach { assertTrue(rows.toString(), app.getString(it) in rows) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            System.setProperty(ReliantLocalConfig.BASE_URL_PROPERTY, BackendStandIn.start())
        }

        @AfterClass
        @JvmStatic
        fun stop() = BackendStandIn.stop()
    }
}
