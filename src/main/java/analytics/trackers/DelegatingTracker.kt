/*
 * Fans each AnalyticsTracker call out to a fixed list of trackers and logs at info level how many
 * receive it. Trackers are called in list order, and each gets the same arguments and the same map
 * instance.
 */
package analytics.trackers

import clog.Clog

/** Fan out the calls to all the registered [AnalyticsTracker]s */
class DelegatingTracker(
        private val trackers: List<AnalyticsTracker>
) : AnalyticsTracker {

    /**
     * Lists each tracker by its toString at construction. An empty list is allowed, and every call
     * then only logs a count of 0.
     */
    init {
        Clog.i("Initializing Analytics tracking with ${trackers.size} trackers:")
        trackers.forEach { Clog.i("    - $it") }
    }

    override fun pause() {
        Clog.i("DelegatingTracker.pause -> ${trackers.size} trackers")
        trackers.forEach {
            it.pause()
        }
    }

    override fun resume() {
        Clog.i("DelegatingTracker.resume -> ${trackers.size} trackers")
        trackers.forEach {
            it.resume()
        }
    }

    override fun identifyUser(userId: String) {
        Clog.i("DelegatingTracker.identifyUser -> ${trackers.size} trackers")
        trackers.forEach {
            it.identifyUser(userId)
        }
    }

    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        Clog.i("DelegatingTracker.trackAction -> ${trackers.size} trackers")
        // forEach stops at the first exception, so a tracker that throws keeps the later ones from
        // receiving the event.
        trackers.forEach {
            it.trackAction(eventId, contextData)
        }
    }

    override fun trackState(eventId: String, contextData: Map<String, String>) {
        Clog.i("DelegatingTracker.trackState -> ${trackers.size} trackers")
        trackers.forEach {
            it.trackState(eventId, contextData)
        }
    }
}
