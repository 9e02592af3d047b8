/*
 * Holds a rewards program and a demand-response program, each as a name with eligibility and
 * enrollment values. toString joins them into one delimited string.
 */
package analytics.enums

data class LoyaltyRewards(
        val brandRewardName:String,
        val eligibilityStatus: Eligibility,
        val enrollProgramStatus: Enrollment,
        val demandResponseName:String,
        val dodEligibilityStatus: Eligibility,
        val dodEnrollStatus: Enrollment) {
    private var __empty: Boolean = false

    override fun toString(): String {
        if (__empty) {
            return ""
        }
        // Example: ("Brand", Eligible, NotEnrolled, "DR", NotEligible, Pending) gives
        // "Brand:Eligible:Not Enrolled|DR:Not Eligible:Pending"; colons separate fields and a pipe
        // separates the programs.
        return "${brandRewardName}:${eligibilityStatus.displayName}:${enrollProgramStatus.displayName}|${demandResponseName}:${dodEligibilityStatus.displayName}:${dodEnrollStatus.displayName}"
    }

    companion object{
        fun empty(): LoyaltyRewards {
            // These enum values never appear in output, because the flag makes toString return
            // empty text.
            val value = LoyaltyRewards("", Eligibility.Eligible, Enrollment.Enrolled,
                    "", Eligibility.Eligible, Enrollment.Enrolled)
            value.__empty = true
            return value
        }
    }
}
