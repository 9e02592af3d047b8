/*
 * Turns the search view model into a plain string callback, so UI code can report typed address
 * text without holding the view model.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import com.melroria.framework.account.model.tos.search.SearchViewModel

internal class AddressSearchFunction(private val viewModel: SearchViewModel) : (String) -> Unit {

    /**
     * Each call passes the text unchanged to onAddressSearch.
     */
    override fun invoke(address: String) {
        viewModel.onAddressSearch(address)
    }
}
