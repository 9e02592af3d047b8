/*
 * Compose helpers: one pushes a status bar color and icon tint through the system UI controller
 * after each committed composition; the other registers a lifecycle observer for the current owner
 * and removes it when the effect is disposed.
 */
package com.melroria.shared.demandresponse.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun setStatusBarColor(color: Color = Color.Transparent, darkIcons: Boolean = false) {

    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so new color or darkIcons arguments are
    // applied on the next recomposition.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = darkIcons
        )
    }
}

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {

    // Holding the callback in updated state lets the registered observer always call the latest
    // lambda without re-registering.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a new owner disposes the old observer before one is added to the new
    // lifecycle.
    DisposableEffect(lifecycleOwner) {

        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
