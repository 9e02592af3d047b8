package com.melroria.reliant.texas

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsActivity
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantEmailAddEditActivity
import com.melroria.framework.common.events.OnRequestEditEmailAddress
import com.melroria.framework.common.events.OnRequestPaymentLocationsEvent
import com.melroria.framework.common.events.OnRequestSwapOffersActivityEvent
import com.melroria.framework.common.events.OnRequestTosMainActivityEvent
import com.melroria.framework.common.events.OnRequestUsageTab
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.intro.IntroDemoActivity
import com.melroria.framework.login.R
import com.melroria.framework.login.ui.ReliantSplashScreenActivity
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.reliant.texas.AppTestHost.nextStarted
import com.melroria.reliant.texas.AppTestHost.nextStartedOrNull
import com.melroria.reliant.texas.AppTestHost.started
import com.melroria.reliant.texas.tos.TosMainActivity
import com.melroria.reliant.texas.vivhbe.VivintHbeActivity
import com.melroria.swap.screens.swapmain.SwapMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts: ReliantTexasApp with its Dagger component, the launcher, the login screen
 * against the backend stand-in, and the events only the app's own navigation manager takes.
 */
class ReliantTexasAppTest : AppJobTest() {

    @Test
    fun launcherLogsInToHomeTabs() {
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        val toLogin = nextStarted()
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("jordan.rivera@example.com")
        login.findViewById<EditText>(R.id.etPassword).setText("Welcome1!")
        login.findViewById<Button>(R.id.btnLogin).performClick()
        // a first login shows the intro pages; each page's button moves the wizard on
        val intro = Robolectric.buildActivity(IntroDemoActivity::class.java, started(IntroDemoActivity::class.java)).setup().get()
        val toHome = (1..5).firstNotNullOfOrNull {
            intro.wizard.navigateNext()
            generateSequence { nextStartedOrNull() }.firstOrNull { it.component?.className == HomeActivity::class.java.name }
        }
        assertEquals(HomeActivity::class.java.name, toHome?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        val tabs = navigation.menu
        val titles = (0 until tabs.size()).map { tabs.getItem(it).title.toString() }
        assertEquals(5, titles.size)
        assertTrue(titles.toString(), titles.all { it.isNotBlank() })

        // the usage event, which only the app's manager takes, selects the usage tab (third)
        home.eventBus.post(OnRequestUsageTab(home))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(tabs.getItem(2).itemId, navigation.selectedItemId)
    }

    @Test
    fun appNavigationManagerRoutesItsEvents() {
        val activity: BaseActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        nextStartedOrNull()
        val bus = activity.eventBus
        bus.post(OnRequestTosMainActivityEvent(activity))
        assertEquals(TosMainActivity::class.java.name, nextStarted().component?.className)
        bus.post(OnRequestSwapOffersActivityEvent(activity, "OFFER1", "CAMPAIGN1"))
        val swap = nextStarted()
        assertEquals(SwapMainActivity::class.java.name, swap.component?.className)
        assertEquals("OFFER1", swap.getStringExtra("OFFER_CODE"))
        bus.post(OnRequestPaymentLocationsEvent(activity))
        assertEquals(PaymentLocationsActivity::class.java.name, nextStarted().component?.className)
        bus.post(OnRequestEditEmailAddress(activity))
        assertEquals(ReliantEmailAddEditActivity::class.java.name, nextStarted().component?.className)
        bus.post(OnRequestVivintHbeActivityEvent(activity, "ELIGIBLE", "PKG1"))
        val hbe = nextStarted()
        assertEquals(VivintHbeActivity::class.java.name, hbe.component?.className)
        assertEquals("PKG1", hbe.getStringExtra("PACKAGE_ID"))
    }
}
