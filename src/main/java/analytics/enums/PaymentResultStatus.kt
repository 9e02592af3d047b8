/*
 * Result labels; PaymentDetails appends the result detail directly after each.
 */
package analytics.enums

enum class PaymentResultStatus(val displayName: String) {
    Failed("Failed:"),
    Submitted("Submitted:"),
    Unknown("UNKNOWN")
}
