/*
 * Holds persisted solar state; registration counts as done only once the token contains non-blank
 * text.
 */
package com.melroria.framework.solar

interface SolarSharedPreferences {
    var enphaseToken: String?
    var enphaseSiteId: String?
    var solarBuyBackPlan: Boolean
    var energyIndependence: Double?
    var resyncCount: Double?

    val isSolarRegistered: Boolean
        get() = !enphaseToken.isNullOrBlank()
}
