/*
 * Maps string keys to thermostats; the map itself may be null.
 */
package com.melroria.framework.thermostat.api.nest.model

class NestThermostats {

    var thermostatMap: Map<String, NestThermostat>? = null
}
