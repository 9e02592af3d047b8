/*
 * Declares the contract for a terms-of-service screen that shows a counter and entered address
 * taken from a parent view model, and turns taps on chat, call, exceptions and moving-FAQ into
 * one-shot events.
 */
package com.melroria.framework.account.ui.tos.planchangerequired

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate

internal interface TosPlanChangeRequiredViewModel : BaseScreenDelegate.UnitTestableVm<TosPlanChangeRequiredViewModel.State, TosPlanChangeRequiredViewModel.Events> {
    fun incrementParentCounter()
    suspend fun initialize(parentVm: TosParentViewModel)

    fun chatSupportClick()
    fun callSupportClick()
    fun exceptionsClick()
    fun movingFaqClick()

    data class State(
        val parentCounter: Int = 0,
        val enteredAddress: Address = Address()
    )

    /**
     * Events are instructions for the screen to act on; only Call and OpenUrlInBrowser carry data.
     */
    sealed class Events {
        data class Call(val phoneNumber: String) : Events()
        data class OpenUrlInBrowser(val url: String) : Events()
        object GoToTosExceptions : Events()
        object GoToTosMovingFaq : Events()

    }
}
