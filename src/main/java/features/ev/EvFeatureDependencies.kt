/*
 * Adds EV-specific inputs to the common dependencies: baseUrl and userUniqueId are required, while
 * database, api and service default to null, so implementations may leave them out.
 */
package features.ev

import features.CommonFeatureDependencies
import features.ev.api.EvApi
import features.ev.db.EvDatabase
import features.ev.service.EvService

import io.ktor.client.engine.HttpClientEngineConfig

interface EvFeatureDependencies<T : HttpClientEngineConfig> : CommonFeatureDependencies<T> {

    val database: EvDatabase?
        get() = null

    val api: EvApi?
        get() = null

    val baseUrl: String

    val userUniqueId: String

    val service: EvService?
        get() = null
}
