/*
 * Fetches the profile record, runs the dashboard loaders in a supervisor scope, then loads tiles
 * for that record, timing each phase. This order is needed because the loaders and tiles read
 * record.element, which only the first step sets.
 */
package com.melroria.framework.dashboard.ui.dashboard

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.supervisorScope

/**
 * Profile load + primary loaders orchestration + tiles load.
 */
internal suspend fun DashboardFragment.loadProfileAndTiles(
    record: Ref.ObjectRef<ProfileAccountRecord?>,
    results: Ref.ObjectRef<List<DashboardFragment.DashboardLoaderResult>>,
    primaryLoadersCount: Ref.IntRef
) {
    performanceMonitor.startProfileFetch()
    try {
        record.element = userSession.profileAccountRecordSingle.await()
        performanceMonitor.stopProfileFetch(true)
    } catch (e: Exception) {
        performanceMonitor.stopProfileFetch(false)
        // Rethrows after recording the failure, so loaders and tiles never run without a profile.
        throw e
    }

    // A failing child does not cancel its siblings or this coroutine.
    supervisorScope { loadLoaderResults(this@loadProfileAndTiles, results, record, primaryLoadersCount) }

    performanceMonitor.startTilesLoad()
    tileViewModel.loadTiles(tileDao, record.element!!)
    val tileCount = tileViewModel.getTiles(false).size
    performanceMonitor.stopTilesLoad(tileCount)
}
