/*
 * Serializable request body describing a service address; every field defaults to empty.
 */
package features.ev.models

import kotlinx.serialization.Serializable

/**
 * Coordinates are kept as strings, so they serialize as text rather than numbers.
 */
@Serializable
data class SaveServiceLocationRequestBody(
    val city: String = "",
    val country: String = "",
    val serviceAddrLatitude: String = "",
    val serviceAddrLongitude: String = "",
    val state: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val unitNumber: String = "",
    val zipCode: String = "",
)
