/*
 * Sets up the Adobe Experience Platform Mobile SDK and offers two identity lookups on top of it.
 * init must run first: it binds MobileCore to the Application, loads the remote configuration for
 * appId and registers the extensions that the other calls and AdobeTracker depend on. getId passes
 * the Analytics tracking identifier to a callback. appendVisitorInfoForURL turns the Identity
 * callback into a suspend function.
 */
package analytics.trackers

import android.app.Application
import clog.Clog
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.bridge.EdgeBridge
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.Identity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AdobeSdk {

    fun init(app: Application, appId: String, loggingLevel: Clog.Priority = Clog.Priority.WARNING) {
        // Basic Adobe Mobile integration
        MobileCore.setApplication(app)
        MobileCore.configureWithAppID(appId)
        // Maps Clog priorities onto the four Adobe logging modes. DEBUG, INFO and DEFAULT all
        // become DEBUG, and FATAL shares ERROR.
        MobileCore.setLogLevel(when (loggingLevel) {
            Clog.Priority.VERBOSE -> LoggingMode.VERBOSE
            Clog.Priority.DEBUG, Clog.Priority.INFO, Clog.Priority.DEFAULT -> LoggingMode.DEBUG
            Clog.Priority.WARNING -> LoggingMode.WARNING
            Clog.Priority.ERROR -> LoggingMode.ERROR
            Clog.Priority.FATAL -> LoggingMode.ERROR
        })
        // Both the Edge Identity and the core Identity extensions are registered, because
        // appendVisitorInfoForURL calls the core one. The trailing callback only logs once
        // registration completes.
        MobileCore.registerExtensions(
            listOf(
                Analytics.EXTENSION,
                Assurance.EXTENSION,
                Edge.EXTENSION,
                Identity.EXTENSION,
                com.adobe.marketing.mobile.Identity.EXTENSION,
                Consent.EXTENSION,
                Lifecycle.EXTENSION,
                Signal.EXTENSION,
                Target.EXTENSION,
                UserProfile.EXTENSION,
                EdgeBridge.EXTENSION,
            )

        ) { Clog.d("Adobe Experience Platform Mobile SDK was initialized") }
    }

    fun getId(block: (String) -> Unit) {
        Analytics.getTrackingIdentifier { block(it!!) }
    }

    /**
     * Suspends until Identity answers. On failure it resumes with the unchanged url, so Identity
     * errors give the caller the original URL instead of an exception.
     */
    suspend fun appendVisitorInfoForURL(url: String): String {
        return suspendCancellableCoroutine { continuation ->
            com.adobe.marketing.mobile.Identity.appendVisitorInfoForURL(
                url,
                object: AdobeCallbackWithError<String> {
                    override fun call(urlWithAdobeVisitorID: String) {
                        continuation.resume(urlWithAdobeVisitorID)
                    }

                    override fun fail(error: AdobeError) {
                        continuation.resume(url)
                    }
                })
        }
    }
}
