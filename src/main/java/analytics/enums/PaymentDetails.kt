/*
 * Holds one payment's analytics fields and renders them as a single pipe-delimited string. An
 * instance built by empty() renders as an empty string instead.
 */
package analytics.enums

import utils.DataUtils

data class PaymentDetails(
    val paymentMethod: PaymentMethod,
    val creditCardCompany: String,
    val paymentAmount: Double,
    val paymentPortion: PaymentPortion,
    val dueDate: String,
    val paymentDate: String,
    val paymentResultStatus: PaymentResultStatus,
    val paymentResultDetail: String,
    val paymentFlow: PaymentFlow
) {
    override fun toString(): String {
        if (isEmpty) return ""
        // Method and company, and also status and detail, are joined with no separator, so Bank
        // with an empty company yields just Bank.
        return "${paymentMethod.displayName}$creditCardCompany|${DataUtils.toDollarsDisplayFormat(paymentAmount)}|${paymentPortion.displayName}|${dueDate}|${paymentDate}|" +
                "${paymentResultStatus.displayName}$paymentResultDetail|${paymentFlow.displayName}"
    }

    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it, and a copy of an
     * empty instance renders normally.
     */
    private var isEmpty = false

    companion object {
        fun empty(): PaymentDetails {
            val emptyObj = PaymentDetails(
                paymentMethod = PaymentMethod.Credit,
                creditCardCompany = "",
                paymentAmount = 0.0,
                paymentPortion = PaymentPortion.Partial,
                dueDate = "",
                paymentDate = "",
                paymentResultStatus = PaymentResultStatus.Failed,
                paymentResultDetail = "",
                paymentFlow = PaymentFlow.BillPay
            )
            // The flag is set after construction because it is not a constructor parameter.
            emptyObj.isEmpty = true
            return emptyObj
        }
    }
}
