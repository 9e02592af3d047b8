/*
 * Enrollment states with display labels; NotEnrolled displays with a space as "Not Enrolled".
 */
package analytics.enums

enum class Enrollment(val displayName: String) {
    Cancelled("Cancelled"),
    Enrolled("Enrolled"),
    NotEnrolled("Not Enrolled"),
    Pending("Pending"),
    UNKNOWN("UNKNOWN")
}
