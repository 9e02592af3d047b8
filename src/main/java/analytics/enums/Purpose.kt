/*
 * Purpose categories, each carrying a display label; Unknown renders UNKNOWN.
 */
package analytics.enums

enum class Purpose(val displayName: String) {
    Info("Info"),
    Promo("Promo"),
    Unknown("UNKNOWN")
}
