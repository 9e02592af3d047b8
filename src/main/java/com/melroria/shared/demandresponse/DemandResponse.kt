/*
 * Holds settings that the rest of the module reads: an analytics context, a CS tracking flag and a
 * rewards program name. Either init overload sets all three. The Application overload sets them
 * first and then calls insertKoin with an empty module and the app as the Android context.
 */
package com.melroria.shared.demandresponse

import analytics.framework.context.AnalyticsContext
import android.app.Application
import com.melroria.shared.demandresponse.di.insertKoin
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object DemandResponse {
    /**
     * This is lateinit, so reading it before any init call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var analyticsContext: AnalyticsContext
    internal var isCSTrackingEnabled: Boolean = false
    internal var dodRewardsProgramName: String = ""

    fun init(
        app: Application,
        analyticsContext: AnalyticsContext,
        rewardsProgramName: String = "",
        enableCSTracking: Boolean = false
    ) {
        init(analyticsContext, rewardsProgramName, enableCSTracking)
        insertKoin(module {}) { androidContext(app) }
    }

    fun init(
        analyticsContext: AnalyticsContext,
        rewardsProgramName: String = "",
        enableCSTracking: Boolean = false
    ) {
        this.analyticsContext = analyticsContext
        this.isCSTrackingEnabled = enableCSTracking
        this.dodRewardsProgramName = rewardsProgramName
    }
}
