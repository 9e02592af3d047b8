/*
 * Defines the out-of-service-area screen's contract: a State that mirrors the parent flow's
 * counter and entered address, one-shot Events, and click handlers that the screen calls.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosOutOfServiceAreaViewModel : BaseScreenDelegate.UnitTestableVm<TosOutOfServiceAreaViewModel.State, TosOutOfServiceAreaViewModel.Events> {
    /**
     * The defaults give a zero counter and an empty Address until initialize copies in the
     * parent's state.
     */
    data class State(
        val parentCounter: Int = 0,
        val enteredAddress: Address = Address()
    )

    /**
     * Each event is a one-shot action that carries only the data it needs.
     */
    sealed class Events {
        data class OpenUrlInBrowser(val url: String) : Events()
        data class Call(val phoneNumber: String): Events()
        object GoToTosExceptions: Events()
        object GoToTosMovingFaq: Events()
    }

    suspend fun initialize(parentVm: TosParentViewModel)
    fun incrementParentCounter()
    fun chatSupportClick()
    fun callSupportClick()
    fun exceptionsClick()
    fun movingFaqClick()
}
