/*
 * Holds a required header, body text and URL string; none is nullable.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ManualThermostat(
    val header: PlainText,
    val text: PlainText,
    val url: String
)
