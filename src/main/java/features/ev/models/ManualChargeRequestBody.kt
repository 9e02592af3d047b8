/*
 * Serializable request body holding one action string, empty by default.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class ManualChargeRequestBody(
    val action: String = "",
)
