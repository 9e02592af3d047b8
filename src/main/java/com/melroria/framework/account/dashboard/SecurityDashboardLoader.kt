/*
 * Sets up a SecurityTile record for the account, marked eligible only when a security token is
 * stored in the shared preferences.
 */
package com.melroria.framework.account.dashboard

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.account.ui.security.SecurityTile
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import javax.inject.Inject

class SecurityDashboardLoader @Inject constructor(
    private val prefs: ReliantAccountSharedPreferences,
    private val tileDao: TileDao
) : DashboardLoader {

    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (displayId: Int, tagId: Int) -> Unit
    ) {
        // Eligibility ignores the record and depends only on the stored token, so every account
        // gets the same value until the token changes.
        tileDao.setupTileRecordForSingleTile(record, SecurityTile(), isEligible())
    }

    private fun isEligible(): Boolean {
        // The tile is eligible exactly when EdenUtils.isEmpty reports the stored token as not
        // empty.
        return !EdenUtils.isEmpty(prefs.securityToken)
    }
}
