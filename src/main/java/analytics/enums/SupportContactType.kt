/*
 * Lists support contact channels with the label each one reports.
 */
package analytics.enums

enum class SupportContactType(val displayName: String) {
    Chat("Chat"),
    Email("Email"),
    Outage("Outage"),
    Phone("Phone"),
    Survey("Survey"),
}
