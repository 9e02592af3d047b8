/*
 * Yields the host activity's view model store, so the view models it holds are scoped to the
 * activity.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
