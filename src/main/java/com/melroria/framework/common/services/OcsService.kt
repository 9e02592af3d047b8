/*
 * Declares the Rx-based swap offer operations: fetching offer details for a contract, and signing
 * up for an offer, which yields a SwapConfirmation. Every input is a String, including flags and
 * dates, so callers must keep the declared order.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.models.ocs.SwapConfirmation
import com.melroria.framework.common.models.ocs.SwapOffer

import io.reactivex.Single

interface OcsService {
    @Suppress("unused")
    fun fetchSwapOfferDetails(contractAccount: String, checkDigit: String, esid: String, bpNumber: String,
                              contract: String, userUniqueId: String, prepayFlag: String, leadOfferCode: String, contractEndDate: String): Single<SwapOffer>

    /**
     * Sign-up takes 24 String fields, and OcsServiceImpl forwards each of them to OcsApi.
     */
    @Suppress("unused")
    fun signUpSwapOffer(offerCode: String, businessPartnerId: String,
                        contractAccountNumber: String, htmlCaptureFlag: String, isOneClick: String,
                        olSurveyInfoId: String, swapRequestID: String, agreementNumber: String,
                        campaignCode: String, contractId: String, esid: String, offerDate: String,
                        offerTime: String, promoCode: String, offerCellTrkCode: String, prepayFlag: String,
                        externalCreditCheckFlag: String, internalCreditCheckFlag: String, emailAddress: String,
                        companyCode: String, languagecode: String, checkDigit: String, contractEndDate: String, htmlViewSource:String): Single<SwapConfirmation>
}
