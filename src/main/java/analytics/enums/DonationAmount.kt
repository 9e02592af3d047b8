/*
 * Formats donation eligibility and recurring donation status as one pipe-separated string, blank
 * for empty().
 */
package analytics.enums

data class DonationAmount(
    val donationEligible: String,
    val recurringDonation: RecurringDonation,
) {
    /**
     * Only empty() sets this, so a copy() of an empty instance starts with it false and prints its
     * fields.
     */
    private var __empty = false
    override fun toString(): String {
        return if (__empty) "" else "${donationEligible}|${recurringDonation.displayName}"
    }

    companion object {
        fun empty(): DonationAmount {
            return DonationAmount("", RecurringDonation.Eligible).also { it.__empty = true }
        }
    }
}
