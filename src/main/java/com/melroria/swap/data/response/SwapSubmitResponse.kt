/*
 * Groups error fields, a status code, an optional success flag that defaults to false, and several
 * dates kept as plain strings.
 */
package com.melroria.swap.data.response

data class SwapSubmitResponse (
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val idocNumber: String? = null,
    val success: Boolean? = false,
    val roEffectiveDate: String? = null,
    val statusCode: String? = null,
    val swapContractStartDate: String? = null,
    val displaySwapContractExpDt: String? = null
)
