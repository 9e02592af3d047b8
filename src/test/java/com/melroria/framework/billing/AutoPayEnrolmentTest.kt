package com.melroria.framework.billing

import com.melroria.backend.obj
import com.melroria.backend.str
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Auto pay by a saved card, then moved to the bank account; the method paying auto pay stays
 * until auto pay moves off it. Prepay auto-reload keeps its threshold and reload amounts.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPayEnrolmentTest {

    private lateinit var s: BillingBackendSession

    @After
    fun stop() = s.stop()

    private fun methods() = s.load<PaymentMethodsUiModel> { s.manager.loadPaymentMethods(it) }.paymentMethods

    @Test
    fun enrolsByCardThenChangesToTheBankAndOnlyTheOldCardCanBeRemoved() {
        s = BillingBackendSession("jordan.rivera@example.com", "000712345678")
        val card = methods().first { it.isCreditCard }
        val bank = methods().first { it.isBankAccount }

        // The auto pay screen passes the view model's reload and threshold, zero for a postpay account.
        val byCard = s.write<AutoPayConfirmationDetails> { s.manager.setupAutoPay(0.0, 0.0, card, it) }.getOrThrow()
        assertTrue(byCard.isSuccess)
        assertTrue(s.account.get("autoPay").asBoolean)
        assertEquals("PA-1001", s.account.obj("autoPayMethod").str("paymentAccountID"))

        s.write<AutoPayConfirmationDetails> { s.manager.setupAutoPay(null, null, bank, it) }.getOrThrow()
        assertEquals("PA-1002", s.account.obj("autoPayMethod").str("paymentAccountID"))

        assertTrue(s.write<RemovePaymentMethodResponse> { s.manager.removePaymentMethod(bank, it) }.isFailure)
        s.write<RemovePaymentMethodResponse> { s.manager.removePaymentMethod(card, it) }.getOrThrow()
        assertEquals(listOf("PA-1002"), methods().map { it.paymentAccountId })
    }

    @Test
    fun prepayAutoReloadSavesItsAmountsWithTheCard() {
        s = BillingBackendSession("casey.morgan@example.com", "000798765432")
        val card = methods().single()
        // The card on file runs out soon; its new expiry is saved first, as on the update screen.
        val renewed = s.write<UpdatePaymentMethodResponse> {
            s.manager.updatePaymentMethod(s.store.today.plusYears(3), card, it)
        }.getOrThrow()
        assertTrue(renewed.updateStatus.equals("Success", true))
        assertFalse(methods().single().isCreditCardExpired)

        s.write<AutoPayConfirmationDetails> { s.manager.setupAutoPay(75.0, 25.0, methods().single(), it) }.getOrThrow()

        val details = s.load<PrePayAutoPayDetails> { s.manager.loadPrePayAutoPayDetails(it) }
        assertEquals(75.0, details.reloadAmount, 0.001)
        assertEquals(25.0, details.thresholdAmount, 0.001)
        assertTrue(details.isAutoPaySetup)
        assertEquals("PA-2001", s.account.obj("autoPayMethod").str("paymentAccountID"))
    }
}
