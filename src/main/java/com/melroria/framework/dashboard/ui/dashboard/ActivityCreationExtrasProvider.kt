/*
 * Supplies CreationExtras for a ViewModel lookup. It prefers the caller's producer and otherwise
 * falls back to the host activity's default extras.
 */
package com.melroria.framework.dashboard.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider for the Activity's [CreationExtras].
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The fallback is used only when no producer was given. requireActivity throws if the fragment
     * is not attached at call time.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
