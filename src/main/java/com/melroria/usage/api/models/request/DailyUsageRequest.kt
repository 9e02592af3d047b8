/*
 * Request body identifying a contract's usage for one day; actualDay is the only field that may be
 * null.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson keys equal the property names, matching default kotlinx serialization output.
 */
@Serializable
internal data class DailyUsageRequest(
    @SerializedName("businessPartnerNumber") val businessPartnerNumber: String,
    @SerializedName("contractAccountNumber") val contractAccountNumber: String,
    @SerializedName("contractId") val contractId: String,
    @SerializedName("esiId") val esiId: String,
    @SerializedName("actualDay") val actualDay: String?
) : UsageApiRequest
