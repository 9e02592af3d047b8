/*
 * Retrofit interface for account-level calls, each returning an RxJava Single that emits one
 * parsed response or an error. listUserNames sends a GET whose six arguments become query
 * parameters. removeAccount sends a POST with the two account numbers placed in the path and the
 * request object as the body.
 */
package com.melroria.framework.account.api;

import com.melroria.framework.account.model.RemoveAccountRequest;
import com.melroria.framework.account.model.RemoveAccountResponse;
import com.melroria.framework.common.models.ListUserNamesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so a caller lacking one of
     * these identifiers can pass null.
     */
    @GET("/api/v1/melrozo-service/users")
    @Headers("Content-Type: application/json")
    Single<ListUserNamesResponse> listUserNames(
        @Query("userId") String userId,
        @Query("brandId") String brandId,
        @Query("companyCode") String companyCode,
        @Query("brandName") String brandName,
        @Query("businessPartnerNumber") String businessPartnerNumber,
        @Query("contractAccountNumber") String contractAccountNumber
    );

    @Headers("Content-Type: application/json")
    @POST("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/public/removeAccount")
    Single<RemoveAccountResponse> removeAccount(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Body RemoveAccountRequest request
    );
}
