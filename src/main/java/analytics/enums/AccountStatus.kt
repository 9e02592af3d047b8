/*
 * Holds a snapshot of an account's status fields and renders them as one pipe-delimited string of
 * label:value pairs, using displayName for the enum-typed fields. The companion's empty() builds a
 * placeholder filled with arbitrary values that renders as an empty string instead.
 */
package analytics.enums

data class AccountStatus (
    val balance: String,
    val swapEligible: Eligibility,
    val autoPay: Enrollment,
    val amb: String,
    val billing: Billing,
    val paperless: String,
    val status: Status,
    val pushNotification: PushNotification,
    val evStatus: EvStatus,
    val reliantRewardStatus: ReliantRewardStatus
) {
    /**
     * Set only by empty(). It lives in the class body rather than the constructor, so equals,
     * hashCode and copy ignore it, and a copy of an empty instance renders in full.
     */
    private var __empty = false
    override fun toString(): String {
        if(__empty) {
            return ""
        }
        return "Balance:" + this.balance + "|" + "Swap Eligible:" + this.swapEligible.displayName + "|" + "AutoPay:" + this.autoPay.displayName + "|" + "AMB:" + this.amb +
        "|" +  "Billing:" + this.billing.displayName + "|" + "Paperless:" + this.paperless + "|" + "Status:" + this.status.displayName + "|" + "Push Notification:" + this.pushNotification.displayName + "|" + "EVStatus:" + this.evStatus.displayName + "|" + "ReliantRewardStatus:" + this.reliantRewardStatus.displayName
    }

    companion object {
        fun empty(
        ): AccountStatus {
            val emptySelf = AccountStatus (
                balance = "",
                swapEligible = Eligibility.Eligible,
                autoPay = Enrollment.Enrolled,
                amb = "",
                billing = Billing.Email,
                paperless = "",
                status = Status.Active,
                pushNotification = PushNotification.Enabled,
                evStatus = EvStatus.Enrolled,
                reliantRewardStatus = ReliantRewardStatus.Enrolled
            )
            // Set after construction because the flag is not a constructor parameter.
            emptySelf.__empty = true
            return emptySelf
        }
    }

}
