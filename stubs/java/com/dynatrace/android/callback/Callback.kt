// Stand-in for the Dynatrace instrumentation hooks (com.dynatrace.android.callback.Callback):
// records the application start and the click spans the app reports by hand.
package com.dynatrace.android.callback

import android.app.Application
import android.view.View

object Callback {

    var application: Application? = null
        private set

    /** Clicks seen so far, by the clicked view's class name. */
    val clicks: MutableList<String> = mutableListOf()

    private var openClicks = 0

    @JvmStatic
    fun onCreate(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun onClick_enter(view: View) {
        clicks.add(view.javaClass.name)
        openClicks++
    }

    @JvmStatic
    fun onClick_exit() {
        if (openClicks > 0) openClicks--
    }

    val isInClick: Boolean get() = openClicks > 0
}
