/*
 * Drives EditBillingAddressViewModelImpl over a real BillingAddressServiceImpl. Each test edits
 * the address state with updateAddress and presses save. It then waits for the loading status to
 * settle and reads the event the save produced. setUp gives each test a fresh support and view
 * model, so address edits do not carry over between tests.
 */
package com.melroria.framework.account.ui.billingaddress

import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.api.BillingAddressApi
import com.melroria.framework.account.services.BillingAddressServiceImpl
import com.melroria.framework.common.TestSessions.emptyProxy
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.ui.utils.LoadingStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Billing (mailing) address update (A10): the screen's view model sends the typed address and
 * turns the answer into an address error, a success or a generic error.
 */
@RunWith(RobolectricTestRunner::class)
class BillingAddressValidationTest {
    private lateinit var support: AccountTestSupport
    private lateinit var vm: EditBillingAddressViewModelImpl

    @Before
    fun setUp() {
        support = AccountTestSupport()
        val service = BillingAddressServiceImpl(support.retrofit.create(BillingAddressApi::class.java),
            support.session, emptyProxy(LoginService::class.java))
        vm = EditBillingAddressViewModelImpl(service)
    }

    @After
    fun tearDown() = support.stop()

    private fun save(): EditBillingAddressViewModel.Events {
        vm.saveClicked()
        // Polls the latest state until its loadingStatus is Success or Failed; any other status
        // means the save is still running.
        AccountTestSupport.waitFor { runBlocking { vm.states.first() }.loadingStatus.let { it == LoadingStatus.Success || it == LoadingStatus.Failed } }
        // events.first() returns the event the finished save emitted.
        return runBlocking { vm.events.first() }
    }

    @Test
    fun incompleteAddressIsAnAddressErrorAndACompleteOneIsSaved() {
        // A four-digit zip leaves the address incomplete, so the save gives ShowAddressError and a
        // Failed status.
        vm.updateAddress { it.copy(streetLine1 = "500 Elm St", city = "Houston", state = "TX", zip = "7700") }
        assertEquals(EditBillingAddressViewModel.Events.ShowAddressError, save())
        assertEquals(LoadingStatus.Failed, runBlocking { vm.states.first() }.loadingStatus)

        // copy keeps the other typed fields, so only the zip changes before the second save.
        vm.updateAddress { it.copy(zip = "77007") }
        assertEquals(EditBillingAddressViewModel.Events.ShowSuccess, save())
        assertEquals(LoadingStatus.Success, runBlocking { vm.states.first() }.loadingStatus)
    }

    @Test
    fun anAccountTheServerRefusesIsAGenericError() {
        // Both the account number and the contract account id are changed, so the request names an
        // account the server refuses. With a complete address, the result is a generic error, not
        // an address error.
        support.record.accountNumber = "000799999999"
        support.record.contractAccountId = "000799999999"
        vm.updateAddress { it.copy(streetLine1 = "500 Elm St", city = "Houston", state = "TX", zip = "77007") }
        assertTrue(save() is EditBillingAddressViewModel.Events.ShowGenericError)
    }
}
