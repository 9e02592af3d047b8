/*
 * Declares Retrofit endpoints for an appointment and order flow plus a phone lookup. Retrofit
 * generates the implementation, and each suspend call returns the converted body or throws on a
 * non-2xx reply. Because every path starts with a slash, it resolves from the host root and drops
 * any path in the base URL. The read calls send identifiers as query parameters, the two writes
 * put them in the path with a JSON body, and the phone lookup posts a form.
 */
package com.melroria.vivinthbe.data.api

import com.melroria.vivinthbe.data.models.availabledates.AppointmentStatusResponse
import com.melroria.vivinthbe.data.models.availabledates.AvailableDatesResponse
import com.melroria.vivinthbe.data.models.claim.ClaimOfferRequest
import com.melroria.vivinthbe.data.models.claim.ClaimOfferResponse
import com.melroria.vivinthbe.data.models.phone.PhoneNoInfo
import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentRequest
import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VivHbeServicesApi {

    /**
     * offsetDays is sent as a string query value. In the reply, orderId and availableWindows may
     * be null.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/vivint/available-dates")
    suspend fun getAvailableDates(
        @Query("packageId") packageId: String,
        @Query("businessPartnerNumber") businessPartnerNumber: String,
        @Query("contractAccountNumber") contractAccountNumber: String,
        @Query("offsetDays") offsetDays: String,
    ): AvailableDatesResponse

    /**
     * Takes the same three identifiers as getAvailableDates but no offset.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/vivint/appointment-status")
    suspend fun getAppointmentStatus(
        @Query("packageId") packageId: String,
        @Query("businessPartnerNumber") businessPartnerNumber: String,
        @Query("contractAccountNumber") contractAccountNumber: String,
    ): AppointmentStatusResponse

    /**
     * The annotation values, not the Kotlin names bpNumber and caNumber, choose which placeholders
     * get filled. Retrofit URL-encodes path values by default.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/api/v1/vivint/{businessPartnerNumber}/{contractAccountNumber}/create-order")
    suspend fun claimOffer(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body body: ClaimOfferRequest,
    ): ClaimOfferResponse

    /**
     * Uses the same path placeholders and header as claimOffer, differing only in endpoint and
     * body type.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/api/v1/vivint/{businessPartnerNumber}/{contractAccountNumber}/schedule-appointment")
    suspend fun scheduleAppointment(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body body: ScheduleAppointmentRequest,
    ): ScheduleAppointmentResponse

    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/getphoneinformation")
    suspend fun getPhoneInfo(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("bp") bp: String,
        @Field("ca") ca: String,
        @Field("useruniqueid") useruniqueid: String,
    ): PhoneNoInfo
}
