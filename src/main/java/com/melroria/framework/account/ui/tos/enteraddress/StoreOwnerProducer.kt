/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner; a result that is not an owner
 * throws ClassCastException, and null also fails the cast.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
