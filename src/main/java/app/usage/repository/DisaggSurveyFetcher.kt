/*
 * Posts a survey body for the given partner and account, then emits exactly one pair: the call's
 * success flag with either the API response or an error response built from the caught exception.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.DisaggSurveyRequest
import com.melroria.usage.api.models.response.UsageApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UsageRepository.fetchDisaggSurvey(
    params: DisaggSurveyRequest,
): Flow<Pair<Boolean, UsageApiResponse>> = flow {
    runCatching {
        api.postDisaggSurvey(
            businessPartnerNumber = params.businessPartnerNumber,
            contractAccountNumber = params.contractAccountNumber,
            body = params.body
        )
    }.let {
        // When the call threw, the elvis operator stops before getOrThrow, so getOrThrow only runs
        // on success.
        emit(it.isSuccess to (it.exceptionOrNull()?.let { e -> toErrorResponse(e) } ?: it.getOrThrow()))
    }
}
