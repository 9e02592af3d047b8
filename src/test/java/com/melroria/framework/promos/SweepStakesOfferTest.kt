package com.melroria.framework.promos

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.promos.managers.PromoServicesManagerImpl
import com.melroria.framework.promos.services.PromoServiceImpl
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The NFL sweepstakes offer: the promos call names a team and a promotion window, and the offer
 * holds (and is mirrored to the preferences) only while today is inside that window.
 */
@RunWith(RobolectricTestRunner::class)
class SweepStakesOfferTest {

    private val s = StandInSession("jordan.rivera@example.com", "000712345678")
    private val prefs = ReliantSharedPreferences(ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("promos", Context.MODE_PRIVATE))

    @After
    fun stop() = s.stop()

    private fun offerOn(day: LocalDateTime) = SharedExpiringLruCache(50, 15 * 60 * 1000L).let { cache ->
        val service = PromoServiceImpl(day, PromosLibraryModule().providesPromosApi(s.retrofit), s.session, cache)
        s.await { service.getPromosApiResult() }
        PromoServicesManagerImpl(day, s.session, service, prefs, cache).getSweepStakesValidPromos()
    }

    @Test
    fun theOfferHoldsOnlyInsideItsWindow() {
        // The seed's window runs from 1 June to 31 August of the seed's year, moved to today's date.
        val start = s.store.root.getAsJsonObject("nflPromos").get("promoStartDate").asString.let { java.time.LocalDate.parse(it) }
        val offer = offerOn(start.plusDays(10).atTime(12, 0))!!
        assertTrue(offer.isCowboysPromoFlag)
        assertTrue(prefs.isNflCowboysPromoFlag)
        assertEquals(offer.promoEndDate, prefs.nflPromoEndDateTime)

        // The end day itself is outside the window, and the stored offer is cleared.
        val end = s.store.root.getAsJsonObject("nflPromos").get("promoEndDate").asString.let { java.time.LocalDate.parse(it) }
        assertNull(offerOn(end.atTime(12, 0)))
        assertFalse(prefs.isNflCowboysPromoFlag)
        assertEquals("", prefs.nflPromoEndDateTime)
    }
}
