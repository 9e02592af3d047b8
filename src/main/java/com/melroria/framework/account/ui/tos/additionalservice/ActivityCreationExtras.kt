/*
 * Supplies a view model's creation extras: the optional producer's result when it is non-null,
 * otherwise the host activity's default extras.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
