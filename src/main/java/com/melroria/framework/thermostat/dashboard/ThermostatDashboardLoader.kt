/*
 * Keeps the thermostat dashboard tiles in step with the thermostats fetched for the signed-in
 * account. loadDashboardData sets up the registration and enable-devices tiles, fetches
 * thermostats only when prefs.isNestRegistered is set, and passes the result to loadNestTiles.
 * loadNestTiles stores the list with setThermostatList and then calls syncNestThermostats, which
 * inserts, updates or deletes the stored "nest" tiles, using setTileData to fill each tile.
 * setTilesEnabled then turns on exactly one of the three tile groups. The Boolean pair returned by
 * loadNestTiles is the only link between the fetch and the enabling step.
 */
package com.melroria.framework.thermostat.dashboard

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.ThermostatLibraryComponent
import com.melroria.framework.thermostat.ThermostatLibraryUtil
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import com.melroria.framework.thermostat.api.nest.model.NestThermostat
import com.melroria.framework.thermostat.managers.NestManager
import com.melroria.framework.thermostat.service.exceptions.NestTooManyRequestsException
import com.melroria.framework.thermostat.ui.model.ThermostatUiModel
import com.melroria.framework.thermostat.ui.model.ThermostatUiModelOld
import com.melroria.framework.thermostat.ui.tile.NestEnableDevicesTile
import com.melroria.framework.thermostat.ui.tile.NestRegistrationTile
import com.melroria.framework.thermostat.ui.tile.NestTile
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements DashboardLoader with injected collaborators: tileDao stores the tiles, prefs supplies
 * the registration flag, and nestManager does the fetching.
 */
