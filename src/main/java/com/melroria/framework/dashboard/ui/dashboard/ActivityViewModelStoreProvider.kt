/*
 * Hands out the host activity's ViewModelStore, so ViewModels stored there are shared with the
 * activity.
 */
package com.melroria.framework.dashboard.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provider for the Activity's ViewModelStore.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * The fragment must be attached when this is invoked, or requireActivity throws.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
