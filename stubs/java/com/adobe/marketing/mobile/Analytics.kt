// Stand-in for the Adobe Analytics extension (com.adobe.marketing.mobile.Analytics): a tracking
// identifier made once per process, and the visitor identifier the app sets.
package com.adobe.marketing.mobile

import java.util.UUID

object Analytics {

    @JvmField
    val EXTENSION: Class<*> = Analytics::class.java

    private val trackingIdentifier: String by lazy { UUID.randomUUID().toString().replace("-", "").uppercase() }

    var visitorIdentifier: String? = null
        private set

    @JvmStatic
    fun getTrackingIdentifier(callback: AdobeCallback<String>) = callback.call(trackingIdentifier)

    @JvmStatic
    fun setVisitorIdentifier(visitorIdentifier: String) {
        this.visitorIdentifier = visitorIdentifier
    }
}
