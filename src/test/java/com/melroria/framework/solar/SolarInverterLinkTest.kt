package com.melroria.framework.solar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melroria.backend.obj
import com.melroria.backend.str
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.events.OnTokensRefreshedEvent
import com.melroria.framework.login.api.ReliantLoginApi
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Linking an inverter over the backend stand-in: the Enphase page the registration screen opens
 * confirms with the text the screen looks for, and the refreshed profile's tokens reach the solar
 * preferences through the solar navigation manager.
 */
@RunWith(RobolectricTestRunner::class)
class SolarInverterLinkTest {

    private val login = "jordan.rivera@example.com"
    private val stand = StandInSession(login, "000712345678")

    @After
    fun tearDown() = stand.stop()

    @Test
    fun aLinkConfirmedOnTheEnphasePageRegistersTheInverter() {
        val prefs = object : SolarSharedPreferences {
            override var enphaseToken: String? = null
            override var enphaseSiteId: String? = null
            override var solarBuyBackPlan = false
            override var energyIndependence: Double? = null
            override var resyncCount: Double? = null
        }
        assertFalse(prefs.isSolarRegistered)
        val userId = stand.record.userAccountId

        val page = OkHttpClient().newCall(Request.Builder().url(stand.baseUrl + "stand-in/partner/enphase/allow?state=$userId").build())
            .execute().use { it.body!!.string() }
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(page, page.contains(context.getString(R.string.solar_registration_confirm)))

        val profile = stand.retrofit.create(ReliantLoginApi::class.java).fetchAllContractAccounts(userId, login).blockingGet().body()!!
        SolarNavigationManager(prefs).onEvent(OnTokensRefreshedEvent(enphaseToken = profile.enphaseToken, enphaseSiteId = profile.enphaseSiteId))
        assertTrue(prefs.isSolarRegistered)
        assertEquals(stand.store.userByLogin(login)!!.obj("services").str("enphaseSiteId"), prefs.enphaseSiteId)
    }
}
