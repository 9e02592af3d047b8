/*
 * Outage kinds, scheduled or unscheduled, whose labels match their constant names.
 */
package analytics.enums

enum class OutageType(val displayName: String) {
    Scheduled("Scheduled"),
    Unscheduled("Unscheduled")
}
