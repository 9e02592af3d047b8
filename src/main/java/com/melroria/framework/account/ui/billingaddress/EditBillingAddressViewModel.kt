/*
 * Contract for the billing-address editing view model: a State with load status and the address
 * being edited, one-shot Events for errors, navigation and success, and actions to initialize,
 * edit, save or cancel.
 */
package com.melroria.framework.account.ui.billingaddress

import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface EditBillingAddressViewModel :
    BaseScreenDelegate.UnitTestableVm<EditBillingAddressViewModel.State, EditBillingAddressViewModel.Events> {

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val newBillingAddress: Address = Address(),
    )

    sealed class Events {
        data class ShowGenericError(val errorCode: String?) : Events()
        object ShowAddressError : Events()
        object GoBack : Events()
        object ShowSuccess : Events()
    }

    fun initialize()
    /**
     * Takes a transform of the current address, not a replacement value.
     */
    fun updateAddress(block: (Address) -> Address)
    fun saveClicked()
    fun cancelClicked()
}
