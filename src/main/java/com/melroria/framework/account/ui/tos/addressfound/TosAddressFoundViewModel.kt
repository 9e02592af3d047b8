/*
 * Declares the state and the one-shot navigation or error events for the address-found step, plus
 * the calls its screen makes; initialize links it to a parent view model whose state feeds State.
 */
package com.melroria.framework.account.ui.tos.addressfound

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosAddressFoundViewModel :
    BaseScreenDelegate.UnitTestableVm<TosAddressFoundViewModel.State, TosAddressFoundViewModel.Events> {

    /**
     * Defaults give an empty address and residence until the first parent state is copied in.
     */
    data class State(
        val parentCounter: Int = 0,
        val address: Address = Address(),
        val residence: String = ""
    )

    sealed class Events {
        object GoToEditAddress : Events()
        object GoToSelectDates : Events()
        data class DisplayErrorCode(
            val e: Exception,
            val errorCode: String
        ) : Events()
    }

    suspend fun initialize(parentVm: TosParentViewModel)
    fun incrementParentCounter()
    fun selectDatesClick()
    fun editAddressClick()
    fun editHomeTypeClick()
}
