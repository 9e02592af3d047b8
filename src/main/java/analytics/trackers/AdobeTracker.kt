/*
 * Sends each AnalyticsTracker call straight to the Adobe SDK, which AdobeSdk.init must have
 * configured beforehand.
 */
package analytics.trackers

import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.MobileCore

class AdobeTracker: AnalyticsTracker {
    override fun identifyUser(userId: String) {
        Analytics.setVisitorIdentifier(userId)
    }

    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        MobileCore.trackAction(eventId, contextData)
    }

    override fun trackState(eventId: String, contextData: Map<String, String>) {
        MobileCore.trackState(eventId, contextData)
    }

    override fun pause() {
        MobileCore.lifecyclePause()
    }

    /**
     * Restarts the Adobe lifecycle session with no extra context data, pairing with lifecyclePause
     * in pause.
     */
    override fun resume() {
        MobileCore.lifecycleStart(emptyMap())
    }
}
