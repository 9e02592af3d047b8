/*
 * Implements OcsService by passing each call straight to OcsApi and reusing BaseServiceImpl's
 * error mapping. Both methods return OcsApi's Single as it is, so errors emitted later in the
 * stream are not mapped here. Only exceptions thrown while building the call are caught, then
 * rethrown through handleApiException as AppUnauthorizedException or ServiceException. The session
 * is handed to BaseServiceImpl as its userSession.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.api.OcsApi
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.ocs.SwapConfirmation
import com.melroria.framework.common.models.ocs.SwapOffer

import io.reactivex.Single

import javax.inject.Inject

class OcsServiceImpl
@Inject
constructor(private val ocsApi: OcsApi, private val session: UserSession) : BaseServiceImpl(session), OcsService {

    override fun fetchSwapOfferDetails(contractAccount: String, checkDigit: String, esid: String, bpNumber: String,
                                       contract: String, userUniqueId: String, prepayFlag: String,
                                       leadOfferCode: String, contractEndDate: String
    ) : Single<SwapOffer> {
        // The try is an expression, and the catch branch type-checks because handleApiException
        // returns Nothing.
        return try {
            // bpNumber and contractAccount each fill two positional slots, and leadOfferCode comes
            // before contractEndDate.
            ocsApi.fetchSwapOfferDetails(bpNumber, contractAccount,
                                        contractAccount, checkDigit, esid,
                                        bpNumber, contract, userUniqueId,
                                        prepayFlag, leadOfferCode,
                                        contractEndDate)
        } catch (t: Throwable) {
            handleApiException(t)
        }
    }

    // Sign up for a swap offer
    override fun signUpSwapOffer(offerCode: String, businessPartnerId: String,
                                 contractAccountNumber: String, htmlCaptureFlag: String,
                                 isOneClick: String,
                                 olSurveyInfoId: String,
                                 swapRequestID: String,
                                 agreementNumber: String,
                                 campaignCode: String,
                                 contractId: String,
                                 esid: String,
                                 offerDate: String,
                                 offerTime: String,
                                 promoCode: String,
                                 offerCellTrkCode: String,
                                 prepayFlag: String,
                                 externalCreditCheckFlag: String,
                                 internalCreditCheckFlag: String,
                                 emailAddress: String,
                                 companyCode: String,
                                 languagecode: String,
                                 checkDigit: String,
                                 contractEndDate: String, htmlViewSource:String): Single<SwapConfirmation> {

        return try {
            // businessPartnerId and contractAccountNumber are sent twice. They are first the two
            // leading arguments, then appear again after offerCode, where the remaining arguments
            // follow this method's own parameter order.
            ocsApi.signUpSwapOffer(businessPartnerId, contractAccountNumber,
                offerCode, businessPartnerId,
                contractAccountNumber, htmlCaptureFlag,
                isOneClick,
                olSurveyInfoId,
                swapRequestID,
                agreementNumber,
                campaignCode,
                contractId,
                esid,
                offerDate,
                offerTime,
                promoCode,
                offerCellTrkCode,
                prepayFlag,
                externalCreditCheckFlag,
                internalCreditCheckFlag,
                emailAddress,
                companyCode,
                languagecode,
                checkDigit,
                contractEndDate,
                htmlViewSource)
        } catch (t: Throwable) {
            // As in the fetch above, only failures thrown synchronously reach this mapping.
            handleApiException(t)
        }

    }

}
