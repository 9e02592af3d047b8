// Stand-in for the Adobe Edge Identity extension (com.adobe.marketing.mobile.edge.identity.Identity), only registered.
package com.adobe.marketing.mobile.edge.identity

object Identity {
    @JvmField
    val EXTENSION: Class<*> = Identity::class.java
}
