// Stand-in for the Heap bridge's wait condition (io.heap.solraren.csbridge.impl.DefaultConditionVariableWrapper):
// an android.os.ConditionVariable, open at first.
package io.heap.solraren.csbridge.impl

import android.os.ConditionVariable
import io.heap.core.logs.HeapLogger
import io.heap.solraren.csbridge.contract.ConditionVariableWrapper

class DefaultConditionVariableWrapper : ConditionVariableWrapper {

    private val condition = ConditionVariable(true)

    override fun open(reason: String) {
        HeapLogger.trace("condition opened by $reason")
        condition.open()
    }

    override fun close(reason: String) {
        HeapLogger.trace("condition closed by $reason")
        condition.close()
    }

    override fun block(timeoutMs: Long, reason: String) {
        if (!condition.block(timeoutMs)) HeapLogger.trace("$reason timed out after $timeoutMs ms")
    }
}
