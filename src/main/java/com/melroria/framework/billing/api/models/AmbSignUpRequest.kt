/*
 * Holds a sign-up payload as one mutable Gson model. Callers fill in a service address, a billing
 * address and account identifiers, plus optional amount, status and submission fields. Each
 * property is written under the JSON key named in its @SerializedName. The class checks none of
 * its values, so an empty string or a malformed amount passes through as given.
 */
package com.melroria.framework.billing.api.models

import com.google.gson.annotations.SerializedName

/**
 * Six properties use JSON keys that differ from their Kotlin names: retroFlag is sent as
 * isRetroFlag, amtFinal as finalAmount, billAllocDate as billAllocatedDate, estSign as
 * estimationSign, resStatus as responseStatus and bpId as businessPartnerNumber. Renaming a
 * property therefore leaves the JSON unchanged, but editing an annotation changes it. Properties
 * that default to null can be omitted in the constructor, and with Gson's default settings a null
 * value is left out of the JSON rather than written as null.
 */
data class AmbSignUpRequest(
    @SerializedName("checkDigit")
    var checkDigit: String,
    @SerializedName("contractId")
    var contractId: String,
    @SerializedName("languageCode")
    var languageCode: String,
    @SerializedName("esiId")
    var esiId: String,
    @SerializedName("serviceStreetNumber")
    var serviceStreetNumber: String,
    @SerializedName("serviceStreetName")
    var serviceStreetName: String,
    @SerializedName("serviceStreetAptNumber")
    var serviceStreetAptNumber: String,
    @SerializedName("serviceCity")
    var serviceCity: String,
    @SerializedName("serviceState")
    var serviceState: String,
    @SerializedName("serviceZipCode")
    var serviceZipCode: String,
    @SerializedName("billingStreetNumber")
    var billingStreetNumber: String,
    @SerializedName("billingStreetName")
    var billingStreetName: String,
    @SerializedName("billingStreetAptNumber")
    var billingStreetAptNumber: String,
    @SerializedName("billingPOBox")
    var billingPOBox: String,
    @SerializedName("billingCity")
    var billingCity: String,
    @SerializedName("billingState")
    var billingState: String,
    @SerializedName("billingZipCode")
    var billingZipCode: String,
    @SerializedName("ambAmount")
    var ambAmount: String? = null,
    @SerializedName("toEmail")
    var toEmail: String? = null,
    @SerializedName("companyCode")
    var companyCode: String,
    @SerializedName("isRetroFlag")
    var retroFlag: Boolean? = null,
    @SerializedName("adjustAmount")
    var adjustAmount: String? = null,
    @SerializedName("finalAmount")
    var amtFinal: String? = null,
    @SerializedName("bbpBasis")
    var bbpBasis: String? = null,
    @SerializedName("billAllocatedDate")
    var billAllocDate: String? = null,
    @SerializedName("estimationSign")
    var estSign: String? = null,
    @SerializedName("invoice")
    var invoice: String? = null,
    @SerializedName("responseStatus")
    var resStatus: String? = null,
    @SerializedName("brandName")
    var brandName: String,
    @SerializedName("submissionDate")
    var submissionDate: String? = null,
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("businessPartnerNumber")
    var bpId: String? = null,
    @SerializedName("contractAccountNumber")
    var contractAccountNumber: String? = null
)
