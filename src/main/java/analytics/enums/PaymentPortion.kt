/*
 * Payment portion kinds with labels rendered by PaymentDetails.toString.
 */
package analytics.enums

enum class PaymentPortion(val displayName: String) {
    Full("Full"),
    Partial("Partial"),
    Unknown("UNKNOWN")
}
