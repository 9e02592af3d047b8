/*
 * Declares a view model contract that holds a profile record and loaded AMB info, which callers
 * change only through updateParentState.
 */
package com.melroria.framework.billing.ui.amb

import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseScreenDelegate

interface AmbParentViewModel : BaseScreenDelegate.UnitTestableVm<AmbParentViewModel.State, AmbParentViewModel.Events> {
	data class State(
		val profileAccountRecord: ProfileAccountRecord = ProfileAccountRecord(),
		val ambInfo: OnAmbLoadedEvent = OnAmbLoadedEvent()
	)

	sealed class Events

	fun updateParentState(block: State.() -> State)
}
