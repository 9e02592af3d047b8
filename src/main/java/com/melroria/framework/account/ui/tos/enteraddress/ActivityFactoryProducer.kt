/*
 * Returns the host activity's default ViewModel factory, so the activity rather than the fragment
 * builds the view models.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val thisActivityViewModels: androidx.fragment.app.Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call this
     * only after attach.
     */
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
