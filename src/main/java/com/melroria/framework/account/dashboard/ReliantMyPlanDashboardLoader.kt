/*
 * Builds the plan tile for one account from its alerts. It sets up a single tile record, loads the
 * alerts through AccountServicesManager by turning its completion callback into a suspending call,
 * and derives an eligible flag and a pending flag from the alert codes. If the account is eligible
 * and has a plan end date, it also asks SwapRepository for swap offers, using the offer code kept
 * in commonSharedPreferences. The flags then go into a new ReliantMyPlanTile, whose JSON is stored
 * in the record and saved through TileDao.
 */
package com.melroria.framework.account.dashboard

import com.melroria.framework.account.ui.myplan.ReliantMyPlanTile
import com.melroria.framework.account.ui.swapoffers.repository.SwapRepository
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.tryingAndTrackException
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile

import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

class ReliantMyPlanDashboardLoader @Inject constructor(
    private val tileDao: TileDao,
    private val accountServicesManager: AccountServicesManager,
    private val swapRepository: SwapRepository
) : DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (Int, Int) -> Unit
    ) {
        val tileRecord = tileDao.setupTileRecordForSingleTile(record, ReliantMyPlanTile(), true)
        // Suspends until the completion made by fromCompletion resumes this continuation with the
        // alert list.
        val alerts = suspendCancellableCoroutine<List<AccountAlert>> {
            accountServicesManager.loadAlerts(false, it.fromCompletion())
        }
        // Either of these two codes is enough. An empty alert list leaves both flags false.
        val isEligible = alerts.any { it.code == "AD107" || it.code == "AD801" }
        if (isEligible) {
            val currentPlanEndDate = record.planEndDate
            // Offers are fetched only when there is an end date. Without one, the tile is still
            // written with the flags.
            if (currentPlanEndDate != null)
                tryingAndTrackException {
                    swapRepository.fetchSwapOffers(commonSharedPreferences.alertOfferCode, currentPlanEndDate)
                }
        }
        val isPending = alerts.any { it.code == "AD108" }
        // A new tile is used only to hold the two flags. Its dataJson replaces whatever data the
        // record had before update saves it.
        tileRecord.data = ReliantMyPlanTile().setTileData(isEligible, isPending).dataJson
        tileDao.update(tileRecord)
    }

    private fun ReliantMyPlanTile.setTileData(
        isEligible: Boolean,
        isPending: Boolean
    ) = apply {
        isRenewalEligible = isEligible
        isRenewalPending = isPending
    }
}
