/*
 * Payment flow kinds, each labeled for PaymentDetails string output.
 */
package analytics.enums

enum class PaymentFlow(val displayName: String) {
    BillPay("Account Bill Pay"),
    ExpressPay("Express Pay"),
    Unknown("UNKNOWN")
}
