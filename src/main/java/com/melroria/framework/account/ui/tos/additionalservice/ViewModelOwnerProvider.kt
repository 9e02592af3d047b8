/*
 * Forwards each invoke call to the wrapped owner producer unchanged.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> by ownerProducer
