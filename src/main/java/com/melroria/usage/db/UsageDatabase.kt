/*
 * Declares a Room database of nine tables that share one shape: an id key and a response string.
 * It hands out one DAO per table, and Room generates the bodies of the abstract getters. Callers
 * reach tables only through these getters. clearAllUsageTables empties the same nine tables with
 * raw DELETE statements built from the entity class names.
 */
package com.melroria.usage.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.BillingEnergyInsightsDao
import app.usage.dao.BillingProjectedBillDao
import app.usage.dao.DailyUsageDao
import app.usage.dao.ExtendedBillCycleUsageDao
import app.usage.dao.HistoryBillCycleDatesDao
import app.usage.dao.MonthlyUsageDao
import app.usage.dao.UsageRecordBase
import app.usage.dao.WeeklyUsageDao
import app.usage.dao.YearlyUsageDao
import app.usage.dao.dispatchQueryAsync
import com.melroria.usage.db.models.BillCycleUsage
import com.melroria.usage.db.models.BillingEnergyInsights
import com.melroria.usage.db.models.BillingProjectedBill
import com.melroria.usage.db.models.DailyUsage
import com.melroria.usage.db.models.ExtendedBillCycleUsage
import com.melroria.usage.db.models.HistoryBillCycleDates
import com.melroria.usage.db.models.MonthlyUsage
import com.melroria.usage.db.models.WeeklyUsage
import com.melroria.usage.db.models.YearlyUsage

/**
 * Any entity added here also needs a DAO getter and a line in clearAllUsageTables. Version 2 is
 * the schema version Room checks when it opens the database. With exportSchema false, no schema
 * JSON is written at build time.
 */
@Database(entities = arrayOf(BillCycleUsage::class, DailyUsage::class, HistoryBillCycleDates::class, WeeklyUsage::class, MonthlyUsage::class, YearlyUsage::class, BillingProjectedBill::class, BillingEnergyInsights::class, ExtendedBillCycleUsage::class), version = 2, exportSchema = false)
abstract class UsageDatabase : RoomDatabase() {

    /**
     * The bill cycle table's DAO is typed as UsageRecordBase, not as a DAO for that one table like
     * the other getters.
     */
    abstract fun getBillCycleUsageDao(): UsageRecordBase

    abstract fun getDailyUsageDao(): DailyUsageDao

    abstract fun getWeeklyUsageDao(): WeeklyUsageDao

    abstract fun getMonthlyUsageDao(): MonthlyUsageDao

    abstract fun getYearlyUsageDao(): YearlyUsageDao

    abstract fun getHistoryBillCycleDatesDao(): HistoryBillCycleDatesDao

    abstract fun getBillingProjectedBillDao(): BillingProjectedBillDao

    abstract fun getBillingEnergyInsightsDao(): BillingEnergyInsightsDao

    abstract fun getExtendedBillCycleUsageDao(): ExtendedBillCycleUsageDao

    // Deletes all rows from every usage table, one table after another.
    suspend fun clearAllUsageTables() {
        // Each table name comes from the entity's simple class name, so DailyUsage yields DELETE
        // FROM DailyUsage. This matches Room's default table name because no @Entity here sets
        // tableName. Nothing in this method groups the nine statements into one transaction, so a
        // failure partway leaves the earlier tables already cleared.
        getBillCycleUsageDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${BillCycleUsage::class.simpleName}"))
        getDailyUsageDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${DailyUsage::class.simpleName}"))
        getWeeklyUsageDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${WeeklyUsage::class.simpleName}"))
        getMonthlyUsageDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${MonthlyUsage::class.simpleName}"))
        getYearlyUsageDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${YearlyUsage::class.simpleName}"))
        getHistoryBillCycleDatesDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${HistoryBillCycleDates::class.simpleName}"))
        getBillingProjectedBillDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${BillingProjectedBill::class.simpleName}"))
        getBillingEnergyInsightsDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${BillingEnergyInsights::class.simpleName}"))
        getExtendedBillCycleUsageDao().dispatchQueryAsync(SimpleSQLiteQuery("DELETE FROM ${ExtendedBillCycleUsage::class.simpleName}"))
    }

}
