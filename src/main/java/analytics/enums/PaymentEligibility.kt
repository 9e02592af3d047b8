/*
 * Groups four eligibility statuses and renders them as labeled, pipe-separated pairs, or as an
 * empty string for the instance from empty().
 */
package analytics.enums

data class PaymentEligibility(
    val dppStatus: Eligibility,
    val paymentExtensionStatus: Eligibility,
    val flexDueDateStatus: Eligibility,
    val pEBRC: Eligibility
) {
    override fun toString(): String {
        if (isEmpty) return ""
        return "DPP Status:${dppStatus.displayName}|" +
                "Payment Extension Status:${paymentExtensionStatus.displayName}|" +
                "Flex Due Date Status:${flexDueDateStatus.displayName}|" +
                "PEBRC:${pEBRC.displayName}"
    }

    /**
     * Body property, so equals and copy ignore it, and empty() equals an ordinary instance with
     * all four statuses set to Eligible.
     */
    private var isEmpty = false

    companion object {
        fun empty(): PaymentEligibility {
            val emptyObj = PaymentEligibility(
                dppStatus = Eligibility.Eligible,
                paymentExtensionStatus = Eligibility.Eligible,
                flexDueDateStatus = Eligibility.Eligible,
                pEBRC = Eligibility.Eligible
            )
            emptyObj.isEmpty = true
            return emptyObj
        }
    }
}
