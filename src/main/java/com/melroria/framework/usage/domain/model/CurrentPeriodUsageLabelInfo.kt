/*
 * Holds a period label, a day count as text, and previous/next-data flags.
 */
package com.melroria.framework.usage.domain.model

data class CurrentPeriodUsageLabelInfo(
    val periodLabel: String,
    val noOfDays: String,
    val hasPreviousData: Boolean,
    val hasNextData: Boolean,
)
