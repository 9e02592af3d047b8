/*
 * Holds screen state that mirrors a counter from a parent view model and emits one-shot support
 * events. initialize must run first: it stores the parent and keeps copying each parent counter
 * into local state. incrementParentCounter updates the parent, and the change comes back through
 * that collection. Support clicks queue events that are read through events.
 */
package com.melroria.framework.account.ui.tos.rhserror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosRhsEnrolledErrorViewModelImpl @Inject constructor(
  val service: ReliantTosService,
  val localConfig: CommonLibraryConfig,
  val remoteAppConfigRepository: RemoteAppConfigRepository
) : ViewModel(), TosRhsEnrolledErrorViewModel {

  /**
   * Reading this before initialize has run throws UninitializedPropertyAccessException, for
   * example from incrementParentCounter.
   */
  lateinit var parentVm: TosParentViewModel

  override fun setViewModelScope(scope: CoroutineScope) {
    super.setViewModelScope(scope)
  }

  private val _state = MutableStateFlow(TosRhsEnrolledErrorViewModel.State())
  override val states: Flow<TosRhsEnrolledErrorViewModel.State>
    get() = _state

  /**
   * With a buffered channel, sends do not suspend until the buffer fills. receiveAsFlow hands each
   * event to only one collector.
   */
  private val _eventsChannel = Channel<TosRhsEnrolledErrorViewModel.Events>(Channel.BUFFERED)
  override val events: Flow<TosRhsEnrolledErrorViewModel.Events>
    get() = _eventsChannel.receiveAsFlow()

  override suspend fun initialize(parentVm: TosParentViewModel) {
    this.parentVm = parentVm
    // collect does not return while the parent flow stays active, so initialize suspends until its
    // caller's coroutine is cancelled.
    this.parentVm.states.collect { state ->
      this._state.value = _state.value.copy(parentCounter = state.counter)
    }
  }

  /**
   * This is true after a click until a collector has received the queued event.
   */
  override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

  override fun incrementParentCounter() {
    viewModelScope.launch {
      parentVm.updateParentState { state ->
        state.copy(counter = state.counter + 1)
      }
    }
  }

  override fun chatSupportClick() {
    viewModelScope.launch {
      _eventsChannel.send(
        TosRhsEnrolledErrorViewModel.Events.OpenUrlInBrowser(
          remoteAppConfigRepository.chatUrl
        )
      )
    }
  }

  override fun callSupportClick() {
    viewModelScope.launch {
      _eventsChannel.send(
        TosRhsEnrolledErrorViewModel.Events.Call(
          localConfig.supportPhone
        )
      )
    }
  }
}
