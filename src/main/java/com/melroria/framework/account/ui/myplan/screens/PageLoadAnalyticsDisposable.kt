/*
 * Removes the given lifecycle observer from its owner when the Compose effect is disposed, so the
 * observer does not stay attached after the effect leaves.
 */
package com.melroria.framework.account.ui.myplan.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PageLoadAnalyticsDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
