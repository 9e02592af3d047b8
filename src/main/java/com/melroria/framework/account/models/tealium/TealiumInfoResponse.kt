/*
 * Gson fills this response from JSON, binding each property to the key named in its
 * SerializedName. Eligibility flags, dates, usage figures and prices all arrive as nullable
 * strings rather than booleans, numbers or dates. It extends BaseResponse, and its fields overlap
 * with those of TealiumInfo.
 */
package com.melroria.framework.account.models.tealium

import com.google.gson.annotations.SerializedName
import com.melroria.framework.common.models.BaseResponse

class TealiumInfoResponse(
    @SerializedName(value = "badPlanEligible")
    val badPlanEligible : String?,
    @SerializedName(value = "gooodPlanEligible")
    val goodPlanEligible : String?,
    @SerializedName(value = "contractAccountNumber")
    val contractAccountNumber : String?,
    @SerializedName(value = "usageHighestPartofDay")
    val usageHighestPartofDay : String?,
    @SerializedName(value = "usageHighestHourRange")
    val usageHighestHourRange : String?,
    @SerializedName(value = "freeUsage")
    val freeUsage : String?,
    @SerializedName(value = "leadOffer")
    val leadOffer : String?,
    @SerializedName(value = "paidUsage")
    val paidUsage : String?,
    @SerializedName(value = "contractEndDate")
    val contractEndDate : String?,
    @SerializedName(value = "planName")
    val planName: String?,
    @SerializedName(value = "planTerm")
    val planTerm: String?,
    @SerializedName(value = "price")
    val price: String?,
    @SerializedName(value = "rateType")
    val rateType : String?,
    @SerializedName(value = "showRenewalPopupFlag")
    val showRenewalPopupFlag: String?,
    @SerializedName(value = "audienceList")
    val audienceList: MutableList<String>
) : BaseResponse()
