package com.melroria.framework.common.ui.base

import androidx.fragment.app.Fragment
import com.melroria.framework.common.events.ActivityProgressEvent

/**
 * Allows a Fragment to act as the progress indicator (if it implements
 * [ProgressIndicator]).
 *
 * If no fragment, or more than one, implements [ProgressIndicator], the
 * fallback indicator is used
 *
 * @property fallback The fallback progress indicator, if no valid fragment is
 * found
 */
class FragmentDelegateProgressIndicator(
    private val fallback: ProgressIndicator
) : ProgressIndicator {
    /**
     * Each call looks up the fragments again, so the chosen indicator can change between a show
     * and a dismiss.
     */
    override fun showProgressIndicator(baseActivity: BaseActivity, messageRes: Int, callback: (() -> Unit)?) {
        onProgress(baseActivity) {
            this.showProgressIndicator(baseActivity, messageRes, callback)
        }
    }

    override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) {
        onProgress(baseActivity) {
            this.dismissProgressIndicator(baseActivity, callback)
        }
    }

    override fun shouldAcceptProgressEvent(baseActivity: BaseActivity, event: ActivityProgressEvent): Boolean {
        return onProgress(baseActivity) {
            this.shouldAcceptProgressEvent(baseActivity, event)
        }
    }

    private fun <T> onProgress(baseActivity: BaseActivity, block: ProgressIndicator.() -> T): T {
        // Only fragments of the activity's support fragment manager are searched; child fragments
        // are not.
        val fragments: List<Fragment> = baseActivity.supportFragmentManager.getFragments()
        // singleOrNull gives null for zero or two or more matches, so an ambiguous case uses the
        // fallback.
        fragments.filterIsInstance<ProgressIndicator>().singleOrNull()?.let {
            return block(it)
        }
        return block(fallback)
    }
}
