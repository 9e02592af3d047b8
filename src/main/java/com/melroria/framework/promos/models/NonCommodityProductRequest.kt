/*
 * Immutable holder of six non-null text fields, with equality and copy supplied by the data class.
 */
package com.melroria.framework.promos.models

data class NonCommodityProductRequest(
    val businessPartnerNumber: String,
    val companyCode: String,
    val contractAccountNumber: String,
    val esiId: String,
    val offerCode: String,
    val brandName: String
)
