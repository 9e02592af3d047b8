/*
 * Loads the FAQ data through FaqViewModel for a postpay and a prepay account and checks what
 * findFaqById returns. A Left holds a category with its items and subcategories; a Right holds an
 * answer. Each test opens a StandInSession, which stop ends afterwards.
 */
package com.melroria.framework.support

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import clog.Clog
import clog.dsl.tag
import com.copperleaf.trellis.base.Spek
import com.google.gson.Gson
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.speks.IsPrepay
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.support.models.FAQCategory
import com.melroria.framework.support.ui.faqs.FaqViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The FAQ screens' data: the bundled FAQ file filtered by the account's conditions, and the lookup
 * of a category or answer by id that the category screen navigates with.
 */
@RunWith(RobolectricTestRunner::class)
class FaqCategoryAndSearchTest {

    private var s: StandInSession? = null

    @After
    fun stop() { s?.stop() }

    private fun faqsFor(accountNumber: String): FaqViewModel {
        s = StandInSession("casey.morgan@example.com", accountNumber)
        // The IsPrepay condition is registered under "isPrepay", so FAQ entries gated on it are
        // kept or dropped depending on the account.
        val trellis = TrellisContext(mapOf("isPrepay" to { _: List<Spek<*, *>> -> IsPrepay() }), Clog.tag("FaqTest"))
        return FaqViewModel(s!!.session, Gson(), trellis).also {
            assertTrue(runBlocking { it.fetchFAQData(ApplicationProvider.getApplicationContext<Application>()) })
        }
    }

    /**
     * Casts to Left, so asking for an id that resolves to an answer fails with a
     * ClassCastException.
     */
    private fun FaqViewModel.category(id: String) = (findFaqById(id) as Either.Left<FAQCategory>).value

    @Test
    fun postpayAccountsSeeAverageBillingAndFindAnswersAtAnyDepth() {
        val faqs = faqsFor("000755501234")
        assertEquals(listOf("payment_options"), faqs.category("billing").items?.map { it.id })
        assertEquals(listOf("average_billing", "flextra_bill_credit"), faqs.category("billing").categories?.map { it.id })
        // An answer comes back as a Right and is read through its field named error.
        assertEquals("When is a redeemed credit applied?", (faqs.findFaqById("flextra_when") as Either.Right).error.question)
        // An unknown id falls back to the root category, whose id is faqs.
        assertEquals("faqs", faqs.category("no_such_faq").id)
    }

    @Test
    fun prepayAccountsSeeTheirBalanceAnswerAndNotAverageBilling() {
        val faqs = faqsFor("000798765432")
        assertEquals(listOf("payment_options", "prepay_balance"), faqs.category("billing").items?.map { it.id })
        assertEquals(listOf("flextra_bill_credit"), faqs.category("billing").categories?.map { it.id })
        // An id that the prepay filter removed also falls back to the root category.
        assertEquals("faqs", faqs.category("average_billing_what").id)
    }
}
