/*
 * Holds one electric vehicle's details as a serializable response, covering identity, charge level
 * and state, capacity, range, location, savings and service address, plus the error fields
 * EvResponseModel requires.
 */
package features.ev.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization fills in any field missing from the input
 * instead of failing.
 */
@Serializable
data class EvVehicleDetailsResponse(
    val make: String = "",
    val model: String = "",
    val year: Int = 0,
    val percentRemaining: Double = 0.0,
    val state: ChargingStatus = ChargingStatus.NOT_CHARGING,
    val capacity: Double = 0.0,
    val chargeKwhEstimation: Double = 0.0,
    val distance: Double = 0.0,
    val range: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val scheduledChargIndicator: VehicleChargeIndicator = VehicleChargeIndicator.STOP,
    val co2Avoided: Double = 0.0,
    val evCostSavings: Double = 0.0,
    val pluggedIn: Boolean = false,
    val vin: String = "",
    val vehicleId: String = "",
    val accessToken: String = "",
    val serviceAddress: EvServiceAddressResponse = EvServiceAddressResponse(),
    override val errorCode: String = "-1",
    override val errorMessage: String = "Unknown",
) : EvResponseModel
