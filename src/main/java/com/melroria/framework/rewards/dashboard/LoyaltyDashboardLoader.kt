/*
 * Builds the two rewards tiles on an account's dashboard and fills them from the customer's
 * loyalty status. loadDashboardData first creates tile records for a LoyaltyTile and a
 * ReferralTile. It then fetches the status, fetches the points balance only when the customer is
 * enrolled, and saves status flags to shared preferences. Last, it writes each tile's JSON data
 * back through TileDao with inProgress cleared. hideTile disables an existing loyalty tile record.
 */
package com.melroria.framework.rewards.dashboard

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.rewards.managers.LoyaltyManager
import com.melroria.framework.rewards.model.loyalty.LoyaltyStatus
import com.melroria.framework.rewards.services.LoyaltyService
import com.melroria.framework.rewards.ui.tile.LoyaltyTile
import com.melroria.framework.rewards.ui.tile.ReferralTile
import javax.inject.Inject

class LoyaltyDashboardLoader @Inject constructor(
    private val tileDao: TileDao,
    private val manager: LoyaltyManager,
    private val service: LoyaltyService,
    private val analyticsSharedPreferences: AnalyticsSharedPreferences,
    private val commonPrefs: CommonSharedPreferences
) : DashboardLoader {

    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (yetToCheck: Int, errorCount: Int) -> Unit
    ) {
        val isFeatureEnabled = remoteAppConfigRepository.featureRewards

        val loyaltyInfo = LoyaltyTile()
        val loyaltyInfoTileRecord = tileDao.setupTileRecordForSingleTile(
            record,
            loyaltyInfo,
            isFeatureEnabled
        )
        val loyaltyRedeemReferral = ReferralTile()
        // This tile's enabled flag depends on the account, not on the loyalty status: an inactive
        // or new account starts with the tile disabled, and later steps never change it.
        val referTileRecord =
            tileDao.setupTileRecordForSingleTile(
                record = record,
                tile = loyaltyRedeemReferral,
                enabled = isEligible(record)
            )
        val loyaltyStatus = manager.getLoyaltyStatus()
        // Only ENROLLED triggers the balance call; any other status skips it, and the tile gets an
        // empty balance string.
        val loyaltyRewardsResponse =
            if (loyaltyStatus == LoyaltyStatus.ENROLLED) service.getLoyalityBalance() else null
        analyticsSharedPreferences.loyaltyStatus = loyaltyStatus.name
        // Eligibility includes enrolled customers, so ENROLLED sets both flags true and ELIGIBLE
        // sets only this one.
        commonPrefs.isLoyaltyRewardsEligible = loyaltyStatus == LoyaltyStatus.ELIGIBLE || loyaltyStatus == LoyaltyStatus.ENROLLED
        commonPrefs.isLoyaltyRewardsEnrolled = loyaltyStatus == LoyaltyStatus.ENROLLED
        loyaltyInfo.enrolled = loyaltyStatus == LoyaltyStatus.ENROLLED
        // Both points and available may be null; either gives "".
        loyaltyInfo.loyalityBalance = loyaltyRewardsResponse?.points?.available ?: ""
        loyaltyInfoTileRecord.apply {
            data = loyaltyInfo.getDataJson()
            // Only INELIGIBLE disables the loyalty tile; ELIGIBLE and ENROLLED leave it enabled.
            enabled = loyaltyStatus != LoyaltyStatus.INELIGIBLE
            inProgress = false
            tileDao.update(this)
        }
        loyaltyRedeemReferral.apply {
            enrolled = loyaltyStatus == LoyaltyStatus.ENROLLED
            referTileRecord.apply {
                data = loyaltyRedeemReferral.getDataJson()
                inProgress = false
                // Only data and inProgress change here, so the record keeps the enabled value from
                // account checks.
                tileDao.update(referTileRecord)
            }
        }
    }

    override suspend fun isSecondary() = true

    override suspend fun hideTile(record: ProfileAccountRecord) {
        // Looks the tile up by account key, with "loyalty" as both the second and third arguments;
        // if no record exists, nothing happens.
        tileDao.getTile(record.appContractAccountKey, "loyalty", "loyalty")?.apply {
            enabled = false
            tileDao.update(this)
        }
    }

    private fun isEligible(account: ProfileAccountRecord): Boolean {
        return !account.isInactive && !account.isNew
    }
}
