package com.melroria.framework.common.ui.tile

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds the dashboard tiles of every account, schema version 8.
 */
@Database(entities = [TileRecord::class], version = 8, exportSchema = false)
abstract class TileRoomDatabase : RoomDatabase() {

    abstract fun tileDao(): TileDao

    companion object {
        private const val CREATE_TILE_TABLE = "CREATE TABLE IF NOT EXISTS `tile_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountNumber` TEXT NOT NULL, `service` TEXT NOT NULL, `type` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `tileOrder` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `active` INTEGER NOT NULL, `dataId` TEXT, `data` TEXT, `inProgress` INTEGER NOT NULL)"

        /**
         * Tile records are derived data: TileDao.setupTileRecordForSingleTile recreates a missing
         * record from its tile, so each step rebuilds the table in the current shape instead of
         * carrying older rows, which only loses the user's own order and hidden tiles.
         */
        private fun rebuildTileTable(from: Int, to: Int) = object : Migration(from, to) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `tile_table`")
                db.execSQL(CREATE_TILE_TABLE)
            }
        }

        @JvmField val MIGRATION_1_2: Migration = rebuildTileTable(1, 2)
        @JvmField val MIGRATION_2_3: Migration = rebuildTileTable(2, 3)
        @JvmField val MIGRATION_3_4: Migration = rebuildTileTable(3, 4)
        @JvmField val MIGRATION_4_5: Migration = rebuildTileTable(4, 5)
        @JvmField val MIGRATION_5_6: Migration = rebuildTileTable(5, 6)
        @JvmField val MIGRATION_6_7: Migration = rebuildTileTable(6, 7)
        @JvmField val MIGRATION_7_8: Migration = rebuildTileTable(7, 8)
    }
}
