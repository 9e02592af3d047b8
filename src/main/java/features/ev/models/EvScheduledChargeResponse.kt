/*
 * Serializable scheduled-charge reply; any field missing from the input defaults to status STOP,
 * error code "-1" and message "Unknown".
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class EvScheduledChargeResponse(
    val status: VehicleChargeIndicator = VehicleChargeIndicator.STOP,
    override val errorCode: String = "-1",
    override val errorMessage: String = "Unknown",
) : EvResponseModel
