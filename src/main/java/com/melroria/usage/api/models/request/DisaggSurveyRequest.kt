/*
 * Holds a usage API request made of two account numbers and a body of household survey answers,
 * with every field marked for both kotlinx.serialization and Gson.
 */
package com.melroria.usage.api.models.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each serialized name equals its property name, so both libraries use the same keys.
 */
@Serializable
data class DisaggSurveyRequest(
    @SerializedName("businessPartnerNumber") val businessPartnerNumber: String,
    @SerializedName("contractAccountNumber") val contractAccountNumber: String,
    val body: Body,
) : UsageApiRequest {

    /**
     * Every field defaults to null, so Body() is valid and each appliance Boolean can be true,
     * false or unanswered.
     */
    @Serializable
    data class Body(
        @SerializedName("contractId") val contractId: String? = null,
        @SerializedName("esiId") val esiId: String? = null,
        @SerializedName("companyCode") val companyCode: String? = null,
        @SerializedName("brandName") val brandName: String? = null,
        @SerializedName("electricVehicle") val electricVehicle: Boolean? = null,
        @SerializedName("poolPump") val poolPump: Boolean? = null,
        @SerializedName("electricWaterHeater") val electricWaterHeater: Boolean? = null,
        @SerializedName("modifiedBy") val modifiedBy: String? = null,
        @SerializedName("source") val source: String? = null
    )
}
