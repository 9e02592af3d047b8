/*
 * Thermostat data reply: inherited token plus a nullable devices tree.
 */
package com.melroria.framework.thermostat.api.nest.model

class NestThermostatDataResponse : NestResponse() {
    var devices: NestDevices? = null
}
