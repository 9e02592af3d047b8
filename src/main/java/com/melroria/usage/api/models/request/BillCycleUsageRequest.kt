/*
 * Request for bill-cycle usage that names the customer by business partner and contract account
 * and nests the billing details; Gson and kotlinx annotations both map each JSON key to its
 * property name.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BillCycleUsageRequest(
    @SerializedName("businessPartnerNumber")
    val businessPartnerNumber: String,

    @SerializedName("contractAccountNumber")
    val contractAccountNumber: String,

    @SerializedName("body")
    val body: Body
): UsageApiRequest {

    /**
     * The previous-period dates default to null so callers may omit them, while the current-period
     * dates are required strings with no format check here.
     */
    @Serializable
    data class Body(
        @SerializedName("esiId")
        val esiId: String,
        @SerializedName("contractId")
        val contractId: String,
        @SerializedName("currentBillStartDate")
        val currentBillStartDate: String,
        @SerializedName("currentBillEndDate")
        val currentBillEndDate: String,
        @SerializedName("previousBillStartDate")
        val previousBillStartDate: String? = null,
        @SerializedName("previousBillEndDate")
        val previousBillEndDate: String? = null,
        @SerializedName("currentBillCycle")
        val currentBillCycle: Boolean
    )

    /**
     * Declared empty so that a Companion object exists to receive extension members.
     */
    companion object
}
