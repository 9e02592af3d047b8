/*
 * Booking reply with the window's start and end, plus a nullable error code and message.
 */
package com.melroria.vivinthbe.data.models.scheduleappointment

data class ScheduleAppointmentResponse(
    val errorCode: String?,
    val errorMessage: String?,
    val windowEnd: String,
    val windowStart: String
)
