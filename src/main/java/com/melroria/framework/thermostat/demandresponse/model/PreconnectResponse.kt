/*
 * Carries a preconnect reply as six non-null strings: error code and message, ids, redirect URI
 * and token.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class PreconnectResponse(
    val errorCode: String,
    val errorMessage: String,
    val renewHomeId: String,
    val rhRedirectUri: String,
    val rhToken: String,
    val trackingId: String
)
