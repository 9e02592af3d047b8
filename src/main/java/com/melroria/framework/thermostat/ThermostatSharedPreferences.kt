/*
 * Stores Nest auth strings; registration needs both tokens non-blank, and resetNest clears all
 * three values.
 */
package com.melroria.framework.thermostat

interface ThermostatSharedPreferences {

    var nestOauthUrl: String?
    var nestToken: String?
    var nestRefreshToken: String?

    val isNestRegistered: Boolean
        get() = !nestToken.isNullOrBlank() && !nestRefreshToken.isNullOrBlank()

    fun resetNest() {
        nestToken = null
        nestRefreshToken = null
        nestOauthUrl = null
    }
}
