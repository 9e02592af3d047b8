/*
 * Defines the contract for a move-out-pending screen's view model. State holds the parent's
 * counter and account info, plus the new service address and move-out date. Events are one-shot
 * requests for the view to dial a number or open a URL.
 */
package com.melroria.framework.account.ui.tos.moveoutpending

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import java.time.LocalDate

interface TosMoveOutPendingViewModel :
    BaseScreenDelegate.UnitTestableVm<TosMoveOutPendingViewModel.State, TosMoveOutPendingViewModel.Events> {
    /**
     * Every field has a default, so the view can render before initialize fills anything in.
     * moveOutDate stays null when no date is given.
     */
    data class State(
        val parentCounter: Int = 0,
        val currentAccountInfo: TosParentViewModel.CurrentAccountInfo = TosParentViewModel.CurrentAccountInfo(),
        val newServiceAddress: Address = Address(),
        val moveOutDate: LocalDate? = null,
    ) {}

    sealed class Events {
        data class Call(val phoneNumber: String) : Events()
        data class OpenUrlInBrowser(val url: String) : Events()
    }

    suspend fun initialize(
        parentVm: TosParentViewModel,
        newServiceAddress: Address,
        moveOutDate: LocalDate?,
    )

    fun incrementParentCounter()
    fun chatSupportClick()
    fun callSupportClick()
}
