/*
 * Checks that a selector request posted on the default EventBus makes the navigation manager post
 * a StartActivityEvent for AccountSelectActivity in edit mode. It also checks that putting a
 * second account in the session replaces the current one and empties the cached alerts. A Recorder
 * on the same bus collects each StartActivityEvent and OnAccountSelected in delivery order, so the
 * assertions read what was posted.
 */
package com.melroria.framework.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsDatabase
import com.melroria.framework.account.managers.AccountServicesManagerImpl
import com.melroria.framework.account.services.AccountService
import com.melroria.framework.account.services.AlertsService
import com.melroria.framework.account.services.PhoneService
import com.melroria.framework.account.ui.select.AccountSelectActivity
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.TestSessions.emptyProxy
import com.melroria.framework.common.alerts.SwapPendingAlert
import com.melroria.framework.common.events.OnAccountSelected
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing the active service account (A2, A3): the selector opens in the requested mode, and
 * switching accounts puts the new one in the session and drops the previous account's alerts.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSelectionTest {
    /**
     * EventBus.getDefault() returns one process-wide instance, so subscribers registered here stay
     * registered until tearDown removes them.
     */
    private val bus = EventBus.getDefault()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    class Recorder {
        val starts = mutableListOf<StartActivityEvent>()
        val selections = mutableListOf<OnAccountSelected>()
        @Subscribe fun on(event: StartActivityEvent) { starts += event }
        @Subscribe fun on(event: OnAccountSelected) { selections += event }
    }

    private val recorder = Recorder()
    private val prefs = TestSessions.preferences()
    private val session = TestSessions.session(prefs)
    private val cache = SharedExpiringLruCache(10, 60_000)
    /**
     * The assertions rely on this manager reading alerts from the same cache the test fills.
     */
    private val accounts = AccountServicesManagerImpl(emptyProxy(PhoneService::class.java), emptyProxy(AccountService::class.java),
        emptyProxy(AlertsService::class.java), bus, cache, prefs, emptyProxy(LoginService::class.java))
    /**
     * Shares the bus, session and manager with the test, so a selector request it handles reaches
     * the recorder.
     */
    private val navigation = AccountNavigationManager(null, bus, session, PaymentLocationsDatabase(),
        emptyProxy(AccountLibraryConfig::class.java), accounts)

    /**
     * All three identifiers hold the one number, so contractAccountId can be compared with it
     * after the switch.
     */
    private fun account(number: String) = ProfileAccountRecord().apply {
        appContractAccountKey = number
        accountNumber = number
        contractAccountId = number
    }

    /**
     * Unregisters both subscribers so the shared bus delivers nothing to them in later tests.
     */
    @After
    fun tearDown() {
        bus.unregister(navigation)
        bus.unregister(recorder)
    }

    @Test
    fun selectorOpensInTheRequestedModeAndSwitchingDropsTheOldAccountsAlerts() {
        bus.register(navigation)
        bus.register(recorder)

        // The second argument asks for edit mode; single() fails unless exactly one start was
        // recorded.
        bus.post(OnRequestAccountSelectorEvent(app, true))
        val start = recorder.starts.single()
        assertEquals(AccountSelectActivity::class.java, start.eventClass)
        assertTrue(start.args.getBoolean("isEditMode"))
        assertFalse(start.args.getBoolean("isMyPlanView"))

        session.newSession("RXU1007755", 2)
        session.setAccountInSession(account("000798765432"), app)
        // An alert present before the switch, so the later null shows the switch removed it.
        cache.put("alertsKey", listOf(SwapPendingAlert()))
        assertNotNull(accounts.getAlertByType(SwapPendingAlert::class.java))

        session.setAccountInSession(account("000755501234"), app)
        assertEquals("000755501234", session.currentAccount?.contractAccountId)
        assertTrue(session.isLoggedIn)
        // One OnAccountSelected per setAccountInSession: the first reports false, the switch
        // reports true.
        assertEquals(listOf(false, true), recorder.selections.map { it.firstSelectionInSession })
        assertNull("the previous account's alerts are gone", accounts.getAlertByType(SwapPendingAlert::class.java))
    }
}
