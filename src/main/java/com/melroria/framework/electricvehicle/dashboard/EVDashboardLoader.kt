/*
 * Picks which EV tiles an account shows on the dashboard and stores them through TileDao.
 * loadDashboardData first reads the saved "ev" tile's enabled flag, then checks a remote feature
 * flag. It then suspends on AccountServicesManager.loadAlerts to find which plan alert the account
 * has. A GM plan alert yields a GM tile, and no plan yields a charging-stations tile. An EV plan
 * yields both a disabled charging-stations tile and an EV dashboard tile filled from the linked
 * vehicle service, and the registered model name in the common preferences is written along the
 * way.
 */
package com.melroria.framework.electricvehicle.dashboard

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.electricvehicle.EvSharedPreferences
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.alerts.EvPlanAlert
import com.melroria.framework.electricvehicle.alerts.GeneralMotorsEvPlanAlert
import com.melroria.framework.electricvehicle.ui.tile.EvChargingStationsTile
import com.melroria.framework.electricvehicle.ui.tile.EvDashboardTile
import com.melroria.framework.electricvehicle.ui.tile.GMEvDashboardTile
import features.ev.EvFeature
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject

class EVDashboardLoader @Inject constructor(
        private val tileDao: TileDao,
        private val accountServicesManager: AccountServicesManager,
        private val evFeature: EvFeature,
        private val userSession: UserSession,
        private val prefs: EvSharedPreferences,
        private val commonPrefs: CommonSharedPreferences,
):
        DashboardLoader {
    override suspend fun isSecondary(): Boolean {
        return true
    }

    override suspend fun BaseActivity.loadDashboardData(
            record: ProfileAccountRecord,
            reportError: (code: Int, statusCode: Int) -> Unit
    ) {
        val savedTile =
                tileDao.getTile(record.appContractAccountKey, "ev", "ev")
        // True only when a saved tile exists and is enabled; a missing tile counts as disabled, so
        // the charging-stations tile keeps that earlier setting.
        val smartCarSettings = savedTile?.enabled == true

        // With the remote EV dashboard flag off, only the charging-stations tile is stored and no
        // alerts are loaded.
        if (!remoteAppConfigRepository.featureEvDashboard) {
            val chargingTile = EvChargingStationsTile()
            tileDao.setupTileRecordForSingleTile(record, chargingTile, smartCarSettings)
            return
        }

        // Turns the callback-based alert load into a suspension; cancelling the caller also
        // cancels this wait.
        val alerts = suspendCancellableCoroutine<List<AccountAlert>> { cont ->
            accountServicesManager.loadAlerts(false, cont.fromCompletion())
        }
        val gmEVPlanAlert = alerts.any { it is GeneralMotorsEvPlanAlert }
        // A GM plan takes precedence over a regular EV plan
        val hasEvPlan = !gmEVPlanAlert && alerts.any { it is EvPlanAlert }

        // Written before the branch, so it is set whenever any GM plan alert exists.
        if (gmEVPlanAlert) {
            commonPrefs.registeredEvModelName = resources.getString(R.string.gm_ev_analytics)
        }

        if (!hasEvPlan) {
            if (gmEVPlanAlert) {
                val gmTile = GMEvDashboardTile()
                // The GM tile is stored enabled regardless of the saved setting.
                tileDao.setupTileRecordForSingleTile(record, gmTile, true)
                return
            }
            val chargingTile = EvChargingStationsTile()
            tileDao.setupTileRecordForSingleTile(record, chargingTile, smartCarSettings)
            return
        }

        // With an EV plan, the charging-stations tile is still stored, but disabled.
        val noPlanIndicatorTile = EvChargingStationsTile()
        tileDao.setupTileRecordForSingleTile(record, noPlanIndicatorTile, false)

        val evDashboardTile = EvDashboardTile()
        evDashboardTile.registered = evFeature.service.isLinked()
        if (!evDashboardTile.registered) {
            commonPrefs.registeredEvModelName = ""
        } else {
            val vehicleDetails = evFeature.service.vehicleDetails()
            evDashboardTile.chargeKwhEstimation = vehicleDetails.chargeKwhEstimation
            evDashboardTile.state = vehicleDetails.state
            evDashboardTile.pluggedIn = vehicleDetails.pluggedIn
            // trim drops the separating space when make or model is blank, e.g. make "" and model
            // "X" gives "X".
            commonPrefs.registeredEvModelName = "${vehicleDetails.make} ${vehicleDetails.model}".trim()
        }

        val isEnabled = isEvPlanEnabled(hasEvPlan, userSession.evGroupID, prefs.smartCarToken)
        val tile = tileDao.setupTileRecordForSingleTile(record, evDashboardTile, isEnabled)
        // The vehicle fields go into the record's data after setup and are persisted with a
        // separate update call.
        tile.data = evDashboardTile.dataJson
        tileDao.update(tile)
    }

    /**
     * Enabled by an EV plan, an EV group ID of "1" or "2", or a non-blank smart car token; e.g. no
     * plan, group "3" and token " " gives false.
     */
    private fun isEvPlanEnabled(hasEvPlan: Boolean, evGroupId: String?, token: String?): Boolean =
            hasEvPlan || evGroupId == "1" || evGroupId == "2" || token.isNullOrBlank().not()
}
