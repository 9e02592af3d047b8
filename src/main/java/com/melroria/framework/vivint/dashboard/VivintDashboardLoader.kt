/*
 * Fills the dashboard's single Vivint tile record. It first creates the record, then asks the
 * bundle service manager for the account's HBE offer response and stores any response in shared
 * preferences. The tile's data and enabled state are then derived from those preferences, and the
 * record is saved.
 */
package com.melroria.framework.vivint.dashboard

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.vivint.services.VivintBundleServiceManager
import com.melroria.framework.vivint.ui.VivintUtil
import com.melroria.framework.vivint.ui.tile.VivintTile
import javax.inject.Inject

class VivintDashboardLoader @Inject constructor(
    private val tileDao: TileDao,
    private val vivintBundleServiceManager: VivintBundleServiceManager,
    private val sharedPreferences: CommonSharedPreferences
) : DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord, reportError: (Int, Int) -> Unit
    ) {
        val tile = VivintTile()
        val tileRecord = tileDao.setupTileRecordForSingleTile(
            record = record,
            tile = tile,
            enabled = null
        )
        // When this returns null, the flags below come from whatever preferences were stored
        // earlier.
        val vivintHbeOfferResponse = vivintBundleServiceManager.getValidHbeCustomer()
        if (vivintHbeOfferResponse != null) {
            VivintUtil.setVivintPreferences(vivintHbeOfferResponse, sharedPreferences)
        }
        // Either flag enables the tile; for example, HBE true and customer false gives enabled
        // true.
        val hasVivint = sharedPreferences.isVivintHbeCustomer || sharedPreferences.isVivintCustomer
        tile.vivintCustomer = sharedPreferences.isVivintCustomer
        tile.vivintHbeCustomer = sharedPreferences.isVivintHbeCustomer
        tileRecord.data = tile.dataJson
        tileRecord.enabled = hasVivint
        tileRecord.inProgress = false
        tileDao.update(tileRecord)
    }

    /**
     * Always reports this loader as secondary.
     */
    override suspend fun isSecondary(): Boolean {
        return true
    }
}
