/*
 * Uses the host activity's ViewModelStore, so view models stored through it are shared with that
 * activity and outlive the fragment.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.ViewModelStore

class SecondActivityStoreProducer(private val thisActivityViewModels: androidx.fragment.app.Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
