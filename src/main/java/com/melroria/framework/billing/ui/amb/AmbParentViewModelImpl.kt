/*
 * Keeps the parent AMB state in a MutableStateFlow exposed as states, and replaces it whole on
 * each updateParentState call.
 */
package com.melroria.framework.billing.ui.amb

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AmbParentViewModelImpl @Inject constructor() : ViewModel(),
    AmbParentViewModel {

	private val _state = MutableStateFlow(AmbParentViewModel.State())
	override val states: Flow<AmbParentViewModel.State> = _state

	override val events: Flow<AmbParentViewModel.Events>
		get() = throw NotImplementedError("AmbParentViewModel emits no events")
	/**
	 * Always false, matching the events getter, which throws instead of supplying a flow.
	 */
	override suspend fun hasEvents(): Boolean = false

	override fun updateParentState(block: AmbParentViewModel.State.() -> AmbParentViewModel.State) {
		_state.value = block(_state.value)
	}
}
