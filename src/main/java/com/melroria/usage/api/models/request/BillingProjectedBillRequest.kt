/*
 * Request body naming a business partner, contract account, company code and brand; Gson writes
 * the last two under capitalized keys, and every value is required, never null.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class BillingProjectedBillRequest(
    @SerializedName("businessPartnerNumber") val businessPartnerNumber: String,
    @SerializedName("contractAccountNumber") val contractAccountNumber: String,
    @SerializedName("CompanyCode") val companyCode: String,
    @SerializedName("BrandName") val brandName: String,
) : UsageApiRequest
