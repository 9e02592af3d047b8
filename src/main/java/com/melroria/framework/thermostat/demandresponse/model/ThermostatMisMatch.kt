/*
 * Holds three nullable PlainText values, so any reader must handle each one being absent.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ThermostatMisMatch(
    val heading: PlainText?,
    val text: PlainText?,
    val button: PlainText?
)
