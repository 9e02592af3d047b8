/*
 * Eligibility states, each with a display label; NotEligible displays as "Not Eligible".
 */
package analytics.enums

enum class Eligibility(val displayName: String) {
    Eligible("Eligible"),
    Enrolled("Enrolled"),
    NotEligible("Not Eligible"),
    PENDING("PENDING"),
    UNKNOWN("UNKNOWN")
}
