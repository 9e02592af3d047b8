/*
 * Holds a request payload of four account identifiers and ten fixed product slots, which Gson maps
 * to JSON keys named exactly as the properties.
 */
package com.melroria.framework.tos.data.request

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass all four identifiers, though null is allowed, while product slots are
 * optional; passing only product1 leaves product2 through product10 as empty strings, not null.
 */
data class TosSubmitEligibleProductsRequest(
    @SerializedName("esiId")
    val esiId: String?,
    @SerializedName("contractAccountNumber")
    val contractAccountNumber: String?,
    @SerializedName("contractId")
    val contractId: String?,
    @SerializedName("companyCode")
    val companyCode: String?,
    @SerializedName("product1")
    val product1: String? = "",
    @SerializedName("product2")
    val product2: String? = "",
    @SerializedName("product3")
    val product3: String? = "",
    @SerializedName("product4")
    val product4: String? = "",
    @SerializedName("product5")
    val product5: String? = "",
    @SerializedName("product6")
    val product6: String? = "",
    @SerializedName("product7")
    val product7: String? = "",
    @SerializedName("product8")
    val product8: String? = "",
    @SerializedName("product9")
    val product9: String? = "",
    @SerializedName("product10")
    val product10: String? = "",
)
