/*
 * Immutable body for a thermostat update: each change flag pairs with its value, and every value,
 * temperatures included, is a String.
 */
package com.melroria.framework.thermostat.api.nest.model

data class NestUpdateRequest(
    val coolValue: String,
    val heatValue: String,
    val temperatureScale: String,
    val changeThermostatMode: Boolean,
    val thermostatMode: String,
    val ecoModeChange: Boolean,
    val ecoMode: String,
    val timerChange: Boolean,
    val timerMode: String,
    val duration: String
)
