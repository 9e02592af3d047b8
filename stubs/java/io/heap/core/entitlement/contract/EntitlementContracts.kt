// Stand-in for the Heap SDK entitlement contracts
// (io.heap.core.entitlement.contract.EntitlementService, EntitlementProvider).
package io.heap.core.entitlement.contract

import io.heap.core.entitlement.model.Entitlement

interface EntitlementService {
    fun hasEntitlement(environmentId: String, entitlement: Entitlement): Boolean

    interface Provider {
        fun getEntitlementService(): EntitlementService
    }
}

/** Registered through META-INF/services; names the entitlements of one environment. */
interface EntitlementProvider {
    val environment: String
    val entitlements: Set<Entitlement>
}
