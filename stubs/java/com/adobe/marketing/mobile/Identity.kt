// Stand-in for the Adobe Identity extension (com.adobe.marketing.mobile.Identity): an Experience Cloud
// id made once per process, appended to URLs as the adobe_mc query parameter.
package com.adobe.marketing.mobile

import java.net.URLEncoder
import kotlin.random.Random

object Identity {

    @JvmField
    val EXTENSION: Class<*> = Identity::class.java

    val experienceCloudId: String by lazy { (1..38).joinToString("") { Random.nextInt(10).toString() } }

    /** Fails with EXTENSION_NOT_INITIALIZED until MobileCore.configureWithAppID was called. */
    @JvmStatic
    fun appendVisitorInfoForURL(baseURL: String, callback: AdobeCallback<String>) {
        if (!MobileCore.isConfigured) {
            (callback as? AdobeCallbackWithError<String>)?.fail(AdobeError.EXTENSION_NOT_INITIALIZED)
            return
        }
        val visitorInfo = "adobe_mc=" + URLEncoder.encode(
            "MCMID=$experienceCloudId|TS=${System.currentTimeMillis() / 1000}", "UTF-8"
        )
        val hashAt = baseURL.indexOf('#').takeIf { it >= 0 } ?: baseURL.length
        val head = baseURL.substring(0, hashAt)
        val separator = if (head.contains('?')) "&" else "?"
        callback.call(head + separator + visitorInfo + baseURL.substring(hashAt))
    }
}
