/*
 * Holds an enrollment result: a required success flag, with error code and message defaulting to
 * empty text.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class GoogleVppEnrollmentResponse(
    val errorCode: String? = "",
    val errorMessage: String? = "",
    val success: Boolean
)
