/*
 * Carries an account's status values and renders them as one pipe-separated "Label:value" string.
 * toString first checks a private flag that only empty() sets, and returns an empty string for
 * that instance. Otherwise it chooses between two layouts, depending on whether a reward status is
 * shown.
 */
package analytics.framework.models

import analytics.enums.Billing
import analytics.enums.Eligibility
import analytics.enums.Enrollment
import analytics.enums.EvStatus
import analytics.enums.PushNotification
import analytics.enums.ReliantRewardStatus
import analytics.enums.Status

data class AccountStatus(
    val balance: String,
    val swapEligible: Eligibility,
    val autoPay: Enrollment,
    val amb: String,
    val billing: Billing,
    val paperless: String,
    val status: Status,
    val pushNotification: PushNotification,
    val evStatus: EvStatus,
    val reliantRewardStatus: ReliantRewardStatus?,
    val billPaymentStatus: String
) {
    private var displayRewardStatus = true

    override fun toString(): String {
        if (__empty) return ""

        // The reward segment is included only when reliantRewardStatus is non-null and its
        // displayName is neither empty nor exactly "None". Otherwise that segment is dropped and
        // the other ten segments keep their order.
        return if (!reliantRewardStatus?.displayName.isNullOrEmpty() && !reliantRewardStatus?.displayName.equals("None")) {
            "Balance:$balance|" +
                "Swap Eligible:${swapEligible.displayName}|" +
                "AutoPay:${autoPay.displayName}|" +
                "AMB:$amb|" +
                "Billing:${billing.displayName}|" +
                "Paperless:$paperless|" +
                "Status:${status.displayName}|" +
                "Push Notification:${pushNotification.displayName}|" +
                "EVStatus:${evStatus.displayName}|" +
                "ReliantRewardStatus:${reliantRewardStatus?.displayName}|" +
                "Bill Payment Status:$billPaymentStatus"
        } else {
            "Balance:$balance|" +
                "Swap Eligible:${swapEligible.displayName}|" +
                "AutoPay:${autoPay.displayName}|" +
                "AMB:$amb|" +
                "Billing:${billing.displayName}|" +
                "Paperless:$paperless|" +
                "Status:${status.displayName}|" +
                "Push Notification:${pushNotification.displayName}|" +
                "EVStatus:${evStatus.displayName}|" +
                "Bill Payment Status:$billPaymentStatus"
        }
    }

    // Hidden stuff
    private var __empty = false
    companion object {
        /**
         * The also block sets the flag after construction, so these argument values never reach
         * toString output. Data-class equals and hashCode ignore the flag because it is not a
         * constructor property.
         */
        fun empty() = AccountStatus("", Eligibility.Eligible, Enrollment.Enrolled, "", Billing.Email, "", Status.Active, PushNotification.Enabled, EvStatus.Enrolled, ReliantRewardStatus.Enrolled, "").also { it.__empty = true }
    }
}
