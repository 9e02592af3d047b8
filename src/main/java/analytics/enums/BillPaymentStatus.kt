/*
 * Enumerates bill payment states with spaced title-case labels, apart from UNKNOWN, whose label is
 * all capitals.
 */
package analytics.enums

enum class BillPaymentStatus(val displayName: String) {
    AutoPay("Auto Pay"),
    BeforeDue("Before Due"),
    CreditBalance("Credit Balance"),
    NewCustomer("New Customer"),
    NoBalance("No Balance"),
    PastDue("Past Due"),
    Scheduled("Scheduled"),
    UNKNOWN("UNKNOWN")
}
