/*
 * Carries nullable error fields and a token that starts as an empty string rather than null.
 */
package com.melroria.swap.data.response

data class LoyaltyRewardsTokenResponse(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    var token: String = ""
)
