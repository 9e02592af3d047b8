/*
 * Picks the ViewModel factory for an owner that is resolved lazily, falling back to the fragment's
 * own default factory.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(
    private val thisViewModels: androidx.fragment.app.Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that implements HasDefaultViewModelProviderFactory supplies the factory. An owner
     * that only implements ViewModelStoreOwner falls through to the fragment's factory. Reading
     * value creates the lazy owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
