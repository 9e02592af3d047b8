/*
 * Supplies a value from a suspend lambda and serialises calls with a mutex. In singleton mode the
 * first non-null result is reused, and otherwise the lambda runs on every get.
 */
package com.melroria.framework.common.managers

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LazyAsyncProvider<T>(val isSingleton: Boolean = false, val provider: suspend () -> T): AsyncProvider<T> {
    private val providerMutex: Mutex = Mutex()

    private var fetched = false
    private var value: T? = null

    override suspend fun get(): T {
        providerMutex.withLock {
            when {
                isSingleton -> {
                    if (!fetched) {
                        value = provider()
                        // A null result leaves fetched false, so the next get retries. The null
                        // still makes this get throw.
                        fetched = value != null
                    }
                }
                else -> value = provider()
            }
            return value ?: error("There was an error providing async value")
        }
    }
}
