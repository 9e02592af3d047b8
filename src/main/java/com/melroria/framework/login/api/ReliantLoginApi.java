package com.melroria.framework.login.api;

import com.melroria.framework.login.models.ReliantEnergyAccount;
import com.melroria.framework.login.models.ReliantProfileResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for what is loaded right after sign-in: the user's contract accounts, then the
 * profile of one of them. Both return the raw Response, so callers read the status code as well
 * as the body.
 */
public interface ReliantLoginApi {

    /**
     * The accounts held by the signed-in user, with their contracts, autopay and plan details.
     */
    @FormUrlEncoded
    @POST("/api/appapi/rest/profile/fetchAllContractAccounts")
    Single<Response<ReliantEnergyAccount>> fetchAllContractAccounts(@Field("userUniqueId") String userUniqueId,
                                                                  @Field("userId") String loginId);

    /**
     * The business partner and contract account go in the path like every account-scoped call;
     * the account number is also sent in the form body.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/profile/getProfileData")
    Single<Response<ReliantProfileResponse>> getProfileData(@Field("userUniqueId") String userUniqueId,
                                                            @Path("contractAccountNumber") String contractAccountNumber,
                                                            @Path("businessPartnerNumber") String businessPartnerNumber,
                                                            @Field("contractAccount") String contractAccount);
}
