/*
 * Holds two lists of nested product records, eligleProducts and existingProducts, alongside
 * identifying text fields, and extends BaseResponse.
 */
package com.melroria.framework.promos.models

import com.melroria.framework.common.models.BaseResponse

/**
 * brandName is typed Any?, unlike the request's String, so it may be null or any type and must be
 * checked before use as text.
 */
data class NonCommodityProductResponse(
    val businessPartnerNumber: String,
    val brandName: Any?,
    val companyCode: String,
    val contractAccountNumber: String,
    val eligleProducts: List<EligleProduct>,
    val esid: String,
    val existingProducts: List<ExistingProduct>
): BaseResponse() {
    /**
     * Price, rank and dates are kept as raw strings, so sorting or arithmetic needs parsing first.
     */
    data class EligleProduct(
        val catalog: String,
        val contractEndDate: String,
        val contractStartDate: String,
        val description: String,
        val family: String,
        val manufacturePartNo: String,
        val objectId: String,
        val price: String,
        val productId: String,
        val rank: String,
        val status: String
    )

    /**
     * Same fields as EligleProduct but a separate type, so instances of the two never compare
     * equal.
     */
    data class ExistingProduct(
        val catalog: String,
        val contractEndDate: String,
        val contractStartDate: String,
        val description: String,
        val family: String,
        val manufacturePartNo: String,
        val objectId: String,
        val price: String,
        val productId: String,
        val rank: String,
        val status: String
    )
}
