/*
 * Mutable holder for an account's balance, last payment, due dates, bill projections and error
 * fields, all kept as nullable strings with no parsing or checks.
 */
package com.melroria.framework.billing.providers.texas.api.models

class PostPayAccountRelatedInfo {
    var strARDate: String? = null
    var strLastPayDate: String? = null
    var strLastPayAmt: String? = null
    var strLastPayDocId: String? = null
    var strCurrentDueDate: String? = null
    var strCurrentARBalance: String? = null
    var strPastDueAmtNec: String? = null
    var strPastDueAmt: String? = null
    var strCreditAmt: String? = null
    /**
     * Error code and text sit on the same object as the account data rather than in a separate
     * type.
     */
    var strErrorCode: String? = null
    var strErrorText: String? = null
    var strBPNumber: String? = null
    var strCANumber: String? = null
    var strCheckDigit: String? = null
    var actualDay: String? = null
    var actualBillAmount: String? = null
    /**
     * Low and high projected amounts sit beside a single projected amount, and nothing here ties
     * them together.
     */
    var projBillAmountLow: String? = null
    var projBillAmountHigh: String? = null
    var strProjectedBillAmount: String? = null
    var strProjectedDueDate: String? = null
    var billPeriodStart: String? = null
    var billPeriodEnd: String? = null
}
