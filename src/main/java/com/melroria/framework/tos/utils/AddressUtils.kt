package com.melroria.framework.tos.utils

import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.NewServiceAddress

import java.util.Locale

/**
 * Common utilities for handling and formatting addresses.
 */
object AddressUtils {
    /**
     * Lookups compare against word.uppercase(), so entries must stay uppercase. Single letters
     * like "N" or "E" also match standalone words, so "e" becomes "E".
     */
    private val UPPERCASE_ABBREVIATIONS = setOf(
        // Titles/honorifics
        "DR",
        // Street types
        "ST", "AVE", "BLVD", "RD", "LN", "CT", "PL", "TER", "WAY",
        // Unit/apartment types
        "APT", "UNIT", "STE", "FL", "BLDG", "RM",
        // Directions
        "NW", "NE", "SW", "SE", "N", "S", "E", "W"
    )

    /**
     * Formats an address string to proper case, preserving common abbreviations.
     * Words made up only of digits are preserved as-is.
     *
     * Example: "123 MAIN ST" -> "123 Main ST"
     */
    fun formatAddressToProperCase(address: String): String {
        // Splitting on single spaces keeps empty strings for repeated spaces, so the original
        // spacing survives the join.
        return address.split(" ").joinToString(" ") { word ->
            // If word consists only of digits, return it unchanged
            if (word.all { it.isDigit() }) {
                // An empty word from a double space passes all() and is returned unchanged.
                word
            } else if (word.uppercase() in UPPERCASE_ABBREVIATIONS) {
                word.uppercase()  // Keep known abbreviations uppercase
            } else {
                // Mixed tokens like "12B" or "O'NEIL" become "12b" and "O'neil", because only the
                // first character is raised.
                word.lowercase().replaceFirstChar { it.uppercase() }  // Regular words: first letter uppercase
            }
        }
    }

    /**
     * Formats address components into a display-ready string.
     *
     * Example output: "123 MAIN ST, SPRINGFIELD, IL 62701"
     *
     * @param streetLine1 Primary address line (optional)
     * @param streetLine2 Secondary address line (optional, e.g., apartment number)
     * @param city City name (optional)
     * @param state State code (optional)
     * @param zip Zip/postal code (optional)
     * @return Formatted address string in uppercase
     */
    fun formatDisplayAddress(
        streetLine1: String?,
        streetLine2: String?,
        city: String?,
        state: String?,
        zip: String?
    ): String {
        // Blank lines are dropped, so a whitespace-only streetLine2 adds no trailing space.
        val streetAddress = listOfNotNull(
            streetLine1?.takeIf { it.isNotBlank() },
            streetLine2?.takeIf { it.isNotBlank() }
        ).joinToString(" ")

        val cityStateZip = buildString {
            city?.takeIf { it.isNotBlank() }?.let { append(it) }
            state?.takeIf { it.isNotBlank() }?.let {
                // The comma goes in only after a city, so state alone gives "IL" rather than ",
                // IL".
                if (isNotEmpty()) append(", ")
                append(it)
            }
            zip?.takeIf { it.isNotBlank() }?.let {
                if (isNotEmpty()) append(" ")
                append(it)
            }
        }

        // Uppercasing with Locale.US keeps the output stable under locales with other casing
        // rules, such as Turkish dotted I.
        return listOfNotNull(
            streetAddress.takeIf { it.isNotBlank() },
            cityStateZip.takeIf { it.isNotBlank() }
        ).joinToString(", ").uppercase(Locale.US)
    }
}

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
