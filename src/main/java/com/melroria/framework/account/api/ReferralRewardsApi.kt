/*
 * Declares one Retrofit call that posts an account number and referralId as a form and suspends
 * for the parsed ReferralRewardsResponse.
 */
package com.melroria.framework.account.api

import com.melroria.framework.account.models.referral.ReferralRewardsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralRewardsApi {
    /**
     * Unlike its sibling interfaces, this route sits under oneAppAPI and protected rather than
     * appapi and rest. It sets the form Content-Type with an explicit utf-8 charset.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/protected/getReferralAmount")
    suspend fun getReferralAmount(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("accountNumber") accountNumber: String,
        @Field("referralId") referralId: String
    ): ReferralRewardsResponse
}
