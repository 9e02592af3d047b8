/*
 * Holds the available-dates reply; orderId and availableWindows are nullable.
 */
package com.melroria.vivinthbe.data.models.availabledates

data class AvailableDatesResponse(
    val orderId: String?,
    val availableWindows: List<AvailableWindow>?,
    val errorCode: Any,
    val errorMessage: Any
)
