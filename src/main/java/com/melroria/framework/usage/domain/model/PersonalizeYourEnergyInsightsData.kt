/*
 * Holds pool, EV and water heater flags with their dates, together with a visitor info response.
 */
package com.melroria.framework.usage.domain.model

import com.melroria.framework.usage.data.response.VisitorInfoResponse

/**
 * Both dates are kept as plain strings and are never parsed here.
 */
data class PersonalizeYourEnergyInsightsData(
    val isPoolEnabled: Boolean,
    val isEvEnabled: Boolean,
    val isWaterHeaterEnabled: Boolean,
    val poolBuiltDate: String,
    val evPurchasedDate: String,
    val visitorInfoResponse: VisitorInfoResponse
)
