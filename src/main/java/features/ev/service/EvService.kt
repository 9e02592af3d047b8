/*
 * Declares the suspending backend operations the EV screens rely on: reading vehicle details,
 * starting and stopping immediate or scheduled charging, saving a service location, and checking
 * or storing account-link data.
 */
package features.ev.service

import features.ev.models.DateTime
import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvServiceAddressResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.VehicleDetailsResult

interface EvService {
    suspend fun vehicleDetails(): EvVehicleDetailsResponse
    suspend fun vehicleDetailsResult(): VehicleDetailsResult
    suspend fun startCharging(): EvChargeResponse
    suspend fun stopCharging(): EvChargeResponse
    /**
     * Scheduled start and stop take the same override date and flag pair, so callers pass both on
     * either path.
     */
    suspend fun startScheduledCharging(
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean
    ): EvScheduledChargeResponse

    suspend fun stopScheduledCharging(
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean
    ): EvScheduledChargeResponse

    suspend fun saveServiceLocation(
        serviceAddrLatitude: String, serviceAddrLongitude: String,
        address: EvServiceAddressResponse
    ): EvSaveServiceLocationResponse

    suspend fun isLinked(): Boolean
    suspend fun showNewLabel(): Boolean
    /**
     * The vehicle ID list is nullable, so implementations must accept a token given without any
     * IDs.
     */
    suspend fun saveUserDetails(smartCarToken: String, smartCarVehicleIdList: List<String>?)
}
