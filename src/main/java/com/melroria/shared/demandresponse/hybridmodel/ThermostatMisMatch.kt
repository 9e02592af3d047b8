/*
 * Serializable model with three optional PlainText fields: heading, text and button, each of which
 * may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ThermostatMisMatch(
    val heading: PlainText?,
    val text: PlainText?,
    val button: PlainText?
)
