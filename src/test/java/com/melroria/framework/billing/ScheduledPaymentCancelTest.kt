/*
 * A bank payment dated five days ahead is submitted, found as the only scheduled entry in history,
 * and cancelled through the manager. The entry then shows as cancelled with today's date.
 * Cancelling an entry that was never scheduled must fail.
 */
package com.melroria.framework.billing

import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A future-dated bank payment shows as scheduled in the payment history and can be cancelled
 * there; a payment already made cannot.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledPaymentCancelTest {

    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")

    @After
    fun stop() = s.stop()

    private fun history() = s.load<List<PaymentHistory>> { s.manager.loadPaymentHistory(it) }

    @Test
    fun aScheduledPaymentIsCancelledAndAPostedOneIsRefused() {
        val bank = s.load<PaymentMethodsUiModel> { s.manager.loadPaymentMethods(it) }.paymentMethods.first { it.isBankAccount }
        // The test relies on a date after today to make the payment scheduled rather than posted
        // at once.
        val day = s.store.today.plusDays(5)
        s.write<PaymentConfirmationDetails> { s.manager.submitBankAccountPayment(40.0, 0.0, day, bank, it) }.getOrThrow()

        // single also checks that history held no other scheduled payment.
        val scheduled = history().single { it.status == PaymentHistory.Status.SCHEDULED }
        assertEquals(40.0, scheduled.paymentAmount, 0.001)
        assertEquals(day, scheduled.scheduledPaymentDate)

        val cancelled = s.write<CancelScheduledPaymentResponse> { s.manager.cancelPayment(scheduled, it) }.getOrThrow()
        assertTrue(cancelled.cancelSuccess)
        val after = history().single { it.paymentId == scheduled.paymentId }
        assertEquals(PaymentHistory.Status.CANCELLED, after.status)
        assertEquals(s.store.today, after.cancelledPaymentDate)

        // After the cancellation no scheduled payment remains, so the first entry that is not
        // cancelled is one already made.
        val posted = history().first { it.status != PaymentHistory.Status.CANCELLED }
        assertTrue(s.write<CancelScheduledPaymentResponse> { s.manager.cancelPayment(posted, it) }.isFailure)
    }
}
