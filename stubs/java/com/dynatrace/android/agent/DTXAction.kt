// Stand-in for the Dynatrace Android agent's user action (com.dynatrace.android.agent.DTXAction):
// keeps the reported values and errors in memory until the action is left or cancelled.
package com.dynatrace.android.agent

class DTXAction internal constructor(val name: String, val parent: DTXAction?) {

    enum class State { OPEN, LEFT, CANCELLED }

    var state: State = State.OPEN
        private set

    val startTime: Long = System.currentTimeMillis()
    var endTime: Long? = null
        private set

    /** Values in the order they were reported; a closed action takes no more. */
    val values: MutableList<Pair<String, Any>> = mutableListOf()
    val errors: MutableList<Pair<String, Throwable>> = mutableListOf()

    private fun record(name: String, value: Any) {
        if (state == State.OPEN) values.add(name to value)
    }

    fun reportValue(valueName: String, value: String) = record(valueName, value)

    fun reportValue(valueName: String, value: Int) = record(valueName, value)

    fun reportValue(valueName: String, value: Long) = record(valueName, value)

    fun reportError(errorName: String, throwable: Throwable) {
        if (state == State.OPEN) errors.add(errorName to throwable)
    }

    fun leaveAction() = close(State.LEFT)

    fun cancel() = close(State.CANCELLED)

    private fun close(newState: State) {
        if (state != State.OPEN) return
        state = newState
        endTime = System.currentTimeMillis()
        Dynatrace.onClosed(this)
    }
}
