package app.usage.repository

import com.melroria.usage.Usage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds the single network fetch flow. Emits the result only if the
 * RequestType is not cacheOnly.
 */
class FetchFlow<T>(
    private val requestType: Usage.RequestType,
    private val networkFetch: suspend () -> T
) {
    /**
     * The Boolean marks cached data; network results are always tagged false.
     */
    fun asFlow(): Flow<Pair<Boolean, T>> = flow {
        // Cache-only requests complete the flow without emitting and without calling networkFetch.
        if (requestType.cacheOnly()) return@flow
        emit(false to networkFetch())
    }
}
