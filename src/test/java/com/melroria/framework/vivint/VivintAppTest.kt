package com.melroria.framework.vivint

import com.melroria.backend.BackendStandIn
import com.melroria.framework.thermostat.DeviceApp
import com.melroria.framework.thermostat.DeviceApp.app
import com.melroria.framework.thermostat.DeviceApp.click
import com.melroria.framework.thermostat.DeviceApp.follow
import com.melroria.framework.thermostat.DeviceApp.texts
import com.melroria.framework.thermostat.DeviceApp.until
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.vivint.ui.VivintActivity
import com.melroria.reliant.texas.ManifestProvidersFirst
import com.melroria.reliant.texas.OneLinkMovementMethod
import com.melroria.reliant.texas.ReliantTexasApp
import com.melroria.reliant.texas.vivhbe.VivintHbeActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.melroria.vivinthbe.R as HbeR

/**
 * The Vivint jobs from the dashboard's Vivint tile against the backend stand-in: smart-home info for
 * an existing customer, the status of a completed bundle order, and the bundle offer's FAQs and terms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReliantTexasApp::class, shadows = [ManifestProvidersFirst::class, OneLinkMovementMethod::class])
class VivintAppTest {

    @Before
    fun backend() = DeviceApp.freshBackend()

    @After
    fun stop() {
        BackendStandIn.stop()
        stopKoin()
    }

    /** Signs in and taps the Vivint tile once the dashboard shows it. */
    private fun vivintTile(login: String): HomeActivity {
        val home = DeviceApp.signIn(login)
        val title = app.getString(R.string.vivint_title)
        until("the Vivint tile") { texts(home).firstOrNull { it == title } }
        click(home, title)
        return home
    }

    private fun shows(activity: android.app.Activity, text: String) = until("'$text' shown") { texts(activity).firstOrNull { it.contains(text) } }

    @Test
    fun anExistingCustomerSeesTheirSmartHomeInfo() {
        vivintTile("alex.nguyen@example.com")
        shows(follow(VivintActivity::class.java), app.getString(R.string.vivint_enrolled_title))
    }

    @Test
    fun aCompletedOrderOpensOnItsEnrolledStatus() {
        vivintTile("sam.ortiz@example.com")
        shows(follow(VivintHbeActivity::class.java), app.getString(HbeR.string.enrolled_with_vivint))
    }

    @Test
    fun theOfferShowsItsFaqsAndTerms() {
        vivintTile("jordan.rivera@example.com")
        val offer = follow(VivintHbeActivity::class.java)
        click(offer, app.getString(HbeR.string.offer_terms_conditions))
        shows(offer, "You must accept all portions of the offer")
        click(offer, app.getString(HbeR.string.hve_faq4))
        click(offer, "Is the Homevista HomeEssentials bundle truly free?")
        shows(offer, "as long as you remain a Brightvolt electricity customer")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun baseUrl() = DeviceApp.baseUrl()
    }
}
