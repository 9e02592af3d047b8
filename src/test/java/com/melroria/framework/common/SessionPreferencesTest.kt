/*
 * Checks the preference-backed session and the expiring cache. Logging in needs both a new session
 * and a selected account. Values read back through typed keys, and a wrongly typed value reads as
 * the default. The cache drops its least recent entry when full, and any entry once its timeout
 * passes.
 */
package com.melroria.framework.common

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.helpers.TypeSafeSharedPreferences
import com.melroria.framework.common.models.SwapOfferDetails
import java.time.LocalDate
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class SessionPreferencesTest {

    /**
     * JUnit makes a new instance per test, so each test gets fresh preferences and a session built
     * on them.
     */
    private val prefs = TestSessions.preferences()
    private val session = TestSessions.session(prefs)

    @Test
    fun aSessionIsLoggedInOnlyOnceAnAccountIsSelectedAndResetLogsOut() {
        session.newSession("user-1", 2)
        assertEquals("user-1", session.userAccountId)
        assertEquals(2, session.accountsAvailable())
        assertTrue(prefs.appUser_loginTimestamp > 0)
        // newSession records the user and a timestamp but does not by itself count as logged in.
        assertFalse(session.isLoggedIn())

        session.setAccountSelectedProfileRecordId("7")
        assertTrue(session.isLoggedIn())

        session.reset()
        assertFalse(session.isLoggedIn())
        assertEquals(0L, prefs.appUser_loginTimestamp)
        assertEquals(0, session.accountsAvailable())
    }

    @Test
    fun storedValuesReadBackThroughTheirKeysAndDeprecatedAccessors() {
        // The deprecated setter writes the value that appUser_loginTimestamp reads back.
        @Suppress("DEPRECATION")
        prefs.setLoginTimestamp(1234L)
        assertEquals(1234L, prefs.appUser_loginTimestamp)
        assertTrue("a fresh install counts as a first login", prefs.appUser_firstLogin)

        val visitor = prefs.getVisitorID()
        assertEquals(visitor, prefs.getVisitorID())

        prefs.lastLoginNotToday = LocalDate.of(2024, 3, 5)
        assertEquals(LocalDate.of(2024, 3, 5), prefs.lastLoginNotToday)
        // Setting lastLoginNotToday leaves actualLastLogin untouched, so the two are stored apart.
        assertNull(prefs.actualLastLogin)

        prefs.swapOfferDetails = SwapOfferDetails()
        assertTrue(prefs.swapOfferDetails != null)
        prefs.swapOfferDetails = null
        assertNull(prefs.swapOfferDetails)
    }

    @Test
    fun aValueStoredUnderAnotherTypeReadsAsTheDefault() {
        val raw = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("typed", Context.MODE_PRIVATE)
        // A string is stored under a key read as an int. The typed wrapper answers with the
        // default 0 instead of failing.
        raw.edit().putString("appUser_accountsAvailable", "two").commit()
        val typed = CommonSharedPreferencesImpl(TypeSafeSharedPreferences(raw))
        assertEquals(0, typed.appUser_accountsAvailable)
    }

    @Test
    fun sharedCacheEntriesExpireAfterTheSessionTimeoutAndTheLeastRecentGoesFirst() {
        // Room for two entries, each living 1,000 ms.
        val cache = SharedExpiringLruCache(2, 1_000)
        cache.put("a", "A")
        cache.put("b", listOf("B1", 2, "B2"))
        // The list mixes in an int; asked for strings, only the strings come back.
        assertEquals(listOf("B1", "B2"), cache.getListOfItems(String::class.java, "b"))
        // This read also makes "a" the most recently used, so adding "c" evicts "b".
        assertEquals("A", cache.getItem(String::class.java, "a"))

        cache.put("c", "C")
        assertNull("b was least recently used", cache.getItem(String::class.java, "b"))
        assertEquals("A", cache.getItem(String::class.java, "a"))

        // The cache's ages follow the clock that ShadowSystemClock moves, so after 1,000 ms "a"
        // has expired.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1_000))
        assertNull(cache.getItem(String::class.java, "a"))
    }
}
