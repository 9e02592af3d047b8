package com.melroria.shared.demandresponse.utils

/**
 * Each constant holds the text used to detect it, not just its own name.
 */
enum class ProgramType(val value: String) {
    VPP2("VPP2.0"),
    VPP1("VPP1.0"),
    DIY("DIY"),
    DOD_ELIGIBLE("DOD Eligible");

    companion object {
        // Returns the first type whose value occurs in the given text, ignoring case
        fun from(value: String): ProgramType? {
            // Case-insensitive substring match, checked in declaration order; the first match
            // wins, and null means no match.
            return entries.find { value.contains(it.value, ignoreCase = true) }
        }
    }
}
