/*
 * Declares the contract for an address-selection screen model: a State holding a counter plus
 * entered, suggested and selected addresses, and Events covering four navigation targets and an
 * error display.
 */
package com.melroria.framework.account.ui.tos.addressselect

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosAddressSelectViewModel : BaseScreenDelegate.UnitTestableVm<TosAddressSelectViewModel.State, TosAddressSelectViewModel.Events> {

    /**
     * Every field has a default, so State() exists before initialize supplies any address.
     */
    data class State(
        val parentCounter: Int = 0,
        val enteredAddress: Address = Address(),
        val suggestedAddress: Address = Address(),
        val selectedAddress: Address = Address(),
    )

    sealed class Events {
        object GoToTosExceptions : Events()

        object GoToTosMovingFaq : Events()

        object GoToEditAddress : Events()

        object GoToSelectDates : Events()

        /**
         * Pairs the caught exception with an error code string.
         */
        data class DisplayErrorCode(val e: Exception, val errorCode: String) : Events()
    }

    /**
     * Being suspend, callers must invoke it from a coroutine.
     */
    suspend fun initialize(parentVm: TosParentViewModel, suggestedAddress: Address)
    fun incrementParentCounter()
    fun exceptionsClick()
    fun movingFaqClick()
    fun editAddressClick()
    fun useSuggestedAddress()
    fun useEnteredAddress()
    fun continueWithSelectedAddress()
}
