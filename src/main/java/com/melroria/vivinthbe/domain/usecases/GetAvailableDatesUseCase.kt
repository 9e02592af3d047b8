/*
 * Looks up open appointment windows for a package, passing the day offset through as a string, and
 * returns them as a Result.
 */
package com.melroria.vivinthbe.domain.usecases

import com.melroria.vivinthbe.data.models.availabledates.AvailableDatesResponse
import com.melroria.vivinthbe.data.repository.VivHbeRepository
import jakarta.inject.Inject

class GetAvailableDatesUseCase @Inject constructor(
    private val vivHbeRepository: VivHbeRepository
) {

    suspend operator fun invoke(
       packageId:String,
        offsetDays:String
    ): Result<AvailableDatesResponse> =
        try {
            val response = vivHbeRepository.getAvailableDates(packageId,offsetDays)
            // A null list and an empty list both fail, so a success holds at least one window.
            if(response == null || response.availableWindows.isNullOrEmpty()){
                Result.failure(Exception("Unable get Appointments"))
            }else{
                Result.success(response)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
}
