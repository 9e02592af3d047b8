/*
 * Returns the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.ViewModelProvider

class SecondActivityFactoryProducer(private val thisActivityViewModels: androidx.fragment.app.Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
