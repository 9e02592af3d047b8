package com.melroria.framework.common.performance

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import clog.Clog
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.melroria.framework.common.helpers.AppLogger
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Monitor screen performance
 * Captures screen load times and frame rates
 */
@Singleton
class ScreenPerformanceMonitor @Inject constructor() {
    
    /**
     * One entry per screen in progress; frameCallback is volatile because the frame callback
     * clears it on the main thread while start, stop or cancel may read it from another thread.
     */
    private data class ScreenAction(
        val action: DTXAction,
        val startTime: Long,
        @Volatile var frameCallback: Choreographer.FrameCallback? = null
    )
    
    /**
     * Keyed by screen name, so only one load per name is tracked at a time; a second start
     * replaces the first.
     */
    private val screenActions = ConcurrentHashMap<String, ScreenAction>()
    
    /**
     * Helper method to remove frame callback on the main thread
     * Runs directly on the main thread, otherwise posts to it
     */
    private fun removeFrameCallback(callback: Choreographer.FrameCallback?) {
        /**
         * A screen started without frame-rate monitoring has no callback, so there is nothing to
         * remove.
         */
        if (callback == null) return
        
        try {
            // If already on main thread, execute directly
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Choreographer.getInstance() is per-looper, so removal only reaches the
                // main-thread instance that the callback was posted to when it runs on the main
                // looper.
                Choreographer.getInstance().removeFrameCallback(callback)
            } else {
                // Post to main thread if not already there
                Handler(Looper.getMainLooper()).post {
                    try {
                        Choreographer.getInstance().removeFrameCallback(callback)
                    } catch (e: Exception) {
                        // Errors in the posted removal run later and outside the outer try, so
                        // they need their own handler.
                        AppLogger.trackException(e)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Start monitoring screen load
     * @param screenName Name of the screen
     * @param isFirstLoad Whether this is the first time the screen is loading this session
     * @param monitorFrameRate Whether to monitor frame rate (main thread only)
     */
    fun startScreenLoad(
        screenName: String, 
        isFirstLoad: Boolean = false,
        monitorFrameRate: Boolean = false
    ) {
        try {
            // Clean up any existing monitoring for this screen
            screenActions[screenName]?.let { screenAction ->
                removeFrameCallback(screenAction.frameCallback)
                // The replaced action is cancelled, not left, so an unfinished earlier load is
                // never reported as a completed one.
                screenAction.action.cancel()
            }
            
            val action = Dynatrace.enterAction("screen_$screenName")
            // Reported as the text "true" or "false" rather than a number.
            action.reportValue("is_first_load", isFirstLoad.toString())
            
            val startTime = System.currentTimeMillis()
            
            val screenAction = ScreenAction(action, startTime)
            
            // Optional frame rate monitoring
            if (monitorFrameRate) {
                // The callback must be posted to the main thread's Choreographer; on any other
                // thread the load is still timed, only the frame count is skipped.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Clog.e("ScreenPerformanceMonitor: Frame rate monitoring requires main thread")
                } else {
                    var frameCount = 0
                    val startFrameTime = System.nanoTime()
                    
                    val callback = object : Choreographer.FrameCallback {
                        override fun doFrame(frameTimeNanos: Long) {
                            // Counts one per vsync frame the callback sees; after about one second
                            // of frames the count approximates frames per second, e.g. 58 frames
                            // over 1000 ms reports 58.
                            frameCount++
                            val elapsedMs = (frameTimeNanos - startFrameTime) / 1_000_000
                            
                            // Report frames counted after 1 second
                            if (elapsedMs >= 1000) {
                                // Reported once per load; the callback stops re-posting itself
                                // after this.
                                action.reportValue("avg_fps", frameCount)
                                // Stop monitoring by not re-posting
                                screenAction.frameCallback = null
                            } else {
                                // Continue monitoring
                                try {
                                    Choreographer.getInstance().postFrameCallback(this)
                                } catch (e: Exception) {
                                    // A failed re-post ends sampling early and avg_fps is never
                                    // reported for this load.
                                    AppLogger.trackException(e)
                                    // If posting fails, clear the callback reference
                                    screenAction.frameCallback = null
                                }
                            }
                        }
                    }
                    
                    // Store frame callback BEFORE posting
                    screenAction.frameCallback = callback
                    // Posting happens after the reference is stored so a stop or cancel that runs
                    // right away can still find and remove it.
                    Choreographer.getInstance().postFrameCallback(callback)
                }
            }
            
            // Stored last, so if anything above throws, the screen is not tracked and later stop
            // or metric calls for it do nothing.
            screenActions[screenName] = screenAction
            
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Stop monitoring screen load
     * @param itemCount Optional count of items loaded (for list views)
     * @param success Whether the screen loaded successfully
     */
    fun stopScreenLoad(
        screenName: String, 
        itemCount: Int = 0,
        success: Boolean = true
    ) {
        try {
            val screenAction = screenActions[screenName]
            
            // Stopping a screen that was never started, or already stopped or cancelled, does
            // nothing.
            screenAction?.let { item ->
                val action = item.action
                
                // Add item count if provided
                if (itemCount > 0) {
                    // Zero and negative counts are never reported, so a list that loaded no items
                    // looks the same as a screen with no list.
                    action.reportValue("item_count", itemCount)
                }
                
                action.reportValue("success", success.toString())
                // The action is left before the callback is removed, so a frame that fires in
                // between may still report avg_fps on an already left action.
                action.leaveAction()
                
                // Clean up frame callback
                removeFrameCallback(item.frameCallback)
                
                screenActions.remove(screenName)
            }
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Record a custom metric during screen load
     */
    fun recordScreenMetric(screenName: String, metricName: String, value: Long) {
        try {
            // Ignored when the screen is not being tracked.
            screenActions[screenName]?.action?.reportValue(metricName, value)
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Record a custom attribute during screen load
     */
    fun recordScreenAttribute(screenName: String, attributeName: String, value: String) {
        try {
            screenActions[screenName]?.action?.reportValue(attributeName, value)
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Cancel monitoring for a screen (e.g., if user navigates away)
     */
    fun cancelScreenLoad(screenName: String) {
        try {
            screenActions[screenName]?.let { screenAction ->
                // Clean up frame callback
                removeFrameCallback(screenAction.frameCallback)
                
                // Cancel the action
                screenAction.action.cancel()
                
                // The screen name is free for a new start only after this removal.
                screenActions.remove(screenName)
            }
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
}
