/*
 * Holds small helpers: a wrapper that reports Loading and then Success or Failed around a block,
 * and an in-place MutableStateFlow update that returns the new value. Two accessors read the first
 * state or event from a UnitTestableVm.
 */
package com.melroria.framework.account.ui.tos

import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

internal inline fun <Result> withLoadingStatus(
    updateState: (LoadingStatus) -> Unit,
    block: () -> Result
): Result {
    updateState(LoadingStatus.Loading)
    try {
        val result = block()
        updateState(LoadingStatus.Success)
        return result
    } catch (e: Exception) {
        // Failed is reported and the exception is rethrown, so callers still handle it; Success is
        // reported only when block returns normally.
        updateState(LoadingStatus.Failed)
        throw e
    }
}

/**
 * Reads value, applies block, then writes and returns the result; for example a value of 2 with {
 * this + 1 } stores and returns 3.
 */
internal inline fun <T> MutableStateFlow<T>.update(block: T.() -> T): T = block(value).also { value = it }

internal suspend fun <State : Any, Events : Any> BaseScreenDelegate.UnitTestableVm<State, Events>.latestState(): State {
    return states.first()
}

suspend fun <State : Any, Events : Any> BaseScreenDelegate.UnitTestableVm<State, Events>.latestEvent(): Events? {
    // Returns null when hasEvents() reports none, so events.first() is reached only when there are
    // events.
    if (!this.hasEvents()) return null

    return events.first()
}
