/*
 * Contract for a source of usage screen state: callers collect usageScreenStateFlow, pass a scope
 * through setUp, load data, and step between bill cycles with the two selection methods.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface UsageInfoProvider<T: UsageData> {
    val usageScreenStateFlow: StateFlow<UsageScreenState<T>>
    fun loadData(initial : Boolean = false)
    fun onPreviousCycleSelected()
    fun onNextCycleSelected()
    suspend fun clearUsageHistory()
    fun setUp(viewModelScope: CoroutineScope)
}
