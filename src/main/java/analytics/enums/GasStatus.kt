/*
 * Gas service enrollment states, each carrying a display label for output.
 */
package analytics.enums

enum class GasStatus(val displayName: String) {
    Enrolled("Enrolled"),
    NotEnrolled("Not Enrolled"),
    UNKNOWN("UNKNOWN")
}
