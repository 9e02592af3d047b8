/*
 * Bundles the results of several billing and usage calls, each nullable, with the error code,
 * message and cache flag that UsageData requires.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization needs every key, even null ones, when
 * decoding.
 */
@Serializable
data class BillingEnergyInsights(
    val projectedBillResponse: BillingProjectedBill?,
    val disAggUsageHistoryResponse: BillCycleUsage?,
    val billingPeriodDatesResponse: HistoryBillCycleDates?,
    val esenseTwoWeeksUsageResponse: WeeklyUsage?,
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean
) : UsageData
