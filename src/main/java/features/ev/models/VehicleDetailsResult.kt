/*
 * Outcome of a vehicle details lookup: Success wraps the response, Failure carries nothing.
 */
package features.ev.models

sealed class VehicleDetailsResult {
    data class Success(val response: EvVehicleDetailsResponse) : VehicleDetailsResult()

    object Failure : VehicleDetailsResult()
}
