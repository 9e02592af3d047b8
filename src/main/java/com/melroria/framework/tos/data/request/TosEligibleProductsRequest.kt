/*
 * Carries the optional fields of an eligible-products request; each defaults to null, so any
 * subset may be set by name.
 */
package com.melroria.framework.tos.data.request

data class TosEligibleProductsRequest(
    val esiId: String? = null,
    val contractAccountNumber: String? = null,
    val zipCode: String? = null,
    val contractId: String? = null,
    val offerCode: String? = null,
    val promoCode: String? = null,
    val companyCode: String? = null,
    val brandName: String? = null
)
