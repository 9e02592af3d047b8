/*
 * Implements the repository by forwarding each call to SwapServicesApi, taking identifiers from
 * the injected SwapContractAccount and the company code and brand name from SwapConfig. Each
 * method makes a single suspend request with no caching or retry, so any exception thrown by the
 * API call reaches the caller unchanged. Account and config values are read at call time, so each
 * request reflects whatever those objects return at that moment.
 */
package com.melroria.swap.data.repository

import com.melroria.swap.adapter.contract.SwapConfig
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.data.api.SwapServicesApi
import com.melroria.swap.data.request.AuthCaptureRequest
import com.melroria.swap.data.request.SwapSubmitRequest
import com.melroria.swap.data.response.AuthCapturePdfResponse
import com.melroria.swap.data.response.LoyaltyRewardsResponse
import com.melroria.swap.data.response.LoyaltyRewardsTokenResponse
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.data.response.SwapSubmitResponse

import javax.inject.Inject

/**
 * swapContract holds the SwapConfig, not an account; both injected objects are read on each call
 * rather than copied when the repository is constructed.
 */
class SwapRepositoryImpl @Inject constructor(
    val swapServicesApi: SwapServicesApi,
    val swapContractAccount: SwapContractAccount,
    val swapContract: SwapConfig) : SwapRepository {

    /**
     * Sends languageCode "E" here and in submit, whereas submitAuthAsPdf sends "EN"; every other
     * value comes from the account or config, so offerCode is the only input that varies per call.
     */
    override suspend fun offers(offerCode: String): OffersResponse {
        return swapServicesApi.offers(
            businessPartnerNumber = swapContractAccount.businessPartnerNumber,
            contractAccountNumber = swapContractAccount.contractAccountNumber,
            contractId = swapContractAccount.contractId,
            esiId = swapContractAccount.esiId,
            companyCode = swapContract.companyCode,
            brandName = swapContract.brandName,
            languageCode = "E",
            offerCode = offerCode,
            contractEndDate = swapContractAccount.contractEndDate
        )
    }

    /**
     * The sent body is a copy of the caller's request with company code, contract, esiId, language
     * and brand replaced by the account and config values, so whatever the caller set in those
     * fields is not sent.
     */
    override suspend fun submit(body: SwapSubmitRequest): SwapSubmitResponse {
        return swapServicesApi.submit(
            businessPartnerNumber = swapContractAccount.businessPartnerNumber,
            contractAccountNumber = swapContractAccount.contractAccountNumber,
            body = body.copy(
                companyCode = swapContract.companyCode,
                contractId = swapContractAccount.contractId,
                esiId = swapContractAccount.esiId,
                languageCode = "E",
                brandName = swapContract.brandName
            )
        )
    }

    override suspend fun submitAuthAsPdf(
        offerCode: String,
        confirmationNo: String,
        authPdf: String
    ): AuthCapturePdfResponse {
        // Builds the capture record from the account, partner and contract numbers; confirmationNo
        // becomes webAgreementNumber and authPdf is passed through unchanged, while language,
        // correspondence type and description are fixed strings.
        return swapServicesApi.submitAuthAsPdf(
            companyCode = swapContract.companyCode,
            brandName = swapContract.brandName,
            submitAuthAsPdfRequest = AuthCaptureRequest(
                caNumber = swapContractAccount.contractAccountNumber,
                bpNumber = swapContractAccount.businessPartnerNumber,
                contractId = swapContractAccount.contractId,
                offerCode = offerCode,
                webAgreementNumber = confirmationNo,
                languageCode = "EN",
                correspondenceType = "SWAP",
                docDescription = "SWAP CLOUD OAM AUTH CAPTURE",
                authPdf = authPdf
            )
        )
    }

    /**
     * Arguments are positional: the partner and account numbers fill the two path slots and then
     * the same two query slots, followed by company code and brand name.
     */
    override suspend fun submitLoyaltyRewards(): LoyaltyRewardsResponse {
        return swapServicesApi.submitLoyaltyRewards(
            swapContractAccount.businessPartnerNumber,
            swapContractAccount.contractAccountNumber,
            swapContractAccount.businessPartnerNumber,
            swapContractAccount.contractAccountNumber,
            swapContract.companyCode,
            swapContract.brandName
        )
    }

    /**
     * Also positional; the fifth argument is the account's email address, sent as the email query
     * parameter.
     */
    override suspend fun loyaltyRewardsToken(): LoyaltyRewardsTokenResponse {
        return swapServicesApi.loyaltyRewardsToken(
            swapContractAccount.businessPartnerNumber,
            swapContractAccount.contractAccountNumber,
            swapContract.companyCode,
            swapContract.brandName,
            swapContractAccount.emailAddress
        )
    }
}
