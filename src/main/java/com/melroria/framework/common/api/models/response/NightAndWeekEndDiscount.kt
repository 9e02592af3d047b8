/*
 * Same fields as EnergyChargeDTO: price and dates as strings, season typed Any.
 */
package com.melroria.framework.common.api.models.response

data class NightAndWeekEndDiscount(
    val price: String,
    val priceEndDate: String,
    val priceStartDate: String,
    val season: Any
)
