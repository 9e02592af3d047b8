/*
 * Holds a user profile returned by the usage API, where Gson matches each JSON key named in
 * @SerializedName to a property. Every field is nullable and defaults to null, so a key missing
 * from the response leaves its property null.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

data class ProfileResponse(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("userUniqueId")
    val userUniqueId: String? = null,
    @SerializedName("tokenHolder")
    val tokenHolder: TokenHolder? = null,
    @SerializedName("contractDo")
    val contractDo: List<ContractDo>? = null
) : UsageApiResponse {

    /**
     * One entry per element of the contractDo array; identifiers and move-in and move-out dates
     * are kept as raw strings, not parsed here.
     */
    @Serializable
    data class ContractDo(
        @SerializedName("businessPartnerNumber")
        val businessPartnerNumber: String? = null,
        @SerializedName("contractAccountNumber")
        val contractAccountNumber: String? = null,
        @SerializedName("contractId")
        val contractId: String? = null,
        @SerializedName("esiId")
        val esiId: String? = null,
        @SerializedName("moveInDate")
        val moveInDate: String? = null,
        @SerializedName("moveOutDate")
        val moveOutDate: String? = null
    )

    /**
     * expiresAt is a nullable Int, so it cannot hold a number beyond the 32-bit range.
     */
    @Serializable
    data class TokenHolder(
        @SerializedName("expiresAt")
        val expiresAt: Int? = null
    )
}
