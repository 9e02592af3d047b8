/*
 * Provides the Android versions of the shared feature dependencies: settings backed by
 * SharedPreferences, a Ktor OkHttp engine that reuses the OkHttpClient passed in, and the Main and
 * IO dispatchers. It does not create coroutine scopes, so calling newCoroutineScope always throws.
 */
package features

import android.content.Context
import android.content.SharedPreferences

import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

class AndroidCommonFeatureDependencies(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val sharedPreferences: SharedPreferences
) : CommonFeatureDependencies<OkHttpConfig> {

    override val settings: ObservableSettings =
        SharedPreferencesSettings(sharedPreferences)

    override val httpClientEngineConfiguration: HttpClientEngineFactory<OkHttpConfig>
        get() = OkHttp

    override fun OkHttpConfig.configureHttpClientEngine() {
        // Setting preconfigured makes the Ktor OkHttp engine use this client instead of building
        // its own, so the client's interceptors and connection pool are shared.
        preconfigured = okHttpClient
    }

    override fun newCoroutineScope(): CoroutineScope {
        // ViewModelScope is created by the native Android ViewModel
        throw NotImplementedError("ViewModelScope is created by the native Android ViewModel")
    }

    override val mainCoroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    override val ioCoroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
