/*
 * Holds one household's home, appliance, solar, battery, vehicle and account details as a single
 * immutable-by-default value, with equality, hashing and copy derived from every field.
 */
package com.melroria.framework.usage.data.request

/**
 * Every property is a non-null String with no default, so callers must supply all of them; counts,
 * capacities, temperatures and dates stay unparsed text and nothing here checks their format.
 */
data class EventRequest(
    val heatingType: String,
    val centralAC: String,
    val pool: String,
    val solar: String,
    var solarBrand: String,
    var solarCapacity: String,
    var solarPanelCount: String,
    val solarPanelYear: String,
    var smarttherm: String,
    var smartthermBrand: String,
    val smartthermAmount: String,
    val battery: String,
    val batteryBrand: String,
    val batteryCapacity: String,
    val batteryPrefReserve: String,
    val generator: String,
    val generatorBrand: String,
    val generatorSize: String,
    val hvacCount: String,
    val hvacPrefCoolTemp: String,
    val hvacPrefHeatTemp: String,
    val ownerOccupied: String,
    val homePeopleCount: String,
    val hottub: String,
    val electricVehicle: String,
    val electricVehicleBrand: String,
    val electricVehicleCount: String,
    val electricVehicleChargeHome: String,
    val electricVehicleChargeTime: String,
    val dwellingType: String,
    val yearBuilt: String,
    val squareFeet: String,
    val poolInstalledDate: String,
    val evPurchasedDate: String,
    val esiId: String,
    val userId: String,
    val tealiumVisitorId: String,
    val companyCode: String,
    val contractId: String,
    val modifiedBy: String,
    val source: String
)
