/*
 * Push notification actions, each carrying a lower-case display name.
 */
package analytics.enums

enum class PushNotificationAction(val displayName: String) {
    Dismissed("dismissed"),
    Opened("opened"),
    Sent("sent")
}
