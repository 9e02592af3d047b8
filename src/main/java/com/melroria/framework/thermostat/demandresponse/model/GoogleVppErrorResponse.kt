/*
 * The success flag is required, while errorCode and errorMessage default to empty strings and also
 * accept null.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class GoogleVppErrorResponse(
    val errorCode: String? = "",
    val errorMessage: String? = "",
    val success: Boolean,
)
