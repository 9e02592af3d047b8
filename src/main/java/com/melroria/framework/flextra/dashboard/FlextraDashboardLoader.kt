/*
 * Fills the plan tile when the dashboard loads. It waits for account alerts and treats any
 * FlextraPlanAlert among them as eligibility. It then sets up the tile record and asks the service
 * for credit availability only when the account is eligible. That flag is written into the tile's
 * JSON data, and both flags are saved to shared preferences.
 */
package com.melroria.framework.flextra.dashboard

import androidx.annotation.StringRes
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.flextra.alerts.FlextraPlanAlert
import com.melroria.framework.flextra.services.FlextraService
import com.melroria.framework.flextra.ui.tile.FlextraTile
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class FlextraDashboardLoader @Inject constructor(
        private val tileDao: TileDao,
        private val accountServicesManager: AccountServicesManager,
        private val service: FlextraService,
        private val sharedPreferences: CommonSharedPreferences
) : DashboardLoader {

    override suspend fun BaseActivity.loadDashboardData(
            record: ProfileAccountRecord,
            reportError: (Int, Int) -> Unit
    ) {
        // Suspends until loadAlerts reports through its completion callback, turning the callback
        // API into a plain return value.
        val alerts = suspendCancellableCoroutine<List<AccountAlert>> {
            accountServicesManager.loadAlerts(false, it.fromCompletion())
        }

        val isEligible = alerts.any { it is FlextraPlanAlert }
        // A record comes back whether or not the account is eligible and is updated below, so
        // ineligible accounts also get their tile data written.
        val tileRecord = tileDao.setupTileRecordForSingleTile(record, FlextraTile(), isEligible)
        // A failed info request counts as no bill credit available
        val billCreditAvailable = if ( isEligible ) {
            trying { service.getFlextraInfo() }?.billCreditAvailable ?: false
        } else {
            // Ineligible accounts skip the service call, so their tile always shows no credit.
            false
        }
        // A fresh FlextraTile is used here rather than the one given to setup, and only its credit
        // flag is set before it is serialized.
        tileRecord.data = setTileData(FlextraTile(), billCreditAvailable).getDataJson()
        tileDao.update(tileRecord)

        // These are written after the tile update, so the preferences hold the same values the
        // tile just stored.
        sharedPreferences.isFlextraEligible = isEligible
        sharedPreferences.isFlextraPlanActive = billCreditAvailable
    }

    /**
     * Mutates and returns the same tile so the call can chain straight into getDataJson.
     */
    private fun setTileData(tile: FlextraTile, billCreditAvailable: Boolean ): FlextraTile {
        tile.isBillCreditAvailable = billCreditAvailable
        return tile
    }
}
