/*
 * Forwards the scroll state, the current value of the coordinates holder and the capturing setter
 * to the given suspend action, and returns what that action returns.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The coordinates are read once, at call time, and may be null; the action receives that null
 * unchanged and must cope with it.
 */
internal suspend fun captureScrollCoordinatesFirst(
    captureAction: suspend (ScrollState, LayoutCoordinates?, (Boolean) -> Unit) -> Unit,
    scrollState: ScrollState,
    setCapturing: (Boolean) -> Unit,
    scrollableCoordinates: MutableState<LayoutCoordinates?>
) = captureAction(scrollState, scrollableCoordinates.value, setCapturing)
