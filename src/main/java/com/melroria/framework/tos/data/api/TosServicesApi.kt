/*
 * Declares the Retrofit endpoints for the transfer-of-service flow: reading the current plan,
 * offers, billing options, precheck conditions and transfer dates, checking eligibility, verifying
 * an address, and submitting the chosen products and the transfer. Every call is suspending, sends
 * a JSON Content-Type header and names one account through the businessPartnerNumber and
 * contractAccountNumber path segments. Each returns the parsed body rather than a Retrofit
 * Response, so a non-2xx status surfaces as a thrown HttpException and a network failure as an
 * IOException, and callers must catch both. Paths begin with a slash, so they resolve from the
 * host root of the base URL and drop any path it carries.
 */
package com.melroria.framework.tos.data.api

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
import com.melroria.framework.tos.data.response.TosTransferDatesResponse
import com.melroria.framework.tos.data.response.ValidateAddressResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for TOS API endpoints
 */
interface TosServicesApi {

    /**
     * All nine parameters are non-null Strings, so every query key is always sent; this path lives
     * under /api/profile/v1, not /api/tos/v1 like most endpoints here.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/profile/v1/{businessPartnerNumber}/{contractAccountNumber}/current-plan")
    suspend fun fetchCurrentPlan(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String,
        @Query("offerCode") offerCode: String,
        @Query("languageCode") languageCode: String,
        @Query("contractEndDate") contractEndDate: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String
    ): TosCurrentPlanResponse


    /**
     * The ProductChartRequest travels as the POST body; only the two account identifiers go in the
     * path, and no query values are sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/product-chart/{businessPartnerNumber}/{contractAccountNumber}/offers")
    suspend fun getProductChartOffers(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body request: ProductChartRequest
    ): TosProductChartResponse

    /**
     * All six query values are required Strings; TosRepository.getTosAmbBillingOptions takes
     * campaignCode, offerCellTrackCode, offerCode and esiId as arguments, while contractId and
     * companyCode are absent from that signature.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/tos/v1/{businessPartnerNumber}/{contractAccountNumber}/tos-amb-billingOptions")
    suspend fun getTosAmbBillingOptions(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("campaignCode") campaignCode: String,
        @Query("offerCellTrackCode") offerCellTrackCode: String,
        @Query("offerCode") offerCode: String,
        @Query("esiId") esiId: String,
        @Query("companyCode") companyCode: String
    ): TosAmbBillingOptionsResponse

    /**
     * Eligibility is requested by POST, with the TosEligibleProductsRequest as the body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/tos/v1/{businessPartnerNumber}/{contractAccountNumber}/tosEligibleNonEligibleProducts")
    suspend fun getTosEligibleNonEligibleProducts(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body request: TosEligibleProductsRequest
    ): TosEligibleProductsResponse

    /**
     * Unlike submitTos, this POST sends no companyCode query value, only the account path and the
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/tos/v1/{businessPartnerNumber}/{contractAccountNumber}/tos-submit-eligibleProducts")
    suspend fun submitEligibleProducts(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body request: TosSubmitEligibleProductsRequest
    ): TosSubmitEligibleProductsResponse

    /**
     * The only POST here that carries a query value, companyCode, alongside its JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/tos/v1/{businessPartnerNumber}/{contractAccountNumber}/submit-tos")
    suspend fun submitTos(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("companyCode") companyCode: String,
        @Body request: TosSubmitRequest
    ): TosSubmitResponse

    /**
     * The request type is VerifyAddressRequest but the reply is parsed as ValidateAddressResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/tos/v1/{businessPartnerNumber}/{contractAccountNumber}/verifyAddress")
    suspend fun verifyAddress(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body request: VerifyAddressRequest
    ): ValidateAddressResponse

    /**
     * companyCode and brandName share their names with TosConfig fields and are sent as query
     * values together with contractId and esiId.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/tos/v1/{businessPartnerNumber}/{contractAccountNumber}/preCheckConditions")
    suspend fun getTosPreCheckConditions(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String
    ): TosPrecheckConditionsResponse

    /**
     * Query keys come in pairs, newEsiId/oldEsiId and newTdsp/oldTdsp, all plain Strings, so
     * swapping two arguments still compiles but sends the values under the wrong keys.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/tos/v1/{businessPartnerNumber}/{contractAccountNumber}/transfer-dates")
    suspend fun getTransferDates(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("newEsiId") newEsiId: String,
        @Query("oldEsiId") oldEsiId: String,
        @Query("newTdsp") newTdsp: String,
        @Query("oldTdsp") oldTdsp: String,
        @Query("permitType") permitType: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String
    ): TosTransferDatesResponse
}
