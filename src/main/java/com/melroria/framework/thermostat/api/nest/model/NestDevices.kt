/*
 * Holds the thermostats section of device data; null when absent.
 */
package com.melroria.framework.thermostat.api.nest.model

class NestDevices {

    var thermostats: NestThermostats? = null
}
