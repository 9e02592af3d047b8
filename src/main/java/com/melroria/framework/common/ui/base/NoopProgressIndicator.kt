package com.melroria.framework.common.ui.base

import com.melroria.framework.common.events.ActivityProgressEvent

/**
 * A progress indicator that ignores all input.
 */
class NoopProgressIndicator : ProgressIndicator {
    /**
     * Neither callback is ever invoked, so callers must not wait on them.
     */
    override fun showProgressIndicator(baseActivity: BaseActivity, messageRes: Int, callback: (() -> Unit)?) {
        // do nothing
    }

    override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) {
        // do nothing
    }

    /**
     * Returning false means no progress event is accepted for this indicator.
     */
    override fun shouldAcceptProgressEvent(baseActivity: BaseActivity, event: ActivityProgressEvent) = false
}
