/*
 * Holds a parsed billing energy insights reply: a top-level error code and message, plus four
 * nested sections that are each read from their own JSON key.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable and defaults to null, so a key missing from the JSON leaves that
 * section null.
 */
data class BillingEnergyInsightsResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("projectedBillResponse")
    val projectedBillResponse: BillingProjectedBillResponse? = null,
    @SerializedName("disAggUsageHistoryResponse")
    val disAggUsageHistoryResponse: BillCycleUsageResponse? = null,
    @SerializedName("billingPeriodDatesResponse")
    val billingPeriodDatesResponse: HistoryBillCycleDatesResponse? = null,
    @SerializedName("esenseTwoWeeksUsageResponse")
    val esenseTwoWeeksUsageResponse: WeeklyUsageResponse? = null
) : UsageApiResponse
