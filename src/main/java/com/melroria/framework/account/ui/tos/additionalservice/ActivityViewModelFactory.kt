/*
 * Yields the host activity's default view model factory on demand; requireActivity throws if the
 * fragment is not attached.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
