package com.melroria.framework.common.api.models.response

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.melroria.framework.common.R
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.models.ContentPackage
import java.util.Date

class ReliantPlanResponse : BaseResponse() {

    /**
     * Maps the JSON key error_code onto the inherited errorCode.
     */
    @SerializedName("error_code")
    override var errorCode: String? = null

    /**
     * Maps the JSON key error_mesg onto the inherited errorMessage.
     */
    @SerializedName("error_mesg")
    override var errorMessage: String? = null

    var tosurl: String? = null
    var yracurl: String? = null
    var eflurl: String? = null
    var discurl: String? = null
    var tdspCode: String? = null
    var contractStartDate: String? = null
    var twwDateRange: String? = null

    var planname: String? = null
    var contractterm: String? = null
    var contractpenalty: String? = null
    var energycharge: String? = null
    var basecharge: String? = null
    var averageprice: String? = null
    var planstartdate: String? = null
    var planenddate: String? = null
    var tdspMonthCharge: String? = null
    var tdspKwhCharge: String? = null

    /**
     * Keys looked up in ContentPackage for the fallback and template messages.
     */
    private var contractTermMsgCode: String? = null
    private var contractPenaltyMsgCode: String? = null
    private var additionalMessageCode: String? = null
    private var tdspMessageCode: String? = null

    /**
     * Parsed anew from planstartdate on each read, so changing the string changes the result.
     */
    val planStartDate: Date?
        get() = DateHelper.formattedStringToDate(planstartdate, "yyyy-MM-dd")

    val planEndDate: Date?
        get() = DateHelper.formattedStringToDate(planenddate, "yyyy-MM-dd")

    fun getContractTermMessage(context: Context, contentPackage: ContentPackage): String {
        // "12" gives 12 and the month_plan string, while null, blank or "12 months" give 0 and the
        // content message, or empty text if none is found.
        val monthCount: Int = contractterm?.toIntOrNull() ?: 0
        return if (monthCount == 0) {
            contentPackage.findContentError(contractTermMsgCode) ?: ""
        } else {
            context.resources.getString(R.string.month_plan, monthCount)
        }
    }

    val contractTermInMonths: Int
        get() = contractterm?.toIntOrNull() ?: 0

    /**
     * Returns null unless the term is non-zero and an end date parses, and returns empty text if
     * formatting yields null.
     */
    fun getContractEndMessage() : String? {
        val monthCount: Int = contractterm?.toIntOrNull() ?: 0
        val endDate = planEndDate
        if (monthCount != 0 && endDate != null) {
            return DateHelper.formattedDateToString(endDate, "MMM, yyyy") ?: ""
        }
        else {
            return null
        }
    }

    fun getContractPenaltyMessage(contentPackage: ContentPackage): String {
        // "$150" becomes 150.0 and is shown in dollars, but "$1,500" fails to parse because of the
        // comma and falls back like zero.
        val penalty: Double = contractpenalty?.replace("$","")?.toDoubleOrNull() ?: 0.0
        return if (penalty == 0.0) {
            contentPackage.findContentError(contractPenaltyMsgCode) ?: ""
        } else {
            DataHelper.toDollarsDisplayFormat(penalty)!!
        }
    }

    fun getAveragePriceMessage(context: Context): CharSequence {
        // An unparseable price is shown as zero cents.
        val averagePrice = averageprice?.toDoubleOrNull() ?: 0.0
        return context.resources.getString(
            R.string.average_price,
            DataHelper.toElectricityCostInCentsDisplayFormat(averagePrice)
        )
    }

    val energyCharge: String
        get() {
            val charge: Double =  energycharge?.toDoubleOrNull() ?: 0.0
            return DataHelper.toElectricityCostInCentsDisplayFormat(charge)
        }

    val baseCharge: String
        get() {
            val charge: Double =  basecharge?.toDoubleOrNull() ?: 0.0
            return DataHelper.toElectricityCostInDollarsDisplayFormat(charge)
        }

    fun getFormattedTdspMessage(contentPackage: ContentPackage): String =
        getFormattedMessage(contentPackage, tdspMessageCode)

    fun getFormattedAdditionalMessage(contentPackage: ContentPackage): String =
        getFormattedMessage(contentPackage, additionalMessageCode)

    // Looks up the content message and fills its placeholders with this plan's values.
    private fun getFormattedMessage(contentPackage: ContentPackage, messageCode: String?): String {
        // With no code or no matching content, the result is empty and no substitution happens.
        val message = contentPackage.findContentError(messageCode) ?: return ""
        val cost = DataHelper.toElectricityCostInDollarsDisplayFormat(tdspMonthCharge)
        // The token is matched with its leading $, so only "$%%tdspMonthCharge%%" is replaced and
        // a bare token stays.
        var updatedMessage = message.replace("\$%%tdspMonthCharge%%", cost)
        val kwhCostPerCharge = DataHelper.toElectricityCostInCentsDisplayFormat(tdspKwhCharge)
        // The trailing c is part of the match, so the cents unit in the template is replaced along
        // with the token.
        updatedMessage = updatedMessage.replace("%%tdspKwhCharge%%c", kwhCostPerCharge)
        // An unknown tdspCode inserts an empty name.
        val tdspCompanyName = contentPackage.getTdspDetails(tdspCode)?.name ?: ""
        updatedMessage = updatedMessage.replace("#TDSPCODE#", tdspCompanyName)
        // The start date is read and rewritten in the same MM/dd/yyyy pattern.
        updatedMessage = updatedMessage.replace("%%contractStartDate%%",
            DateHelper.formattedDateToString(DateHelper.formattedStringToLocalDate(contractStartDate, "MM/dd/yyyy"),
                "MM/dd/yyyy") ?: "")
        updatedMessage = updatedMessage.replace("%%twwDateRange%%", twwDateRange ?: "")
        return updatedMessage
    }

    /**
     * Defaults to an empty string rather than null.
     */
    var offerCode : String? = ""

}
