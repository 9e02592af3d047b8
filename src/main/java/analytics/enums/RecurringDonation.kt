/*
 * Recurring donation states, each label matching its constant name exactly.
 */
package analytics.enums

enum class RecurringDonation(val displayName: String) {
    Eligible("Eligible"),
    Enrolled("Enrolled"),
    Ineligible("Ineligible")
}
