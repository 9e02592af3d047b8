/*
 * Common contract for analytics backends, so callers can swap or combine implementations.
 */
package analytics.trackers

interface AnalyticsTracker {
    fun identifyUser(userId: String)
    fun trackAction(eventId: String, contextData: Map<String, String>)
    fun trackState(eventId: String, contextData: Map<String, String>)
    fun pause()
    fun resume()
}
