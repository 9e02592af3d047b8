/*
 * JSON body for AuthCaptureApi.submitAuthAsPdf. Each @SerializedName fixes the JSON key to the
 * current property name, so renaming or minifying a property leaves the request format unchanged.
 */
package com.melroria.framework.common.api.models.request

import com.google.gson.annotations.SerializedName

data class SubmitAuthAsPdfRequest(
    @SerializedName("caNumber")
    var caNumber: String,
    @SerializedName("bpNumber")
    var bpNumber: String,
    @SerializedName("contractId")
    var contractId: String,
    @SerializedName("offerCode")
    var offerCode: String,
    @SerializedName("languageCode")
    var languageCode: String,
    @SerializedName("correspondenceType")
    var correspondenceType: String,
    @SerializedName("docDescription")
    var docDescription: String,
    @SerializedName("authPdf")
    var authPdf: String
)
