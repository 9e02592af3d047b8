/*
 * Adds cards and bank accounts the way the app's web form flow does. An HTTP request fills in the
 * form on the backend, and the redirect it answers with is handed to the add view model's URL
 * interception, which saves the method. Results are read as one-off events collected on the main
 * dispatcher and as the payment methods list state. Saved methods are then renamed or removed
 * through the bank account edit view model.
 */
package com.melroria.framework.billing

import android.net.Uri
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.paymentmethods.PaymentType
import com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountViewModel
import com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountViewModelImpl
import com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard.AddNewCreditCardViewModel
import com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard.AddNewCreditCardViewModelImpl
import com.melroria.framework.billing.ui.paymentmethods.current.CurrentPaymentMethodsViewModel
import com.melroria.framework.billing.ui.paymentmethods.current.CurrentPaymentMethodsViewModelImpl
import com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountViewModel
import com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountViewModelImpl
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.ui.utils.LoadingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Payment Methods: a card entered in the PCI card form is saved as the default and listed, the
 * same card entered again is refused, and a bank account's nickname must stay unique; a bank
 * account entered in the bank form is listed and removed again from its edit screen.
 */
@RunWith(RobolectricTestRunner::class)
class SavedPaymentMethodsTest {

    /**
     * Created with each test instance, so every test starts from its own session.
     */
    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")

    @After
    fun stop() = s.stop()

    /** Fills in the stand-in's card form; the address its browser is sent to, which the app intercepts. */
    private fun cardForm(number: String): Uri = form("tokenizeCard?cardNumber=$number&expiry=11/30&cvv=321&zip=77002" +
        "&name=Jordan%20Rivera&accountNickName=Travel%20card&storeFlag=on&defaultPaymentFlg=on")

    /** Fills in the stand-in's bank form; the address the app intercepts. */
    private fun bankForm(): Uri = form("tokenizeBank?routingNo=111000025&accountNumber=55554444&accountType=Checking" +
        "&name=Jordan%20Rivera&accountNickName=Rainy%20day&storeFlag=on")

    /**
     * Redirects are not followed, so the response's Location header can be read. It is appended to
     * the base URL with that URL's trailing slash removed. `use` closes the response once the
     * header is taken.
     */
    private fun form(query: String): Uri = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(s.baseUrl + "appapi/protected/" + query).build()).execute()
        .use { Uri.parse(s.baseUrl.removeSuffix("/") + it.header("Location")) }

    /** The payment methods screen's view model, loaded: its state. */
    private fun listed(): StateFlow<CurrentPaymentMethodsViewModel.State> {
        val list = CurrentPaymentMethodsViewModelImpl(s.manager)
        // initialize suspends, so it is run blocking here. The cast expects states to be a
        // StateFlow, so its current value can be read.
        runBlocking { list.initialize() }
        val state = list.states as StateFlow<CurrentPaymentMethodsViewModel.State>
        // Returns only once loadingStatus reaches Success, so callers always read a loaded list.
        s.waitFor { state.value.loadingStatus == LoadingStatus.Success }
        return state
    }

    /**
     * The list is returned at once and grows as events arrive. Collection is launched on the main
     * dispatcher, so it starts only when the main looper runs, which waitFor does, and items are
     * added on the main thread.
     */
    private fun <E> eventsOf(flow: Flow<E>): List<E> =
        mutableListOf<E>().also { seen -> CoroutineScope(Dispatchers.Main).launch { flow.collect { seen.add(it) } } }

    @Test
    fun aCardFromTheFormBecomesTheDefaultOnceAndBankNicknamesStayUnique() {
        val add = AddNewCreditCardViewModelImpl(s.manager, s.paymentMethodService, s.session, TestSessions.emptyProxy(CommonLibraryConfig::class.java))
        val added = eventsOf(add.events)
        // onUrlOverriding answers true when it takes the redirect as its own, which starts the
        // save.
        assertTrue(add.onUrlOverriding(cardForm("5555555555554444")))
        s.waitFor { added.isNotEmpty() }
        assertEquals(AddNewCreditCardViewModel.Events.DisplayAddPaymentSuccess, added.single())

        val state = listed()
        val first = state.value.paymentMethods.first()
        assertEquals("Travel card", first.paymentNickName)
        assertEquals(PaymentType.MASTERCARD, first.paymentType)
        assertTrue(first.isDefault)
        // The form sent defaultPaymentFlg=on, and exactly one listed method may carry the default
        // flag.
        assertEquals(1, state.value.paymentMethods.count { it.isDefault })

        // Sending the same card number again must give a duplicate error as the second event.
        add.onUrlOverriding(cardForm("5555555555554444"))
        s.waitFor { added.size == 2 }
        assertEquals(AddNewCreditCardViewModel.Events.DisplayDuplicateCreditCardError, added.last())

        // single needs the account to already hold exactly one bank account.
        val bank = state.value.paymentMethods.single { it.paymentType == PaymentType.BANK }
        val edit = EditBankAccountViewModelImpl(s.paymentMethodService, s.manager)
        val edited = eventsOf(edit.events)
        runBlocking { edit.initialize(bank, false) }
        // "Travel card" is the nickname the new card took, so nicknames must be unique across
        // cards and bank accounts alike.
        edit.updateNickname("Travel card")
        edit.submitBankAccountUpdate()
        s.waitFor { edited.isNotEmpty() }
        assertEquals(EditBankAccountViewModel.Events.DisplayDuplicateNicknameError, edited.single())

        edit.updateNickname("Household")
        edit.submitBankAccountUpdate()
        s.waitFor { edited.size == 2 }
        assertEquals(EditBankAccountViewModel.Events.DisplayUpdateSuccess, edited.last())
        val saved = s.load<PaymentMethodsUiModel> { s.manager.loadPaymentMethods(it) }.paymentMethods
        assertEquals("Household", saved.single { it.isBankAccount }.nickName)
        // Renaming does not make the bank account the default.
        assertFalse(saved.single { it.isBankAccount }.isDefaultPayment)
    }

    @Test
    fun aBankAccountFromTheFormIsListedAndRemovedFromItsEditScreen() {
        val add = AddNewBankAccountViewModelImpl(s.manager, s.paymentMethodService, s.session, TestSessions.emptyProxy(CommonLibraryConfig::class.java))
        val added = eventsOf(add.events)
        assertTrue(add.onUrlOverriding(bankForm()))
        s.waitFor { added.isNotEmpty() }
        assertEquals(AddNewBankAccountViewModel.Events.DisplayAddPaymentSuccess, added.single())

        // Found by the nickname the bank form sent.
        val bank = listed().value.paymentMethods.single { it.paymentNickName == "Rainy day" }

        val edit = EditBankAccountViewModelImpl(s.paymentMethodService, s.manager)
        val edited = eventsOf(edit.events)
        runBlocking { edit.initialize(bank, false) }
        // Removal is reported by one event; the methods are then loaded again to confirm the
        // account is gone.
        edit.removePayment()
        s.waitFor { edited.isNotEmpty() }
        assertEquals(EditBankAccountViewModel.Events.DisplayRemoveSuccess, edited.single())
        assertTrue(s.load<PaymentMethodsUiModel> { s.manager.loadPaymentMethods(it) }.paymentMethods.none { it.nickName == "Rainy day" })
    }
}
