// Stand-in for the Heap bridge's wait condition contract (io.heap.solraren.csbridge.contract.ConditionVariableWrapper);
// the reason names the caller, for logs.
package io.heap.solraren.csbridge.contract

interface ConditionVariableWrapper {
    fun open(reason: String)
    fun close(reason: String)
    fun block(timeoutMs: Long, reason: String)
}
