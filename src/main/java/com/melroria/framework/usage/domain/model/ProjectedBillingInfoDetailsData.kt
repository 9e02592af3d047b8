/*
 * Holds preformatted billing-cycle display strings and a Float progress value for current usage.
 */
package com.melroria.framework.usage.domain.model

data class ProjectedBillingInfoDetailsData(
    val billCycleDates: String,
    val currentUsageCost: String,
    val usageTillDate: String,
    val projectedLowHighCost: String,
    val currentUsageProgress: Float,
    val noOfDaysLeftInCycle: String
)
