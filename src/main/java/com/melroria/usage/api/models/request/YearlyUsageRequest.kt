/*
 * Holds the identifiers and optional year for a yearly usage request, typed as a UsageApiRequest.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * With no default, kotlinx.serialization requires the year key when decoding, though its value may
 * be null.
 */
@Serializable
data class YearlyUsageRequest(
    @SerializedName("businessPartnerNumber")
    val businessPartnerNumber: String,
    @SerializedName("contractAccountNumber")
    val contractAccountNumber: String,
    @SerializedName("contractId")
    val contractId: String,
    @SerializedName("esiId")
    val esiId: String,
    @SerializedName("year")
    val year: String?
) : UsageApiRequest
