/*
 * Holds the identifiers and optional week for a weekly usage request, typed as a UsageApiRequest.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx.serialization write identical keys, as each SerializedName equals its property
 * name.
 */
@Serializable
data class WeeklyUsageRequest(
    @SerializedName("businessPartnerNumber")
    val businessPartnerNumber: String,
    @SerializedName("contractAccountNumber")
    val contractAccountNumber: String,
    @SerializedName("contractId")
    val contractId: String,
    @SerializedName("esiId")
    val esiId: String,
    @SerializedName("yearWeekNumber")
    val yearWeekNumber: String?
) : UsageApiRequest
