/*
 * Books an appointment window for a package through the repository, passing the start and end
 * dates as strings, and returns the booking as a Result.
 */
package com.melroria.vivinthbe.domain.usecases

import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentResponse
import com.melroria.vivinthbe.data.repository.VivHbeRepository
import jakarta.inject.Inject

class ScheduleAppointmentUseCase @Inject constructor(private val vivHbeRepository: VivHbeRepository) {

    suspend operator fun invoke(
        startDate: String,
        endDate: String,
        packageId: String
    ): Result<ScheduleAppointmentResponse> =
        try {
            val response = vivHbeRepository.scheduleAppointment(startDate, endDate, packageId)
            // Success is judged by windowStart alone: a null response or an empty windowStart
            // fails, and thrown exceptions come back as failures.
            if (response == null || response.windowStart.isEmpty()) {
                Result.failure(Exception("Unable to Submit Request"))
            } else {
                Result.success(response)
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
}
