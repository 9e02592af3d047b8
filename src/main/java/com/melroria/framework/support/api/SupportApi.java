/*
 * Retrofit interface for two form-encoded POST calls that return RxJava Singles. One submits a
 * feedback survey to a caller-chosen URL and hands back the raw response; the other checks an
 * account number and check digit and parses the reply into ValidateCaResponse.
 */
package com.melroria.framework.support.api;

import com.melroria.framework.support.models.ValidateCaResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SupportApi {

    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST
    Single<Response<String>> submitFeedbackToWheelock(@Url String path,
                                                      @Field("rating") int rating,
                                                      @Field("nps") int nps,
                                                      @Field("reason") String reason,
                                                      @Field("accomplish") String accomplish,
                                                      @Field("comments") String comments,
                                                      @Field("userFollowUp") Boolean userFollowUp,
                                                      @Field("userEmail") String userEmail,
                                                      @Field("userPhone") String userPhone,
                                                      @Field("triggered") String triggered,
                                                      @Field("caNumber") String caNumber,
                                                      @Field("device") String device,
                                                      @Field("mobileOs") String mobileOs,
                                                      @Field("companyCode") String companyCode,
                                                      @Field("brandName") String brandName,
                                                      @Field("performanceId") String performanceId,
                                                      @Field("deviceDetails") String deviceDetails);

    /**
     * The leading slash resolves this path from the host root. The Java parameter caCheckDigit is
     * sent under the form name checkDigit, and a non-2xx reply reaches the Single as an error.
     */
    @FormUrlEncoded
    @POST("/api/appapi/rest/registration/validateuserwithCA")
    Single<ValidateCaResponse> validateReliantCa(
            @Field("contractAcctNumber") String contractAcctNumber,
            @Field("checkDigit") String caCheckDigit,
            @Field("entryPoint") String entryPoint);

}
