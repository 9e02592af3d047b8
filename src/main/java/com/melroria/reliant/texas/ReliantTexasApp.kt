/*
 * Sets up the application process at startup. Calling super.onCreate lets Hilt fill the injected
 * fields, so the start-time monitor is only used after that call. Crash reporting is then switched
 * on and tagged with fixed build keys, and Heap analytics is bound and starts recording.
 */
package com.melroria.reliant.texas

import com.dynatrace.android.callback.Callback
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.performance.AppStartPerformanceMonitor
import dagger.hilt.android.HiltAndroidApp
import io.heap.solraren.csbridge.HeapSolrarenIntegration
import io.heap.core.Heap
import io.heap.core.Options
import javax.inject.Inject

@HiltAndroidApp
class ReliantTexasApp : Hilt_ReliantTexasApp() {

    /**
     * Filled during super.onCreate, so reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appStartMonitor: AppStartPerformanceMonitor

    override fun onCreate() {
        Callback.onCreate(this)
        super.onCreate()

        // Mark app start time for performance monitoring
        appStartMonitor.markApplicationCreated()

        initializeCrashlytics()

        HeapSolrarenIntegration.bind(this, false, true)

        // Event properties are cleared when a new user is identified, and a session begins at once
        // rather than waiting for user activity.
        val heapOptions = Options(
            clearEventPropertiesOnNewUser = true,
            startSessionImmediately = true
        )
        Heap.startRecording(this, "HEAP_APP_ID_PLACEHOLDER", heapOptions)
    }
    
    /**
     * Collection is enabled first, then fixed build keys and a log line are written through
     * AppLogger.
     */
    private fun initializeCrashlytics() {
        // Enable Crashlytics collection
        Firebase.crashlytics.apply {
            setCrashlyticsCollectionEnabled(true)
        }
        
        // Attach build details as custom keys
        AppLogger.setCustomKey("app_version", "9.7.0")
        AppLogger.setCustomKey("version_code", 1774983181)
        AppLogger.setCustomKey("build_type", "release")
        AppLogger.setCustomKey("flavor", "reliantProd")
        
        AppLogger.log("Crashlytics initialized - Collection enabled: true")
    }
}
