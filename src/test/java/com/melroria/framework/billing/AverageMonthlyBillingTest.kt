/*
 * Drives the AMB view model the way its screen does, over a BillingBackendSession, and checks
 * three things: the offer, sign-up being held back until the terms box is ticked, and an account
 * with money past due being turned away. Each test builds a fresh AmbViewModelImpl through screen
 * and reads its result through loaded. loaded clears the manager's caches first, so a second
 * screen reads the account as the backend now holds it and not an earlier answer.
 */
package com.melroria.framework.billing

import androidx.lifecycle.viewModelScope
import com.melroria.backend.obj
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.ui.amb.AmbViewModel.AmbDataUiState
import com.melroria.framework.billing.ui.amb.AmbViewModel.AmbSignUpUiState
import com.melroria.framework.billing.ui.amb.AmbViewModel.State
import com.melroria.framework.billing.ui.amb.AmbViewModelImpl
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.models.AmbType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AMB eligibility as the AMB screen loads it, sign-up once the terms are accepted, and a
 * past-due account turned away.
 */
@RunWith(RobolectricTestRunner::class)
class AverageMonthlyBillingTest {

    private val s = BillingBackendSession("jordan.rivera@example.com", "000712345678")

    @After
    fun stop() = s.stop()

    private fun screen() = AmbViewModelImpl(s.manager, s.session, s.ambService, TestSessions.emptyProxy(AnalyticsTrackingManager::class.java))

    private fun AmbViewModelImpl.loaded(): OnAmbLoadedEvent {
        // Cleared so the enrolled check after sign-up reads the backend again instead of a cached
        // answer from the first screen.
        s.manager.clearCaches()
        // initialize runs on the main dispatcher, and waitFor polls until the state leaves
        // Loading. A failure state then makes the cast below throw instead of returning an offer.
        CoroutineScope(Dispatchers.Main).launch { initialize() }
        s.waitFor { ambStateFlow.value !is AmbDataUiState.Loading }
        @Suppress("UNCHECKED_CAST")
        return (ambStateFlow.value as AmbDataUiState.Success<State>).result.ambInfo
    }

    @Test
    fun anEligibleAccountSignsUpOnceTheTermsAreAcceptedAndIsThenEnrolled() {
        val vm = screen()
        val offer = vm.loaded()
        assertTrue(offer.isEligible)
        assertFalse(offer.isEnrolled)
        assertEquals(AmbType.Regular, offer.ambType)

        // The box is still unticked here, so this tap must leave the sign-up state Idle. Waiting
        // until the view model scope's job has no children makes sure anything the tap launched
        // has finished before that is asserted.
        vm.signupButtonClicked()
        // whatever the tap started has ended
        s.waitFor { vm.viewModelScope.coroutineContext[Job]!!.children.none() }
        assertEquals(AmbSignUpUiState.Idle, vm.ambSignUpStateFlow.value)

        vm.checkboxClicked(true)
        vm.signupButtonClicked()
        s.waitFor { vm.ambSignUpStateFlow.value == AmbSignUpUiState.Success }
        // The amount the backend stores on the account's amb object must equal the amount the
        // offer showed.
        assertEquals(offer.ambAmount, s.account.obj("amb").get("amount").asDouble, 0.001)

        val enrolled = screen().loaded()
        assertTrue(enrolled.isEnrolled)
        assertEquals(AmbType.Enrolled, enrolled.ambType)
        assertTrue(s.prefs.isAmbEnrolled)
    }

    @Test
    fun aPastDueAccountIsNotOffered() {
        // Adding an 80.0 adjustment to the account JSON is what puts this account behind, so the
        // offer comes back not eligible.
        s.account.addProperty("adjustments", 80.0)
        val offer = screen().loaded()
        assertFalse(offer.isEligible)
        assertEquals(AmbType.NotEligible, offer.ambType)
    }
}
