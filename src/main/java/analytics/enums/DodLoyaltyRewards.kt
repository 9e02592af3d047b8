/*
 * Formats loyalty reward and demand response status as two colon-joined groups split by a pipe, or
 * as blank for empty().
 */
package analytics.enums

data class DodLoyaltyRewards(
    val brandRewardName: String,
    val rewardsEligibilityStatus: Eligibility,
    val rewardsEnrollStatus: Enrollment,
    val demandResponseName: String,
    val dodEligibilityStatus: Eligibility,
    val dodEnrollStatus: Enrollment,
) {
    private var __empty = false
    override fun toString(): String {
        // For example, names A and B with statuses shown as E and N give A:E:N|B:E:N.
        return if (__empty) "" else "${brandRewardName}:${rewardsEligibilityStatus.displayName}:${rewardsEnrollStatus.displayName}|${demandResponseName}:${dodEligibilityStatus.displayName}:${dodEnrollStatus.displayName}"
    }

    companion object {
        fun empty(): DodLoyaltyRewards {
            // These are filler values, because only the flag decides the output.
            return DodLoyaltyRewards("", Eligibility.Eligible, Enrollment.Enrolled, "", Eligibility.Eligible, Enrollment.Enrolled).also { it.__empty = true }
        }
    }
}
