/*
 * Selects which of the four session stores an update or clear acts on.
 */
package analytics.framework.context

enum class AnalyticsSessionStoreType {
    App,
    Page,
    Flow,
    PendingVariables
}
