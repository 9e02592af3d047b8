/*
 * Models an account response that nests ReliantContractAccount entries under the ContractAccounts
 * key, next to user profile fields, tokens and identifiers for linked services. Every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package com.melroria.framework.login.models

import com.google.gson.annotations.SerializedName
import com.melroria.framework.common.models.BaseResponse

/**
 * username is the only var, so it alone can be reassigned after parsing. Gson also fills any
 * fields inherited from BaseResponse from the same JSON object.
 */
data class ReliantEnergyAccount (
    @SerializedName("ContractAccounts") val contractAccounts: List<ReliantContractAccount>? = null,
    val userUniqueId:        String? = null,
    var username:            String? = null,
    val userFirstName:       String? = null,
    val userLastName:        String? = null,
    val userSinceYear:        String? = null,
    val nestToken:           String? = null,
    val nestRefreshToken:    String? = null,
    val nestOauthUrl:        String? = null,
    val securityToken:       String? = null,
    val enphaseToken:        String? = null,
    val enphaseSiteId:        String? = null,
    val smartCarToken:       String? = null,
    val smartCarVehicleIdList: List<String>? = null
) : BaseResponse()
