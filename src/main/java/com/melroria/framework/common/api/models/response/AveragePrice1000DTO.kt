/*
 * Holds a price string with its start and end dates, plus an untyped season.
 */
package com.melroria.framework.common.api.models.response

data class AveragePrice1000DTO(
    val price: String,
    val priceEndDate: String,
    val priceStartDate: String,
    val season: Any
)
