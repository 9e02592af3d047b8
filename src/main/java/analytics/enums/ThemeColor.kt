/*
 * Theme values; each display name matches its constant's spelling exactly.
 */
package analytics.enums

enum class ThemeColor(
    val displayName: String) {

    Dark("Dark"),
    Light("Light"),
    Unknown("Unknown")
}
