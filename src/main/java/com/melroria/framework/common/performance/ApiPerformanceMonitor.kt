/*
 * Turns one API call's method, path, status and duration into a single monitoring action that is
 * entered, given four values and left at once.
 */
package com.melroria.framework.common.performance

import com.dynatrace.android.agent.Dynatrace
import com.melroria.framework.common.helpers.AppLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports each API call, with its path, status code and duration, as an "api_call" action.
 */
@Singleton
class ApiPerformanceMonitor @Inject constructor() {

    fun recordApiCall(method: String, path: String, statusCode: Int, durationMillis: Long) {
        try {
            Dynatrace.enterAction(ACTION_API_CALL).apply {
                reportValue("endpoint", "$method $path")
                reportValue("status_code", statusCode)
                reportValue("duration_ms", durationMillis)
                // Only 2xx counts as success, so 204 reports "true" while 304 or 500 report
                // "false".
                reportValue("success", (statusCode in 200..299).toString())
                leaveAction()
            }
        } catch (e: Exception) {
            // An exception from the agent is logged and not rethrown, so reporting cannot fail the
            // call being timed.
            AppLogger.trackException(e)
        }
    }

    private companion object {
        const val ACTION_API_CALL = "api_call"
    }
}
