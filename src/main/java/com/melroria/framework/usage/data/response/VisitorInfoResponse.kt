/*
 * Holds one response's home profile (heating, cooling, pool, solar, thermostat, battery,
 * generator, EV, occupancy, dwelling and renewal-popup flags) as a single immutable value. Every
 * attribute is text, even counts, capacities, temperatures and years, so callers must parse them.
 */
package com.melroria.framework.usage.data.response

/**
 * Each property defaults to an empty string, so any may be omitted. Only poolInstalledDate and
 * evPurchasedDate can hold null. As a data class, equals, hashCode, copy and toString cover all 36
 * properties.
 */
data class VisitorInfoResponse(
    val heatingType: String = "",
    val centralAC: String = "",
    val pool: String = "",
    val solar: String = "",
    val solarBrand: String = "",
    val solarCapacity: String = "",
    val solarPanelCount: String = "",
    val solarPanelYear: String = "",
    val smarttherm: String = "",
    val smartthermBrand: String = "",
    val smartThermoCount: String = "",
    val battery: String = "",
    val batteryBrand: String = "",
    val batteryCapacity: String = "",
    val batteryPrefReserve: String = "",
    val generator: String = "",
    val generatorBrand: String = "",
    val generatorSize: String = "",
    val hvacCount: String = "",
    val hvacPrefCoolTemp: String = "",
    val hvacPrefHeatTemp: String = "",
    val ownerOccupied: String = "",
    val homePeopleCount: String = "",
    val hottub: String = "",
    val electricVehicle: String = "",
    val electricVehicleBrand: String = "",
    val electricVehicleCount: String = "",
    val electricVehicleChargeHome: String = "",
    val electricVehicleChargeTime: String = "",
    val dwellingType: String = "",
    val yearBuilt: String = "",
    val squareFeet: String = "",
    val showRenewalPopupFlag: String = "",
    val renewalPopupEnabled: String = "",
    val poolInstalledDate: String? = "",
    val evPurchasedDate: String? = "",
)
