package com.melroria.framework.common.models.ocs

import com.google.gson.JsonParseException
import com.melroria.framework.account.ReliantAccountModule
import com.melroria.framework.common.CommonRetrofitModule
import com.melroria.framework.common.CommonRetrofitModule_ProvidesGsonFactory
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The swap offer as the app's Retrofit Gson reads it (the account module's deserializer): an offer whose
 * TDSP charge is no number is a parse failure, not an offer, and offers read at once (the new plans page fetches
 * each offer of an alert on its own thread) keep their own fields.
 */
@RunWith(RobolectricTestRunner::class)
class SwapOfferDeserializerTest {

    private val gson = CommonRetrofitModule_ProvidesGsonFactory.providesGson(CommonRetrofitModule(), setOf(ReliantAccountModule().providesGsonDeserializers()))

    private fun offer(code: String, kwhCharge: String) = gson.fromJson(
        """{"offerDTO":{"strOfferCode":"$code","strTDSPChargePerKWh":$kwhCharge,"offerPriceDTO":{}},"swapDTO":{"swapRequestId":"SWR$code"}}""",
        SwapOffer::class.java)

    @Test
    fun aBlankTdspChargeFailsTheOffer() {
        assertEquals(5.61, offer("SECADV24", "5.61").getStrTDSPChargePerKWh(), 0.0)
        assertThrows(JsonParseException::class.java) { offer("SECADV24", "\"\"") }
    }

    @Test
    fun offersReadAtOnceKeepTheirOwnFields() {
        val codes = (1..4).map { "OFFER$it" }
        val pool = Executors.newFixedThreadPool(codes.size)
        val read = codes.map { code -> pool.submit<List<String>> { (1..500).map { offer(code, "5.61").getSwapRequestId()!! } } }
        pool.shutdown()
        codes.zip(read).forEach { (code, ids) -> assertEquals(setOf("SWR$code"), ids.get().toSet()) }
    }
}
