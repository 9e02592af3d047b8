/*
 * Runs a callback on each ON_RESUME of the current lifecycle owner, with an observer registered
 * only while the composable stays in composition.
 */
package com.solraren.android.compose.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun TriggeredOnResume(block: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    block()
                }
            }
        }
        // If the owner is already resumed, registering replays ON_RESUME, so block also runs right
        // away.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Removing the observer here stops block from firing after the composable leaves
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
