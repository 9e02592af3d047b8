/*
 * Declares suspend calls that load personalized energy insights for an account or save its home
 * profile micro survey, reporting each outcome as Result.
 */
package com.melroria.framework.usage.data.repository

import com.melroria.framework.usage.data.request.HomeProfileSurveyRequest
import com.melroria.framework.usage.data.response.HomeProfileSurveyResponse
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData

interface TealiumRepository {
    /**
     * The account is identified by partner, contract account and contract IDs plus a user ID.
     */
    suspend fun getVisitorInfo(
        businessPartnerNumber: String,
        contractAccountNumber: String,
        contractId: String,
        userId: String
    ): Result<PersonalizeYourEnergyInsightsData>

    /**
     * Takes the same account IDs, without userId, plus the survey answers.
     */
    suspend fun saveHomeProfileMicroSurvey(
        businessPartnerNumber: String,
        contractAccountNumber: String,
        contractId: String,
        homeProfileSurveyRequest: HomeProfileSurveyRequest
    ): Result<HomeProfileSurveyResponse>
}
