package com.melroria.framework.common.ui.tile

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Dao
interface TileDao {

    /**
     * REPLACE overwrites an existing row on a key conflict instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tile: TileRecord)

    @Update
    suspend fun update(tile: TileRecord)

    /**
     * This method directly deletes rows from the DB.  This should only be used
     * to delete tile records that no longer match any tile implementations.
     */
    @Delete
    suspend fun deleteTiles(tileRecords: List<TileRecord>)

    /**
     * Returns every tile for the account, active or not. Hidden tiles are filtered out later in
     * TileViewModel by isActive.
     */
    @Query("SELECT * FROM tiles " +
            "WHERE tiles.accountNumber = :accountNumber " +
            "ORDER BY tiles.orderRank ASC")
    suspend fun getEnabledTileList(accountNumber: String): List<TileRecord>

    @Query("SELECT * FROM tiles " +
            "WHERE tiles.accountNumber = :accountNumber AND " +
            "tiles.service = :service AND " +
            "tiles.type = :type " +
            "ORDER BY tiles.orderRank ASC")
    suspend fun getTileListOfType(accountNumber: String, type: String, service: String): List<TileRecord>

    @Query("SELECT * FROM tiles " +
            "WHERE tiles.accountNumber = :accountNumber AND " +
            "tiles.service = :service AND " +
            "tiles.type = :type AND " +
            "tiles.itemId = :itemId LIMIT 1")
    /**
     * If itemId is omitted, only the row with itemId 1 matches. Returns null when there is no
     * match.
     */
    suspend fun getTile(accountNumber: String, type: String, service: String, itemId: Int = 1): TileRecord?

    @Query("UPDATE tiles SET isActive = :enabled WHERE accountNumber = :accountNumber AND type = :type AND service = :service")
    suspend fun setTilesEnabled(accountNumber: String, type: String, service: String, enabled: Boolean)

    /**
     * Updates every row of this type and service for the account, whatever its itemId.
     */
    @Query("UPDATE tiles SET isActive = :enabled, isInProgress = :inProgress WHERE accountNumber = :accountNumber AND type = :type AND service = :service")
    suspend fun setTilesEnabled(accountNumber: String, type: String, service: String, enabled: Boolean, inProgress: Boolean)

}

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
