/*
 * Preference change kinds whose display names are camel-case identifiers.
 */
package analytics.enums

enum class PreferenceChangeType(val displayName: String) {
    Biometrics("biometrics"),
    RememberUsername("rememberUsername")
}
