/*
 * Contract for mutable analytics session state. It holds the current page name, four keyed string
 * stores selected by AnalyticsSessionStoreType, and a list of pending event IDs that can be added,
 * checked and drained.
 */
package analytics.framework.context

interface GlobalContextData {
    fun getCurrentPageName(): String
    fun updateCurrentPageNameInSession(currentPageName: String): String

    fun updateSessionVariables(
        storeType: AnalyticsSessionStoreType,
        variablesToAdd: Map<String, String>,
        variablesToRemove: Set<String>,
    ): Map<String, String>

    fun clearSessionStore(storeType: AnalyticsSessionStoreType): Map<String, String>

    fun addPendingEventIds(eventIds: List<String>)
    fun hasPendingEventIds(): Boolean
    fun clearPendingEventIds(): List<String>
}
