/*
 * Checks a PayPal payment against the running backend. A client token is fetched first. An
 * authorised submission then lowers the ledger balance by its amount and appears in payment
 * history under its confirmation number. Resubmitting the same authorisation id, or submitting
 * with none, must fail and leave the balance where the first payment put it.
 */
package com.melroria.framework.billing

import com.melroria.backend.Ledger
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse
import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying with PayPal: the app asks for a client token, and the authorisation PayPal returns pays
 * once; a payment PayPal did not authorise takes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PayPalPaymentTest {

    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")

    @After
    fun stop() = s.stop()

    /**
     * The balance as the backend's ledger computes it for the store's current day, read directly
     * and not through the app.
     */
    private fun balance() = Ledger.balance(s.account, s.store.today)

    @Test
    fun anAuthorisedPayPalPaymentLowersTheBalanceOnceAndAnUnauthorisedOneTakesNothing() {
        val token = s.load<PaypalClientTokenResponse> { s.manager.generatePaypalClientToken(it) }
        assertTrue(token.clientToken.isNotEmpty())
        val before = balance()

        val paid = s.write<PaypalSubmitResponse> { s.manager.submitPaypalPayment(40.0, "pp-auth-1", it) }.getOrThrow()
        assertEquals(before - 40.0, balance(), 0.001)
        assertTrue(s.load<List<PaymentHistory>> { s.manager.loadPaymentHistory(it) }.any { it.paymentId == paid.confNumber })

        // The same "pp-auth-1" is sent again, so this failure shows that one authorisation pays
        // only once.
        assertTrue(s.write<PaypalSubmitResponse> { s.manager.submitPaypalPayment(40.0, "pp-auth-1", it) }.isFailure)
        assertTrue(s.write<PaypalSubmitResponse> { s.manager.submitPaypalPayment(40.0, null, it) }.isFailure)
        assertEquals(before - 40.0, balance(), 0.001)
    }
}
