/*
 * Holds the account, contract and meter identifiers for a monthly usage call; every field appears
 * in the generated toString, which feeds the inherited daily hash.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A null actualDay prints as the text null, so it still hashes differently from any non-null day.
 */
@Serializable
data class MonthlyUsageRequest(

    @SerializedName("businessPartnerNumber")
    val businessPartnerNumber: String,

    @SerializedName("contractAccountNumber")
    val contractAccountNumber: String,

    @SerializedName("contractId")
    val contractId: String,

    @SerializedName("esiId")
    val esiId: String,

    @SerializedName("actualDay")
    val actualDay: String?

) : UsageApiRequest
