/*
 * Holds the current-plan details and error fields of a JSON response, filled in by Gson. Every
 * property is nullable and defaults to null, so a key missing from the payload leaves its property
 * null. Callers must null-check each value before using it.
 */
package com.melroria.framework.tos.data.response

import com.google.gson.annotations.SerializedName

data class TosCurrentPlanResponse(
    val offerCode: String? = null,
    val campaignCode: String? = null,
    val offerCellTrackCode: String? = null,
    val planName: String? = null,
    val planType: String? = null,
    val planDesc: String? = null,
    val promoCode: String? = null,
    val averagePrice2000: Double? = null,
    val averagePrice500: Double? = null,
    val averagePrice1000: Double? = null,
    val averageEFLPrice500: Double? = null,
    val averageEFLPrice1000: Double? = null,
    val averageEFLPrice2000: Double? = null,
    val energyCharge: Double? = null,
    val baseCharge: Double? = null,
    val averagePrice: Double? = null,
    val monthlyDeliveryCharge: Double? = null,
    val perKwhCharge: Double? = null,
    val cancellationFee: String? = null,
    val contractTerm: String? = null,
    val contractStartDate: String? = null,
    val contractEndDate: String? = null,
    val contractTermMsgCode: String? = null,
    val contractPenaltyMessageCode: String? = null,
    val eflDocId: String? = null,
    val eflCode: String? = null,
    val eflUrl: String? = null,
    val tosDocId: String? = null,
    val tosCode: String? = null,
    val tosUrl: String? = null,
    val tarrifType: String? = null,
    val bundlingGroup: String? = null,
    val tdsp: String? = null,
    val offerCategory: String? = null,
    val autoPayDiscount: String? = null,
    val autoPayDiscoutPlan: Boolean? = null,
    val isCurrentPlanDetails: Boolean? = null,

    @SerializedName("systemerrorCode")
    val systemErrorCode: String? = null,

    @SerializedName("systemerrorMessage")
    val systemErrorMessage: String? = null,

    @SerializedName("apperrorCode")
    val appErrorCode: String? = null,

    @SerializedName("apperrorMessage")
    val appErrorMessage: String? = null,

    val errorCode: String? = null,
    val errorMessage: String? = null

)
