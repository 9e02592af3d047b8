/*
 * Wraps chart content in a Box that sums horizontal drag deltas over one gesture. When the drag
 * ends, a net positive total above 400 px calls onSwipeLeft and a net negative total below -400 px
 * calls onSwipeRight. The total then resets.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun SwipeableUsageChart(
    modifier: Modifier = Modifier,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
    chartContent: @Composable () -> Unit
) {
    // Remembered so the running total survives recomposition while the drag callbacks update it.
    val totalDrag = remember { mutableFloatStateOf(0f) }
    // pointerInput(Unit) never restarts, so these holders let the gesture handler call the latest
    // callbacks.
    val currentOnSwipeLeft = rememberUpdatedState(onSwipeLeft)
    val currentOnSwipeRight = rememberUpdatedState(onSwipeRight)

    // Accumulated horizontal drag in pixels needed to count as a swipe.
    val gestureModifier = Modifier.pointerInput(Unit) {
        detectHorizontalDragGestures(
            onDragEnd = {
                if (totalDrag.floatValue > 400f) {
                    // Example: deltas of +250 and +200 sum to 450, so onSwipeLeft runs.
                    currentOnSwipeLeft.value()
                } else if (totalDrag.floatValue < -400f) {
                    // Example: a total of -450 runs onSwipeRight. Totals from -400 to 400 call
                    // neither.
                    currentOnSwipeRight.value()
                }
                totalDrag.floatValue = 0f
            },
            onDragCancel = {
                totalDrag.floatValue = 0f
            },
            onHorizontalDrag = { _, dragAmount ->
                totalDrag.floatValue += dragAmount
            }
        )
    }

    // The caller's modifier comes first, so the drag detection covers the whole Box.
    Box(modifier = modifier.then(gestureModifier)) {
        chartContent()
    }
}
