/*
 * Declares the Retrofit HTTP endpoints for solar data: a buy-back plan lookup, consumption and
 * production series at weekly, monthly and yearly granularity, and a meter telemetry query. Each
 * method returns an RxJava Single, which runs the request when subscribed and emits one decoded
 * response body or an error. Business partner and contract account numbers always travel as path
 * segments. The requested period is a query parameter, and on the six series calls the Enphase
 * user and site ids are sent as request headers.
 */
package com.melroria.framework.solar.api;

import com.melroria.framework.common.models.URLVisibility;
import com.melroria.framework.solar.api.models.SolarBuyBackPlanResponse;
import com.melroria.framework.solar.api.models.SolarConsumptionResponse;
import com.melroria.framework.solar.api.models.SolarProductionResponse;
import com.melroria.framework.solar.api.models.SolarResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations and binds path placeholders to
 * parameters by name, so a method's parameter order need not follow the order of the segments in
 * its URL.
 */
public interface SolarApi {

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL including
     * that URL's path, while every other endpoint here starts with a slash and replaces the base
     * URL's path. Each of the four query values is appended under its own key, and a null value is
     * left out of the URL.
     */
    @GET("api/profile/v1/solar/{businessPartnerNumber}/{contractAccountNumber}/buy-back-plan-info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Single<SolarBuyBackPlanResponse> getSolarBuyBackPlanDetails(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                                @Path("contractAccountNumber") String contractAccountNumber,
                                                                @Query("brandName") String brandName,
                                                                @Query("companyCode") String companyCode,
                                                                @Query("contractId") String contractId,
                                                                @Query("esiId") String esiId);

    /**
     * The visibility enum fills the {visibility} segment through Retrofit's string conversion of
     * the value. yearMonth names the month to fetch. The Enphase ids go in headers rather than the
     * URL, and Retrofit drops a header whose value is null.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/solarAPIs/solarConsumptionMonthly")
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Single<SolarConsumptionResponse> getSolarConsumptionDataMonthly(@Path("visibility") URLVisibility visibility,
                                                                    @Path("businessPartnerNumber") String businessPartnerNumber,
                                                                    @Path("contractAccountNumber") String contractAccountNumber,
                                                                    @Query("yearMonth") String yearMonth,
                                                                    @Header("enphase_user_id") String enphaseUserId,
                                                                    @Header("enphase_site_id") String enphaseSiteId);

    /**
     * Same request shape as the monthly call, with the period passed under the yearWeek query key.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/solarAPIs/solarConsumptionWeekly")
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Single<SolarConsumptionResponse> getSolarConsumptionDataWeekly(@Path("visibility") URLVisibility visibility,
                                                                   @Path("businessPartnerNumber") String businessPartnerNumber,
                                                                   @Path("contractAccountNumber") String contractAccountNumber,
                                                                   @Query("yearWeek") String yearWeek,
                                                                   @Header("enphase_user_id") String enphaseUserId,
                                                                   @Header("enphase_site_id") String enphaseSiteId);

    /**
     * Same request shape again, with the period under the year query key; it is a plain string, so
     * the caller decides its format.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/solarAPIs/solarConsumptionYearly")
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Single<SolarConsumptionResponse> getSolarConsumptionDataYearly(@Path("visibility") URLVisibility visibility,
                                                                   @Path("businessPartnerNumber") String businessPartnerNumber,
                                                                   @Path("contractAccountNumber") String contractAccountNumber,
                                                                   @Query("year") String year,
                                                                   @Header("enphase_user_id") String enphaseUserId,
                                                                   @Header("enphase_site_id") String enphaseSiteId);


    /**
     * Production counterpart of the monthly consumption call, with the same path prefix and
     * headers, but the body is decoded into SolarResponse. The argument named yearMethod is sent
     * as the yearMonth query value.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/solarAPIs/solarProductionMonthly")
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Single<SolarResponse> getSolarDataMonthly(@Path("visibility") URLVisibility visibility,
                                              @Path("businessPartnerNumber") String businessPartnerNumber,
                                              @Path("contractAccountNumber") String contractAccountNumber,
                                              @Query("yearMonth") String yearMethod,
                                              @Header("enphase_user_id") String enphaseUserId,
                                              @Header("enphase_site_id") String enphaseSiteId);

    /**
     * The yearWeekString argument is sent under the yearWeek query key, as in the weekly
     * consumption call.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/solarAPIs/solarProductionWeekly")
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Single<SolarResponse> getSolarDataWeekly(@Path("visibility") URLVisibility visibility,
                                             @Path("businessPartnerNumber") String businessPartnerNumber,
                                             @Path("contractAccountNumber") String contractAccountNumber,
                                             @Query("yearWeek") String yearWeekString,
                                             @Header("enphase_user_id") String enphaseUserId,
                                             @Header("enphase_site_id") String enphaseSiteId);

    /**
     * All three production calls share SolarResponse as their result type, so callers can handle
     * weekly, monthly and yearly results alike.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/{visibility}/solarAPIs/solarProductionYearly")
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Single<SolarResponse> getSolarDataYearly(@Path("visibility") URLVisibility visibility,
                                             @Path("businessPartnerNumber") String businessPartnerNumber,
                                             @Path("contractAccountNumber") String contractAccountNumber,
                                             @Query("year") String year,
                                             @Header("enphase_user_id") String enphaseUserId,
                                             @Header("enphase_site_id") String enphaseSiteId);


    /**
     * Unlike the series calls, this one has no visibility segment and no Enphase headers. The
     * productionAccountId argument fills {system_id}, and start_at and granularity are passed
     * through unchecked, so callers must format them as the server expects.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/api/v4/systems/{system_id}/telemetry/consumptionAndProduce_meter")
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    Single<SolarProductionResponse> getTotalConsumerAndProductionMeter(@Path("system_id") String productionAccountId,
                                                                       @Path("businessPartnerNumber") String businessPartnerNumber,
                                                                       @Path("contractAccountNumber") String contractAccountNumber,
                                                                       @Query("start_at") String timeUnixSeconds,
                                                                       @Query("granularity") String granularity);
}
