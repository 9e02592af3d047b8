/*
 * Carries error codes and messages plus lists of eligible and non-eligible products.
 */
package com.melroria.framework.account.model.tos

/**
 * All fields default to null, so none are required.
 */
data class TosEligibleNonEligibleProducts(
	val systemerrorCode: String? = null,
	val systemerrorMessage: String? = null,
	val apperrorCode: String? = null,
	val apperrorMessage: String? = null,
	val tosEligibleProductsList: List<CommodityProduct>? = null,
	val tosNonEligibleProductsList: List<CommodityProduct>? = null
)
