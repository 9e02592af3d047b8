/*
 * Holds a base-charge price with start and end dates; season may be any type.
 */
package com.melroria.framework.common.api.models.response

data class BaseChargeDTO(
    val price: String,
    val priceEndDate: String,
    val priceStartDate: String,
    val season: Any
)
