/*
 * Loads an account's alerts through AccountServicesManagerImpl and AlertsServiceImpl, then checks
 * the sticky OnAlertsLoadedEvent they leave on the default EventBus. messages() starts a session
 * for one login and account and fetches the content package into a CommonLibraryUtil for titles.
 * It then registers the two special alert types, loads through the manager and returns the alerts
 * from the sticky event. The session and the sticky event are cleaned up in stop() after each
 * test.
 */
package com.melroria.framework.account.ui.alerts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.account.alerts.DefaultAlert
import com.melroria.framework.account.alerts.PlanAvailableAlert
import com.melroria.framework.account.api.AlertsApi
import com.melroria.framework.account.managers.AccountServicesManagerImpl
import com.melroria.framework.account.services.AccountService
import com.melroria.framework.account.services.AlertsServiceImpl
import com.melroria.framework.account.services.PhoneService
import com.melroria.framework.common.CommonLibraryUtil_Factory
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.TestSessions.emptyProxy
import com.melroria.framework.common.alerts.OcsLeadOfferAlert
import com.melroria.framework.common.api.ContentPackageApi
import com.melroria.framework.common.events.OnAlertsLoadedEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.ui.accountalert.AccountAlert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Account messages (A14): the alerts loaded for an account become messages with the content
 * package's titles or their own types, and the loaded list is kept for a messages screen that opens later.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMessagesTest {
    private val bus = EventBus.getDefault()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned by messages(); stop() throws if a test never calls it.
     */
    private lateinit var s: StandInSession

    @After
    fun stop() {
        // Without this removal, a later test could read this test's alerts from the bus.
        bus.removeStickyEvent(OnAlertsLoadedEvent::class.java)
        s.stop()
    }

    private fun messages(login: String, account: String): List<AccountAlert> {
        s = StandInSession(login, account)
        val util = CommonLibraryUtil_Factory.newInstance().apply {
            // The content package provides the titles that getAlertTitle returns for the plain
            // alerts.
            contentPackage = s.retrofit.create(ContentPackageApi::class.java).fetchContent("key").execute().body()
        }
        // The set holds the two alert types these tests expect back; the remaining alerts here
        // come back as DefaultAlert.
        val alerts = AlertsServiceImpl(s.retrofit.create(AlertsApi::class.java), s.session, bus, util,
            setOf(OcsLeadOfferAlert(), PlanAvailableAlert()))
        val manager = AccountServicesManagerImpl(emptyProxy(PhoneService::class.java), emptyProxy(AccountService::class.java),
            alerts, bus, SharedExpiringLruCache(10, 60_000), s.prefs, emptyProxy(LoginService::class.java))
        // outcome turns the callback into a Result, and getOrThrow fails the test on an error
        // before the event is read.
        s.outcome<List<AccountAlert>> { manager.loadAlerts(true, it) }.getOrThrow()
        // The list is read from the sticky event rather than the callback, which is what a
        // messages screen opened later would see.
        return bus.getStickyEvent(OnAlertsLoadedEvent::class.java)!!.alerts!!
    }

    @Test
    fun seedAlertsBecomeTitledMessages() {
        val jordan = messages("jordan.rivera@example.com", "000712345678")
        assertEquals(listOf("Your bill is ready", "Save with AutoPay"), jordan.map { it.getAlertTitle(app) })
        assertEquals(listOf(DefaultAlert::class.java, DefaultAlert::class.java), jordan.map { it.javaClass })
    }

    @Test
    fun planOfferAlertsKeepTheirTypesAndOffer() {
        val avery = messages("avery.quinn@example.com", "000766604321")
        // The codes keep their loaded order. The first becomes an OcsLeadOfferAlert carrying its
        // lead offer code.
        assertEquals(listOf("AD801", "AD107"), avery.map { it.code })
        assertEquals("SECADV24", (avery.first() as OcsLeadOfferAlert).leadOfferCode)
        assertEquals(PlanAvailableAlert::class.java, avery[1].javaClass)
    }
}
