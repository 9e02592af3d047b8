/*
 * Holds the details of a customer's current plan as one immutable value that extends BaseResponse.
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields and a missing value reads as null rather than failing. Dates, fees, thresholds and
 * discounts stay as strings, and prices and charges as doubles, with no parsing or checks here.
 * TDSP charge rows come as a list of the nested entry type, and offerPriceEntry is typed Any, so
 * readers must check its runtime type before using it.
 */
package com.melroria.framework.common.api.models.response

import com.melroria.framework.common.models.BaseResponse

/**
 * As a data class, its equals, hashCode, toString and copy use only these constructor properties,
 * so two responses that match here are equal even if state held in BaseResponse differs.
 */
data class CurrentPlanResponse(

    val offerCode: String? = null,
    val campaignCode: String? = null,
    val offerCellTrackCode: String? = null,
    val tarrifType: String? = null,
    val bundlingGroup: String? = null,
    val eflIssueDate: String? = null,
    val cancellationFee: String? = null,
    val contractTerm: String? = null,
    val planName: String? = null,
    val eflDocId: String? = null,
    val eflCode: String? = null,
    val tosDocId: String? = null,
    val tosCode: String? = null,
    val yraacDocId: String? = null,
    val yraacCode: String? = null,
    val offerTeaser: String? = null,
    val averagePrice2000: Double? = null,
    val averagePrice500: Double? = null,
    val averagePrice1000: Double? = null,
    val averageEFLPrice500: Double? = null,
    val averageEFLPrice1000: Double? = null,
    val averageEFLPrice2000: Double? = null,
    val energyCharge: Double? = null,
    val baseCharge: Double? = null,
    val averagePrice: Double? = null,
    val planType: String? = null,
    val planDesc: String? = null,
    val tdsp: String? = null,
    val promoCode: String? = null,
    val discDocId: String? = null,
    val discCode: String? = null,
    val eflUrl: String? = null,
    val tosUrl: String? = null,
    val yraacUrl: String? = null,
    val discUrl: String? = null,
    val currentPlanTdspChargeEntry: List<CurrentPlanTdspChargeEntry>? = null,
    val attribute1: String? = null,
    val predictOfferFlag: Boolean? = null,
    val conserveOfferFlag: Boolean? = null,
    val offerCategory: String? = null,
    val monthlyDeliveryCharge: Double? = null,
    val perKwhCharge: Double? = null,
    val nightAndWeekEndDiscount: String? = null,
    val nightAndWeekendPlan: Boolean? = null,
    val autoPayDiscount: String? = null,
    val autoPayDiscoutPlan: Boolean? = null,
    val digitalDiscount: String? = null,
    val digitalDiscountPlan: Boolean? = null,
    val fixedMonthlyCharge: String? = null,
    val usageCredit: String? = null,
    val maxUsageThreshold: String? = null,
    val minUsageThreshold: String? = null,
    val weekDayEnergyCharge: Double? = null,
    val weekEndEnergyCharge: Double? = null,
    val offerPriceEntry:Any? = null,
    val usageCharge:Double? = null,
    val contractStartDate:String? = null,
    val contractEndDate:String? = null,
    val contractTermMsgCode:String? = null,
    val contractPenaltyMessageCode:String? = null,
    val isCurrentPlanDetails:Boolean? = null


    ) : BaseResponse() {
    // A nested class rather than an inner one, so each entry holds no reference to its parent
    // response. Its validFrom, validTo and value fields stay as raw strings with no ordering or
    // format check.
    data class CurrentPlanTdspChargeEntry(val bundlingTag: String? = null,
                                          val marketSegment: String? = null,
                                          val offerCode: String? = null,
                                          val tdsp: String? = null,
                                          val validFrom: String? = null,
                                          val validTo: String? = null,
                                          val value:String? = null,
                                          val webRecChrgGrp: String? = null,
                                          val bundlingGroup: String? = null)
}
