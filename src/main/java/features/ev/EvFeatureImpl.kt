/*
 * Builds the EV feature's object graph from injected dependencies and hands out its service,
 * coroutine scopes and view models. The api, database and service each use an injected instance
 * when one is non-null and otherwise build a default, on every read since they are getters. A
 * default service thus brings a fresh api and database, and with a default api a fresh HttpClient.
 */
package features.ev

import clog.Clog
import clog.dsl.tag

import features.ev.api.EvApi
import features.ev.api.EvApiImpl
import features.ev.db.EvDatabase
import features.ev.db.EvDatabaseImpl
import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.service.EvService
import features.ev.service.EvServiceImpl
import features.ev.vm.EvChargeSettingsViewModel
import features.ev.vm.EvChargeSettingsViewModelImpl
import features.ev.vm.EvDashboardViewModel
import features.ev.vm.EvDashboardViewModelImpl
import features.ev.vm.EvRegistrationIntroViewModel
import features.ev.vm.EvRegistrationIntroViewModelImpl
import features.ev.vm.EvRegistrationViewModel
import features.ev.vm.EvRegistrationViewModelImpl
import features.ev.vm.EvStartViewModel
import features.ev.vm.EvStartViewModelImpl

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

internal class EvFeatureImpl<T : HttpClientEngineConfig>(
    private val dependencies: EvFeatureDependencies<T>
) : EvFeature {

    /**
     * Every tagged logger below derives from this one, and the HTTP logging plugin writes to it
     * directly.
     */
    internal val rootLogger = Clog

    // Built anew on every access.
    private val httpClient: HttpClient
        get() = HttpClient(dependencies.httpClientEngineConfiguration) {
            // Runs the dependencies' own engine setup against this client's engine config of type
            // T.
            engine { with(dependencies) { configureHttpClientEngine() } }
            install(ContentNegotiation) {
                json(
                    Json {
                        // Lenient parsing, coercion of nulls and unknown enum values to property
                        // defaults, and skipping unknown keys keep decoding from failing on extra
                        // or loosely formed fields; encodeDefaults writes default-valued
                        // properties into request bodies.
                        prettyPrint = true
                        isLenient = true
                        coerceInputValues = true
                        ignoreUnknownKeys = true
                        encodeDefaults = true
                        // Registers the four response serializers for properties that ask for a
                        // contextual serializer.
                        serializersModule = SerializersModule {
                            contextual(EvVehicleDetailsResponse.serializer())
                            contextual(EvChargeResponse.serializer())
                            contextual(EvScheduledChargeResponse.serializer())
                            contextual(EvSaveServiceLocationResponse.serializer())
                        }
                    }
                )
            }
            install(Logging) {
                // Forwards each Ktor log line to the root logger at debug level.
                logger = object : Logger {
                    override fun log(message: String) = rootLogger.d(message)
                }
            }
        }

    /**
     * A trailing slash on the base URL is dropped, e.g. "host/v1/" becomes "host/v1"; trimEnd
     * removes every trailing slash, so "host/v1//" also becomes "host/v1".
     */
    private val api: EvApi
        get() = dependencies.api ?: EvApiImpl(
            httpClient = httpClient,
            baseUrl = dependencies.baseUrl.trimEnd('/'),
            logger = rootLogger.tag("EvApi")
        )

    private val database: EvDatabase
        get() = dependencies.database ?: EvDatabaseImpl(
            logger = rootLogger.tag("EvService"),
            settings = dependencies.settings,
            ioDispatcher = dependencies.ioCoroutineDispatcher
        )

    /**
     * Every view model factory and onLogin reads this afresh, so without an injected service each
     * gets its own EvServiceImpl.
     */
    override val service: EvService
        get() = dependencies.service ?: EvServiceImpl(
            evApi = api,
            evDatabase = database,
            logger = rootLogger.tag("EvService"),
            userUniqueId = dependencies.userUniqueId
        )

    override fun createNewViewModelScope(): CoroutineScope {
        return dependencies.newCoroutineScope()
    }

    override fun createStartViewModel(): EvStartViewModel {
        return EvStartViewModelImpl(
            logger = rootLogger.tag("EvStartViewModel"),
            evService = service
        )
    }

    /**
     * The intro view model gets only a logger and so never reaches the service.
     */
    override fun createRegistrationIntroViewModel(): EvRegistrationIntroViewModel {
        return EvRegistrationIntroViewModelImpl(
            logger = rootLogger.tag("EvRegistrationIntroViewModel")
        )
    }

    override fun createRegistrationViewModel(): EvRegistrationViewModel {
        return EvRegistrationViewModelImpl(
            logger = rootLogger.tag("EvRegistrationViewModel"),
            service = service
        )
    }

    override fun createDashboardViewModel(): EvDashboardViewModel {
        return EvDashboardViewModelImpl(
            logger = rootLogger.tag("EvDashboardViewModel"),
            service = service
        )
    }

    override fun createChargeSettingsViewModel(): EvChargeSettingsViewModel {
        return EvChargeSettingsViewModelImpl(
            logger = rootLogger.tag("EvChargeSettingsViewModel"),
            service = service
        )
    }

    override fun onLogin(smartCarToken: String, smartCarVehicleIdList: List<String>) {
        // Launched on GlobalScope, so the call returns before the details are saved and the save
        // is not tied to any view model scope.
        GlobalScope.launch {
            service.saveUserDetails(smartCarToken, smartCarVehicleIdList)
        }
    }
}
