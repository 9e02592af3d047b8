/*
 * Answers entitlement checks from a map, keyed by environment id, built on first use from every
 * EntitlementProvider found through ServiceLoader. The nested Provider holds a single service
 * instance, so each Provider loads the map once and then shares it across all lookups.
 */
package io.heap.core.entitlement

import io.heap.core.entitlement.contract.EntitlementProvider
import io.heap.core.entitlement.contract.EntitlementService
import io.heap.core.entitlement.model.Entitlement
import java.util.ServiceLoader
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

internal class LocalEntitlementService : EntitlementService {

    private val entitlementMap by lazy { loadEntitlements() }

    /**
     * An environment with no entry yields an empty collection, so the check returns false instead
     * of failing.
     */
    override fun hasEntitlement(environmentId: String, entitlement: Entitlement): Boolean =
        entitlementMap[environmentId].orEmpty().contains(entitlement)

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun loadEntitlements() = runBlocking {
        // Don't wait forever if something goes wrong.
        withTimeout(10000) {
            // If two providers report the same environment, only the last one loaded is kept,
            // because associate keeps the last value for each key.
            ServiceLoader.load(EntitlementProvider::class.java)?.associate {
                it.environment to it.entitlements
            }
        }
    } ?: emptyMap()

    /**
     * Entitlements are read from [EntitlementProvider] implementations registered with the
     * corresponding `META-INF/services` resource file.
     */
    class Provider : EntitlementService.Provider {
        private val localEntitlementService = LocalEntitlementService()
        override fun getEntitlementService(): EntitlementService = localEntitlementService
    }
}
