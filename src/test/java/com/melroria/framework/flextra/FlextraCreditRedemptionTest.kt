/*
 * Drives FlextraCreditsViewModelImpl against the session's backend through a real
 * FlextraServiceImpl, with BillingManager replaced by an empty proxy. Loading and redemption
 * finish asynchronously, so the test reads the current value of the view model's states flow and
 * polls with waitFor. A redemption is a selection followed by a confirmation, and errors arrive as
 * events.
 */
package com.melroria.framework.flextra

import com.melroria.backend.num
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.flextra.api.models.FlextraInfoResponse
import com.melroria.framework.flextra.services.FlextraServiceImpl
import com.melroria.framework.flextra.ui.redeemcredits.FlextraCreditsViewModel
import com.melroria.framework.flextra.ui.redeemcredits.FlextraCreditsViewModelImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Redeeming a Flextra bill credit on the redeem-credits screen's view model, against the backend
 * stand-in: an earned credit is applied once and the screen reloads; a credit no longer on offer
 * shows the redeem error.
 */
@RunWith(RobolectricTestRunner::class)
class FlextraCreditRedemptionTest {

    private val s = StandInSession("casey.morgan@example.com", "000755501234")
    private val vm = FlextraCreditsViewModelImpl(
        FlextraServiceImpl(FlextraLibraryModule().providesFlextraApi(s.retrofit), s.session),
        s.session, EventBus.getDefault(), TestSessions.emptyProxy(BillingManager::class.java)
    )

    /**
     * states is cast to StateFlow so the latest state can be read without collecting the flow.
     */
    @Suppress("UNCHECKED_CAST")
    private val state get() = (vm.states as StateFlow<FlextraCreditsViewModel.State>).value

    @After
    fun stop() = s.stop()

    private fun redeem(amount: Double) {
        // The confirm handler redeems whichever credit was selected, so the selection must be made
        // first.
        vm.updateSelectedBillCredit(FlextraInfoResponse.BillCredit(amount))
        vm.onRedemptionConfirmClicked()
    }

    @Test
    fun anEarnedCreditIsAppliedOnceAndTheScreenReloads() {
        runBlocking { vm.initialize() }
        // Both conditions must hold before the fields below are read.
        s.waitFor { state.loadingStatus == LoadingStatus.Success && state.accountNumber.isNotEmpty() }
        assertTrue(state.billCreditAvailable)
        assertEquals(10.0, state.billCreditAmount, 0.001)
        assertEquals(3, state.maxBillCreditsAllowed)
        assertEquals("000755501234-2", state.accountNumber)
        // the credits the screen offers: those without a redemption date
        assertEquals(listOf(10.0, 15.0, 20.0), state.billCredit.filter { it.date.isNullOrEmpty() }.map { it.amount }.sorted())

        redeem(15.0)
        // The confirmation pop-up together with Success means the redemption call returned and the
        // screen reloaded.
        s.waitFor { state.showConfirmationPopUp && state.loadingStatus == LoadingStatus.Success }
        assertEquals(15.0, state.appliedCredit, 0.001)
        assertEquals(listOf(15.0), state.billCredit.filter { !it.date.isNullOrEmpty() }.map { it.amount })
        // The backend records the credit as a -15 adjustment on the account.
        assertEquals(-15.0, s.account.num("adjustments"), 0.001)

        redeem(15.0)
        // Redeeming the same amount a second time fails because that credit is no longer on offer.
        s.waitFor { state.loadingStatus == LoadingStatus.Failed }
        assertEquals(FlextraCreditsViewModel.Events.DisplayRedeemError("flextraUnknownError"), runBlocking { vm.events.first() })
        // Exactly one error event is emitted, and none remain after it is taken.
        assertFalse(runBlocking { vm.hasEvents() })
        // The backend still holds a single redemption, so the failed attempt wrote nothing.
        assertEquals(1, s.store.account("000755501234")!!.getAsJsonObject("flextra").getAsJsonArray("redeemed").size())
    }
}
