/*
 * Records the dashboard loading sequence as Dynatrace user actions, opening one action per phase
 * and closing it with result values attached. startDashboardLoad opens a top-level load action and
 * a separate time-to-interactive action. The profile, primary-loader, tile, render and
 * secondary-loader phases then nest under the load action, and individual loaders nest under the
 * primary-loader action. Every public method is synchronized on the instance and catches its own
 * exceptions, so tracking errors are logged rather than thrown to callers. Loader failures and
 * API-call totals build up across stopLoader calls and are reported by markDashboardInteractive
 * and stopDashboardLoad, so those two must come after the loaders finish.
 */
package com.melroria.framework.common.performance

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.melroria.framework.common.helpers.AppLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Performance monitoring for Dashboard TTI (Time to Interactive)
 * 
 * Tracks the dashboard loading lifecycle including:
 * - Profile fetching
 * - Primary, secondary and individual loaders
 * - Tile loading and rendering
 * - Time to interactive measurement
 */
@Singleton
class DashboardPerformanceMonitor @Inject constructor() {
    
    /**
     * These are the action names as they appear in Dynatrace. Individual loaders are not listed
     * here because startLoader builds their names from the loader name.
     */
    companion object {
        private const val ACTION_DASHBOARD_LOAD = "dashboard_load"
        private const val ACTION_PROFILE_FETCH = "dashboard_profile_fetch"
        private const val ACTION_PRIMARY_LOADERS = "dashboard_primary_loaders"
        private const val ACTION_TILES_LOAD = "dashboard_tiles_load"
        private const val ACTION_UI_RENDER = "dashboard_ui_render"
        private const val ACTION_SECONDARY_LOADERS = "dashboard_secondary_loaders"
        private const val ACTION_DASHBOARD_TTI = "dashboard_time_to_interactive"
    }

    /**
     * Holds the load action for the current run, or null outside a run. It is the parent of the
     * phase actions and receives the summary values and anything passed to recordMetric or
     * recordAttribute.
     */
    @Volatile
    private var mainAction: DTXAction? = null
    
    /**
     * Each phase field holds the open action for that phase, and its stop method or
     * cancelAllActions sets it back to null.
     */
    @Volatile
    private var profileFetchAction: DTXAction? = null
    
    @Volatile
    private var primaryLoadersAction: DTXAction? = null
    
    @Volatile
    private var tilesLoadAction: DTXAction? = null
    
    @Volatile
    private var uiRenderAction: DTXAction? = null
    
    @Volatile
    private var secondaryLoadersAction: DTXAction? = null
    
    /**
     * This action is entered at top level rather than under mainAction, so it ends on its own when
     * markDashboardInteractive is called.
     */
    @Volatile
    private var ttiAction: DTXAction? = null
    
    /**
     * True from a successful startDashboardLoad until stopDashboardLoad or cancelDashboardLoad.
     * cancelDashboardLoad does nothing while it is false.
     */
    @Volatile
    private var isMonitoring = false
    
    // Individual loader tracking
    private val loaderActions: MutableMap<String, DTXAction> = ConcurrentHashMap()
    
    // Performance metrics
    private val failedLoaderCount = AtomicInteger(0)
    /**
     * Sums the apiCalls passed to stopLoader, counting only loaders that had an open action. Like
     * failedLoaderCount, it is zeroed when a dashboard load starts, stops or is cancelled.
     */
    private val apiCallCount = AtomicInteger(0)
    
    /**
     * Start tracking dashboard load performance
     */
    @Synchronized
    fun startDashboardLoad(
        isFirstLoad: Boolean = false,
        isMultiCA: Boolean = false,
        hasCachedData: Boolean = false,
        networkType: String = "unknown"
    ) {
        try {
            // Cancelling first means a restart discards the previous run's open actions instead of
            // letting them report. Zeroing the counters keeps the totals limited to this run.
            cancelAllActions()
            
            // Reset counters
            failedLoaderCount.set(0)
            apiCallCount.set(0)
            
            // Start main dashboard action
            mainAction = Dynatrace.enterAction(ACTION_DASHBOARD_LOAD).apply {
                // Booleans are sent as the strings "true" or "false", and networkType is passed
                // through as given.
                reportValue("is_first_load", isFirstLoad.toString())
                reportValue("is_multi_ca", isMultiCA.toString())
                reportValue("has_cached_data", hasCachedData.toString())
                reportValue("network_type", networkType)
            }
            
            // Start TTI measurement
            ttiAction = Dynatrace.enterAction(ACTION_DASHBOARD_TTI).apply {
                reportValue("is_first_load", isFirstLoad.toString())
            }
            
            // The flag is set only after both actions have been entered, so a failure in either
            // one leaves monitoring off.
            isMonitoring = true
            clog.Clog.v("DashboardPerformanceMonitor: Started dashboard load monitoring")
            
        } catch (e: Exception) {
            safeLogException(e)
            isMonitoring = false
        }
    }
    
