package analytics.trackers

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics

/**
 * Sends actions and states to App Center Analytics as events named by their event id.
 */
class AppCenterTracker : AnalyticsTracker {

    override fun identifyUser(userId: String) {
        AppCenter.setUserId(userId)
    }

    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        Analytics.trackEvent(eventId, contextData)
    }

    override fun trackState(eventId: String, contextData: Map<String, String>) {
        Analytics.trackEvent(eventId, contextData)
    }

    override fun pause() {
        Analytics.pause()
    }

    override fun resume() {
        Analytics.resume()
    }
}
