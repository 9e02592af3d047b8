/*
 * Holds the appointment-status reply; only errorCode and errorMessage are nullable.
 */
package com.melroria.vivinthbe.data.models.availabledates

data class AppointmentStatusResponse(
    val appointmentWindowEnd: String,
    val appointmentWindowStart: String,
    val errorCode: String?,
    val errorMessage: String?,
    val packageId: String,
    val status: String,
)
