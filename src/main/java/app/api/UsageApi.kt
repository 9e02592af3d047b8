/*
 * Declares the Retrofit endpoints for usage, billing, profile and survey data; Retrofit generates
 * the implementation, and each suspend function performs one HTTP call and returns the converted
 * response body, throwing on a non-successful status. Most calls identify the account by business
 * partner and contract account numbers, either as path segments or as query parameters, and
 * several also take a contract ID and ESI ID. Nullable query arguments are left out of the URL
 * when null.
 */
package app.api

import com.melroria.usage.api.models.request.BillCycleUsageRequest
import com.melroria.usage.api.models.request.DisaggSurveyRequest
import com.melroria.usage.api.models.response.BillCycleUsageResponse
import com.melroria.usage.api.models.response.BillingEnergyInsightsResponse
import com.melroria.usage.api.models.response.BillingProjectedBillResponse
import com.melroria.usage.api.models.response.DailyUsageResponse
import com.melroria.usage.api.models.response.DisaggSurveyResponse
import com.melroria.usage.api.models.response.ExtendedBillCycleUsageResponse
import com.melroria.usage.api.models.response.HistoryBillCycleDatesResponse
import com.melroria.usage.api.models.response.MonthlyUsageResponse
import com.melroria.usage.api.models.response.ProfileResponse
import com.melroria.usage.api.models.response.TokenResponse
import com.melroria.usage.api.models.response.WeeklyUsageResponse
import com.melroria.usage.api.models.response.YearlyUsageResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UsageApi {

    /**
     * The request body is an empty TokenRequest, sent as an empty JSON object.
     */
    @POST("v1/auth")
    suspend fun postAuthToken(
        @Body emptyBody: TokenRequest
    ): TokenResponse

    /**
     * Fetches daily usage for one account; actualDay is optional and omitted from the query string
     * when null.
     */
    @GET("v1/usage/daily/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getDailyUsage(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String,
        @Query("actualDay") actualDay: String?
    ): DailyUsageResponse

    /**
     * Takes the same parameters as getDailyUsage but targets the monthly path; a null actualDay is
     * likewise left out of the request.
     */
    @GET("v1/usage/monthly/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getMonthlyUsage(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String,
        @Query("actualDay") actualDay: String?
    ): MonthlyUsageResponse

    /**
     * Fetches yearly usage; the year goes in as a string query value and is omitted when null.
     */
    @GET("v1/usage/yearly/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getYearlyUsage(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String,
        @Query("year") year: String?
    ): YearlyUsageResponse

    /**
     * Fetches weekly usage selected by yearWeekNumber, a string query value that is dropped from
     * the URL when null.
     */
    @GET("v1/usage/weekly/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getWeeklyUsage(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String,
        @Query("yearWeekNumber") yearWeekNumber: String?
    ): WeeklyUsageResponse

    /**
     * The current bill-cycle dates are required, while the previous-cycle pair is optional; the
     * Kotlin parameter names differ from the prevBillCycleStartDate and prevBillCycleEndDate query
     * keys actually sent.
     */
    @GET("v1/usage/billcycle-usage/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getExtendedBillCycleUsage(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String,
        @Query("currentBillCycleStartDate") currentBillCycleStartDate: String,
        @Query("currentBillCycleEndDate") currentBillCycleEndDate: String,
        @Query("prevBillCycleStartDate") previousBillStartDate: String?,
        @Query("prevBillCycleEndDate") previousBillEndDate: String?
    ): ExtendedBillCycleUsageResponse

    /**
     * Unlike the usage calls, account identifiers travel as query parameters here; noOfMonths is
     * typed as a string, so callers convert the count before calling.
     */
    @GET("v1/history-service/bill-cycle-dates")
    suspend fun getHistoryBillCycleDates(
        @Query("businessPartnerNumber") businessPartnerNumber: String,
        @Query("contractAccountNumber") contractAccountNumber: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String,
        @Query("contractId") contractId: String,
        @Query("noOfMonths") noOfMonths: String
    ): HistoryBillCycleDatesResponse

    /**
     * The profile lookup needs only company code and brand name; the company code goes out under
     * the key CompanyCode exactly as spelled.
     */
    @GET("v1/account/oneapp-profile")
    suspend fun getProfile(
        @Query("CompanyCode") companyCode: String,
        @Query("brandName") brandName: String
    ): ProfileResponse

    /**
     * Fetches the projected bill for an account, identified entirely through query parameters
     * together with company code and brand name.
     */
    @GET("v1/bill/projected-bill")
    suspend fun getProjectedBill(
        @Query("businessPartnerNumber") businessPartnerNumber: String,
        @Query("contractAccountNumber") contractAccountNumber: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String
    ): BillingProjectedBillResponse

    /**
     * Energy insights take both account and service identifiers; the current bill start and end
     * dates are optional and omitted when null.
     */
    @GET("v1/bill/energy-insights")
    suspend fun getBillingEnergyInsights(
        @Query("businessPartnerNumber") businessPartnerNumber: String,
        @Query("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esiId: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String,
        @Query("currentBillStartDate") currentBillStartDate: String?,
        @Query("currentBillEndDate") currentBillEndDate: String?
    ): BillingEnergyInsightsResponse

    /**
     * POSTs with the account in the path and a BillCycleUsageRequest.Body that the Retrofit
     * converter serialises as the request body.
     */
    @POST("v1/account/dis-agg-billCycle-usage/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun postDisaggBillCycleUsage(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body body: BillCycleUsageRequest.Body
    ): BillCycleUsageResponse

    /**
     * Saves a home-profile survey; the path starts with tealium/ rather than v1/, so it resolves
     * under a different prefix of the same base URL.
     */
    @POST("tealium/v1/{businessPartnerNumber}/{contractAccountNumber}/save-home-profile-micro-survey")
    suspend fun postDisaggSurvey(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body body: DisaggSurveyRequest.Body
    ): DisaggSurveyResponse
}
