/*
 * View model contract for the enrolled-user terms error screen: its State holds a parent counter,
 * and its Events carry a phone number or URL for the fragment to act on.
 */
package com.melroria.framework.account.ui.tos.rhserror

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosRhsEnrolledErrorViewModel :
    BaseScreenDelegate.UnitTestableVm<TosRhsEnrolledErrorViewModel.State, TosRhsEnrolledErrorViewModel.Events> {
    data class State(val parentCounter: Int = 0)

    sealed class Events {
        data class OpenUrlInBrowser(val url: String) : Events()
        data class Call(val phoneNumber: String) : Events()
    }

    fun callSupportClick()

    fun chatSupportClick()

    fun incrementParentCounter()

    /**
     * Suspending; the fragment calls it from initializeVm with the activity-scoped parent view
     * model.
     */
    suspend fun initialize(parentVm: TosParentViewModel)
}
