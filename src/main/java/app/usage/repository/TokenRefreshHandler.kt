package app.usage.repository

import app.api.TokenRequest
import retrofit2.HttpException

/**
 * Handles HTTP 401 Unauthorized by refreshing the auth token once.
 */
class TokenRefreshHandler(private val repository: UsageRepository) {
    /**
     * Returns true if the token was refreshed and the request should be retried.
     */
    suspend fun handle(error: Throwable): Boolean {
        // Only a 401 HttpException triggers a refresh; every other error returns false with no
        // network call.
        if (error !is HttpException || error.code() != 401) return false

        val authToken = repository.authStore
        // One refresh attempt per call; a failure here propagates to the caller.
        val response = repository.api.postAuthToken(TokenRequest())
        val newToken = response.token

        // A null token leaves the stored token unchanged and reports no retry.
        return if (newToken != null) {
            authToken.token = newToken
            true
        } else {
            false
        }
    }
}
