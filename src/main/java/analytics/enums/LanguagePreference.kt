/*
 * Language preferences whose display labels equal their constant names, English and Spanish.
 */
package analytics.enums

enum class LanguagePreference(val displayName: String) {
    English("English"),
    Spanish("Spanish")
}
