package com.melroria.framework.common.ui.base

import clog.Clog
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A helper class that ignores consecutive actions within a certain period of time.
 *
 * The first action is always accepted, following actions are ignored for the specified interval.
 *
 * For additional accuracy it is also very useful to disable the action UI element for
 * a slightly longer period, or until a success or failure callback is received.
 */
class DebounceController(val interval: Duration) {
    /**
     * Locking on the instance lets callers on different threads share one debounce window.
     */
    private val lock = this

    private var lastClickTime = 0L

    /**
     * Runs the block on the calling thread while holding the lock, so a slow block delays other
     * callers.
     */
    fun requestAction(block: () -> Unit) = synchronized(lock) {
        val now = System.currentTimeMillis()
        // With lastClickTime at 0 the elapsed time is the whole epoch time, so the first action
        // always passes.
        val elapsed = (now - lastClickTime).toDuration(DurationUnit.MILLISECONDS)

        if (elapsed >= interval) {
            if (lastClickTime == 0L) {
                Clog.d("Accepting action (first action)")
            } else {
                Clog.d("Accepting action ($elapsed since last action)")
            }
            block.invoke()
            // The time is recorded after the block runs; if the block throws, the window is not
            // started.
            lastClickTime = now
        } else {
            // For example, with a 500 ms interval and 200 ms elapsed, 300 ms remain.
            val remaining = interval - elapsed
            Clog.d("Dropping action ($elapsed since last action, $remaining remaining)")
        }
    }
}
