/*
 * Wraps the visitor-profile repository for personalised energy insights. It reads visitor data and
 * saves a home-profile micro-survey, both keyed by the same account identifiers. The processing
 * method builds on the read and collapses its Result into a display sentence.
 */
package com.melroria.framework.usage.domain.usecases

import com.melroria.framework.usage.data.repository.TealiumRepository
import com.melroria.framework.usage.data.request.HomeProfileSurveyRequest
import com.melroria.framework.usage.data.response.HomeProfileSurveyResponse
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import javax.inject.Inject

class TealiumUseCase @Inject constructor(private val teliumRepository: TealiumRepository) {

    suspend fun getVisitorInfo(
        businessPartnerNumber: String,
        contractAccountNumber: String,
        contractId: String,
        userId: String
    ): Result<PersonalizeYourEnergyInsightsData> {

        return teliumRepository.getVisitorInfo(
            businessPartnerNumber,
            contractAccountNumber,
            contractId,
            userId
        )
    }

    suspend fun saveHomeProfileMicroSurvey(
        businessPartnerNumber: String,
        contractAccountNumber: String,
        contractId: String,
        homeProfileSurveyRequest: HomeProfileSurveyRequest
    ): Result<HomeProfileSurveyResponse> {
        return teliumRepository.saveHomeProfileMicroSurvey(
            businessPartnerNumber,
            contractAccountNumber,
            contractId,
            homeProfileSurveyRequest
        )
    }

    /**
     * Collapses the lookup Result into a sentence. A failed lookup comes back as text, not as a
     * failed Result, so callers can only tell the outcomes apart by the wording.
     */
    suspend fun processVisitorInfo(
        businessPartnerNumber: String,
        contractAccountNumber: String,
        contractId: String,
        userId: String
    ): String {


        val visitorInfo = getVisitorInfo(
            businessPartnerNumber,
            contractAccountNumber,
            contractId,
            userId
        )
       // The first lambda handles success and the second handles failure. For example, isEvEnabled
       // true gives "Visitor has an electric vehicle", while an exception with a null message
       // gives "Failed to get visitor info: null".
       return visitorInfo.fold(
            {
                "Visitor has ${if (it.isEvEnabled) "an electric vehicle" else "no electric vehicle"}"
            },
            { "Failed to get visitor info: ${it.message}" }
        )
    }


}
