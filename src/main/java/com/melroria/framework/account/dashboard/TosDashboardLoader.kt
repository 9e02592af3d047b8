/*
 * Refreshes two flags in commonSharedPreferences from the service's pre-check status, then sets up
 * a TosTile record marked eligible. The flags are written before the tile record, so they already
 * hold the latest fetched values when the tile is set up.
 */
package com.melroria.framework.account.dashboard

import com.melroria.framework.account.ui.tos.TosTile
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.tos.domain.service.TosPreCheckStatus
import com.melroria.framework.tos.domain.service.TosService
import javax.inject.Inject

class TosDashboardLoader @Inject constructor(
    private val tileDao: TileDao,
    private val tosService: TosService
) : DashboardLoader {

    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (displayId: Int, tagId: Int) -> Unit
    ) {
        // The status is nullable here; a null result sets both flags below to false rather than
        // leaving their previous values.
        val tosPreCheckStatus: TosPreCheckStatus? = trying { tosService.getTosPreCheckStatus() }
        commonSharedPreferences.isTosPending = tosPreCheckStatus?.isTosPending ?: false
        commonSharedPreferences.isTosPastDueErrorExist =
            tosPreCheckStatus?.isPastDueError ?: false

        // Eligibility is fixed at true, so the tile record does not depend on the fetched status.
        tileDao.setupTileRecordForSingleTile(record,
            TosTile(),
            true
        )
    }
}
