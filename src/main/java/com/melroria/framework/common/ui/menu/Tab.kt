package com.melroria.framework.common.ui.menu

import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseTabFragment

/**
 * Represents a single tab in the ui and its associate fragment
 *
 * @param id the tab's id to associate a tab with specific criteria
 */
// ️ ️Represents a single tab in the ui and its associate fragment
abstract class Tab(val id: Int,
                   @get:StringRes @param:StringRes val title: Int,
                   @DrawableRes val icon: Int
) {

    /**
     * @return the tag that identifies the fragment associated with this tab
     */
    val tag: String
        get() = javaClass.simpleName ?: ""


    /**
     * Callers only ever get a fragment or an IllegalStateException; any exception from
     * initializeFragment is logged first and then replaced.
     */
    fun getFragment(args: Bundle?): BaseTabFragment {
        try {
            return initializeFragment(args)
        } catch (exception: Exception) {
            // store the exception and pass up stack
            AppLogger.trackException(exception)
            // The original exception is not chained as the cause, so its stack trace survives only
            // in what AppLogger tracked.
            throw IllegalStateException("could not load fragment")
        }

    }

    /**
     * Initializes the [BaseTabFragment] associated with the subclass of [Tab]
     * using the arguments
     *
     * @param args the [Bundle] of arguments that can be used
     * when initializing the desired [BaseTabFragment]
     * @return [BaseTabFragment] of the instantiated [Tab]
     */
    // ️ ️Initializes the Fragment associated with the specific Tab using [args]
    protected abstract fun initializeFragment(args: Bundle?): BaseTabFragment

    /* View Related methods */

    /**
     * Method triggered when [Tab] is selected
     */
    fun onTabSelected(baseActivity: BaseActivity) {
        // Selecting a tab always hides the activity progress indicator, so a spinner left from the
        // previous tab does not stay visible.
        baseActivity.eventBus.post(ActivityProgressEvent.hide())
    }

    /**
     * @return true if [Tab] requires hiding account selector in [Toolbar], or false if not
     */
    // ️ ️Override to change whether account selector should be hidden or not for specific [Tab]
    open fun hideAccountSelector(): Boolean {
        // Default keeps the account selector visible; subclasses override per tab.
        return false
    }

}
