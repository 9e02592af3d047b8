package com.melroria.framework.dashboard.ui.dashboard

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the refresh operation for the dashboard.
 * It waits for secondary loader tasks to complete before triggering the UI update.
 */
internal class RefreshDashboardTask(
    private val fragment: DashboardFragment,
    private val results: List<DashboardFragment.DashboardLoaderResult>,
    private val record: ProfileAccountRecord
) {
    /**
     * Only loaders reporting isSecondary are awaited here, and an empty secondary list skips
     * straight to the tile load and UI update.
     */
    suspend fun run() {
        val secondaryResults = results.filter { it.loader.isSecondary() }

        // Start secondary loaders monitoring
        fragment.performanceMonitor.startSecondaryLoaders(secondaryResults.size)

        var successCount = 0
        var errorCount = 0

        // Wait for each secondary loader; failures are reported to the result and counted
        secondaryResults.forEach { result ->
            try {
                // Loaders are awaited one at a time in list order, so the total wait equals the
                // slowest task, and a failure never stops the others from being awaited.
                result.task.await()
                successCount++
            } catch (e: Exception) {
                // The error is caught per loader rather than rethrown, so one failing loader
                // cannot cancel the dashboard refresh.
                result.acceptDashboardLoaderError(e)
                errorCount++
            }
        }

        // Stop secondary loaders monitoring
        fragment.performanceMonitor.stopSecondaryLoaders(successCount, errorCount)

        // Tiles load before switching to the main thread, so the record count read below reflects
        // this load.
        fragment.tileViewModel.loadTiles(fragment.tileDao, record)

        // View updates and monitor stops run on the main thread, after all secondary loaders have
        // settled.
        withContext(Dispatchers.Main) {
            fragment.reloadDashboard(record)

            fragment.loadHbeToast()

            // Calculate records count for performance monitoring
            val recordCount = fragment.tileViewModel.getTiles(false).size

            // Stop monitoring dashboard load
            fragment.performanceMonitor.stopDashboardLoad(
                results.size,
                recordCount,
                fragment.getAccountType(record)
            )

            // Stop screen load monitoring
            fragment.screenPerformanceMonitor.stopScreenLoad(
                "Dashboard",
                recordCount,
                true
            )

            // Cleared last, only after both monitors have been stopped.
            fragment.isMonitoringActive = false
        }
    }
}
