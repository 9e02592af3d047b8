/*
 * Two account types, each with a display string matching its name.
 */
package analytics.enums

enum class AccountType(val displayName: String) {
    PostPay(displayName = "PostPay"),
    PrePay(displayName = "PrePay")
}
