/*
 * EV program enrollment states; NotEnrolled displays without a space and Unknown as "UNKNOWN".
 */
package analytics.enums

enum class EvStatus(val displayName: String) {
    Enrolled("Enrolled"),
    NotEnrolled("NotEnrolled"),
    Unknown("UNKNOWN")
}
