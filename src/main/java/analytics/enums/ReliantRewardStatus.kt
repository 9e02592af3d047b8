/*
 * Reward statuses; only NotEnrolled has a label that differs from its name.
 */
package analytics.enums

enum class ReliantRewardStatus(val displayName: String) {
    Eligible("Eligible"),
    Enrolled("Enrolled"),
    None("None"),
    NotEnrolled("Not Enrolled"),
    NotEligible("NotEligible")
}
