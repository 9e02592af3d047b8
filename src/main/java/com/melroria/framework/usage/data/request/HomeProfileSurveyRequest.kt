/*
 * Carries a home profile survey submission: account identifiers, visitor data, and optional
 * appliance answers.
 */
package com.melroria.framework.usage.data.request

import com.melroria.framework.usage.data.response.VisitorInfoResponse

/**
 * The answer flags and their dates are var and default to null, so they can be set after
 * construction.
 */
data class HomeProfileSurveyRequest(
    val contractId: String,
    val esiId: String,
    val companyCode: String,
    val brandName: String,
    val userId: String,
    val tealiumVisitorId: String,
    var electricVehicle: Boolean? = null,
    var poolPump: Boolean? = null,
    var electricWaterHeater: Boolean? = null,
    val modifiedBy: String? = null,
    var evPurchasedDate: String? = null,
    var poolInstalledDate: String? = null,
    val source: String,
    val visitorInfoResponse: VisitorInfoResponse
)
