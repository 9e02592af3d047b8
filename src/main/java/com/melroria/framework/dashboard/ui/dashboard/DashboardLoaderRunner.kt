/*
 * Wraps one loader call in performance monitoring keyed by the loader's class simple name, and
 * reports success only when the load returns normally.
 */
package com.melroria.framework.dashboard.ui.dashboard

import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord

/**
 * Runs a single dashboard loader and reports its outcome to the performance monitor.
 */
internal suspend fun DashboardFragment.runDashboardLoader(
    dashboardLoader: DashboardLoader,
    record: ProfileAccountRecord?,
    result: DashboardFragment.DashboardLoaderResult
) {
    val loaderName = dashboardLoader::class.java.simpleName
    performanceMonitor.startLoader( loaderName )
    try {
        with(dashboardLoader) {
            // Loader errors are handed to result through its callback; a null activity or record
            // makes !! throw, which also counts as a failure.
            baseActivity!!.loadDashboardData(
                record!!,
                result::acceptDashboardLoaderError
            )
        }
        performanceMonitor.stopLoader( loaderName, true )
    }
    catch (e: Exception) {
        performanceMonitor.stopLoader( loaderName, false )
        // Rethrown after the failure is recorded, so the caller still sees the original exception.
        throw e
    }
}
