// Stand-in for the Adobe Edge Bridge extension (com.adobe.marketing.mobile.edge.bridge.EdgeBridge), only registered.
package com.adobe.marketing.mobile.edge.bridge

object EdgeBridge {
    @JvmField
    val EXTENSION: Class<*> = EdgeBridge::class.java
}
