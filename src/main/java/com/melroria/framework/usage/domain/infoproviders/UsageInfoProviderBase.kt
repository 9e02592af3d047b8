/*
 * Holds the shared state flow, which starts at Loading, that subclasses update through three emit
 * helpers. It also holds the coroutine scope they launch in, which setUp must supply before any
 * launch.
 */
package com.melroria.framework.usage.domain.infoproviders

import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.usage.Usage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

abstract class UsageInfoProviderBase<T: UsageData>(protected val usage: Usage) : UsageInfoProvider<T>{
    protected lateinit var viewModelScope: CoroutineScope
    protected var currentScreenData: T? = null

    protected val _usageScreenStateFlow: MutableStateFlow<UsageScreenState<T>> = MutableStateFlow(
        UsageScreenState.Loading
    )

    /**
     * A null screenData is still stored in currentScreenData but leaves the flow's current state,
     * such as Loading, unchanged.
     */
    protected fun emitUsageScreenState(screenData: T?) {
        currentScreenData = screenData
        screenData?.also {
            _usageScreenStateFlow.value = UsageScreenState.Data(it)
        }
    }

    protected fun emitLoadingScreenState() {
        _usageScreenStateFlow.value = UsageScreenState.Loading
    }

    protected fun emitErrorScreenState(exception: Exception) {
        _usageScreenStateFlow.value = UsageScreenState.Error(exception)
    }

    /**
     * Delegates to usage.clearCache and neither reloads nor resets the state flow.
     */
    override suspend fun clearUsageHistory() {
        usage.clearCache()
    }

    override fun setUp(viewModelScope : CoroutineScope) {
        this.viewModelScope = viewModelScope
    }
}
