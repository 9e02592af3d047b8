/*
 * Gives activity-scoped creation extras: the caller's producer result if one is supplied,
 * otherwise the host activity's default extras, which needs the fragment to be attached.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.viewmodel.CreationExtras

class SecondActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: androidx.fragment.app.Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras

}
