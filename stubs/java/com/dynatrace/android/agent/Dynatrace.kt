// Stand-in for the Dynatrace Android agent entry point (com.dynatrace.android.agent.Dynatrace):
// opens user actions and keeps the open and finished ones in memory.
package com.dynatrace.android.agent

object Dynatrace {

    private val open = mutableListOf<DTXAction>()
    private val finished = mutableListOf<DTXAction>()

    @JvmStatic
    fun enterAction(actionName: String): DTXAction = enter(DTXAction(actionName, null))

    @JvmStatic
    fun enterAction(actionName: String, parentAction: DTXAction): DTXAction =
        enter(DTXAction(actionName, parentAction))

    private fun enter(action: DTXAction): DTXAction {
        synchronized(this) { open.add(action) }
        return action
    }

    internal fun onClosed(action: DTXAction) = synchronized(this) {
        open.remove(action)
        finished.add(action)
    }

    fun openActions(): List<DTXAction> = synchronized(this) { open.toList() }

    /** Actions that were left or cancelled, oldest first. */
    fun finishedActions(): List<DTXAction> = synchronized(this) { finished.toList() }
}
