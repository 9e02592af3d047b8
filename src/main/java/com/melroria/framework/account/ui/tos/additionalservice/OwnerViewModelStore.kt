/*
 * Reads the view model store from the lazy owner, resolving the owner on first use.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
