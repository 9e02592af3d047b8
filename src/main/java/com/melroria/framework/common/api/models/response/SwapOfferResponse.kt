/*
 * Swap-offer result with app, system and untyped generic errors, plus optional offer and swap
 * details.
 */
package com.melroria.framework.common.api.models.response

data class SwapOfferResponse(
    val apperrorCode: String,
    val apperrorMessage: String,
    val errorCode: Any,
    val errorMessage: Any,
    val offerDTO: OfferDTO?,
    val swapDTO: SwapDTO?,
    val systemerrorCode: String,
    val systemerrorMessage: String
)
