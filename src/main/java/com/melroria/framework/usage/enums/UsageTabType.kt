/*
 * Usage time-range tabs mapped to analytics pages, with fixed post-pay and pre-pay tab sets.
 */
package com.melroria.framework.usage.enums

import com.melroria.framework.usage.adapter.contract.AnalyticsPage

enum class UsageTabType {
    BILL_CYCLE, DAY, WEEK, MONTH, YEAR;

    fun toAnalyticsPage(): AnalyticsPage {
        // This when has no else branch, so adding a tab fails to compile until its page is mapped
        // here.
        return when (this) {
            BILL_CYCLE -> AnalyticsPage.UsageBillCycle
            DAY -> AnalyticsPage.UsageDay
            WEEK -> AnalyticsPage.UsageWeek
            YEAR -> AnalyticsPage.UsageYear
            MONTH -> AnalyticsPage.UsageMonth
        }
    }

    companion object {
        fun postPayTabs(): Array<UsageTabType> {
            return arrayOf(
                BILL_CYCLE, DAY, WEEK, YEAR
            )
        }

        /**
         * Unlike post-pay, this set swaps BILL_CYCLE for MONTH.
         */
        fun prePayTabs(): Array<UsageTabType> {
            return arrayOf(
                DAY, WEEK, MONTH, YEAR,
            )
        }
    }
}
