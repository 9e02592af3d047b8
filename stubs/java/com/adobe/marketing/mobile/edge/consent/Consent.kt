// Stand-in for the Adobe Edge Consent extension (com.adobe.marketing.mobile.edge.consent.Consent), only registered.
package com.adobe.marketing.mobile.edge.consent

object Consent {
    @JvmField
    val EXTENSION: Class<*> = Consent::class.java
}
