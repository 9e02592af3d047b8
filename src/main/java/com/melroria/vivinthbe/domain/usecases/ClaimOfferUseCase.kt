/*
 * Asks the repository to claim an offer for a phone number and returns the response as a Result
 * rather than throwing.
 */
package com.melroria.vivinthbe.domain.usecases

import com.melroria.vivinthbe.data.models.claim.ClaimOfferResponse
import com.melroria.vivinthbe.data.repository.VivHbeRepository
import jakarta.inject.Inject

class ClaimOfferUseCase @Inject constructor(val vivHbeRepository: VivHbeRepository) {

    suspend operator fun invoke(
        phoneNumber: String
    ): Result<ClaimOfferResponse> =
        try {
            val response = vivHbeRepository.claimOffer(phoneNumber)
            // A null response or an empty packageId becomes a failure, so a success carries a
            // non-empty packageId.
            if (response == null || response.packageId.isEmpty()) {
                Result.failure(Exception("Unable to Claim Offer"))
            } else {
                Result.success(response)
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
}
