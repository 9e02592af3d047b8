/*
 * Holds account, company, brand and contract identifiers plus a month count, all as strings, for a
 * bill cycle dates request.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class HistoryBillCycleDatesRequest(
    @SerializedName("businessPartnerNumber")
    val businessPartnerNumber: String,
    @SerializedName("contractAccountNumber")
    val contractAccountNumber: String,
    @SerializedName("CompanyCode")
    val companyCode: String,

    @SerializedName("BrandName")
    val brandName: String,

    @SerializedName("contractId")
    val contractId: String,

    @SerializedName("noOfMonths")
    val noOfMonths: String
) : UsageApiRequest
