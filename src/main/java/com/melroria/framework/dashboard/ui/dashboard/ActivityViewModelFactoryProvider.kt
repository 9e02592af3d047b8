/*
 * Hands out the host activity's default ViewModel factory through a fragment, so that ViewModels
 * can be created in activity scope.
 */
package com.melroria.framework.dashboard.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provider for the Activity's default ViewModelProvider.Factory.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * This is resolved on every call, and requireActivity throws while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
