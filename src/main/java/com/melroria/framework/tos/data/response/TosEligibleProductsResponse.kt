package com.melroria.framework.tos.data.response

/**
 * API response containing eligible and non-eligible TOS products.
 *
 * @property tosEligibleProductsList Products the customer is eligible for.
 * @property tosNonEligibleProductsList Products the customer is not eligible for.
 * @property errorCode Structured error code.
 * @property errorMessage Human-readable error detail.
 */
data class TosEligibleProductsResponse(
    val tosEligibleProductsList: List<TosProduct>? = null,
    val tosNonEligibleProductsList: List<TosProduct>? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
)
