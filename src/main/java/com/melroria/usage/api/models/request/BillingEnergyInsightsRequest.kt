package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Request model for billing energy insights.
 *
 * @property currentBillStartDate Start date of the current bill, if known.
 * @property currentBillEndDate   End date of the current bill, if known.
 */
@Serializable
internal data class BillingEnergyInsightsRequest(
    @SerializedName("businessPartnerNumber") val businessPartnerNumber: String,
    @SerializedName("contractAccountNumber") val contractAccountNumber: String,
    @SerializedName("esiId")                 val esiId: String,
    @SerializedName("contractId")            val contractId: String,
    @SerializedName("CompanyCode")           val companyCode: String,
    @SerializedName("BrandName")             val brandName: String,
    @SerializedName("currentBillStartDate")  val currentBillStartDate: String?,
    @SerializedName("currentBillEndDate")    val currentBillEndDate: String?,
) : UsageApiRequest
