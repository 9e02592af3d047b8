/*
 * Declares two RxJava-based Retrofit calls for a swap offer: one fetches the offer's details and
 * the other submits the signup. Both post form-encoded fields to a path built from the partner and
 * account numbers. Each returns a Single, so no request is sent until the caller subscribes, and
 * the Single emits exactly one parsed result or an error. Both calls send esid, prepayFlag,
 * checkDigit and contractEndDate.
 */
package com.melroria.framework.common.api

import com.melroria.framework.common.models.ocs.SwapConfirmation
import com.melroria.framework.common.models.ocs.SwapOffer

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface OcsApi {

    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/ocswap/getOCSwapOffer")
    fun fetchSwapOfferDetails(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("contractAccount") contractAccount: String,
        @Field("checkDigit") checkDigit: String,
        @Field("esid") esid: String,
        @Field("bpNumber") bpNumber: String,
        @Field("contract") contract: String,
        @Field("userUniqueId") userUniqueId: String,
        @Field("prepayFlag") prepayFlag: String,
        @Field("leadOfferCode") leadOfferCode: String,
        @Field("contractEndDate") contractEndDate: String
    ): Single<SwapOffer>

    /**
     * The contractAccountNumber path segment is bound to caNumber, while the body field of the
     * same name comes from the contractAccountNumber parameter. The two are independent, so a
     * caller must supply both. All 24 form fields are Strings, so flags such as isOneClick and
     * prepayFlag are sent as whatever text the caller passes.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/ocswap/submitOCSwap")
    fun signUpSwapOffer(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Field("offerCode") offerCode: String,
        @Field("businessPartnerId") businessPartnerId: String,
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("htmlCaptureFlag") htmlCaptureFlag: String,
        @Field("isOneClick") isOneClick: String,
        @Field("olSurveyInfoId") olSurveyInfoId: String,
        @Field("swapRequestID") swapRequestID: String,
        @Field("agreementNumber") agreementNumber: String,
        @Field("campaignCode") campaignCode: String,
        @Field("contractId") contractId: String,
        @Field("esid") esid: String,
        @Field("offerDate") offerDate: String,
        @Field("offerTime") offerTime: String,
        @Field("promoCode") promoCode: String,
        @Field("offerCellTrkCode") offerCellTrkCode: String,
        @Field("prepayFlag") prepayFlag: String,
        @Field("externalCreditCheckFlag") externalCreditCheckFlag: String,
        @Field("internalCreditCheckFlag") internalCreditCheckFlag: String,
        @Field("emailAddress") emailAddress: String,
        @Field("companyCode") companyCode: String,
        @Field("languagecode") languagecode: String,
        @Field("checkDigit") checkDigit: String,
        @Field("contractEndDate") contractEndDate: String,
        @Field("htmlViewSource") htmlViewSource: String
    ): Single<SwapConfirmation>
}
