/*
 * Forwards the scroll state, the current coordinates and the capturing setter to the given suspend
 * action, and returns its result.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Here the holder is typed non-null, so the action always gets coordinates; as a private top-level
 * function it can be called only from this file.
 */
private suspend fun captureScrollCoordinatesSecond(
    captureAction: suspend (ScrollState, LayoutCoordinates, (Boolean) -> Unit) -> Unit,
    scrollState: ScrollState,
    setCapturing: (Boolean) -> Unit,
    scrollableCoordinates: MutableState<LayoutCoordinates>
) = captureAction(scrollState, scrollableCoordinates.value, setCapturing)
