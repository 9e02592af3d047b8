/*
 * Enumerates kinds of account change, each carrying a fixed displayName string that callers read
 * instead of the enum constant's own name.
 */
package analytics.enums

enum class AccountChangeType(val displayName: String) {
    BillingAddress(displayName = "Billing Address"),
    CommunicationEmail(displayName = "Communication Email"),
    CommunicationPreferences(displayName = "CommunicationPreferences"),
    Email(displayName = "Email"),
    LoginInEmail(displayName = "Login In Email"),
    Password(displayName = "Password"),
    Phone(displayName = "Phone"),
    Username(displayName = "Username")
}
