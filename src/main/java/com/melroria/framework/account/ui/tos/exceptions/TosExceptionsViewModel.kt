/*
 * Defines the exceptions screen's view-model contract: a State holding text and a counter, an
 * Events type, and initialization from the parent view model.
 */
package com.melroria.framework.account.ui.tos.exceptions

import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface TosExceptionsViewModel : BaseScreenDelegate.UnitTestableVm<TosExceptionsViewModel.State, TosExceptionsViewModel.Events> {

    data class State(
        val parentCounter: Int = 0,
        val exceptionsText: String = "",
    )

    sealed class Events

    /**
     * Suspending, so callers must run it from a coroutine.
     */
    suspend fun initialize(parentVm: TosParentViewModel)
    fun incrementParentCounter()
}
