/*
 * Tests the radius search of PaymentLocationsServiceImpl over a PaymentLocationsDatabase holding
 * three locations: two in Houston and one in Dallas. searchForPaymentLocations takes the searched
 * point, an optional device position, a radius and an Outcome. The Outcome receives either the
 * in-range list, sorted nearest first with distances in miles, or an error key. The second test
 * fills the database from the payment-locations API response instead, so the same search runs on
 * backend data.
 */
package com.melroria.framework.account.features.paymentlocations

import com.google.android.gms.maps.model.LatLng
import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.AccountTestSupport.Outcome
import com.melroria.framework.account.features.paymentlocations.model.PaymentLocation
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsDatabase
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsServiceImpl
import com.melroria.framework.common.api.PaymentLocationsApi
import com.melroria.framework.common.models.PaymentLocationsContentPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Payment locations (A23): the stored locations within the searched radius, nearest first, with
 * each distance in miles from the customer; none in range is reported as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentLocationSearchTest {
    /**
     * The nearer stored location is about 1.95 miles north and 1.25 miles west of this point,
     * roughly 2.3 miles away. The other Houston location is about 4.5 miles away and the Dallas
     * one over 200 miles.
     */
    private val downtown = LatLng(29.7604, -95.3698)

    private val service = PaymentLocationsServiceImpl(PaymentLocationsDatabase().apply {
        loadPaymentLocations(listOf(
            PaymentLocationsContentPackage.PaymentLocation("H-E-B", "5225 Buffalo Speedway", "Houston", "TX", "77005",
                "713-555-0190", 29.7247, -95.4318),
            PaymentLocationsContentPackage.PaymentLocation("Fiesta Mart", "4200 Montrose Blvd", "Houston", "TX", "77006",
                "713-555-0181", 29.7322, -95.3906),
            PaymentLocationsContentPackage.PaymentLocation("Dallas Pay Center", "1500 Main St", "Dallas", "TX", "75201",
                "N/A", 32.7810, -96.7990)
        ))
    }, null, null)

    @Test
    fun searchByPositionKeepsTheLocationsInRangeNearestFirst() {
        // With a radius of 5, the two Houston locations are kept (about 2.3 and 4.5 miles) and
        // Dallas is dropped. The ordering assertion below checks that the nearest comes first.
        val nearby = Outcome<List<PaymentLocation>>().also { service.searchForPaymentLocations(downtown, downtown, 5.0, it) }
        assertEquals(listOf("Fiesta Mart", "H-E-B"), nearby.value!!.map { it.locationName })
        val fiesta = nearby.value!!.first().distance
        // The range allows for the distance formula; a straight-line estimate of about 2.3 miles
        // falls inside 2.0 to 2.6.
        assertTrue("about 2.3 miles, got $fiesta", fiesta in 2.0..2.6)

        // Without a device position the distance is measured from the searched spot.
        val fromMontrose = LatLng(29.7322, -95.3906)
        // The device position is null, so distances are measured from the searched point, which
        // here is the nearer location's own coordinates.
        val aroundMontrose = Outcome<List<PaymentLocation>>().also { service.searchForPaymentLocations(fromMontrose, null, 5.0, it) }
        // Searching at that location's exact coordinates gives a distance of 0.
        assertEquals(0.0, aroundMontrose.value!!.first().distance, 0.01)

        // A 1-mile radius leaves nothing, since the nearest location is about 2.3 miles away. The
        // empty result arrives as the error key, not as an empty list.
        val tooClose = Outcome<List<PaymentLocation>>().also { service.searchForPaymentLocations(downtown, downtown, 1.0, it) }
        assertEquals("noPaymentLocations", tooClose.error)
    }

    @Test
    fun locationsFetchedFromTheBackendAreSearchable() {
        // AccountTestSupport supplies the retrofit the API is created from and must be stopped;
        // the finally block stops it even when an assertion fails.
        val backend = AccountTestSupport()
        try {
            // execute() makes the call synchronously on the test thread, and body()!! fails the
            // test if the response has no body.
            val body = backend.retrofit.create(PaymentLocationsApi::class.java).fetchPaymentLocations("key").execute().body()!!
            val database = PaymentLocationsDatabase().apply { loadPaymentLocations(body.paymentLocations) }
            val nearby = Outcome<List<PaymentLocation>>().also { PaymentLocationsServiceImpl(database, null, null).searchForPaymentLocations(downtown, downtown, 5.0, it) }
            assertEquals(listOf("Fiesta Mart", "H-E-B"), nearby.value!!.map { it.locationName })
            // The zip check shows that fields other than the name survive the load from the
            // backend response.
            assertEquals("77006", nearby.value!!.first().zipcode)
        } finally {
            backend.stop()
        }
    }
}
