/*
 * Defines the past-due screen's view model contract: State carries a parent's counter and account
 * info plus the past-due amount, and a bill payment request is reported as a one-off event.
 */
package com.melroria.framework.account.ui.tos.pastdueerror

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosPastDueErrorViewModel :
    BaseScreenDelegate.UnitTestableVm<TosPastDueErrorViewModel.State, TosPastDueErrorViewModel.Events> {

    data class State(
        val parentCounter: Int = 0,
        val currentAccountInfo: TosParentViewModel.CurrentAccountInfo = TosParentViewModel.CurrentAccountInfo(),
        val pastDueAmount: Double = 0.0
    )

    sealed class Events {
        object GoToPayBill : Events()
    }

    fun incrementParentCounter()
    suspend fun initialize(parentVm: TosParentViewModel, pastDueAmount: Double)
    fun payBillClick()
}
