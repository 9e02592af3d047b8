// Stand-in for the Dynatrace agent's metrics updater contract (com.dynatrace.agent.di.MetricsUpdater).
package com.dynatrace.agent.di

import com.dynatrace.agent.metrics.MetricsCache

interface MetricsUpdater {
    fun updateStaticMetricsInCache(cache: MetricsCache)
    fun updateDynamicMetricsInCache(cache: MetricsCache)
}
