package com.melroria.framework.common.performance

import android.os.SystemClock
import com.dynatrace.android.agent.Dynatrace
import com.melroria.framework.common.helpers.AppLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Measures app start: from the application's onCreate to the first activity's creation and to its
 * first rendered frame. The result is reported once, as the "app_start" action.
 */
@Singleton
class AppStartPerformanceMonitor @Inject constructor() {

    private var applicationCreatedAt = 0L
    private var firstActivityCreatedAt = 0L
    private var firstActivityName: String? = null
    private var reported = false

    @Synchronized
    fun markApplicationCreated() {
        applicationCreatedAt = SystemClock.elapsedRealtime()
    }

    /**
     * Only the first activity of the process counts.
     */
    @Synchronized
    fun markFirstActivityCreated(activityName: String) {
        if (firstActivityCreatedAt == 0L) {
            firstActivityCreatedAt = SystemClock.elapsedRealtime()
            firstActivityName = activityName
        }
    }

    /**
     * Reports the start once; without a recorded application start there is nothing to measure.
     */
    @Synchronized
    fun markFirstFrameRendered(hasDeepLink: Boolean) {
        if (reported || applicationCreatedAt == 0L) return
        reported = true
        val now = SystemClock.elapsedRealtime()
        try {
            Dynatrace.enterAction(ACTION_APP_START).apply {
                reportValue("time_to_first_activity_ms", (firstActivityCreatedAt.takeIf { it > 0 } ?: now) - applicationCreatedAt)
                reportValue("time_to_first_frame_ms", now - applicationCreatedAt)
                reportValue("first_activity", firstActivityName.orEmpty())
                reportValue("has_deep_link", hasDeepLink.toString())
                leaveAction()
            }
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }

    private companion object {
        const val ACTION_APP_START = "app_start"
    }
}
