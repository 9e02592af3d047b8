/*
 * Fetches the appointment status for a package from the repository and reports it as a Result.
 */
package com.melroria.vivinthbe.domain.usecases

import com.melroria.vivinthbe.data.models.availabledates.AppointmentStatusResponse
import com.melroria.vivinthbe.data.repository.VivHbeRepository
import jakarta.inject.Inject

class GetAppointmentStatusUseCase @Inject constructor(
    private val vivHbeRepository: VivHbeRepository
) {

    suspend operator fun invoke(
       packageId:String
    ): Result<AppointmentStatusResponse> =
        try {
            val response = vivHbeRepository.getAppointmentStatus(packageId)
            // A null response or an empty status string is a failure, and any exception from the
            // repository call also comes back as a failure.
            if(response == null || response.status.isEmpty()){
                Result.failure(Exception("Unable to get the status"))
            }else{
                Result.success(response)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
}
