/*
 * Wraps view click listeners in a DebounceController so that clicks arriving within the interval
 * after an accepted click are dropped.
 */
package com.melroria.framework.common.ui.base

import android.view.View
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

inline fun View.setOnClickListener(intervalMillis: Long,
                                   crossinline listenerBlock: (View) -> Unit): Unit =
    setOnClickListener(intervalMillis.toDuration(DurationUnit.MILLISECONDS)) { view ->
        listenerBlock(view)
    }

/**
 * Each call creates its own controller, which the listener captures, so the window is tracked per
 * listener installation.
 */
inline fun View.setOnClickListener(interval: Duration,
                                   crossinline listenerBlock: (View) -> Unit) =
    DebounceController(interval)
        .let { controller ->
            this.setOnClickListener { view ->
                controller.requestAction {
                    listenerBlock(view)
                }
            }
        }
