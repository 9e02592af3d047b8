/*
 * Mutable holder for a Nest thermostat update, passed to updateThermostat; every field except the
 * mode-change flag starts null until set.
 */
package com.melroria.framework.thermostat.service.models

/**
 * Nest thermostat update request object
 */
class NestServiceRequest {

    var thermostatDeviceId: String? = null
    var thermostatMode: String? = null
    var heatValue: String? = null
    var coolValue: String? = null
    var temperatureScale: String? = null
    var fanTimerDuration: Int? = null
    var isFanOn: Boolean? = null
    /**
     * Unlike the other fields this is non-null and reads false when never set.
     */
    var isChangeThermostatMode: Boolean = false
}
