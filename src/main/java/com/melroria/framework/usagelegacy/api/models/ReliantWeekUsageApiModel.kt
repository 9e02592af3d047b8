/*
 * One week of usage: totals and labels as strings, plus a nullable list of per-day entries.
 */
package com.melroria.framework.usagelegacy.api.models

data class ReliantWeekUsageApiModel (
    var dailyDataList: List<UsageApiDataModel>?,
    var dateRange: String?,
    var dayAndYear: String?,
    var month: Int?,
    var weekOfMessage: String?,
    var weekTotalCost: String?,
    var weekTotalUsage: String?,
    var yearWeekNumber: String?
)
