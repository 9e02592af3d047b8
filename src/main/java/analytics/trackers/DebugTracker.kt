/*
 * Logs every AnalyticsTracker call at debug level through Clog instead of sending it anywhere,
 * which makes tracked events visible in the logs.
 */
package analytics.trackers

import clog.Clog

class DebugTracker : AnalyticsTracker {

    override fun identifyUser(userId: String) {
        Clog.d("DebugTracker.identifyUser($userId)")
    }

    /**
     * Map contents are printed with Map.toString, for example {screen=home}.
     */
    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        Clog.d("DebugTracker.trackAction($eventId, $contextData)")
    }

    override fun trackState(eventId: String, contextData: Map<String, String>) {
        Clog.d("DebugTracker.trackState($eventId, $contextData)")
    }

    override fun pause() {
        Clog.d("DebugTracker.pause()")
    }

    override fun resume() {
        Clog.d("DebugTracker.resume()")
    }

}
