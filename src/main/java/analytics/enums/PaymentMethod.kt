/*
 * Method labels; PaymentDetails appends the card company text directly after each.
 */
package analytics.enums

enum class PaymentMethod(val displayName: String) {
    Bank("Bank"),
    Credit("CC:"),
    PayPal("PayPal:"),
    Unknown("UNKNOWN")
}
