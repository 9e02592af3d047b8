/*
 * Starts one async task per dashboard loader, each held in a DashboardLoaderResult, then awaits
 * only the primary tasks and reports their success and error counts to the performance monitor.
 * Secondary loaders run in a new IO-dispatcher scope, so they are neither awaited here nor
 * children of the caller's scope. Outputs return through the Ref holders.
 */
package com.melroria.framework.dashboard.ui.dashboard

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Launches every configured [DashboardLoader], then waits for the primary
 * (non-secondary) ones to settle.
 */
internal suspend fun CoroutineScope.loadLoaderResults(
    fragment: DashboardFragment,
    results: Ref.ObjectRef<List<DashboardFragment.DashboardLoaderResult>>,
    record: Ref.ObjectRef<ProfileAccountRecord?>,
    primaryLoadersCount: Ref.IntRef
) {
    val localResults = fragment.dashboardLoaders.map { loader ->
        fragment.DashboardLoaderResult().apply {
            this.loader = loader
            // Secondary loaders run on the IO dispatcher, outside the supervisor scope
            val scope = if (loader.isSecondary()) CoroutineScope(Dispatchers.IO) else this@loadLoaderResults
            // Reads record.element at launch, so the profile must already be set.
            this.task = scope.async { fragment.runDashboardLoader(loader, record.element, this@apply) }
        }
    }

    val primaryLoaders = localResults.filter { !it.loader.isSecondary() }
    primaryLoadersCount.element = primaryLoaders.size
    fragment.performanceMonitor.startPrimaryLoaders(primaryLoadersCount.element)

    var successCount = 0
    var errorCount = 0
    for (result in primaryLoaders) {
        try {
            // Awaits tasks in list order, and a throwing task records its error on its own result;
            // for example, three primaries with one failure give counts of 2 and 1.
            result.task.await()
            successCount++
        } catch (e: Exception) {
            result.acceptDashboardLoaderError(e)
            errorCount++
        }
    }
    fragment.performanceMonitor.stopPrimaryLoaders(successCount, errorCount)

    results.element = localResults
}