class ThermostatDashboardLoader @Inject constructor(
    private val nestManager: NestManager,
    private val thermostatLibraryUtil: ThermostatLibraryUtil,
    private val prefs: ThermostatSharedPreferences,
    private val tileDao: TileDao
) : DashboardLoader {

    /**
     * Runs as an extension on the activity, so userSession and the activity passed on to the tile
     * setters both come from the caller. The two single tiles are set up before any fetch, so they
     * are handled even when the account is not registered or the fetch fails.
     */
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (Int, Int) -> Unit
    ) {
        // NestRegistrationTile
        tileDao.setupTileRecordForSingleTile(record, NestRegistrationTile(), null)

        // NestEnableDevicesTile
        tileDao.setupTileRecordForSingleTile(record, NestEnableDevicesTile(), null)

        // Turns the callback-based getThermostats into a suspend call: the coroutine resumes
        // through the completion built by fromCompletion, and cancelling the caller cancels the
        // wait.
        val getter: suspend () -> List<NestThermostat> = {
            suspendCancellableCoroutine<List<NestThermostat>> { cont ->
                nestManager.getThermostats(userSession.getUserAccountId(), false, cont.fromCompletion())
            }
        }

        // An unregistered account skips the fetch and the sync and gets (false, false), which
        // leaves only the registration tile enabled; stored nest tiles stay in the database but
        // are disabled.
        val (isNestSyncedProperly, hasDevicesSelected) =
            if (!prefs.isNestRegistered) false to false else loadNestTiles(this, record, reportError, getter)

        setTilesEnabled(record, isNestSyncedProperly, hasDevicesSelected)
    }

    /**
     * Returns (synced, hasDevices). The first value is true when the fetch succeeded, or when it
     * failed with the message "NoThermostatFound"; the second is true only for a successful,
     * non-empty fetch.
     */
    private suspend fun loadNestTiles(
        activity: BaseActivity,
        record: ProfileAccountRecord,
        reportError: (Int, Int) -> Unit,
        getThermostats: suspend () -> List<NestThermostat>
    ): Pair<Boolean, Boolean> {
        try {
            val response = getThermostats.invoke()
            // The list is stored before syncing, and the sync then looks up each device by id
            // through ThermostatLibraryComponent's util.
            thermostatLibraryUtil.setThermostatList(response)
            // Continue Thermostat syncing
            syncNestThermostats(activity, record, response)
            // An empty list still counts as synced, so the result (true, false) enables the
            // enable-devices tile.
            return true to (response.isNotEmpty())
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops here instead of being
            // treated as a fetch failure that wipes the tiles.
            if (e is CancellationException) throw e
            // On any other failure, both the cached list and the stored tiles are reset to empty.
            // syncNestThermostats then deletes every stored nest tile.
            thermostatLibraryUtil.setThermostatList(ArrayList())
            syncNestThermostats(activity, record, ArrayList())

            // Only the too-many-requests case reports an error to the caller; any other failure is
            // silent apart from clearing the tiles.
            when {
                e is NestTooManyRequestsException -> {
                    reportError(0, R.string.nest_api_error)
                    return false to false
                }

                // Registered, but no thermostat found
                e.message == "NoThermostatFound" -> return true to false

                else -> return false to false
            }
        }
    }

    /**
     * Exactly one flag ends up true. For example, synced = true and hasDevices = false gives
     * showRegistration = false, showSelectDevices = true and showDevices = false.
     */
    private suspend fun setTilesEnabled(
        record: ProfileAccountRecord,
        isNestSyncedProperly: Boolean,
        hasDevicesSelected: Boolean
    ) {
        val showRegistration = !isNestSyncedProperly
        val showSelectDevices = isNestSyncedProperly && !hasDevicesSelected
        val showDevices = isNestSyncedProperly && hasDevicesSelected
        // NestRegistrationTile
        tileDao.setTilesEnabled(record.appContractAccountKey, "nestRegistration", "thermostat", showRegistration, false)

        // NestEnableDevicesTile
        tileDao.setTilesEnabled(record.appContractAccountKey, "nestEnableDevices", "thermostat", showSelectDevices, false)

        // Nest Tiles
        tileDao.setTilesEnabled(record.appContractAccountKey, "nest", "thermostat", showDevices, false)
    }

    /**
     * Loads the stored "nest" tiles for the account and wraps each record in a NestTile, so they
     * can be matched to fetched devices by dataId.
     */
    private suspend fun syncNestThermostats(activity: BaseActivity, record: ProfileAccountRecord, thermostatList: List<NestThermostat>) {
        val tiles =
            tileDao.getTileListOfType(record.appContractAccountKey, "nest", "thermostat").map { NestTile().apply { tileRecord = it } }

        // index is the 1-based position in the fetched list. It becomes itemId only for newly
        // inserted tiles; tiles that are updated keep their stored itemId.
        var index = 0
        thermostatList.forEach { nestDevice ->
            index++

            val thermostat = ThermostatLibraryComponent.get().util().getThermostat(nestDevice.deviceId)
            val thermostatOld = ThermostatLibraryComponent.get().util().getThermostatOld(nestDevice.deviceId)
            // The flag decides both which model supplies the id for matching and which setTileData
            // overload fills the tile.
            val nestDeviceId =
                if (prefs.isNestRegistered) {
                    thermostat.deviceId
                } else {
                    thermostatOld.deviceId
                }
            // A tile with a null dataId never matches, so its device gets a fresh tile inserted.
            val tile: NestTile? = tiles.firstOrNull { it.dataId != null && it.dataId == nestDeviceId }

            if (tile == null) {
                val nestTile: NestTile =
                    if (prefs.isNestRegistered) {
                        setTileData(NestTile(), activity, thermostat!!)
                    } else {
                        setTileData(NestTile(), activity, thermostatOld!!)
                    }

                nestTile.apply {
                    // The record is built after setTileData, so it carries the freshly set fields;
                    // its itemId is then set to the list position.
                    tileRecord = Tile.toTileRecord(nestTile, record)
                    tileRecord!!.itemId = index
                }
                tileDao.insert(nestTile.tileRecord!!)
            } else {
                if (prefs.isNestRegistered) {
                    setTileData(tile, activity, thermostat!!)
                } else {
                    setTileData(tile, activity, thermostatOld!!)
                }

                // The updated tile's serialized data is copied back into the record, and
                // inProgress is cleared before the record is saved.
                tile.tileRecord!!.apply {
                    data = tile.dataJson
                    inProgress = false
                }
                tileDao.update(tile.tileRecord!!)
            }
        }

        // Stale tiles are pruned whenever any stored tile exists, so a tile whose device is no
        // longer fetched is removed even when the counts match.
        if (tiles.isNotEmpty()) {
            val nestDeviceIds = thermostatList.map { it.deviceId }
            // For example, if stored tiles hold devices A and B and the fetch returns A and C, B's
            // record is deleted here and C was inserted above. Matching here uses the fetched
            // deviceId, not the model's.
            val nestTileRecords = tiles.filter { tile -> !nestDeviceIds.contains(tile.dataId) }.map { it.tileRecord }
            if (!EdenUtils.isEmpty(nestTileRecords)) {
                tileDao.deleteTiles(nestTileRecords)
            }
        }
    }

    /**
     * The temperatures shown depend on hvacState: "HEATCOOL" fills the low and high fields from
     * the target range, "ECO" and "OFF" show the ambient reading, and any other mode shows the
     * single target temperature.
     */
    private fun setTileData(tile: NestTile, baseActivity: BaseActivity, thermostat: ThermostatUiModel): NestTile {
        tile.dataId = thermostat.deviceId
        tile.hvacMode = thermostat.hvacState
        tile.displayHvacMode = thermostat.displayHvacMode(baseActivity)
        tile.thermostatName = thermostat.fullLabel

        when (thermostat.hvacState) {
            "HEATCOOL" -> {
                tile.tileTemperatureLow = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.targetTemperatureLow))
                tile.tileTemperatureHigh = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.targetTemperatureHigh))
            }

            "ECO", "OFF" -> {
                tile.tileTemperature = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.ambientTemperature))
            }

            else -> tile.tileTemperature = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.targetTemperature))
        }

        return tile
    }

    /**
     * Works the same way for ThermostatUiModelOld, but the mode is read from hvacMode instead of
     * hvacState.
     */
    private fun setTileData(tile: NestTile, baseActivity: BaseActivity, thermostat: ThermostatUiModelOld): NestTile {
        tile.dataId = thermostat.deviceId
        tile.hvacMode = thermostat.hvacMode
        tile.displayHvacMode = thermostat.displayHvacMode(baseActivity)
        tile.thermostatName = thermostat.fullLabel

        when (thermostat.hvacMode) {
            "HEATCOOL" -> {
                tile.tileTemperatureLow = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.targetTemperatureLow))
                tile.tileTemperatureHigh = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.targetTemperatureHigh))
            }

            "ECO", "OFF" -> {
                tile.tileTemperature = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.ambientTemperature))
            }

            else -> tile.tileTemperature = thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.targetTemperature))
        }

        return tile
    }

    /**
     * Always reports this loader as secondary.
     */
    override suspend fun isSecondary(): Boolean = true
}
