package com.melroria.framework.common.ui.tile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One dashboard tile of one account as stored: its kind (service and type), where it sits
 * (order) and its state. enabled says whether the tile applies to the account at all, active
 * whether the user keeps it on the dashboard; data holds the tile's own JSON.
 */
@Entity(tableName = "tile_table")
open class TileRecord {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @JvmField
    var accountNumber: String = ""

    var service: String = ""

    var type: String = ""

    var itemId: Int = 0

    @ColumnInfo(name = "tileOrder")
    var order: Int = 0

    @get:JvmName("isEnabled")
    var enabled: Boolean = false

    @ColumnInfo(name = "active")
    var isActive: Boolean = false

    var dataId: String? = null

    var data: String? = null

    @get:JvmName("isInProgress")
    var inProgress: Boolean = false

    fun setAccountNumber(accountNumber: String) {
        this.accountNumber = accountNumber
    }
}
