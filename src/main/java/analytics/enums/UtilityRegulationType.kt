/*
 * Regulation status values whose display names repeat their constant names.
 */
package analytics.enums

enum class UtilityRegulationType(val displayName: String) {
    NONREGULATED("NONREGULATED"),
    REGULATED("REGULATED")
}
