/*
 * Serializable service address, all fields defaulting to empty; toString prints street, apartment,
 * city, state and zip in that order.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class EvServiceAddressResponse(
    val addressState: String = "",
    val apartNumber: String = "",
    val city: String = "",
    val country: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val zipCode: String = "",
) {

    override fun toString(): String {
        // Empty fields keep their separating spaces, so an all-empty address prints as four
        // spaces.
        return "$streetNumber $streetName $apartNumber" +
            "$city $addressState $zipCode"
    }
}
