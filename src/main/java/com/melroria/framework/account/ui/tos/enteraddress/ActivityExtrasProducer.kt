/*
 * Supplies creation extras for activity-scoped view models: the caller's extras producer is used
 * when one is given, and otherwise the host activity's default extras.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: androidx.fragment.app.Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
