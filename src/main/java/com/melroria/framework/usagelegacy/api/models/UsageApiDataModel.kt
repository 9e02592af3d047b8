/*
 * One day's usage entry; every field, even cost, usage and month, is a nullable String that
 * callers must null-check and parse.
 */
package com.melroria.framework.usagelegacy.api.models

data class UsageApiDataModel (
    var actualDay: String?,
    var cost: String?,
    var day: String?,
    var month: String?,
    var strDate: String?,
    var tempHigh: String?,
    var tempLow: String?,
    var usage: String?,
    var year: String?,
    var yearMonthNum: String?,
    var unitOfMeasure: String?,
    var commodity: String?
)
