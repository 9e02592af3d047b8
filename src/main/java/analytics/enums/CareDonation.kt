/*
 * Renders eligibility and the recurring-donation label as "eligible|label". The Eligible value
 * that empty() passes is never printed, because the blank flag takes precedence.
 */
package analytics.enums

data class CareDonation(
    val donationEligible: String,
    val recurringDonation: RecurringDonation
) {
    private var isEmpty = false

    override fun toString(): String = if (isEmpty) { "" } else { "$donationEligible|${recurringDonation.displayName}" }

    companion object {
        fun empty(): CareDonation {
            return CareDonation("", RecurringDonation.Eligible).apply {
                isEmpty = true
            }
        }
    }
}
