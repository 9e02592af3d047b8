package com.melroria.framework.login.managers

import com.melroria.framework.common.protocols.CommonTokenProvider
import com.melroria.framework.login.api.CommonTokenApi
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CommonTokenProviderImpl @Inject constructor(
    private val commonTokenApi: CommonTokenApi
) : CommonTokenProvider {
    companion object {
        /**
         * Held in the companion, so the in-flight fetch is shared across every instance, while the
         * cached token below belongs to each instance.
         */
        private val deferredCommonToken = AtomicReference<Deferred<String>?>(null)
    }
    private var commonToken: String? = null

    override suspend fun getCommonToken(xApiKey: String, ciamToken: String): String {
        // If there is already a deferredCommonToken, that means we are already in the process of retrieving a new token
        // so we want to wait for that and use it instead of launching a duplicate refresh token operation
        val currentDeferred = deferredCommonToken.get()
        // An in-flight fetch is shared, so its result reflects the xApiKey and ciamToken of
        // whoever started it, not this caller's.
        if (currentDeferred != null && currentDeferred.isCompleted.not()) return currentDeferred.await()

        val deferred = deferredCommonToken.updateAndGet {
            CoroutineScope(Dispatchers.IO).async { getCommonTokenInternal(xApiKey,ciamToken) }
        } ?: throw IllegalStateException("Something went wrong while creating common token deferred")

        deferred.start()
        return deferred.await()
    }

    /**
     * Only filled by a successful fetch; stays null until then or after clearToken.
     */
    override fun getCachedCommonToken(): String? = commonToken

    override fun clearToken() {
        this.commonToken=null
    }

    private suspend fun getCommonTokenInternal(xApiKey: String,ciamToken: String): String {
        val response = commonTokenApi.getCommonToken(xApiKey,ciamToken) // Make the network request to get a new token
        commonToken = response.token
        return response.token.orEmpty()
    }
}
