/*
 * Returns the fragment it was built with, so view models resolved through it are scoped to that
 * fragment itself.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val thisViewModels: androidx.fragment.app.Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
