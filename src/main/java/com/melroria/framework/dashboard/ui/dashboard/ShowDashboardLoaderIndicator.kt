package com.melroria.framework.dashboard.ui.dashboard

/**
 * Shows the dashboard progress indicator and marks the dashboard as loading.
 */
internal suspend fun DashboardFragment.showDashboardLoadingProgressIndicator() {
    // The indicator is shown first, and the loading flag is set only after that call returns.
    crossfadeViewsProgressIndicator.showProgressIndicator(baseActivity)
    isDashboardLoading = true
}
