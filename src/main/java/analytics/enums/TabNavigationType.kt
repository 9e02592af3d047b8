/*
 * Maps each navigation tab constant to its reported label, such as "Home Tab".
 */
package analytics.enums

enum class TabNavigationType(val displayName: String) {
    AccountTab("Account Tab"),
    BillTab("Bill Tab"),
    DiscoverTab("Discover Tab"),
    HomeTab("Home Tab"),
    RewardsTab("Rewards Tab"),
    UsageTab("Usage Tab"),
}
