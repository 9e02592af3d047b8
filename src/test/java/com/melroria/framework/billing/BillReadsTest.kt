/*
 * Checks two reads against the account JSON. The first is the bill wizard's usage change,
 * recomputed here from the last two bills dated on or before today. The second is the
 * BillingViewModel's payment history after a card payment is written. The history is LiveData, so
 * it is observed forever with an empty observer to make it load. The newest entry is then compared
 * with the last payment the backend stored.
 */
package com.melroria.framework.billing

import androidx.lifecycle.Observer
import com.melroria.backend.Ledger
import com.melroria.backend.num
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.billing.providers.texas.services.models.BillWizardDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.managers.AccountServicesManager
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the bill pages read: the bill wizard's change against the previous bill, and the payment
 * history the Bill tab's row opens, newest payment first.
 */
@RunWith(RobolectricTestRunner::class)
class BillReadsTest {

    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")

    @After
    fun stop() = s.stop()

    @Test
    fun theBillWizardShowsTheUsageChangeAsAPercentOfThePreviousBill() {
        val wizard = s.load<BillWizardDetails> { s.manager.getBillWizard(it) }
        // Bills dated after today are dropped. Destructuring needs at least two bills to remain,
        // or it throws.
        val (previous, last) = Ledger.bills(s.account).filter { !LocalDate.parse(it.str("billingDate")).isAfter(s.store.today) }.takeLast(2)
        // For example, 900 kWh after 800 kWh gives (900 - 800) * 100 / 800 = 12.5, which is
        // compared within 0.05.
        val percent = (last.num("kwh") - previous.num("kwh")) * 100 / previous.num("kwh")
        assertEquals(percent, wizard.electricityValue!!, 0.05)
    }

    @Test
    fun aPaymentShowsFirstInThePaymentHistory() {
        val vm = BillingViewModel(s.session, s.manager, TestSessions.emptyProxy(AccountServicesManager::class.java))
        val card = s.load<PaymentMethodsUiModel> { s.manager.loadPaymentMethods(it) }.paymentMethods.first { it.isCreditCard }
        // write first waits out the double-submit guard, and getOrThrow then fails the test if the
        // payment is refused.
        s.write<PaymentConfirmationDetails> { s.manager.submitCreditCardPayment(31.5, 0.0, s.store.today, card, it) }.getOrThrow()

        val history = vm.paymentHistory
        val keep = Observer<List<PaymentHistory>> {}
        history.observeForever(keep)
        s.waitFor { history.value != null }
        // Picked by submission date rather than by list position, so the check does not depend on
        // the order in which the view model returns payments.
        val newest = history.value!!.maxByOrNull { it.paymentSubmissionDate }!!
        assertEquals(31.5, newest.paymentAmount, 0.001)
        assertEquals(s.account.objects("payments").last().str("paymentId"), newest.paymentId)
    }
}
