/*
 * Wraps the search view model as a callback that takes a chosen type-ahead address, so UI code can
 * report a selection without a direct view model reference.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import com.melroria.framework.account.model.tos.TosAddressTypeHeadDTO
import com.melroria.framework.account.model.tos.search.SearchViewModel

internal class AddressSelectedFunction(private val viewModel: SearchViewModel) :
    (TosAddressTypeHeadDTO) -> Unit {

    /**
     * Passes the same DTO straight to onAddressSelected.
     */
    override fun invoke(address: TosAddressTypeHeadDTO) {
        viewModel.onAddressSelected(address)
    }
}
