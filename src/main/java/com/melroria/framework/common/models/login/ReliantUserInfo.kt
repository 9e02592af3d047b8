/*
 * Holds login token and user identity data as a kotlinx.serialization model; every property
 * defaults to null, so JSON lacking any key still decodes, and only the four token fields are
 * mutable.
 */
package com.melroria.framework.common.models.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, which keeps the JSON keys fixed if a property is
 * later renamed.
 */
@Serializable
data class ReliantUserInfo(
    @SerialName("refreshToken")
    var refreshToken: String? = null,
    @SerialName("refreshTokenId")
    var refreshTokenId: String? = null,

    @SerialName("token")
    var token: String? = null,
    @SerialName("tokenExpirationInstant")
    var tokenExpirationInstant: Long? = null,


    @SerialName("applicationId")
    val applicationId: String? = null,
    @SerialName("userUniqueId")
    val userUniqueId: String? = null,
    @SerialName("isMigratedUser")
    val isMigratedUser: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("uniqueUsername")
    val uniqueUsername: String? = null,
    @SerialName("userId")
    val userId: String? = null

)
