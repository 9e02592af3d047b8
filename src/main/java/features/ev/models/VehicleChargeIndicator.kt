/*
 * Serializable charge command, START or STOP, each carrying an identical string id.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleChargeIndicator(val id: String) {
    START("START"),
    STOP("STOP")
}
