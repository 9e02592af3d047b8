/*
 * Request body for booking an appointment window by its start and end strings, plus account
 * identifiers.
 */
package com.melroria.vivinthbe.data.models.scheduleappointment

data class ScheduleAppointmentRequest(
    val windowStart: String,
    val windowEnd: String,
    val packageId: String,
    val contractId: String,
    val esiId: String,
    val companyCode: String,
    val brandName: String
)
