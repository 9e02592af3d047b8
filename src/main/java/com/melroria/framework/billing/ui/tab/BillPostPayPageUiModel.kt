/*
 * Builds a display model for a postpaid bill page from an account response. The companion `from`
 * parses string amounts and dates from the response's postpay section, derives two 29-day payment
 * limits, and passes everything to the constructor. Status flags are computed once at construction
 * from those amounts. The display methods format amounts through DataHelper. getMaxDate picks the
 * latest date a payment may be scheduled, and getMaxDateInMillis turns that date into epoch
 * milliseconds for callers that need a timestamp.
 */
package com.melroria.framework.billing.ui.tab

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.billing.providers.texas.api.models.AccountRelatedInfoResponse
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.NumberUtils
import java.time.LocalDate
import java.time.ZoneId

data class BillPostPayPageUiModel(
    val now: LocalDate,

    val currentDueDate: LocalDate?,
    val lastPaymentDate: LocalDate?,
    val billPeriodStart: LocalDate?,
    val billPeriodEnd: LocalDate?,
    val projectedDueDate: LocalDate?,
    val maxPastDueDate: LocalDate?,
    val maxFuturePaymentDate: LocalDate?,
    val actualDay: LocalDate?,

    val currentBalanceAmount: Double,
    val lastPaymentAmount: Double,
    val pastDueAmount: Double,
    val creditAmount: Double,
    val actualBillAmount: Double,
    val projectedBillHigh: Double,
    val projectedBillLow: Double,

    val isNewCustomerWithNoData: Boolean,
    val autoPay: Boolean,
    val subjectToDisconnection: Boolean,
    val depositOnHold: Boolean,

    val lastPaymentDocId: String,
) {

    val isPastDue: Boolean = pastDueAmount > 0.0
    val isAccountCurrent: Boolean = currentBalanceAmount <= 0.0
    val isAccountCredit: Boolean = creditAmount > 0.0
    /**
     * False only when the account is past due and maxPastDueDate is missing or not after now; for
     * example, now March 10 with maxPastDueDate March 6 gives false.
     */
    val isFuturePaymentAllowed: Boolean = !(isPastDue && (maxPastDueDate == null || !maxPastDueDate.isAfter(now)))

    fun hasProjectedBillRange() = projectedBillLow > 0.0 && projectedBillHigh > 0.0
    /**
     * toInt truncates, so a low of 120.9 and a high of 180.4 display as "$120-$180".
     */
    fun getProjectedBillRange() = "$${projectedBillLow.toInt()}-$${projectedBillHigh.toInt()}"


    fun getPastDueAmountFormatted(): String {
        return DataHelper.toDollarsDisplayFormat(pastDueAmount)
    }

    /**
     * A zero or positive balance shows the balance itself, while a negative balance shows
     * creditAmount with the extra true flag rather than the negative figure.
     */
    fun getCurrentBalanceFormatted(): String {
        return if (currentBalanceAmount == 0.0) {
            DataHelper.toDollarsDisplayFormat(currentBalanceAmount)!!
        } else if (currentBalanceAmount < 0.0) {
            // Negative balance, Credit!
            DataHelper.toDollarsDisplayFormat(creditAmount, true)!!
        } else {
            DataHelper.toDollarsDisplayFormat(currentBalanceAmount)!!
        }
    }

    /**
     * When not past due the result is maxFuturePaymentDate. When past due it starts at
     * maxPastDueDate; a disconnection date earlier than maxFuturePaymentDate replaces it, a later
     * one is capped to maxFuturePaymentDate, and an equal one leaves maxPastDueDate. With now
     * March 1 the cap is March 30, so disconnection March 15 gives March 15 and April 10 gives
     * March 30.
     */
    fun getMaxDate(disconnectionDate: LocalDate?): LocalDate? {
        var maxDate: LocalDate? = null
        if (isPastDue) {
            maxDate = maxPastDueDate
            if (disconnectionDate != null) {
                if (disconnectionDate.isBefore(maxFuturePaymentDate!!)) {
                    maxDate = disconnectionDate
                } else if (disconnectionDate.isAfter(maxFuturePaymentDate)) {
                    maxDate = maxFuturePaymentDate
                }
            }
        } else {
            maxDate = maxFuturePaymentDate
        }

        return maxDate
    }

    /**
     * The result is midnight of the chosen date in the device's default zone; getMaxDate returns
     * null when past due with no maxPastDueDate and no disconnection date, and the !! then throws.
     */
    fun getMaxDateInMillis(disconnectionDate: LocalDate?): Long {
        val maxDate = getMaxDate(disconnectionDate)!!
        return maxDate
            .atStartOfDay()
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }

    companion object {
        @JvmStatic
        fun from(
            now: LocalDate,
            isAutopay: Boolean,
            isSubjectToDisconnection: Boolean,
            isDepositOnHold: Boolean,
            accountRelatedInfoResponse: AccountRelatedInfoResponse
        ): BillPostPayPageUiModel {
            // Getting values from response and parsing them
            val postpay = accountRelatedInfoResponse.postpay!!
            val strCurrentARBalance = NumberUtils.safeParseDouble(postpay.strCurrentARBalance)
            val strCreditAmt = NumberUtils.safeParseDouble(postpay.strCreditAmt)
            val strPastDueAmt = NumberUtils.safeParseDouble(postpay.strPastDueAmt)
            val strLastPayAmt = NumberUtils.safeParseDouble(postpay.strLastPayAmt)
            val actualBillAmount = NumberUtils.safeParseDouble(postpay.actualBillAmount)
            val projectedHigh = NumberUtils.safeParseDouble(postpay.projBillAmountHigh)
            val projectedLow = NumberUtils.safeParseDouble(postpay.projBillAmountLow)
            val dueDateString = postpay.strCurrentDueDate
            var autopay = isAutopay
            // True only when a non-empty due date string is exactly eight zeros, a value that the
            // yyyyMMdd parse below cannot turn into a real date.
            val isNewCustomerWithNoData =
                !EdenUtils.isEmpty(dueDateString) && dueDateString.equals("00000000", ignoreCase = true)

            // Due and last-payment dates use the compact yyyyMMdd pattern, while the
            // billing-period and actual-day fields use hyphenated ISO dates.
            val dueDate = DateHelper.formattedStringToLocalDate(dueDateString, "yyyyMMdd")
            val lastPaymentDate =
                DateHelper.formattedStringToLocalDate(postpay.strLastPayDate, "yyyyMMdd")
            val billPeriodStart =
                DateHelper.formattedStringToLocalDate(postpay.billPeriodStart, "yyyy-MM-dd")
            val billPeriodEnd =
                DateHelper.formattedStringToLocalDate(postpay.billPeriodEnd, "yyyy-MM-dd")
            val actualDay =
                DateHelper.formattedStringToLocalDate(postpay.actualDay, "yyyy-MM-dd")

            // maxPastDueDate stays null when the due date did not parse; for example, a due date
            // of January 31, 2023 gives March 1.
            val maxPastDueDate = dueDate?.plusDays(29)
            val maxFuturePaymentDate = now.plusDays(29)
            // A missing document id becomes an empty string so the non-null field can hold it.
            val lastPayDocId: String = postpay.strLastPayDocId ?: ""

            // Arguments are positional; the projectedDueDate slot receives billPeriodEnd.
            return BillPostPayPageUiModel(
                now,

                dueDate,
                lastPaymentDate,
                billPeriodStart,
                billPeriodEnd,
                billPeriodEnd,
                maxPastDueDate,
                maxFuturePaymentDate,
                actualDay,

                strCurrentARBalance,
                strLastPayAmt,
                strPastDueAmt,
                strCreditAmt,
                actualBillAmount,
                projectedHigh,
                projectedLow,

                isNewCustomerWithNoData,
                autopay,
                isSubjectToDisconnection,
                isDepositOnHold,

                lastPayDocId
            )
        }
    }
}
