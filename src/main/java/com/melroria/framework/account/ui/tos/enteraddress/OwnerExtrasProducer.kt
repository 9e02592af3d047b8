/*
 * Resolves creation extras for a view model whose store owner is supplied lazily.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Checks three sources in order: the explicit producer, then the owner's default extras if it
     * offers them, then CreationExtras.Empty. Reading ownerDelegate.value here forces the lazy
     * owner to be created.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
