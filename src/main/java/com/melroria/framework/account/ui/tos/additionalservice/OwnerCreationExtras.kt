/*
 * Resolves creation extras for a view model: a non-null result from the optional producer wins,
 * otherwise the lazily resolved owner supplies them.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The lazy owner is first resolved here, only when the producer is absent or returns
            // null.
            val newOwner = owner.value
            if (newOwner is HasDefaultViewModelProviderFactory) {
                newOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
