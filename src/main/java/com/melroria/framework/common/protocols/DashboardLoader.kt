package com.melroria.framework.common.protocols

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Abstraction for refreshing dashboard data when an account is selected.
 */
interface DashboardLoader {
    /** Loads dashboard data for the given account. */
    suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (errorResId: Int, errorCode: Int) -> Unit,
    )

    /** Hides the tile for the given account. Does nothing by default. */
    suspend fun hideTile(record: ProfileAccountRecord) {}

    /** True when this is a secondary dashboard loader. False by default. */
    suspend fun isSecondary(): Boolean = false
}
