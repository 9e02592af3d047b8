/*
 * Declares the data operations of the transfer-of-service flow, each returning a Result so
 * failures arrive as values rather than exceptions. Most methods map one-to-one onto
 * TosServicesApi calls, but they omit the account path values and most query codes those calls
 * need, so an implementation must hold them.
 */
package com.melroria.framework.tos.data.repository

import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.data.request.ProductChartRequest
import com.melroria.framework.tos.data.request.TosEligibleProductsRequest
import com.melroria.framework.tos.data.request.TosSubmitEligibleProductsRequest
import com.melroria.framework.tos.data.request.TosSubmitRequest
import com.melroria.framework.tos.data.request.VerifyAddressRequest
import com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosPrecheckConditionsResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.data.response.TosSubmitEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosSubmitResponse
import com.melroria.framework.tos.data.response.ValidateAddressResponse
import com.melroria.framework.tos.domain.model.TosCalendarDates
import com.melroria.framework.tos.domain.model.TosNewAddressData

/**
 * Repository interface for TOS data operations
 */
interface TosRepository {

    /**
     * Takes no parameters, although fetchCurrentPlan needs nine values, so all of them must come
     * from the implementing class.
     */
    suspend fun getCurrentPlan(): Result<TosCurrentPlanResponse>

    suspend fun getTosEligibleProducts(request: TosEligibleProductsRequest): Result<TosEligibleProductsResponse>

    suspend fun submitEligibleProducts(request: TosSubmitEligibleProductsRequest): Result<TosSubmitEligibleProductsResponse>

    suspend fun submitTos(request: TosSubmitRequest): Result<TosSubmitResponse>

    suspend fun verifyAddress(request: VerifyAddressRequest): Result<ValidateAddressResponse>

    /**
     * Returns the domain TosCalendarDates rather than an API response type, and takes the
     * new-address data and account info as explicit arguments.
     */
    suspend fun getCalendarDates(apiData: TosNewAddressData, tosAccountInfo: TosAccountInfo): Result<TosCalendarDates>

    /**
     * Like getCurrentPlan, takes no arguments although the precheck endpoint needs six values.
     */
    suspend fun getTosPreCheckConditions(): Result<TosPrecheckConditionsResponse>

    suspend fun getProductChartOffers(request: ProductChartRequest): Result<TosProductChartResponse>

    /**
     * Takes four of the eight values the billing-options endpoint requires; the account
     * identifiers, contractId and companyCode must be supplied by the implementation.
     */
    suspend fun getTosAmbBillingOptions(
        campaignCode: String,
        offerCellTrackCode: String,
        offerCode: String,
        esiId: String
    ): Result<TosAmbBillingOptionsResponse>
}
