/*
 * Declares the suspending operations for claiming an offer, reading available dates and
 * appointment status, scheduling an appointment and fetching the account phone number; each
 * operation returns a nullable result.
 */
package com.melroria.vivinthbe.data.repository

import com.melroria.vivinthbe.data.models.availabledates.AppointmentStatusResponse
import com.melroria.vivinthbe.data.models.availabledates.AvailableDatesResponse
import com.melroria.vivinthbe.data.models.claim.ClaimOfferResponse
import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentResponse

/**
 * Callers pass only per-request values; account and brand details are supplied by the
 * implementation.
 */
interface VivHbeRepository {
    suspend fun claimOffer(phoneNumber: String): ClaimOfferResponse?

    suspend fun getAvailableDates(
        packageId: String,
        offsetDays: String,
    ): AvailableDatesResponse?

    suspend fun getAppointmentStatus(packageId: String): AppointmentStatusResponse?

    suspend fun scheduleAppointment(
        startDate: String,
        endDate: String,
        packageId: String,
    ): ScheduleAppointmentResponse?

    suspend fun getPhoneInfo(): String?
}
