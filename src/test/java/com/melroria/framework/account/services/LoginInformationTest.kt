/*
 * Checks that AccountServicesManagerImpl.listUserNames looks up login names by the userUniqueId
 * stored in prefs and posts a sticky OnUsernameLoaded event. Only the account service is real: it
 * is built on AccountTestSupport's retrofit, session and prefs. The phone, alerts and login
 * services are empty proxies. The default EventBus is shared across tests, so the sticky event is
 * removed before the support is stopped.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.AccountTestSupport.Outcome
import com.melroria.framework.account.api.AccountApi
import com.melroria.framework.account.events.OnUsernameLoaded
import com.melroria.framework.account.managers.AccountServicesManagerImpl
import com.melroria.framework.common.TestSessions.emptyProxy
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.models.ListUserNamesResponse
import com.melroria.framework.common.models.login.ReliantUserInfo
import com.melroria.framework.common.protocols.LoginService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login information screen (A5): the user's login names are looked up by the unique id the
 * app keeps from sign-in, and the username and password screens read them from the event it posts.
 */
@RunWith(RobolectricTestRunner::class)
class LoginInformationTest {
    private val support = AccountTestSupport()
    /**
     * This is the process-wide default bus, so sticky events posted on it outlive the test unless
     * they are removed.
     */
    private val bus = EventBus.getDefault()
    private val manager = AccountServicesManagerImpl(emptyProxy(PhoneService::class.java),
        AccountServiceImpl(support.retrofit.create(AccountApi::class.java), support.session, support.prefs),
        emptyProxy(AlertsService::class.java), bus, SharedExpiringLruCache(10, 60_000), support.prefs,
        emptyProxy(LoginService::class.java))

    @After
    fun tearDown() {
        // Removing the sticky event keeps a later test from reading this test's username.
        bus.removeStickyEvent(OnUsernameLoaded::class.java)
        support.stop()
    }

    @Test
    fun loginNamesAreFoundByTheUsersUniqueId() {
        // The unique id must be in prefs before the call, because it is the key the lookup uses.
        support.prefs.userInfo = ReliantUserInfo(userUniqueId = "RXU1004417")
        val users = Outcome<List<ListUserNamesResponse.User>>()
        // The list arrives in the Outcome, while the sticky event carries the username and email
        // for the other screens.
        manager.listUserNames(users)
        assertNull(users.await().error)
        assertEquals("jrivera", users.value!!.single().username)
        // The event is sticky, so it can still be read after the call returns; the !! fails the
        // test if none was posted.
        val loaded = bus.getStickyEvent(OnUsernameLoaded::class.java)!!
        assertEquals("jordan.rivera@example.com", loaded.email)
        assertEquals("jrivera", loaded.username)
    }
}
