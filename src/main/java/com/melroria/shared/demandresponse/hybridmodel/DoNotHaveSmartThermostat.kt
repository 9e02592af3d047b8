/*
 * Serializable data holder pairing required header and body text with optional promo,
 * manual-thermostat, image and url values.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Because promo is contextual, encoding or decoding it needs a matching serializer registered at
 * runtime.
 */
@Serializable
data class DoNotHaveSmartThermostat(
    val header: PlainText,
    val text: PlainText,
    @Contextual
    val promo: Any?,
    val manualThermostat: ManualThermostat?,
    val image: String?,
    val url: String?,
)
