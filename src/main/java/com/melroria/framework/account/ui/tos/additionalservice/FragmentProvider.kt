/*
 * Wraps a fragment as a producer that returns that same instance.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
