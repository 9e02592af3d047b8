/*
 * Fills the weekly usage tile on the dashboard for one profile account. It gets the tile record
 * from the DAO, fetches this week's and last week's totals from the usage service for the injected
 * date, copies them into a WeeklyUsageTile, stores the tile's JSON in the record, marks the record
 * as no longer in progress and saves it.
 */
package com.melroria.framework.usagelegacy.dashboard

import com.melroria.framework.common.helpers.tryingAndTrackException
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.usagelegacy.services.UsageService
import com.melroria.framework.usagelegacy.services.models.WeeklyComparisonUsageData
import com.melroria.framework.usagelegacy.ui.tile.providers.texas.WeeklyUsageTile
import kotlinx.coroutines.rx2.await
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named

/**
 * Loads the dashboard data for the [WeeklyUsageTile].
 */
class ReliantUsageDashboardLoader @Inject constructor(
    private val usageService: UsageService,
    private val tileDao: TileDao,
    @Named("now") private val now: LocalDate
) : DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (errorTitleRes: Int, errorMessageRes: Int) -> Unit
    ) {
        val weeklyUsageTileRecord = tileDao.setupTileRecordForSingleTile(record, WeeklyUsageTile(), true)

        // The result is nullable, and a null result or an isDataAvailable of false both leave the
        // tile with dataAvailable false and no figures.
        val weeklyUsageData: WeeklyComparisonUsageData? = tryingAndTrackException {
            usageService.getWeeklyUsage(now).await()
        }
        val isDataAvailable = weeklyUsageData?.isDataAvailable ?: false

        val weeklyUsageTile = WeeklyUsageTile().apply {
            dataAvailable = isDataAvailable
            weeklyUsageData?.takeIf { isDataAvailable }?.let {
                val currentWeekUsage = it.currentWeekUsage.weekTotalUsage
                val currentWeekCost = it.currentWeekUsage.weekTotalCost
                val previousWeekCost = it.previousWeekUsage.weekTotalCost
                this.currentWeekUsage = currentWeekUsage
                this.currentWeekCost = currentWeekCost
                // For example, a current cost of 42.5 and a previous cost of 50.0 give -7.5, so a
                // negative value means this week cost less.
                costDifference = currentWeekCost - previousWeekCost
            }
        }

        weeklyUsageTileRecord.data = weeklyUsageTile.dataJson
        // This is cleared even when no data is available, so the saved record is never left marked
        // in progress by this path.
        weeklyUsageTileRecord.inProgress = false
        tileDao.update(weeklyUsageTileRecord)
    }

    override suspend fun isSecondary(): Boolean = true
}
