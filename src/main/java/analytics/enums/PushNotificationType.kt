/*
 * Push notification kinds whose display names are camel-case identifiers.
 */
package analytics.enums

enum class PushNotificationType(val displayName: String) {
    BillAvailable("billAvailable"),
    BillDue("billDue"),
    BillPastDue("billPastDue"),
    Swap("swap")
}
