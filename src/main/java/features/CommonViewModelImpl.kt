/*
 * Base for shared view models: state lives in a StateFlow seeded with initialState, and one-off
 * events go through a buffered channel. The coroutine scope is injected through setViewModelScope,
 * which must run before viewModelScope is read.
 */
package features

import clog.ClogProfile
import clog.util.MutableVariable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class CommonViewModelImpl<State : Any, Events : Any>(
    protected val logger: ClogProfile,
    initialState: State,
) : Vm<State, Events> {

    private val _viewModelScope = MutableVariable<CoroutineScope?>(null)

    protected val viewModelScope: CoroutineScope
        get() = checkNotNull(_viewModelScope.get())

    override fun setViewModelScope(coroutineScope: CoroutineScope) {
        _viewModelScope.set(coroutineScope)
    }

    val _states: MutableStateFlow<State> = MutableStateFlow(initialState)
    override val states: Flow<State>
        get() = _states

    val _events: Channel<Events> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once and not
     * replayed.
     */
    override val events: Flow<Events>
        get() = _events.receiveAsFlow()
}
