/*
 * Keeps session state in one MutableVariable per concern: the current page name, one map per store
 * type, and a list of pending event IDs. Every map or list change goes through the private
 * extension helpers. Each helper copies the current value, applies the edit to the copy, trims the
 * result and stores it. Clear operations use the same helpers and return the snapshot taken before
 * clearing.
 */
package analytics.framework.context

import clog.util.MutableVariable

abstract class GlobalContextDataImpl(
    val appName: String,
) : GlobalContextData {

    /**
     * Starts empty. updateCurrentPageNameInSession replaces it and returns the old name.
     */
    internal val _currentPageName = MutableVariable("")
    internal val _appSessionVariables = MutableVariable<Map<String, String>>(emptyMap())
    internal val _pageSessionVariables = MutableVariable<Map<String, String>>(emptyMap())
    internal val _flowSessionVariables = MutableVariable<Map<String, String>>(emptyMap())
    internal val _pendingVariables = MutableVariable<Map<String, String>>(emptyMap())
    /**
     * Keeps event IDs in insertion order. Duplicates are kept, and blank entries are dropped on
     * each update.
     */
    internal val _pendingEventIds = MutableVariable<List<String>>(emptyList())

    override fun getCurrentPageName(): String = _currentPageName.get()

    /**
     * @return Previous value
     */
    override fun updateCurrentPageNameInSession(currentPageName: String): String {
        val prevPageName = _currentPageName.get()
        _currentPageName.set(currentPageName)
        return prevPageName
    }

    /**
     * @return Map with all values that are now in the session store
     */
    override fun updateSessionVariables(
        storeType: AnalyticsSessionStoreType,
        variablesToAdd: Map<String, String>,
        variablesToRemove: Set<String>,
    ): Map<String, String> {
        // Adds run before removals, so a key that appears in both ends up removed, and update
        // trims the values. For example, store {a=" x "} with add {b="y "} and remove {a} gives
        // {b=y}.
        return when (storeType) {
            AnalyticsSessionStoreType.App -> _appSessionVariables.update {
                putAll(variablesToAdd)
                keys.removeAll(variablesToRemove)
            }

            AnalyticsSessionStoreType.Page -> _pageSessionVariables.update {
                putAll(variablesToAdd)
                keys.removeAll(variablesToRemove)
            }

            AnalyticsSessionStoreType.Flow -> _flowSessionVariables.update {
                putAll(variablesToAdd)
                keys.removeAll(variablesToRemove)
            }

            // This store is updated like the others, but the caller gets an empty map instead of
            // its contents.
            AnalyticsSessionStoreType.PendingVariables -> {
                _pendingVariables.update {
                    putAll(variablesToAdd)
                    keys.removeAll(variablesToRemove)
                }
                emptyMap()
            }
        }
    }

    /**
     * @return Previous value
     */
    override fun clearSessionStore(
        storeType: AnalyticsSessionStoreType,
    ): Map<String, String> {
        // Each branch returns the store's contents as they were before clear() ran.
        return when (storeType) {
            AnalyticsSessionStoreType.App -> _appSessionVariables.updateAndReturnPrevious { clear() }
            AnalyticsSessionStoreType.Page -> _pageSessionVariables.updateAndReturnPrevious { clear() }
            AnalyticsSessionStoreType.Flow -> _flowSessionVariables.updateAndReturnPrevious { clear() }
            AnalyticsSessionStoreType.PendingVariables -> _pendingVariables.updateAndReturnPrevious { clear() }
        }
    }


    /**
     * The IDs pass through updateList, so surrounding whitespace is trimmed and blank IDs are
     * discarded before storing.
     */
    override fun addPendingEventIds(eventIds: List<String>) {
        _pendingEventIds.updateList {
            addAll(eventIds)
        }
    }

    override fun hasPendingEventIds(): Boolean {
        return _pendingEventIds.get().isNotEmpty()
    }

    /**
     * Returns the IDs held before clearing, which drains the list in one step.
     */
    override fun clearPendingEventIds(): List<String> {
        return _pendingEventIds.updateAndReturnPreviousList { clear() }
    }


    /**
     * Works on a mutable copy of the current map, then trims every value and stores the trimmed
     * map; keys are left unchanged. The stored map is also the return value. Trimming runs after
     * the block, so values the block adds are trimmed too.
     */
    private fun MutableVariable<Map<String, String>>.update(
        block: MutableMap<String, String>.() -> Unit
    ): Map<String, String> = with(get().toMutableMap()) {
        block()
        val updatedVal = mapValues { it.value.trim() }
        set(updatedVal)
        updatedVal
    }

    /**
     * Reads the value before update runs, so the caller gets the snapshot from before the edit.
     */
    private fun MutableVariable<Map<String, String>>.updateAndReturnPrevious(
        block: MutableMap<String, String>.() -> Unit
    ): Map<String, String> {
        val prevVal = get()
        update(block)
        return prevVal
    }

    /**
     * List version of update. After the block, each entry is trimmed and blank entries are
     * removed, so [e1, " e2 ", " "] becomes [e1, e2].
     */
    private fun MutableVariable<List<String>>.updateList(
        block: MutableList<String>.() -> Unit
    ): List<String> = with(get().toMutableList()) {
        block()
        val updatedVal = map { it.trim() }
            .filter { it.isNotBlank() }
        set(updatedVal)
        updatedVal
    }

    private fun MutableVariable<List<String>>.updateAndReturnPreviousList(
        block: MutableList<String>.() -> Unit
    ): List<String> {
        val prevVal = get()
        updateList(block)
        return prevVal
    }
}