    /**
     * Start tracking profile fetch operation
     */
    @Synchronized
    fun startProfileFetch() {
        try {
            // The phase nests under the load action when one is open; if startDashboardLoad has
            // not run, it is recorded as its own top-level action. Every phase start uses the same
            // fallback.
            profileFetchAction = mainAction?.let {
                Dynatrace.enterAction(ACTION_PROFILE_FETCH, it)
            } ?: Dynatrace.enterAction(ACTION_PROFILE_FETCH)
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Stop tracking profile fetch operation
     */
    @Synchronized
    fun stopProfileFetch(success: Boolean = true) {
        try {
            // If no profile action is open, the success value is dropped; the field is cleared
            // either way.
            profileFetchAction?.apply {
                reportValue("success", success.toString())
                leaveAction()
            }
            profileFetchAction = null
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Start tracking primary loaders group
     */
    @Synchronized
    fun startPrimaryLoaders(loaderCount: Int) {
        try {
            primaryLoadersAction = mainAction?.let {
                Dynatrace.enterAction(ACTION_PRIMARY_LOADERS, it)
            } ?: Dynatrace.enterAction(ACTION_PRIMARY_LOADERS)
            
            // The planned count is attached when the group opens, and the success and failure
            // counts are attached when stopPrimaryLoaders closes it.
            primaryLoadersAction?.reportValue("primary_loader_count", loaderCount)
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Stop tracking primary loaders group
     */
    @Synchronized
    fun stopPrimaryLoaders(successCount: Int, failureCount: Int) {
        try {
            primaryLoadersAction?.apply {
                reportValue("success_count", successCount)
                reportValue("failure_count", failureCount)
                leaveAction()
            }
            primaryLoadersAction = null
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Start tracking individual loader
     */
    @Synchronized
    fun startLoader(loaderName: String) {
        try {
            // Loaders nest under the primary-loader group, not the load action, so a loader
            // started after stopPrimaryLoaders becomes top-level. The action name is the loader
            // name with a prefix: "balance" gives "loader_balance".
            val action = primaryLoadersAction?.let {
                Dynatrace.enterAction("loader_$loaderName", it)
            } ?: Dynatrace.enterAction("loader_$loaderName")
            
            // Actions are keyed by the plain loaderName, so a second start with the same name
            // replaces the stored entry, and stopLoader must be given that same name.
            loaderActions[loaderName] = action
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Stop tracking individual loader
     */
    @Synchronized
    fun stopLoader(loaderName: String, success: Boolean = true, apiCalls: Int = 0) {
        try {
            loaderActions[loaderName]?.apply {
                reportValue("success", success.toString())
                // For example, stopLoader("balance", false, 3) reports success "false" and
                // api_calls 3, raises apiCallCount by 3 and raises failedLoaderCount by 1. With
                // apiCalls 0, nothing is reported or added for calls.
                if (apiCalls > 0) {
                    reportValue("api_calls", apiCalls)
                    apiCallCount.addAndGet(apiCalls)
                }
                leaveAction()
            }
            loaderActions.remove(loaderName)
            
            // Failures are counted even when no action was stored under that name, while API calls
            // are counted only when one was.
            if (!success) {
                failedLoaderCount.incrementAndGet()
            }
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Start tracking tiles loading
     */
    @Synchronized
    fun startTilesLoad() {
        try {
            tilesLoadAction = mainAction?.let {
                Dynatrace.enterAction(ACTION_TILES_LOAD, it)
            } ?: Dynatrace.enterAction(ACTION_TILES_LOAD)
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Stop tracking tiles loading
     */
    @Synchronized
    fun stopTilesLoad(tileCount: Int) {
        try {
            tilesLoadAction?.apply {
                // The same tile_count key is reported on the tiles action here and on the render
                // action in stopUIRender, so each phase carries its own count.
                reportValue("tile_count", tileCount)
                leaveAction()
            }
            tilesLoadAction = null
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Start tracking UI rendering
     */
    @Synchronized
    fun startUIRender() {
        try {
            uiRenderAction = mainAction?.let {
                Dynatrace.enterAction(ACTION_UI_RENDER, it)
            } ?: Dynatrace.enterAction(ACTION_UI_RENDER)
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Stop tracking UI rendering
     */
    @Synchronized
    fun stopUIRender(tileCount: Int) {
        try {
            uiRenderAction?.apply {
                reportValue("tile_count", tileCount)
                leaveAction()
            }
            uiRenderAction = null
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Start tracking secondary loaders
     */
    @Synchronized
    fun startSecondaryLoaders(loaderCount: Int) {
        try {
            // Secondary loaders nest directly under the load action. startLoader still attaches
            // individual loaders to the primary group if that group is open.
            secondaryLoadersAction = mainAction?.let {
                Dynatrace.enterAction(ACTION_SECONDARY_LOADERS, it)
            } ?: Dynatrace.enterAction(ACTION_SECONDARY_LOADERS)
            
            secondaryLoadersAction?.reportValue("secondary_loader_count", loaderCount)
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Stop tracking secondary loaders
     */
    @Synchronized
    fun stopSecondaryLoaders(successCount: Int, failureCount: Int) {
        try {
            secondaryLoadersAction?.apply {
                reportValue("success_count", successCount)
                reportValue("failure_count", failureCount)
                leaveAction()
            }
            secondaryLoadersAction = null
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Mark dashboard as interactive (TTI)
     */
    @Synchronized
    fun markDashboardInteractive(
        totalLoaderCount: Int,
        accountType: String = "unknown"
    ) {
        try {
            // Reports the counters gathered so far, and since stopDashboardLoad zeroes them,
            // calling this afterwards would report zeros. Without an open TTI action the values
            // are dropped, but the log call still runs.
            ttiAction?.apply {
                reportValue("loader_count", totalLoaderCount)
                reportValue("failed_loaders", failedLoaderCount.get())
                reportValue("api_calls_count", apiCallCount.get())
                reportValue("account_type", accountType)
                leaveAction()
            }
            ttiAction = null
            
            clog.Clog.v("DashboardPerformanceMonitor: Dashboard became interactive")
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Stop tracking dashboard load completely
     */
    @Synchronized
    fun stopDashboardLoad(
        totalLoaderCount: Int,
        tileCount: Int,
        accountType: String = "unknown"
    ) {
        try {
            // Summary values go onto the load action before it ends. The counters read here are
            // the same ones markDashboardInteractive reported, possibly increased by later
            // loaders.
            mainAction?.apply {
                // Report summary metrics
                reportValue("loader_count", totalLoaderCount)
                reportValue("tile_count", tileCount)
                reportValue("failed_loaders", failedLoaderCount.get())
                reportValue("api_calls_count", apiCallCount.get())
                reportValue("account_type", accountType)
                
                leaveAction()
            }
            
            // Only the load action is ended here. The other fields, such as the TTI action and the
            // loader map, keep whatever they hold until their own stop method or the next
            // startDashboardLoad.
            mainAction = null
            failedLoaderCount.set(0)
            apiCallCount.set(0)
            isMonitoring = false
            
            clog.Clog.v("DashboardPerformanceMonitor: Dashboard load completed")
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Cancel dashboard load tracking
     */
    @Synchronized
    fun cancelDashboardLoad() {
        try {
            // Returns without cancelling anything when no load is being monitored, including after
            // stopDashboardLoad has run.
            if (!isMonitoring) return
            
            cancelAllActions()
            failedLoaderCount.set(0)
            apiCallCount.set(0)
            isMonitoring = false
            
            clog.Clog.v("DashboardPerformanceMonitor: Dashboard load cancelled")
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Record a custom metric
     */
    @Synchronized
    fun recordMetric(metricName: String, value: Long) {
        try {
            // Values are attached only while a load action is open; otherwise they are dropped
            // silently.
            mainAction?.reportValue(metricName, value)
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Record an attribute
     */
    @Synchronized
    fun recordAttribute(attributeName: String, value: String) {
        try {
            mainAction?.reportValue(attributeName, value)
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Cancel all active actions
     */
    @Synchronized
    private fun cancelAllActions() {
        try {
            // cancel ends an action without reporting it, unlike leaveAction. Each field is nulled
            // so that later stop calls find nothing to close.
            mainAction?.cancel()
            mainAction = null
            
            ttiAction?.cancel()
            ttiAction = null
            
            profileFetchAction?.cancel()
            profileFetchAction = null
            
            primaryLoadersAction?.cancel()
            primaryLoadersAction = null
            
            secondaryLoadersAction?.cancel()
            secondaryLoadersAction = null
            
            tilesLoadAction?.cancel()
            tilesLoadAction = null
            
            uiRenderAction?.cancel()
            uiRenderAction = null
            
            // Cancel all individual loader actions
            loaderActions.values.forEach { it.cancel() }
            // Clearing the map after cancelling every stored loader leaves no old entries for
            // stopLoader to find in the next run.
            loaderActions.clear()
            
        } catch (e: Exception) {
            safeLogException(e)
        }
    }
    
    /**
     * Safe exception logging
     */
    private fun safeLogException(e: Exception) {
        try {
            // Failures of the logger itself are swallowed so that monitoring never throws into the
            // calling code.
            AppLogger.trackException(e)
        } catch (ignored: Exception) {
            // Ignore
        }
    }
}
