/*
 * Platform-neutral view-model contract: streams of states and events, plus a coroutine scope that
 * the caller supplies.
 */
package features

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface Vm<State : Any, Events : Any> {

    val states: Flow<State>

    val events: Flow<Events>

    fun setViewModelScope(coroutineScope: CoroutineScope)
}
