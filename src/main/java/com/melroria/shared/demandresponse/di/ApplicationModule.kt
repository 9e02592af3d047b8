/*
 * Registers the analytics singletons for Koin. The tracking manager is built from
 * DemandResponse.analyticsContext, and the logger receives that manager.
 */
package com.melroria.shared.demandresponse.di

import com.melroria.shared.demandresponse.DemandResponse
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.analytics.AnalyticsLoggerImpl
import com.melroria.shared.demandresponse.analytics.AnalyticsTrackingManager
import com.melroria.shared.demandresponse.analytics.AnalyticsTrackingManagerImpl
import org.koin.dsl.module

/**
 * Koin Module for dependencies that used by DemandResponse module.
 */
val demandResponseModule = module {
    // As a single, this reads DemandResponse.analyticsContext on first request, not when the
    // module is declared.
    single<AnalyticsTrackingManager> { AnalyticsTrackingManagerImpl(DemandResponse.analyticsContext) }
    // get() resolves the AnalyticsTrackingManager registered above.
    single<AnalyticsLogger> { AnalyticsLoggerImpl(get()) }
}
