/*
 * Push notification setting states with labels, including Unknown shown as UNKNOWN.
 */
package analytics.enums

enum class PushNotification(val displayName: String) {
    Disabled("Disabled"),
    Enabled("Enabled"),
    Unknown("UNKNOWN")
}
