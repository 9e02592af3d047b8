package com.melroria.framework.common.ui.base

import androidx.annotation.StringRes
import com.melroria.framework.common.events.ActivityProgressEvent

/**
 * A progress indicator for a screen or other UI component.
 */
interface ProgressIndicator {

    /**
     * Whether or not [baseActivity] should show a progress indicator based on the progress [event].
     * The default value is true, allowing the progress indicator to be shown any time an
     * Activity is showing progress.
     *
     * Subclasses should override this if the progress indicator is only used for specific events,
     * or is only used at certain times (by using identifiers within the [ActivityProgressEvent]).
     *
     * Subclasses do not need to take this method into account when responding to calls to show or
     * dismiss the progress indicator.
     */
    fun shouldAcceptProgressEvent(baseActivity: BaseActivity, event: ActivityProgressEvent): Boolean {
        // Returning true accepts every progress event by default.
        return true
    }

    /**
     * Show the progress indicator, and call the callback (if present) when done.
     */
    fun showProgressIndicator(baseActivity: BaseActivity, @StringRes messageRes: Int = 0, callback: (() -> Unit)? = null)

    /**
     * Dismiss the progress indicator, and call the callback (if present) when done.
     */
    fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)? = null)
}
