/*
 * Pairs an availability state with contract start date and support phone strings.
 */
package com.melroria.framework.usage.domain.model

data class UsageDataAvailabilityInfo(
    val usageDataAvailabilityType: UsageDataAvailabilityType,
    val contractStartDate: String,
    val supportPhoneNumber: String
)
