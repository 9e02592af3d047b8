/*
 * Serializable wrapper that carries a list of smart thermostat items under one items field.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class SmartThermostats(val items: List<SmartThermostatItem>)
