/*
 * Pairs a priority, passed to Prioritized, with a specification string and a lambda that supplies
 * the bill tab fragment on demand.
 */
package com.melroria.framework.billing.ui.tab

import com.zenvivik.orchid.api.registration.Prioritized
import com.melroria.framework.common.ui.base.BaseFragment

class BillTabFragmentFactory(
    name: String,
    priority: Int,
    val specification: String,
    val getBillTabFragment: () -> BaseFragment
) : Prioritized(priority)
