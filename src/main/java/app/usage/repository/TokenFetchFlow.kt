/*
 * Requests an auth token, stores any returned token in authStore, turns a thrown failure into an
 * error response via toErrorResponse, and emits the result paired with false.
 */
package app.usage.repository

import app.api.TokenRequest
import com.melroria.usage.api.models.response.UsageApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<Boolean, UsageApiResponse>>.fetchToken(repository: UsageRepository) {
    val response = kotlin.runCatching {
        repository.api.postAuthToken(TokenRequest())
    }.fold(
        onSuccess = { result ->
            result.token?.let { repository.authStore.token = it }
            result
        },
        onFailure = {
            repository.toErrorResponse(it)
        }
    )

    emit(false to response)
}
