/*
 * Populates the solar part of the dashboard for one account. It sets up a solar tile record, asks
 * the solar manager whether the account is on a buy-back plan, and saves the answer in prefs and
 * localConfig. The saved preference, not the raw response, then picks the branch. Off buy-back, a
 * registration tile is set up and enabled while the solar tile is disabled. On buy-back, the solar
 * tile gets placeholder data and the two tiles are toggled the other way.
 */
package com.melroria.framework.solar.dashboard

import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.TileRecord
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.solar.api.models.SolarBuyBackPlanModel
import com.melroria.framework.solar.managers.SolarManager
import com.melroria.framework.solar.ui.tile.SolarRegistrationTile
import com.melroria.framework.solar.ui.tile.SolarTile
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

/**
 * A loader which makes the appropriate API calls to populate the Solar component of the dashboard.
 */
class SolarDashboardLoader @Inject constructor(
    private val prefs: SolarSharedPreferences,
    private val solarManager: SolarManager,
    private val tileDao: TileDao,
    @Named("now") private val now: LocalDate
): DashboardLoader {

    override suspend fun isSecondary() = true

    override suspend fun BaseActivity.loadDashboardData(record: ProfileAccountRecord, reportError: (Int, Int) -> Unit) {

        // The solar record is set up before the remote call, so it exists on either branch, and
        // the buy-back branch writes its data into this same record.
        val tileRecord = tileDao.setupTileRecordForSingleTile(record, SolarTile(), null)

        try {
            // await suspends until the Rx source emits, and a null response is stored as false.
            val response = solarManager.getSolarBuyBackPlanDetails(SolarBuyBackPlanModel(record.accountNumber, record.contractId, record.esId, record.bpId, "0121")).await()
            prefs.solarBuyBackPlan = response?.isSolarBuyBackPlan ?: false
            localConfig.isSolarBuyBackUser = prefs.solarBuyBackPlan
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }

        if (!prefs.solarBuyBackPlan) {
            // Not on buy-back: the registration tile offers to link an inverter.
            tileDao.setupTileRecordForSingleTile(record, SolarRegistrationTile(), null)
            setTilesEnabled(record, false)
        } else {
            // Placeholder values are zero production and empty strings.
            updateSolarTileData(tileRecord, false, 0.0, "", 0.0, "", "")
            setTilesEnabled(record, true)
        }
    }

    /**
     * The two tiles always take opposite states, so exactly one of them is enabled.
     */
    private suspend fun setTilesEnabled(key: ProfileAccountRecord, showSolar: Boolean) {
        tileDao.setTilesEnabled(key.appContractAccountKey, "solar", "solar", showSolar, false)
        tileDao.setTilesEnabled(key.appContractAccountKey, "nestRegistration", "solar", !showSolar, false)
    }

    private suspend fun updateSolarTileData(record: TileRecord, hasError: Boolean, production: Double, weeklyMessage: String?, netImported: Double?, unitOfMeasure: String?, solarId: String?) {
        val data = SolarTile()
        data.setHasError(hasError)
        data.setProduction(production)
        data.setWeekOfMessage(weeklyMessage)
        data.setNetImported(netImported)
        data.setUnitOfMeasure(unitOfMeasure)
        data.setSolarId(solarId)

        // Stores the tile's JSON form, and clearing inProgress marks loading as finished before
        // the record is saved.
        record.data = data.getDataJson()
        record.inProgress = false

        tileDao.update(record)
    }

    /**
     * Unlike setTilesEnabled, this disables both tiles.
     */
    private suspend fun hideSolarTileData(key: ProfileAccountRecord) {
        tileDao.setTilesEnabled(key.appContractAccountKey, "solar", "solar", false, false)
        tileDao.setTilesEnabled(key.appContractAccountKey, "nestRegistration", "solar", false, false)
    }

}
