/*
 * Builds a prepay billing view model from an account info response by parsing its string fields
 * into numbers and a date, then derives balance display text and two balance-state flags from the
 * stored amounts.
 */
package com.melroria.framework.billing.ui.tab

import com.melroria.framework.billing.providers.texas.api.models.AccountRelatedInfoResponse
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.NumberUtils
import java.time.LocalDate

data class BillPrePayPageUiModel(
    var projectedDate: LocalDate?,
    var currentBalanceAmount: Double,
    var projectedCost: Double,
    var isAutoPay: Boolean,
    var estimatedAvailableUsage: Int) {

    companion object {
        @JvmStatic
        fun from(isAutopay: Boolean,
                 accountRelatedInfoResponse: AccountRelatedInfoResponse): BillPrePayPageUiModel {
            // A response without prepay data throws here, before any field is parsed.
            val prepayInfo = accountRelatedInfoResponse.prepay!!
            val currentBalanceAmount: Double =
                NumberUtils.safeParseDouble(prepayInfo.strCurrentARBalance)
            val projectedCost: Double = NumberUtils.safeParseDouble(prepayInfo.strProjectedCost)
            val projectedDate: LocalDate? =
                DateHelper.formattedStringToLocalDate(prepayInfo.strProjectedDate, "MMddyyyy")
            val estimatedAvailableUsage: Int =
                NumberUtils.safeParseInteger(prepayInfo.strRemainingDays)

            return BillPrePayPageUiModel(
                projectedDate = projectedDate,
                currentBalanceAmount = currentBalanceAmount,
                projectedCost = projectedCost,
                isAutoPay = isAutopay,
                estimatedAvailableUsage = estimatedAvailableUsage
            )
        }
    }

    /**
     * Computed once at construction, so later changes to the var fields do not update it, unlike
     * the getters below. Example: 3.0 is not low, so this is true; 20.0 is low, so false.
     */
    val disconnectionScenario: Boolean =
        currentBalanceAmount <= 5.0 && !lowBalanceScenario

    val currentBalanceFormatted: String
        get() {
            // Only negative balances pass the extra true flag to the formatter.
            return if (currentBalanceAmount < 0.0) {
                DataHelper.toDollarsDisplayFormat(currentBalanceAmount, true)!!
            } else {
                DataHelper.toDollarsDisplayFormat(currentBalanceAmount)!!
            }
        }

    /**
     * True above 30 with estimatedAvailableUsage at most 7, or strictly between 5 and 30; exactly
     * 30.0 matches neither clause.
     */
    val lowBalanceScenario: Boolean
        get() = (currentBalanceAmount > 30.0 && estimatedAvailableUsage <= 7) ||
            (currentBalanceAmount > 5.0 && currentBalanceAmount < 30.0)
}
