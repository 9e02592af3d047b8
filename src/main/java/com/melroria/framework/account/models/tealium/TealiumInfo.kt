/*
 * Holds plan, contract, usage and eligibility details as one value object. Every field except
 * audienceList is non-null, so each must be supplied at construction, and equality compares all
 * fields.
 */
package com.melroria.framework.account.models.tealium

data class TealiumInfo(
    val contractEndDate : String,
    val planTerm : String,
    val price: String,
    val rateType : String,
    val planName: String,
    val tealiumEligibility: TealiumEligibilityStatus,
    val daytimeUsage: String,
    val nighttimeUsage: String,
    val offerCode: String,
    val usageHighestHourRange: String,
    val usageHighestPartofDay: String,
    val showRenewalPopupFlag: String,
    val audienceList: MutableList<String>?
)
