/*
 * Keeps an in-memory list of one account's tiles, built from stored tile records, and serves it
 * with or without inactive tiles. getTiles returns an empty list until loadTiles runs. Both
 * filtered views are cached on first use and cleared by each load, and saveTilePositions stores
 * list indexes as tile order.
 */
package com.melroria.framework.common.ui.tile

import androidx.lifecycle.ViewModel
import clog.Clog
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.ui.account.ProfileAccountRecord

class TileViewModel : ViewModel() {
    private var filteredTiles_includeHidden: List<Tile>? = null
    private var filteredTiles_notIncludeHidden: List<Tile>? = null
    private var allTiles: List<Tile> = emptyList()

    suspend fun loadTiles(
        tileDao: TileDao,
        record: ProfileAccountRecord,
    ) {
        allTiles = emptyList()
        filteredTiles_includeHidden = null
        filteredTiles_notIncludeHidden = null

        val tiles = tileDao.getEnabledTileList(record.appContractAccountKey)
        allTiles = mapTiles(tiles, record)
        // Cleared again because a getTiles call made while the query was suspended would have
        // cached the empty list.
        filteredTiles_includeHidden = null
        filteredTiles_notIncludeHidden = null
    }

    suspend fun saveTilePositions(tileDao: TileDao, includeHiddenTiles: Boolean) {
        val tiles = getTiles(includeHiddenTiles)
        // Only tiles in the chosen view are renumbered 0, 1, 2 and so on; with hidden tiles
        // excluded, inactive records keep their stored order.
        tiles.forEachIndexed { i, tile ->
            tile.tileRecord.order = i
            tileDao.update(tile.tileRecord)
        }
    }

    private fun mapTiles(tiles: List<TileRecord>, account: ProfileAccountRecord): List<Tile> {
        // Each record gets a fresh instance of the first registered tile type with matching type
        // and service, made through its no-argument constructor. Records with no match are logged
        // and dropped, and the rest are sorted by getOrder for the account.
        return tiles.map { tileRecord ->
            val tile = CommonLibraryComponent
                .get()
                .getTileTypes()
                .firstOrNull { it.type == tileRecord.type && it.service == tileRecord.service }
                ?.let { it::class.java.newInstance() }

            if (tile != null) {
                tile.initialize()
                tile.tileRecord = tileRecord
            } else {
                Clog.e("Could not find a tile to load: service={}, type={}", tileRecord.service, tileRecord.type)
            }

            return@map tile
        }
            .mapNotNull { it }
            .sortedBy { it.getOrder(account) }
    }

    fun getTiles(includeHiddenTiles: Boolean) = filterTiles(allTiles, includeHiddenTiles)

    private fun filterTiles(tiles: List<Tile>, includeHiddenTiles: Boolean): List<Tile> {
        return if (includeHiddenTiles) {
            if (filteredTiles_includeHidden == null) {
                filteredTiles_includeHidden = tiles
            }
            filteredTiles_includeHidden!!
        }
        else {
            if (filteredTiles_notIncludeHidden == null) {
                filteredTiles_notIncludeHidden = tiles.filter { it.tileRecord.isActive }
            }
            filteredTiles_notIncludeHidden!!
        }
    }
}
