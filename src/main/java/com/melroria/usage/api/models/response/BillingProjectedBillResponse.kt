/*
 * Holds one parsed projected-bill reply, which is nested in the billing energy insights reply. It
 * gives a projected amount with low and high bounds next to the actual and current amounts, and
 * keeps its dates as raw strings.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property, dataAvailable included, can be null, so a missing flag or amount stays distinct
 * from false or zero.
 */
data class BillingProjectedBillResponse(
    @SerializedName("dataAvailable")
    val dataAvailable: Boolean? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("projectedBillAmount")
    val projectedBillAmount: Float? = null,
    @SerializedName("projectedBillAmountLow")
    val projectedBillAmountLow: Float? = null,
    @SerializedName("projectedBillAmountHigh")
    val projectedBillAmountHigh: Float? = null,
    @SerializedName("billPeriodStart")
    val billPeriodStart: String? = null,
    @SerializedName("billPeriodEnd")
    val billPeriodEnd: String? = null,
    @SerializedName("actualBillAmount")
    val actualBillAmount: Float? = null,
    @SerializedName("dateOfMostRecentData")
    val dateOfMostRecentData: String? = null,
    @SerializedName("currentUsageAmount")
    val currentUsageAmount: Float? = null
) : UsageApiResponse {
}
