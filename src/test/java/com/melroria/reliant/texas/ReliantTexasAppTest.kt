/*
 * Checks how the app starts and how it routes at app level, under Robolectric. The splash screen
 * hands off to LoginActivity, and a signed-in home shows five titled bottom tabs. Navigation
 * events posted on an activity's event bus each start the screen they name, carrying their extras.
 * Started activities are read back in order with nextStarted, so each check consumes exactly the
 * intent the step before it produced.
 */
package com.melroria.reliant.texas

import android.content.Intent
import android.os.Looper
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
import com.melroria.framework.login.ui.ReliantSplashScreenActivity
import com.melroria.framework.login.ui.login.LoginActivity
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.nextStarted
import com.melroria.reliant.texas.AppTestHost.nextStartedOrNull
import com.melroria.reliant.texas.AppTestHost.signIn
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
        // setup runs the splash through create, start and resume, and the first intent it starts
        // must be for LoginActivity.
        Robolectric.buildActivity(ReliantSplashScreenActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)

        // signed in on the login screen, through the intro pages of a first login
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        // The bottom navigation's id comes from the common module's R, not the R imported by this
        // file.
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        val tabs = navigation.menu
        val titles = (0 until tabs.size()).map { tabs.getItem(it).title.toString() }
        assertEquals(5, titles.size)
        // The title list is passed as the failure message, so a blank title can be seen in the
        // report.
        assertTrue(titles.toString(), titles.all { it.isNotBlank() })

        // the usage event, which only the app's manager takes, selects the usage tab (third)
        home.eventBus.post(OnRequestUsageTab(home))
        // Idling the main looper runs the work the event posted there before the selection is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // getItem(2) is the third tab, the usage tab.
        assertEquals(tabs.getItem(2).itemId, navigation.selectedItemId)
    }

    @Test
    fun appNavigationManagerRoutesItsEvents() {
        val activity: BaseActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Discards one intent the login screen may have started during setup, so the nextStarted
        // calls below see only what the events start.
        nextStartedOrNull()
        val bus = activity.eventBus
        bus.post(OnRequestTosMainActivityEvent(activity))
        // Each post is checked right after it is made, so every event must start exactly one
        // activity, in posting order. An extra start would shift every later check.
        assertEquals(TosMainActivity::class.java.name, nextStarted().component?.className)
        bus.post(OnRequestSwapOffersActivityEvent(activity, "OFFER1", "CAMPAIGN1"))
        val swap = nextStarted()
        assertEquals(SwapMainActivity::class.java.name, swap.component?.className)
        // The offer code travels as the OFFER_CODE extra; the campaign value is not checked.
        assertEquals("OFFER1", swap.getStringExtra("OFFER_CODE"))
        bus.post(OnRequestPaymentLocationsEvent(activity))
        assertEquals(PaymentLocationsActivity::class.java.name, nextStarted().component?.className)
        bus.post(OnRequestEditEmailAddress(activity))
        assertEquals(ReliantEmailAddEditActivity::class.java.name, nextStarted().component?.className)
        bus.post(OnRequestVivintHbeActivityEvent(activity, "ELIGIBLE", "PKG1"))
        val hbe = nextStarted()
        assertEquals(VivintHbeActivity::class.java.name, hbe.component?.className)
        // Of the two Vivint values, only the package id, carried as PACKAGE_ID, is checked.
        assertEquals("PKG1", hbe.getStringExtra("PACKAGE_ID"))
    }
}
