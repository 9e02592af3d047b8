package com.melroria.framework.promos

import analytics.framework.models.PageDescriptor
import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.promos.managers.DiscoverServicesManagerImpl
import com.melroria.framework.promos.services.PromoServiceImpl
import com.melroria.framework.promos.services.ReliantDiscoverServiceImpl
import com.melroria.framework.promos.ui.tab.DiscoversAdapter
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Discover tab's cards by eligibility: the products from the content service, shown by the
 * tab's adapter after the promos and Vivint offer calls have stored the account's eligibility.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverEligibilityTest {

    private val s = StandInSession("jordan.rivera@example.com", "000712345678")
    /**
     * One cache is shared by the promo service and every discover manager shown() builds.
     */
    private val cache = SharedExpiringLruCache(50, 15 * 60 * 1000L)
    /**
     * A minimal BaseActivity, used only as the adapter's context, with no analytics page name.
     */
    private val activity = object : BaseActivity() {
        override fun getAnalyticsPageName(): PageDescriptor? = null
    }

    @After
    fun stop() = s.stop()

    /** Each product centre's title with the ids of the cards the tab shows in it. */
    private fun shown(): Map<String, List<String>> {
        val discover = DiscoverServicesManagerImpl(s.session, ReliantDiscoverServiceImpl(ReliantPromosLibraryModule().providesDiscoversApi(s.retrofit), s.session), cache)
        // This cache entry is cleared before each load, so each shown() call sees the flags as
        // they stand at that moment.
        cache.remove("discoverKey_Promos")
        // Centres from all loaded discovers, flattened into one list the adapter owns.
        val centres = ArrayList(s.await { discover.loadDiscovers() }.flatMap { it.productCenters })
        val existing = s.await { discover.loadNonCommodityProducts() }!!.existingProducts
        val adapter = DiscoversAdapter(activity, centres, existing, s.prefs, s.session)
        val parent = FrameLayout(ApplicationProvider.getApplicationContext<Application>())
        // Each position is bound with a fresh view holder on a detached parent, view type 0, so
        // every centre passes through the adapter's binding once.
        centres.indices.forEach { adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), it) }
        // Maps each centre's title to the ids of its promos as they stand after binding.
        return centres.associate { it.title to it.promos.map { p -> p.id } }
    }

    @Test
    fun batteryAndVivintCardsFollowTheAccountsEligibility() {
        val promos = PromoServiceImpl(LocalDateTime.now(), PromosLibraryModule().providesPromosApi(s.retrofit), s.session, cache)
        s.await {
            promos.getPromosApiResult()
            promos.loadVivintEssentialsOfferEligibility()
        }
        assertEquals(mapOf("Protect your home" to listOf("home-protection", "ev-charger", "battery-perks"),
            "Smart home" to listOf("degrees-of-difference")), shown())

        s.prefs.isBatteryPerksProgramEligible = false
        // Not eligible for battery perks but a customer of the offer: the battery card leaves the
        // first centre and the offer's card leads the Smart home centre.
        s.prefs.isVivintCustomer = true
        assertEquals(mapOf("Protect your home" to listOf("home-protection", "ev-charger"),
            "Smart home" to listOf("vivint", "degrees-of-difference")), shown())

        s.prefs.isVivintCustomer = false
        // With the customer flag off but an offer id set in the session, the Smart home centre
        // leads with a card for that offer.
        s.session.vivintOfferIdWithValue = "Vivint99: Vivint Smart Home for \$99"
        assertEquals(listOf("vivint99", "degrees-of-difference"), shown()["Smart home"])
    }

    @Test
    fun theEssentialsOfferKeepsTheHbeOfferThePromosCallFound() {
        val promos = PromoServiceImpl(LocalDateTime.now(), PromosLibraryModule().providesPromosApi(s.retrofit), s.session, cache)
        s.await {
            promos.getPromosApiResult()
            promos.loadVivintEssentialsOfferEligibility()
        }
        // After both calls, the HBE value from the promos call is still there beside the
        // Essentials offer value.
        assertEquals("HBE:Home Base Essentials", s.session.vivintHbeOfferIdWithValue)
        assertEquals("VIV-ESS: Vivint Smart Home Essentials", s.session.vivintOfferIdWithValue)
    }
}
