package com.melroria.framework.common.models

import com.google.gson.annotations.SerializedName

/**
 * App copy kept outside the code: error messages by error code, alert phrases by alert id and
 * phrase type (HEADER, MESSAGE, VERBOSE), and the utilities (TDSPs) by id. Loaded from the API, a
 * cached file or the bundled json/content.json.
 */
data class ContentPackage(
    @SerializedName("errors")
    private val errorMessages: Map<String, String>? = null,
    @SerializedName("alerts")
    private val alertPhrases: Map<String, Map<String, String>>? = null,
    @SerializedName("tdspDetails")
    private val tdspDetailMap: Map<String, TdspDetail>? = null
) : BaseResponse() {

    /**
     * The message for an error code, or null when the package has none.
     */
    fun findContentError(code: String?): String? = code?.let { errorMessages?.get(it) }

    /**
     * The phrase of one type for an alert id; "" when the package has none.
     */
    fun findContentAlert(alertId: String?, phraseType: String): String =
        alertId?.let { alertPhrases?.get(it)?.get(phraseType) }.orEmpty()

    /**
     * Every utility by its id.
     */
    val tdspDetails: Map<String, TdspDetail>
        get() = tdspDetailMap.orEmpty()

    fun getTdspDetails(tdspId: String?): TdspDetail? = tdspId?.let { tdspDetails[it] }

    /**
     * A utility (transmission and distribution service provider) and its outage line.
     */
    data class TdspDetail(
        var id: String? = null,
        var name: String? = null,
        var phoneNumber: String? = null
    )
}
