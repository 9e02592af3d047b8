package com.melroria.framework.tos.utils

/**
 * Parsed components of a street address, separating the street number from the street name.
 *
 * @property streetNumber The number portion of the street address (e.g., "123")
 * @property streetName The remaining street address (e.g., "Main St")
 */
data class ParsedStreetAddress(
    val streetNumber: String,
    val streetName: String,
)
