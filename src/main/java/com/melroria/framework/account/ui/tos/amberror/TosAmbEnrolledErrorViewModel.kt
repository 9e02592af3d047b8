/*
 * Contract for the error screen's view model: a state holding a counter, click handlers for call
 * and chat support, and Events that the fragment turns into a call or a browser tab.
 */
package com.melroria.framework.account.ui.tos.amberror

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosAmbEnrolledErrorViewModel :
    BaseScreenDelegate.UnitTestableVm<TosAmbEnrolledErrorViewModel.State, TosAmbEnrolledErrorViewModel.Events> {
    data class State(val parentCounter: Int = 0)

    fun incrementParentCounter()
    fun callSupportClick()
    fun chatSupportClick()

    sealed class Events {
        data class Call(val phoneNumber: String) : Events()
        data class OpenUrlInBrowser(val url: String) : Events()
    }

    suspend fun initialize(parentVm: TosParentViewModel)
}
