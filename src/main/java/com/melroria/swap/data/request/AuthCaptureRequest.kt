/*
 * JSON body for saving an authorization capture. Gson writes each field under the name in its
 * SerializedName annotation. The repository fills all nine fields, taking webAgreementNumber from
 * the swap confirmation number.
 */
package com.melroria.swap.data.request

import com.google.gson.annotations.SerializedName

data class AuthCaptureRequest(

	@field:SerializedName("caNumber")
	var caNumber: String,

	@field:SerializedName("bpNumber")
	var bpNumber: String,

	@field:SerializedName("contractId")
	var contractId: String,

	@field:SerializedName("offerCode")
	var offerCode: String,

	@field:SerializedName("webAgreementNumber")
	val webAgreementNumber: String,

	@field:SerializedName("languageCode")
	var languageCode: String,

	@field:SerializedName("correspondenceType")
	var correspondenceType: String,

	@field:SerializedName("docDescription")
	var docDescription: String,

	@field:SerializedName("authPdf")
	var authPdf: String,
)
