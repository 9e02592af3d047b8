// Stand-in for the Adobe Mobile SDK core (com.adobe.marketing.mobile.MobileCore): records the setup,
// the registered extensions, tracked actions and states, and lifecycle starts and pauses. Nothing
// is sent anywhere.
package com.adobe.marketing.mobile

import android.app.Application

object MobileCore {

    data class TrackedCall(val kind: String, val name: String?, val data: Map<String, String>)

    var application: Application? = null
        private set
    var appId: String? = null
        private set
    var logLevel: LoggingMode = LoggingMode.ERROR
        private set
    val registeredExtensions: MutableList<Class<*>> = mutableListOf()

    /** Track and lifecycle calls in the order they were made. */
    val tracked: MutableList<TrackedCall> = mutableListOf()

    var lifecycleRunning: Boolean = false
        private set

    internal val isConfigured: Boolean get() = appId != null

    @JvmStatic
    fun setApplication(application: Application) {
        this.application = application
    }

    /**
     * Only stores the id; the Adobe SDK also downloads the remote configuration for it.
     */
    @JvmStatic
    fun configureWithAppID(appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun setLogLevel(mode: LoggingMode) {
        logLevel = mode
    }

    @JvmStatic
    fun registerExtensions(extensions: List<Class<*>>, completionCallback: AdobeCallback<Any?>?) {
        synchronized(registeredExtensions) {
            extensions.filterNot { it in registeredExtensions }.forEach { registeredExtensions.add(it) }
        }
        // Runs at once on the caller's thread; the Adobe SDK calls it once its asynchronous
        // registration ends.
        completionCallback?.call(null)
    }

    @JvmStatic
    fun trackAction(action: String?, contextData: Map<String, String>?) = record("action", action, contextData)

    @JvmStatic
    fun trackState(state: String?, contextData: Map<String, String>?) = record("state", state, contextData)

    @JvmStatic
    fun lifecycleStart(additionalContextData: Map<String, String>?) {
        lifecycleRunning = true
        record("lifecycleStart", null, additionalContextData)
    }

    @JvmStatic
    fun lifecyclePause() {
        lifecycleRunning = false
        record("lifecyclePause", null, null)
    }

    private fun record(kind: String, name: String?, data: Map<String, String>?) = synchronized(tracked) {
        tracked.add(TrackedCall(kind, name, data?.toMap().orEmpty()))
    }
}
