/*
 * Provides the shared fixtures the Robolectric tests build on. preferences() backs the app's
 * preference wrapper with one named SharedPreferences file. session() wraps any such preferences
 * in a UserSession whose abstract hooks are stubbed. emptyProxy() fills in interfaces that a
 * constructor needs but a test never exercises. Each call to session() also assigns a new Tealium
 * instance to the global TealiumSdk.tealium, so it must run inside a Robolectric test where an
 * application context exists.
 */
package com.melroria.framework.common

import analytics.enums.PaymentEligibility
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.cdp.TealiumSdk
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import java.lang.reflect.Proxy

/**
 * The app's preferences on Robolectric's SharedPreferences, and a session over them with the
 * app-specific parts left empty.
 */
object TestSessions {

    /**
     * Each call opens the same "test_prefs" file, so a value written through one returned wrapper
     * is visible to any other wrapper in the same test.
     */
    fun preferences(): CommonSharedPreferencesImpl {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return CommonSharedPreferencesImpl(app.getSharedPreferences("test_prefs", Context.MODE_PRIVATE))
    }

    fun session(prefs: CommonSharedPreferences): UserSession {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TealiumSdk.tealium = Tealium.create("test", TealiumConfig(app, "account", "profile", Environment.DEV))
        // The two nulls and the proxied library config are passed through as they are. The
        // overrides below return false, null or empty values, and the tracking hooks do nothing.
        return object : UserSession(EventBus.getDefault(), null, null, prefs, emptyProxy(CommonLibraryConfig::class.java)) {
            override fun getAccessToken(): String = ""
            override fun isNflTexansPromoFlag() = false
            override fun isNflCowboysPromoFlag() = false
            override fun nflPromoEndDateTime() = ""
            override fun isNestRegistered() = false
            override fun trackInitialLogin() {}
            override fun trackLoginAnalytics(account: ProfileAccountRecord?) {}
            override fun trackPreLoginAnalytics() {}
            override fun trackAccountAnalytics(ctx: Context?, account: ProfileAccountRecord?) {}
            override fun trackDppAnalytics(): PaymentEligibility? = null
        }
    }

    /**
     * An implementation of [type] whose methods do nothing and return null or zero.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> emptyProxy(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                // These three primitive return types need a real value, because unboxing null into
                // boolean, int or long throws. Every other return type, including object types and
                // void, gets null.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T
}
