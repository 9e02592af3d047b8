/*
 * Holds the account identifiers and the current and previous bill cycle start and end dates as
 * strings for a usage API request, with Gson keys identical to the property names.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * Only the previous cycle dates may be null; every identifier and current cycle date must be
 * supplied.
 */
data class ExtendedBillCycleUsageRequest(
        @SerializedName("businessPartnerNumber") val businessPartnerNumber: String,
        @SerializedName("contractAccountNumber") val contractAccountNumber: String,
        @SerializedName("contractId") val contractId: String,
        @SerializedName("esiId") val esiId: String,
        @SerializedName("currentBillCycleStartDate") val currentBillCycleStartDate: String,
        @SerializedName("currentBillCycleEndDate") val currentBillCycleEndDate: String,
        @SerializedName("prevBillCycleStartDate") val prevBillCycleStartDate: String?,
        @SerializedName("prevBillCycleEndDate") val prevBillCycleEndDate: String?,
) : UsageApiRequest
