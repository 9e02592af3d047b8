/*
 * Serializable charge-schedule request body; every field has a default, so it can be built empty.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleChargeRequestBody(
    val action: String = "",
    val chargeOverrideDate: String = "",
    val chargeOverrideFlag: Boolean = false
)
