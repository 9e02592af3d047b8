@file:JvmName("AddressUtilsKt")

package com.melroria.framework.tos.utils

import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.NewServiceAddress

import java.util.Locale

/**
 * Converts address string to proper case, preserving common abbreviations.
 *
 * Example: "123 MAIN ST" -> "123 Main ST"
 */
fun String.toProperAddressCase(): String = AddressUtils.formatAddressToProperCase(this)

/**
 * Parses a street address into street number and street name components.
 * Expects the format where the first part is the street number.
 *
 * Example: "123 Main St" -> ParsedStreetAddress(streetNumber="123", streetName="Main St")
 */
fun String.parseStreetAddress(): ParsedStreetAddress {
    val trimmed = this.trim()
    // limit = 2 keeps every later space inside the street name.
    val parts = trimmed.split(" ", limit = 2)

    // The first token only needs one digit, so "12B Oak Ln" gives number "12B". A single-word
    // input always gives an empty number.
    if (parts.size >= 2 && parts[0].any { it.isDigit() }) {
        return ParsedStreetAddress(parts[0], parts[1])
    }

    return ParsedStreetAddress("", trimmed)
}

/**
 * Formats a [NewServiceAddress] into a display-ready string.
 *
 * Example output: "123 MAIN ST, SPRINGFIELD, IL 62701"
 */
fun NewServiceAddress.toFormattedAddress(): String {
    return AddressUtils.formatDisplayAddress(
        streetLine1 = streetLine1,
        streetLine2 = streetLine2,
        city = city,
        state = state,
        zip = zip,
    )
}

/**
 * Normalizes an address string for comparison by:
 * - Removing ZIP+4 extensions (e.g., "62704-9998" -> "62704")
 * - Uppercasing
 * - Replacing runs of punctuation and spaces with a single space
 */
internal fun String.normalizeForAddressComparison(): String {
    // ZIP+4 is stripped before punctuation is collapsed, because afterwards the hyphen is gone and
    // "62704-9998" would stay as two tokens.
    return this
        .replace(Regex("""(\d{5})-\d{4,}"""), "$1")  // Remove ZIP+4 extensions
        .uppercase(Locale.US)
        .replace(Regex("""[^A-Z0-9]+"""), " ")       // Remove punctuation
        .trim()
}

/**
 * Checks if this form address matches the given address.
 *
 * @param currentAddress The address to compare against (single-line format)
 * @return true if this form address matches currentAddress, false otherwise
 */
fun AddressFormData.isSameAs(currentAddress: String): Boolean {
    // Blank input never matches, even against an empty form.
    if (currentAddress.isBlank()) return false

    // Build full address from form fields
    val formAddress = listOfNotNull(
        address.takeIf { it.isNotBlank() },
        apartment?.takeIf { it.isNotBlank() },
        city.takeIf { it.isNotBlank() },
        state.takeIf { it.isNotBlank() },
        zipCode.takeIf { it.isNotBlank() }
    ).joinToString(" ")
        .normalizeForAddressComparison()

    // A form made only of punctuation normalizes to empty and is treated as no match.
    if (formAddress.isEmpty()) return false

    return formAddress == currentAddress.normalizeForAddressComparison()
}
