package com.melroria.framework.tos.utils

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
