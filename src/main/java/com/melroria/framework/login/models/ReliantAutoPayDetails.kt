/*
 * Holds a contract account's auto-pay enrollment fields as nullable strings. It derives a card
 * expiry date and a bank-enrollment boolean from them, recomputed on each read.
 */
package com.melroria.framework.login.models

import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

data class ReliantAutoPayDetails(
        val autoPayStatus: String? = null,
        val autoPayCCFlag: String? = null,
        val autoPayBankFlag: String? = null,
        val autoPayCCEligible: String? = null,
        val autoPayBankEligible: String? = null,
        val contractAccount: String? = null,
        val ccsAutoPayFlag: String? = null,
        val strAPCCNum: String? = null,
        val strAPCCType: String? = null,
        val strAPBankAccNum: String? = null,
        val strAPCCExpDate: String? = null,
        val expirationYear: String? = null,
        val expirationMonth: String? = null
) {
    companion object {
        /**
         * Parses month/year text such as "04/2026" into 2026-04-01. The pattern has no day, so the
         * day of month defaults to 1, which lets a full LocalDate be built.
         */
        private val expirationDateFormatter: DateTimeFormatter = DateTimeFormatterBuilder().
                appendPattern("MM/yyyy").
                parseDefaulting(ChronoField.DAY_OF_MONTH, 1L).
                toFormatter()
    }

    /**
     * Reads strAPCCExpDate with the month/year formatter above.
     */
    val autoPayExpiryDate: LocalDate?
        get() = DateHelper.formattedStringToLocalDate(strAPCCExpDate, expirationDateFormatter)

    /**
     * Derived only from autoPayBankFlag.
     */
    val autoPayBankEnrolled: Boolean
        get() = DataHelper.isTruthy(autoPayBankFlag)
}
