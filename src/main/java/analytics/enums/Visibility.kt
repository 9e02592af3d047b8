/*
 * Visibility states; Unknown displays in uppercase while the others are capitalised.
 */
package analytics.enums

enum class Visibility(
    val displayName: String
) {
    NonVisible("Non-Visible"),
    Unknown("UNKNOWN"),
    Visible("Visible"),
}
