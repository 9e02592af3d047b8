package com.melroria.framework.dashboard.ui.dashboard

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlin.jvm.internal.Ref

/**
 * UI-render + progress-dismiss + `isDashboardLoading` reset, then marks the
 * dashboard as interactive.
 */
internal fun DashboardFragment.renderDashboard(
    record: Ref.ObjectRef<ProfileAccountRecord?>,
    primaryLoadersCount: Ref.IntRef
) {
    performanceMonitor.startUIRender()
    // Requires loadProfileAndTiles to have completed; otherwise record.element is null and this
    // throws.
    initRecyclerView(record.element!!)
    val tileCount = tileViewModel.getTiles(false).size
    performanceMonitor.stopUIRender(tileCount)

    // Both indicators are dismissed after rendering so the spinner covers the whole build.
    crossfadeViewsProgressIndicator.dismissProgressIndicator(baseActivity) { }
    modalSpinnerProgressIndicator.dismissProgressIndicator(baseActivity)

    isDashboardLoading = false  // mark dashboard initialization complete

    // Compute account type for dashboard metrics.
    val accountType = getAccountType(record.element!!)
    // Reports the primary loader count captured during loading, not a recount.
    performanceMonitor.markDashboardInteractive(primaryLoadersCount.element, accountType)
}
