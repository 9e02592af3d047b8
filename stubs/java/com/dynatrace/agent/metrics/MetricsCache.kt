// Stand-in for the Dynatrace agent's device metrics holder (com.dynatrace.agent.metrics.MetricsCache).
package com.dynatrace.agent.metrics

class MetricsCache {
    var deviceIsRooted: Boolean? = null
    var bundle: String? = null
    var deviceManufacturer: String? = null
    var deviceModelIdentifier: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var networkType: String? = null
    var deviceOrientation: Int? = null
}
