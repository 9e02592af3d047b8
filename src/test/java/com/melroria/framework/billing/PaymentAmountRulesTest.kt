/*
 * Exercises payment rules through the billing manager and view models: when quick pay is offered,
 * how quick pay splits a rounded-up total into balance and CARE donation, how a past-due account's
 * last payment date is bounded, and how a prepay top-up is sized by date or by amount. Each test
 * builds its own session, because the prepay test needs a different account.
 */
package com.melroria.framework.billing

import androidx.lifecycle.Observer
import com.melroria.backend.Ledger
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.billing.ui.payment.PaymentCalendarUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayViewModel
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.math.ceil
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What may be paid and when: quick pay's balance and method rule, the CARE round-up, the
 * payment-date limits of a past-due account, and a prepay top-up.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentAmountRulesTest {

    /**
     * Assigned at the start of each test, since the prepay test signs in with another account.
     */
    private lateinit var s: BillingBackendSession

    @After
    fun stop() = s.stop()

    /**
     * Turns the callback of shouldUseQuickPay into a return value by pumping the main looper until
     * the callback has set the flag.
     */
    private fun quickPayOffered(): Boolean {
        var offered: Boolean? = null
        BillingLibraryKotlinUtil.shouldUseQuickPay(CoroutineScope(Dispatchers.Main), s.manager) { offered = it }
        s.waitFor { offered != null }
        return offered!!
    }

    @Test
    fun quickPayNeedsADollarOwedAndAPayingMethodAndStopsOncePaid() {
        s = BillingBackendSession("jordan.rivera@example.com", "000712345678")
        val bill = s.load<BillPostPayPageUiModel> { s.manager.loadPostPayAccountDetails(it) }
        assertTrue(bill.currentBalanceAmount >= 1.0)
        assertTrue(quickPayOffered())

        val card = s.load<PaymentMethodsUiModel> { s.manager.loadPaymentMethods(it) }.paymentMethods.first { it.isCreditCard }
        // Paying the whole current balance by card today is what should zero the balance and
        // switch quick pay off below.
        s.write<PaymentConfirmationDetails> { s.manager.submitCreditCardPayment(bill.currentBalanceAmount, 0.0, s.store.today, card, it) }.getOrThrow()

        assertEquals(0.0, s.load<BillPostPayPageUiModel> { s.manager.loadPostPayAccountDetails(it) }.currentBalanceAmount, 0.001)
        assertTrue(s.load<List<PaymentHistory>> { s.manager.loadPaymentHistory(it) }
            .any { it.paymentSubmissionDate == s.store.today && Math.abs(it.paymentAmount - bill.currentBalanceAmount) < 0.001 })
        assertFalse(quickPayOffered())
    }

    @Test
    fun quickPayTakesTheBalanceAndTheCheckedRoundUpFromTheDefaultMethod() {
        s = BillingBackendSession("jordan.rivera@example.com", "000712345678")
        val vm = PostPayQuickPayViewModel(s.manager)
        // An observer that does nothing, attached only so these LiveData stay active and compute
        // their values.
        val keep = Observer<Any?> {}
        vm.quickPayAmount.observeForever(keep)
        vm.quickPaySelectedPaymentMethod.observeForever(keep)
        vm.startQuickPay()
        // The wait also covers a positive donation amount, so the round-up has been computed
        // before the box is checked.
        s.waitFor { vm.quickPaySelectedPaymentMethod.value != null && vm.quickPayAmount.value != null && vm.careDonationAmount.value!! > 0.0 }
        val balance = vm.quickPayAmount.value!!
        assertEquals("PA-1001", vm.quickPaySelectedPaymentMethod.value!!.paymentAccountId)

        vm.updateCareDonationCheck(true)
        s.waitFor { vm.isCareDonationChecked.value == true }
        var done = false
        vm.submitQuickPay(object : com.melroria.framework.common.Completion<Unit> {
            override fun onSuccess(completed: Unit) { done = true }
            override fun onFailure(errorCode: String?) = throw AssertionError(errorCode)
        })
        s.waitFor { done }

        val paid = s.account.objects("payments").last()
        // The round-up lifts the balance to the next whole dollar, or adds a full dollar when the
        // balance is already whole. A balance of 84.30 rounds to 85.00 for a donation of 0.70,
        // while 85.00 becomes 86.00 for a donation of 1.00.
        val roundedUp = if (ceil(balance) == balance) balance + 1 else ceil(balance)
        // the balance is paid off; the round-up is the CARE donation, recorded apart
        assertEquals(balance, paid.get("amount").asDouble, 0.001)
        assertEquals(roundedUp - balance, paid.get("careAmount").asDouble, 0.001)
        // The ledger ends at exactly zero, so the donation is not counted as an overpayment of the
        // bill.
        assertEquals(0.0, Ledger.balance(s.account, s.store.today), 0.001)
        assertEquals("PA-1001", paid.str("methodId"))
    }

    @Test
    fun aPastDueAccountMayOnlyPayWithinTwentyNineDaysOfItsDueDate() {
        s = BillingBackendSession("jordan.rivera@example.com", "000712345678")
        assertTrue(s.load<BillPostPayPageUiModel> { s.manager.loadPostPayAccountDetails(it) }.isFuturePaymentAllowed)

        // Adding 120 to the account's adjustments raises what is owed. clearCaches makes the
        // manager fetch again instead of reusing the details loaded above. The test expects this
        // to leave the account past due.
        s.account.addProperty("adjustments", 120.0)
        s.manager.clearCaches()
        val bill = s.load<BillPostPayPageUiModel> { s.manager.loadPostPayAccountDetails(it) }
        assertTrue(bill.isPastDue)
        // The window closes 29 days after the due date. With a due date ten days ago, the limit
        // lies 19 days ahead and future payments stay allowed. With a due date 30 days ago, the
        // limit is already behind today.
        assertEquals(bill.currentDueDate!!.plusDays(29) > s.store.today, bill.isFuturePaymentAllowed)
        // A disconnection date before the 29-day limit becomes the last day to pay.
        assertEquals(s.store.today.plusDays(3), bill.getMaxDate(s.store.today.plusDays(3)))
    }

    @Test
    fun aPrepayTopUpOfTheTwoWeekAmountLastsLongerRaisesTheBalanceAndShowsInHistory() {
        s = BillingBackendSession("casey.morgan@example.com", "000798765432")
        val before = s.load<BillPrePayPageUiModel> { s.manager.loadPrePayAccountDetails(it) }
        // The payment screen asks for two weeks from today and offers the two-week amount only for that range.
        val twoWeeks = s.load<PaymentCalendarUiModel> { s.manager.loadPrePayCalendar(null, s.store.today.plusDays(14), it) }
        assertEquals(s.store.today.plusDays(14), twoWeeks.toDate)
        assertTrue(twoWeeks.twoWeekAverage > 0.0)
        val small = s.load<PaymentCalendarUiModel> { s.manager.loadPrePayCalendar(20.0, null, it) }
        val large = s.load<PaymentCalendarUiModel> { s.manager.loadPrePayCalendar(200.0, null, it) }
        assertTrue(large.toDate.isAfter(small.toDate))

        val card: PaymentMethodUiModel = s.load<PaymentMethodsUiModel> { s.manager.loadPaymentMethods(it) }.paymentMethods.first()
        s.write<PaymentConfirmationDetails> { s.manager.submitCreditCardPayment(twoWeeks.twoWeekAverage, 0.0, s.store.today, card, it) }.getOrThrow()

        val after = s.load<BillPrePayPageUiModel> { s.manager.loadPrePayAccountDetails(it) }
        // On prepay the balance is money held, so a top-up adds to it rather than paying it down.
        // The screen's figure must also agree with the ledger.
        assertEquals(before.currentBalanceAmount + twoWeeks.twoWeekAverage, after.currentBalanceAmount, 0.001)
        assertEquals(Ledger.balance(s.account, s.store.today), after.currentBalanceAmount, 0.001)
        assertTrue(s.load<List<PaymentHistory>> { s.manager.loadPaymentHistory(it) }
            .any { it.paymentSubmissionDate == s.store.today && Math.abs(it.paymentAmount - twoWeeks.twoWeekAverage) < 0.001 })
    }
}
