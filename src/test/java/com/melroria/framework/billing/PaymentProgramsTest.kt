/*
 * Drives the deferred payment plan and payment extension view models against the backend, whose
 * account JSON the tests edit directly. Their LiveData are observed forever so they compute, and
 * waitFor pumps the main looper until the values settle. The plan test first shows that an account
 * with nothing past due is ineligible. It then adds a charge, checks that the down payment and
 * three installments sum to the past-due amount, and enrolls. The extension test grants one
 * extension and checks that a fresh view model sees it as active and no longer eligible.
 */
package com.melroria.framework.billing

import androidx.lifecycle.Observer
import com.melroria.backend.Ledger
import com.melroria.backend.obj
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanEligibility
import com.melroria.framework.billing.ui.payment.dpp.DppViewModel
import com.melroria.framework.billing.ui.payment.extension.PaymentExtensionViewModel
import com.melroria.framework.common.Completion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The help programmes of the Bill screen: a deferred payment plan offered on a past-due balance
 * and enrolled with its down payment, and a payment extension granted once.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentProgramsTest {

    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")
    /**
     * A no-op observer shared by every LiveData here; observing alone keeps them active.
     */
    private val keep = Observer<Any?> {}

    @After
    fun stop() = s.stop()

    @Test
    fun aPastDueBalanceIsSplitIntoADownPaymentAndInstallmentsAndEnrolled() {
        val none = DppViewModel(s.manager, s.session)
        none.isEligible.observeForever(keep)
        none.start()
        s.waitFor { none.isEligible.value != null }
        assertFalse(none.isEligible.value!!)

        // An extra 120 in adjustments puts money past due. clearCaches discards the manager's
        // earlier answers so the new view model sees the change.
        s.account.addProperty("adjustments", 120.0)
        s.manager.clearCaches()
        val pastDue = Ledger.pastDue(s.account, s.store.today)
        val vm = DppViewModel(s.manager, s.session)
        listOf(vm.isEligible, vm.paymentBreakDown, vm.canSubmitQuickPay, vm.quickPayAmount, vm.quickPayPaymentMethods).forEach { it.observeForever(keep) }
        vm.start()
        vm.startQuickPay()
        s.waitFor { vm.canSubmitQuickPay.value == true }

        assertTrue(vm.isEligible.value!!)
        val down = vm.quickPayAmount.value!!
        val installments = vm.paymentBreakDown.value!!
        assertEquals(3, installments.size)
        // Installment amounts arrive as text with a leading "$", which is stripped before parsing.
        // For example, 30.00 down plus three installments of "$30.00" matches a past-due 120.00
        // within a cent.
        assertEquals(pastDue, down + installments.sumOf { it.second.removePrefix("$").toDouble() }, 0.01)

        var enrolled = false
        vm.submitQuickPay(object : Completion<Unit> {
            override fun onSuccess(completed: Unit) { enrolled = true }
            override fun onFailure(errorCode: String?) = throw AssertionError(errorCode)
        })
        s.waitFor { enrolled }
        // Four plan entries, matching the one down payment and three installments read back below.
        assertEquals(4, s.account.objects("dpp").size)
        assertEquals(down, s.account.objects("payments").last().get("amount").asDouble, 0.001)

        val plan = s.load<DeferredPaymentPlanDetailResponse> { s.manager.loadDppDetails(it) }
        assertEquals(1, plan.dppDownPaymentDetailsList.size)
        assertEquals(3, getDppDetails(plan).size)
        // The manager caches eligibility, so the cache is cleared before asking again; the
        // enrolled plan should now be active.
        s.manager.clearCaches()
        assertTrue(s.load<DeferredPaymentPlanEligibility> { s.manager.getDeferredPaymentPlanEligibility("payment", it) }.isActive)
    }

    @Test
    fun anExtensionIsGrantedForTheOwedAmountOnlyOnce() {
        val vm = PaymentExtensionViewModel(s.manager, s.session)
        listOf(vm.isEligible, vm.amountDue, vm.extendedDueDate, vm.submitSuccess, vm.submitFailed).forEach { it.observeForever(keep) }
        vm.start()
        s.waitFor { vm.isEligible.value != null && vm.extendedDueDate.value != null }
        assertTrue(vm.isEligible.value!!)
        // The owed amount is shown as "$"-prefixed text and must equal the ledger balance.
        assertEquals(Ledger.balance(s.account, s.store.today), vm.amountDue.value!!.removePrefix("$").toDouble(), 0.001)

        vm.submit()
        s.waitFor { vm.submitSuccess.value == true || vm.submitFailed.value == true }
        assertEquals(true, vm.submitSuccess.value)
        assertTrue(s.account.obj("paymentExtension").str("date").isNotEmpty())

        // A new view model, after the caches are cleared, loads the extension state again from the
        // backend.
        val again = PaymentExtensionViewModel(s.manager, s.session)
        listOf(again.isEligible, again.extendedDueDate, again.isActive).forEach { it.observeForever(keep) }
        s.manager.clearCaches()
        again.start()
        s.waitFor { again.isEligible.value != null && again.extendedDueDate.value != null }
        assertFalse(again.isEligible.value!!)
        assertEquals(true, again.isActive.value)
    }
}
