package com.melroria.framework.common.ui.base

import android.content.Context
import android.os.Handler
import android.view.View

/**
 * Show or hide one of a set of overlaid views (some view is visible at all times). Fade out one view
 * and fade in the other.
 */
class CrossfadeViewsProgressIndicator(
    context: Context,
    val normalView: View?,
    val inProgressView: View?,
    private val animationDuration: Int = context.resources.getInteger(android.R.integer.config_longAnimTime)
) : ProgressIndicator {

    /**
     * Every pending fade is posted here, so clearing this handler with a null token cancels any
     * crossfade that has not started yet.
     */
    private val dismissHandler = Handler()
    private var dismissRunnable: Runnable? = null

    /**
     * Whether the spinning progress wheel or progress text is shown.
     */
    private var showing = false

    init {
        // Start in the normal state: only the normal view is visible until progress is shown.
        normalView?.visibility = View.VISIBLE
        inProgressView?.visibility = View.GONE
    }

    override fun showProgressIndicator(baseActivity: BaseActivity, messageRes: Int, callback: (() -> Unit)?) {
        this.showing = true
        callback?.invoke()
        // Cancels a crossfade still waiting in its one second delay, so a late dismiss cannot fade
        // out progress that was just shown again.
        dismissHandler.removeCallbacksAndMessages(null)
        // Both views stay VISIBLE while progress shows; only alpha hides the normal view, so its
        // layout space is kept.
        normalView?.apply {
            alpha = 0f
            visibility = View.VISIBLE
        }
        inProgressView?.apply {
            alpha = 1f
            visibility = View.VISIBLE
        }
    }

    override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) {
        this.showing = false
        dismissHandler.removeCallbacksAndMessages(null)
        // Alpha and visibility are set again inside the runnable because show may have changed
        // them during the delay.
        dismissRunnable = Runnable {
        	normalView?.apply {
        		alpha = 0f
        		visibility = View.VISIBLE
				// The callback runs only when the normal view's fade-in ends, so a null normalView
				// means the callback never runs.
				animate().alpha(1f).setDuration(animationDuration.toLong()).withEndAction {
					visibility = View.VISIBLE
					callback?.invoke()
				}
			}
        	inProgressView?.apply {
				alpha = 1f
				visibility = View.VISIBLE
				animate().alpha(0f).setDuration(animationDuration.toLong()).withEndAction {
					visibility = View.GONE
				}
			}
        }
        dismissHandler.postDelayed(dismissRunnable!!, 1000) // crossfade starts after a one second delay
    }

    fun onPause() {
        // Dropping pending work here means a crossfade queued before the pause never runs, and its
        // callback is never invoked.
        dismissHandler.removeCallbacksAndMessages(null)
        dismissRunnable = null
    }
}
