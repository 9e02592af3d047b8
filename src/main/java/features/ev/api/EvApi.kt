package features.ev.api

import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.ManualChargeRequestBody
import features.ev.models.SaveServiceLocationRequestBody
import features.ev.models.ScheduleChargeRequestBody

/**
 * Every call is scoped by the SmartCar token, the SmartCar vehicle unique id and a separate
 * vehicle id; all three identify the target vehicle.
 */
interface EvApi {
    suspend fun vehicleDetails(
        smartCarToken: String,
        smartCarVehicleUniqueId: String,
        vehicleId: String
    ): EvVehicleDetailsResponse

    suspend fun saveServiceLocation(
        smartCarToken: String,
        smartCarVehicleUniqueId: String,
        vehicleId: String,
        requestBody: SaveServiceLocationRequestBody
    ): EvSaveServiceLocationResponse

    suspend fun scheduledCharge(
        smartCarToken: String,
        smartCarVehicleUniqueId: String,
        vehicleId: String,
        requestBody: ScheduleChargeRequestBody
    ): EvScheduledChargeResponse

    /**
     * Starts a charge manually, as opposed to the timed plan sent through scheduledCharge.
     */
    suspend fun charge(
        smartCarToken: String,
        smartCarVehicleUniqueId: String,
        vehicleId: String,
        requestBody: ManualChargeRequestBody
    ): EvChargeResponse
}
