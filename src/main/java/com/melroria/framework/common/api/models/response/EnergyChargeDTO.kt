/*
 * Immutable data holder for one price and its date range, all kept as plain unparsed strings.
 */
package com.melroria.framework.common.api.models.response

data class EnergyChargeDTO(
    val price: String,
    val priceEndDate: String,
    val priceStartDate: String,
    val season: Any
)
