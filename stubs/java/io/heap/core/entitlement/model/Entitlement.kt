// Stand-in for a Heap SDK entitlement (io.heap.core.entitlement.model.Entitlement).
package io.heap.core.entitlement.model

data class Entitlement(val name: String)
