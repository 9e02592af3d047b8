/*
 * Decides whether the account qualifies for an SCWTile and passes that result to
 * setupTileRecordForSingleTile. An account qualifies when its "contractAccountId-checkDigit"
 * string matches an entry of scwAccountRange, or when its tdspCode is one of two fixed codes.
 */
package com.melroria.framework.account.dashboard

import com.melroria.framework.account.ReliantAccountConfig
import com.melroria.framework.account.ui.spacecityweather.SCWTile
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import javax.inject.Inject

class SCWDashboardLoader @Inject constructor(
    private val tileDao: TileDao,
    private val reliantAccountConfig: ReliantAccountConfig
) : DashboardLoader {

    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (displayId: Int, tagId: Int) -> Unit
    ) {
        tileDao.setupTileRecordForSingleTile(record, SCWTile(), isEligible(record))
    }

    private fun isEligible(account: ProfileAccountRecord): Boolean {
        // For example, contractAccountId 123 and checkDigit 4 give "123-4"; each configured entry
        // is compared by exact string equality, not as a numeric bound.
        val accountNumber = "${account.contractAccountId}-${account.checkDigit}"
        for (ranged in reliantAccountConfig.scwAccountRange) {
            if (ranged == accountNumber) return true
        }
        // A null tdspCode yields false.
        return account.tdspCode?.let { it == "S0001" || it == "D0001" } ?: false
    }
}
