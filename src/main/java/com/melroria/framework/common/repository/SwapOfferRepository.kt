/*
 * Wraps the swap-offer HTTP API in suspend calls that either return the parsed body or throw. Each
 * fetch passes its arguments to the matching api method and checks the HTTP status. On failure it
 * logs the error body through AppLogger and throws a plain Exception carrying the status code.
 * Callers must run these in a coroutine and catch Exception.
 */
package com.melroria.framework.common.repository

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.api.OcsSwapOfferApi
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.api.models.response.SwapOfferResponse
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.models.NewPlanDetails

import javax.inject.Inject

class SwapOfferRepository @Inject constructor(
    private val apiService: OcsSwapOfferApi,
    private val commonSharedPreferences: CommonSharedPreferences
) {

    suspend fun fetchCurrentPlan(
        contractAccount: String,
        contract: String,
        esid: String,
        languageCode: String,
        bpNumber: String,
        userUniqueId: String
    ): ReliantPlanResponse {

        // Arguments are positional, with bpNumber and contractAccount each supplied twice; their
        // order must match the api method's parameter list.
        val response = apiService.fetchReliantPlan(
            bpNumber,
            contractAccount,
            contractAccount,
            contract,
            esid,
            languageCode,
            bpNumber,
            userUniqueId
        )

        if (!response.isSuccessful) {
            AppLogger.trackUiError("Error while fetching current plan : ${response.errorBody()}")
            throw Exception("current plan API call failed with code ${response.code()}")
        }
        // A successful response has its body asserted non-null, so an empty body raises
        // NullPointerException rather than the Exception above.
        return response.body()!!
    }

    suspend fun fetchSwapOfferDetails(
        contractAccount: String, checkDigit: String, esid: String, bpNumber: String,
        contract: String, userUniqueId: String, prepayFlag: String,
        contractEndDate: String,
        leadOfferCode: String
    ): SwapOfferResponse {

        // Same positional pattern, but leadOfferCode is passed before contractEndDate, the reverse
        // of this method's parameter order.
        val response = apiService.fetchSwapOfferDetails(
            bpNumber,
            contractAccount,
            contractAccount,
            checkDigit,
            esid,
            bpNumber,
            contract,
            userUniqueId,
            prepayFlag,
            leadOfferCode,
            contractEndDate
        )

        if (!response.isSuccessful) {
            AppLogger.trackUiError("Error while fetching swap offer details : ${response.errorBody()}")
            throw Exception("swap offer details API call failed with code ${response.code()}")
        }
        return response.body()!!
    }

    /**
     * Reads the nullable newPlanDetails value from CommonSharedPreferences without calling the
     * api.
     */
    private fun loadPlanDetails(): NewPlanDetails? =
        commonSharedPreferences.newPlanDetails
}
