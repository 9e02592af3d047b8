/*
 * Picks the view model factory: the lazily resolved owner's default factory when the owner offers
 * one, otherwise the fragment's default factory.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val newOwner = owner.value
        return if (newOwner is HasDefaultViewModelProviderFactory) {
            newOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // Owners that do not implement HasDefaultViewModelProviderFactory always get the
            // fragment's factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
