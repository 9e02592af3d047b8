/*
 * Hands out the host activity's ViewModelStore, so view models kept in it outlive the fragment and
 * are shared with the activity.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val thisActivityViewModels: androidx.fragment.app.Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
