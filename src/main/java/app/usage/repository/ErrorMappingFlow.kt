package app.usage.repository

/**
 * Maps errors into the repository's error response shape and
 * emits them in the standard (isCachedData, response) format.
 */
class ErrorMappingFlow(private val repository: UsageRepository) {
    suspend fun emitError(
        collector: kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, com.melroria.usage.api.models.response.UsageApiResponse>>,
        error: Throwable
    ) {
        // Errors are tagged false because they never come from the cache.
        collector.emit(false to repository.toErrorResponse(error))
    }
}
