/*
 * Defines the contract the fragment drives: initialize with the parent view model, forward the two
 * support clicks, and react to the OpenUrlInBrowser and Call events. State holds only a counter.
 */
package com.melroria.framework.account.ui.tos.prepayerror

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

internal interface TosPrepayErrorViewModel :
    BaseScreenDelegate.UnitTestableVm<TosPrepayErrorViewModel.State, TosPrepayErrorViewModel.Events> {

    data class State(
        val parentCounter: Int = 0,
    )
    sealed class Events {
        data class OpenUrlInBrowser(val url: String) : Events()
        data class Call(val phoneNumber: String) : Events()
    }

    suspend fun initialize(parentVm: TosParentViewModel)
    fun incrementParentCounter()

    fun callSupportClick()
    fun chatSupportClick()
}
