/*
 * Holds optional billing address fields and formats them on one line, or as an empty string.
 */
package com.melroria.framework.login.models

data class BillingAddress(
    val streetNumber: String? = null,
    val streetName: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val poBox: String? = null,
    val country: String? = null,
    val unitNumber: String? = null
) {
    override fun toString(): String = when {
        // Checked first, so a PO Box wins over street fields; the zip code is left out.
        !poBox.isNullOrEmpty() && !city.isNullOrEmpty() && !state.isNullOrEmpty() -> {
            "PO Box $poBox $city, $state"
        }
        // Needs all five fields; country and unitNumber never appear in the output.
        !streetNumber.isNullOrEmpty()
                    && !streetName.isNullOrEmpty()
                    && !city.isNullOrEmpty()
                    && !state.isNullOrEmpty()
                    && !zipCode.isNullOrEmpty() -> {
            "$streetNumber $streetName, $city, $state $zipCode"
        }
        else -> ""
    }
}
