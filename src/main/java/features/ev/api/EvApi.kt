/*
 * Declares the suspending backend calls of the EV feature: one read of vehicle details and three
 * writes that each send an optional request body and decode a call-specific response.
 */
package features.ev.api

import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.ManualChargeRequestBody
import features.ev.models.SaveServiceLocationRequestBody
import features.ev.models.ScheduleChargeRequestBody

/**
 * Every call is scoped by the user's unique id, the SmartCar token and the vehicle id; all three
 * identify the target vehicle.
 */
interface EvApi {
    /**
     * Every parameter here and below is nullable, so the type system does not stop a call without
     * a token, id or body.
     */
    suspend fun vehicleDetails(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?
    ): EvVehicleDetailsResponse

    suspend fun saveServiceLocation(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?,
        requestBody: SaveServiceLocationRequestBody?
    ): EvSaveServiceLocationResponse

    suspend fun scheduledCharge(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?,
        requestBody: ScheduleChargeRequestBody?
    ): EvScheduledChargeResponse

    /**
     * Takes a manual charge body, unlike scheduledCharge's schedule body.
     */
    suspend fun charge(
        userUniqueId: String?,
        authToken: String?,
        vehicleId: String?,
        requestBody: ManualChargeRequestBody?
    ): EvChargeResponse
}
