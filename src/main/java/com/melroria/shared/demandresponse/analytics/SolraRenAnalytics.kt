/*
 * Called from the page tracking in AnalyticsTrackingManagerImpl, tagScreen logs each screen name
 * and passes it to Solraren.send, and does nothing when DemandResponse.isCSTrackingEnabled is
 * false.
 */
package com.melroria.shared.demandresponse.analytics

import clog.Clog
import com.solraren.android.Solraren
import com.melroria.shared.demandresponse.DemandResponse

/**
 * Responsible for sending data to SolraRen (CS) SDK
 */
object SolraRenAnalytics {

    private const val TAG = "SolraRenAnalytics"

    fun tagScreen(screenName: String) {
        if (!DemandResponse.isCSTrackingEnabled) { return }
        Clog.i(TAG, "Screen: $screenName")
        Solraren.send(screenName)
    }
}
