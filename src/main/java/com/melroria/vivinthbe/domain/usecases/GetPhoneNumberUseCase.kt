/*
 * Reads the phone number from the repository and returns it as a Result. It takes no arguments.
 */
package com.melroria.vivinthbe.domain.usecases

import com.melroria.vivinthbe.data.repository.VivHbeRepository
import jakarta.inject.Inject

class GetPhoneNumberUseCase @Inject constructor(val vivHbeRepository: VivHbeRepository) {

    suspend operator fun invoke(

    ): Result<String> =
        try {
            val response = vivHbeRepository.getPhoneInfo()
            // Both a null and an empty string map to failure.
            if (response.isNullOrEmpty()) {
                Result.failure(Exception("Unable to get the PhoneNumber"))
            } else {
                Result.success(response)
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
}
