/*
 * Pairs a tracker with the shared session state that tracker actions receive.
 */
package analytics.framework.context

import analytics.trackers.AnalyticsTracker

class AnalyticsContext(
    val tracker: AnalyticsTracker,
    val globalContextData: GlobalContextData,
)
