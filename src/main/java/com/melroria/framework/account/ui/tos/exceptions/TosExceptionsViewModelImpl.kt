/*
 * Backs the ToS exceptions screen by copying the parent view model's counter, along with the
 * configured exceptions text, into its own state flow. It also exposes one-off events through a
 * buffered channel. `initialize` must run before `incrementParentCounter`, because it sets the
 * `lateinit` `parentVm`. Counter changes go to the parent and return here through the parent's
 * states.
 */
package com.melroria.framework.account.ui.tos.exceptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryConfig
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TosExceptionsViewModelImpl @Inject constructor(
    val service: ReliantTosService,
    val localConfig: CommonLibraryConfig
) : ViewModel(), TosExceptionsViewModel {

    lateinit var parentVm: TosParentViewModel

    private val _state = MutableStateFlow(TosExceptionsViewModel.State())
    override val states: Flow<TosExceptionsViewModel.State>
        get() = _state

    /**
     * BUFFERED lets senders add events without waiting for a collector, and `receiveAsFlow` hands
     * each event to only one collector.
     */
    private val _eventsChannel =  Channel<TosExceptionsViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<TosExceptionsViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * Reports true while at least one sent event has not yet been received.
     */
    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }
    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm
        // `collect` keeps suspending while the parent's flow stays active, so the coroutine that
        // calls `initialize` stays busy with it.
        parentVm.states
            .collect { parentState->
                _state.value = _state.value.copy(
                    parentCounter = parentState.counter,
                    exceptionsText = localConfig.tosExceptionsText
                )
            }
    }

    override fun incrementParentCounter() {
        // Runs in `viewModelScope`, so a pending update is cancelled when this view model is
        // cleared.
        viewModelScope.launch {
            parentVm.updateParentState {
                it.copy(counter = it.counter.inc())
            }
        }
    }
}
