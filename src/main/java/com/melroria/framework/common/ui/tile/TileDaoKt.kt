@file:JvmName("TileDaoKt")

package com.melroria.framework.common.ui.tile

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One lock shared by every setup call, so two callers cannot both see no record and insert it
 * twice.
 */
private val mutex = Mutex()

/**
 * A helper method that retrieves a TileRecord for a [Tile].
 * If the tile doesn't exist in the database, it will create a new
 * TileRecord record for the tile, then, if [enabled] is not null, it will
 * update the enabled value of the tile records to the provided [enabled] value.
 */
suspend fun TileDao.setupTileRecordForSingleTile(
    record: ProfileAccountRecord,
    tile: Tile,
    enabled: Boolean?
): TileRecord {
    return mutex.withLock {
        var result = getTile(record.appContractAccountKey, tile.type, tile.service)

        // Create the tile record if one has not yet been created.
        if (result == null) {
            val recordToInsert = Tile.toTileRecord(tile, record)!!
            insert(recordToInsert)
        }

        if (enabled != null) {
            setTilesEnabled(
                accountNumber = record.appContractAccountKey,
                type = tile.type,
                service = tile.service,
                enabled = enabled,
                inProgress = tile.isSecondary
            )
        }

        // Read again so the result reflects both the insert and the enabled update.
        result = getTile(record.appContractAccountKey, tile.type, tile.service)
        // The read uses the default itemId of 1, so this throws if no such row exists.
        return@withLock result!!
    }
}
