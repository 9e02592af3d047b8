/*
 * Promo kinds with display labels; Unknown renders as UNKNOWN.
 */
package analytics.enums

enum class PromoType(val displayName: String) {
    Banner("Banner"),
    Carousel("Carousel"),
    Modal("Modal"),
    Other("Other"),
    Unknown("UNKNOWN")
}
