/*
 * Names the bill delivery channel. Unknown displays as "UNKNOWN", not as its constant name.
 */
package analytics.enums

enum class Billing(val displayName: String) {
    Email("Email"),
    Paper("Paper"),
    Unknown("UNKNOWN")
}
