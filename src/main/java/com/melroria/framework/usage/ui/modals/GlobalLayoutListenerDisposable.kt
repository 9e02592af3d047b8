/*
 * Disposing a Compose effect through this result unregisters the global-layout listener from the
 * view's tree observer.
 */
package com.melroria.framework.usage.ui.modals

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

internal class GlobalLayoutListenerDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        val viewTreeObserver = view.viewTreeObserver
        // Observer methods throw IllegalStateException once it is dead, so removal runs only while
        // it is alive.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
