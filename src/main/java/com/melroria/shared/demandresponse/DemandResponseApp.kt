/*
 * Application subclass that, on startup, sends analytics to Adobe, App Center and debug trackers
 * through one DelegatingTracker. It then passes that tracker and GMEContextData to
 * DemandResponse.init. The rewards program name and the CS tracking flag keep their defaults of
 * empty and false.
 */
package com.melroria.shared.demandresponse

import analytics.apps.GMEContextData
import analytics.framework.context.AnalyticsContext
import analytics.framework.context.GlobalContextData
import analytics.trackers.AdobeTracker
import analytics.trackers.AnalyticsTracker
import analytics.trackers.AppCenterTracker
import analytics.trackers.DebugTracker
import analytics.trackers.DelegatingTracker
import android.app.Application
import com.dynatrace.android.callback.Callback

class DemandResponseApp : Application() {
    override fun onCreate() {
        Callback.onCreate(this)
        super.onCreate()

        val trackers: List<AnalyticsTracker> = listOf(
            AdobeTracker(),
            AppCenterTracker(),
            DebugTracker(),
        )

        // Each event goes to the single delegating tracker, which is built from all three trackers
        // in the list.
        val tracker: AnalyticsTracker = DelegatingTracker(trackers)
        val data: GlobalContextData = GMEContextData()

        // The call uses the overload that takes the Application, so Koin is also started here with
        // this app as its context.
        DemandResponse.init(
            app = this,
            analyticsContext = AnalyticsContext(
                tracker,
                data,
            )
        )
    }
}
