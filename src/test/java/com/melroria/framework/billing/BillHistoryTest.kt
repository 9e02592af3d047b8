/*
 * Checks the billing manager's history and current-bill reads against the backend ledger and the
 * account record. One test compares loadBillingHistory with the BillingViewModel's latest bill and
 * with the record's current invoice id. The other matches the Bill tab's balance to Ledger.balance
 * on today's date. It also checks that the current bill summary's lines add up to its total line
 * and to the newest history entry's amount due.
 */
package com.melroria.framework.billing

import com.melroria.backend.Ledger
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.common.Completion
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.managers.AccountServicesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bill as the Bill tab shows it, and bill history: history covers the last twelve months,
 * and the bill opened as "current" is the newest.
 */
@RunWith(RobolectricTestRunner::class)
class BillHistoryTest {

    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")

    @After
    fun stop() = s.stop()

    @Test
    fun historyCoversAYearNewestFirstAndTheLatestBillIsTheCurrentInvoice() {
        val history = s.load<List<BillHistory>> { s.manager.loadBillingHistory(it) }
        // Twelve or thirteen entries, depending on where the monthly billing dates fall against
        // the cutoff of today minus twelve months, which is included.
        assertTrue(history.size in 12..13)
        assertTrue(history.all { !it.billingDate.isBefore(s.store.today.minusMonths(12)) })
        // Comparing the list with its own copy sorted by date descending proves newest-first
        // order.
        assertEquals(history.sortedByDescending { it.billingDate }, history)

        val vm = BillingViewModel(s.session, s.manager, TestSessions.emptyProxy(AccountServicesManager::class.java))
        var latest: BillHistory? = null
        // onFailure throws with the error code rather than leaving latest null for waitFor to keep
        // polling.
        vm.getLatestBill(object : Completion<BillHistory> {
            override fun onSuccess(completed: BillHistory) { latest = completed }
            override fun onFailure(errorCode: String?) = throw AssertionError(errorCode)
        })
        s.waitFor { latest != null }
        assertEquals(history.first(), latest)
        // The bill's PDF link is named after the invoice the record marks as current.
        assertTrue(latest!!.viewBillUrl.endsWith(s.record.currentInvoiceId + ".pdf"))
    }

    @Test
    fun theBillTabShowsTheLedgerBalanceAndTheCurrentBillsLineItemsAddUpToItsTotal() {
        val bill = s.load<BillPostPayPageUiModel> { s.manager.loadPostPayAccountDetails(it) }
        assertEquals(Ledger.balance(s.account, s.store.today), bill.currentBalanceAmount, 0.001)

        val lines = s.load<LineItemsOfPayBillDetails> { s.manager.getBillSummary(it) }.billSummaryDetailsValue!!
        // The total row is the one flagged "X". single also fails if no line, or more than one,
        // carries the flag.
        val total = lines.single { it.attributeTotalFlag == "X" }
        assertTrue(lines.all { it.invoiceId == s.record.currentInvoiceId })
        // The identity check leaves out only the total row itself, even if another line has equal
        // fields.
        assertEquals(total.invoiceAmount.toDouble(), lines.filter { it !== total }.sumOf { it.invoiceAmount.toDouble() }, 0.001)
        val current = s.load<List<BillHistory>> { s.manager.loadBillingHistory(it) }.first()
        assertEquals(current.totalDueAmount, total.invoiceAmount.toDouble(), 0.001)
    }
}
