/*
 * Declares the Retrofit endpoints for a thermostat backend, in two styles. The Nest thermostat
 * calls read, update and de-authorize a device under an account-scoped path. That path is built
 * from the business partner number, contract account number and a visibility segment. These calls
 * return RxJava Singles, so nothing is sent until a Single is subscribed. The demand-response
 * calls are suspend functions that return the parsed body directly and must run inside a
 * coroutine. No state is kept here; every account and token value comes from the caller on each
 * request.
 */
package com.melroria.framework.thermostat.api.nest

import com.melroria.framework.common.models.URLVisibility
import com.melroria.framework.thermostat.api.nest.model.NestResponse
import com.melroria.framework.thermostat.api.nest.model.NestThermostatDataResponse
import com.melroria.framework.thermostat.api.nest.model.NestUpdateRequest
import com.melroria.framework.thermostat.demandresponse.model.DodAemContentDataResponse
import com.melroria.framework.thermostat.demandresponse.model.DodProductRequest
import com.melroria.framework.thermostat.demandresponse.model.DodProductResponse
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitRequest
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorResponse
import com.melroria.framework.thermostat.demandresponse.model.PreconnectModelRequest
import com.melroria.framework.thermostat.demandresponse.model.PreconnectResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The suspend methods return bare bodies, so Retrofit throws an HttpException for a non-2xx status
 * instead of returning a value, and callers need try/catch. The Single methods report the same
 * case through onError, except deAuthorizeNestAccessToken, whose Response wrapper passes every
 * status through. fetchDodAemContentData sends fixed companyCode and brandName values, and
 * isEnrolledContent false, unless the caller passes others. It is the only demand-response call
 * that takes no business partner number.
 */
interface NestApi {

    /**
     * The business partner and contract account numbers go out twice: once in the path through
     * bpNumber and caNumber, and once as query parameters, so both pairs must be supplied.
     * visibility has a nullable type, but Retrofit rejects a null path value with an
     * IllegalArgumentException. Leaving out isDelayedResponse sends isDelayedResponse=false.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/nestAPIs/getV1ThermostatData")
    @Headers("Content-Type: application/json")
    fun getThermostatData(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Path("visibility") visibility: URLVisibility?,
        @Query("businessPartnerNumber") businessPartnerNumber: String,
        @Query("contractAccountNumber") contractAccountNumber: String,
        @Query("uuid") uuid: String,
        @Query("region") region: String,
        @Query("isDelayedResponse") isDelayedResponse: Boolean = false
    ): Single<NestThermostatDataResponse>

    /**
     * The access token, uuid and region travel as query parameters, and no body is sent. Because
     * the result is wrapped in Response<Void>, the Single emits for any HTTP status, so the caller
     * must check isSuccessful or code itself. Only network or conversion failures reach onError,
     * and there is no body to read.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/nestAPIs/deAuthV1AccessToken")
    fun deAuthorizeNestAccessToken(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Path("visibility") visibility: URLVisibility?,
        @Query("uuid") uuid: String,
        @Query("accessToken") accessToken: String,
        @Query("region") region: String
    ): Single<Response<Void>>

    /**
     * The device id fills the last path segment. NestUpdateRequest is serialized by the converter
     * configured on the Retrofit instance, as the JSON Content-Type header declares. The reply is
     * a NestResponse, so it carries the BaseResponse fields plus an optional nestToken.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/nestAPIs/updateV1ThermostatData/{device_id}")
    fun updateNestThermostat(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Path("visibility") visibility: URLVisibility?,
        @Path("device_id") deviceId: String,
        @Query("uuid") uuid: String,
        @Query("region") region: String,
        @Body request: NestUpdateRequest
    ): Single<NestResponse>

    /* PRE-CONNECT DOD */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/demand-response/{businessPartnerNumber}/{contractAccountNumber}/pre-connect")
    suspend fun fetchPreConnect(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body preconnectRequest: PreconnectModelRequest
    ): PreconnectResponse

    /* Demand response eligibility details */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/non-commodity/dod/{businessPartnerNumber}/{contractAccountNumber}/eligible")
    suspend fun getDemandResponseDetails(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body dodProductRequest: DodProductRequest
    ): DodProductResponse

    /* Submit DemandResponseDetails */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/non-commodity/dod/{businessPartnerNumber}/{contractAccountNumber}/vivint-enrolment")
    suspend fun submitDemandResponseDetails(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body dodSubmitRequest: DodSubmitRequest
    ): DodSubmitResponse

    /* FOR NEST THERMOSTAT -- Begin */

    /* Submit GoogleNestVppEnrollment  -- /api/v1/non-commodity/dod/{businessPartnerNumber}/{contractAccountNumber}/vpp-enrollment */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/non-commodity/dod/{businessPartnerNumber}/{contractAccountNumber}/vpp-enrollment")
    suspend fun submitGoogleVppEnrollment(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body googleVppEnrollmentRequest: GoogleVppEnrollmentRequest
    ): GoogleVppEnrollmentResponse

    /* Submit GoogleNestErrorHandler  -- /api/v1/non-commodity/dod/{businessPartnerNumber}/{contractAccountNumber}/vpp-enrollment-error */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/non-commodity/dod/{businessPartnerNumber}/{contractAccountNumber}/vpp-enrollment-error")
    suspend fun submitGoogleVppErrorHandler(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body googleVppErrorRequest: GoogleVppErrorRequest
    ): GoogleVppErrorResponse

    /* GET DOD AEM content -- /api/v1/non-commodity/dod/content */
    @GET("/api/v1/non-commodity/dod/content")
    @Headers("Content-Type: application/json")
    suspend fun fetchDodAemContentData(
        @Query("contractAccountNumber") contractAccountNumber: String,
        @Query("isEnrolledContent") isEnrolledContent: Boolean = false,
        @Query("companyCode") companyCode: String = "0121",
        @Query("brandName") brandName: String = "RE"
    ): DodAemContentDataResponse

    /* FOR NEST THERMOSTAT -- End */

}
