/*
 * Keeps a plan's details in private nullable fields that are read through getters, with no setters
 * declared. The date getters turn the stored text into LocalDate values through DateHelper.
 */
package com.melroria.framework.login.models

import com.melroria.framework.common.helpers.DateHelper
import java.time.LocalDate

class ReliantPlanDetails {
    private var planName: String? = null

    private var contractTerm: String? = null

    // Raw "yyyy-MM-dd" text, parsed by getContractStartDate()
    private var contractStartDate: String? = null

    // Raw "yyyy-MM-dd" text, parsed by getContractEndDate()
    private var contractEndDate: String? = null

    private var averagePrice: Double? = null

    private var isEligibleForCredits: Boolean? = null

    fun getPlanName(): String? = planName

    fun getAveragePrice(): Double? = averagePrice

    fun isEligibleForCredits(): Boolean? = isEligibleForCredits

    /**
     * Parsing happens anew on every call, so nothing is cached between reads.
     */
    fun getContractStartDate(): LocalDate =
        DateHelper.formattedStringToLocalDate(contractStartDate, "yyyy-MM-dd")

    /**
     * Uses the same pattern as the start date.
     */
    fun getContractEndDate(): LocalDate =
        DateHelper.formattedStringToLocalDate(contractEndDate, "yyyy-MM-dd")
}
