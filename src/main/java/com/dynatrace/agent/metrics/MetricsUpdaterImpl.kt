/*
 * Fills a MetricsCache with device and app facts: fixed values such as root status, package name,
 * device maker and OS version, and changing values, network type and orientation, which are
 * re-read on each call.
 */
package com.dynatrace.agent.metrics

import android.content.Context
import android.os.Build
import com.dynatrace.agent.common.connectivity.NetworkConnectivityChecker
import com.dynatrace.agent.di.MetricsUpdater
import com.dynatrace.agent.events.enrichment.getStringRepresentation
import com.dynatrace.agent.util.RootDetector

class MetricsUpdaterImpl(
    private val networkConnectivityChecker: NetworkConnectivityChecker,
    private val applicationContext: Context,
    private val isDeviceRooted: (Context) -> Boolean = RootDetector::isDeviceRooted,
) : MetricsUpdater {
    override fun updateStaticMetricsInCache(cache: MetricsCache) {
        cache.deviceIsRooted = isDeviceRooted(applicationContext)
        cache.bundle = applicationContext.packageName
        cache.deviceManufacturer = Build.MANUFACTURER
        cache.deviceModelIdentifier = Build.MODEL
        cache.osName = "Android"
        cache.osVersion = Build.VERSION.RELEASE
    }

    override fun updateDynamicMetricsInCache(cache: MetricsCache) {
        cache.networkType = networkConnectivityChecker.networkType.getStringRepresentation()
        // Stores the raw Configuration orientation int, such as 1 for portrait and 2 for
        // landscape, not a string.
        cache.deviceOrientation = applicationContext.resources.configuration.orientation
    }
}
