/*
 * Contract for the platform services a feature needs: observable settings, a Ktor engine factory
 * with a configuration hook for its config type T, a coroutine scope factory, and main and IO
 * dispatchers.
 */
package features

import com.russhwolf.settings.ObservableSettings

import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface CommonFeatureDependencies<T : HttpClientEngineConfig> {

    val settings: ObservableSettings

    val httpClientEngineConfiguration: HttpClientEngineFactory<T>

    fun T.configureHttpClientEngine()

    fun newCoroutineScope(): CoroutineScope

    val mainCoroutineDispatcher: CoroutineDispatcher

    val ioCoroutineDispatcher: CoroutineDispatcher
}
