/*
 * Backs a terms-of-service error screen with a state flow for screen state and a buffered channel
 * of one-off events read as a flow. The initialize method must run first, since it stores the
 * parent view model that incrementParentCounter relies on. Its collection suspends the caller. The
 * support clicks send browser or phone-call events built from remote and local config.
 */
package com.melroria.framework.account.ui.tos.amberror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TosAmbEnrolledErrorViewModelImpl @Inject constructor(
    val service: ReliantTosService,
    val localConfig: CommonLibraryConfig,
    val remoteAppConfigRepository: RemoteAppConfigRepository,
) : ViewModel(), TosAmbEnrolledErrorViewModel {

  /**
   * Calling incrementParentCounter before initialize makes the launched coroutine throw because
   * this is still unset.
   */
  lateinit var parentVm: TosParentViewModel

  private val _state = MutableStateFlow(TosAmbEnrolledErrorViewModel.State())

  override val states: Flow<TosAmbEnrolledErrorViewModel.State>
    get() = _state

  /**
   * receiveAsFlow hands each event to only one collector. Sends suspend only once the buffer is
   * full.
   */
  private val _eventsChannel = Channel<TosAmbEnrolledErrorViewModel.Events>(Channel.BUFFERED)

  override val events: Flow<TosAmbEnrolledErrorViewModel.Events>
    get() = _eventsChannel.receiveAsFlow()

  // Mirrors the parent's counter into this screen's state for as long as the parent emits.
  override suspend fun initialize(parentVm: TosParentViewModel) {
    this.parentVm = parentVm
    parentVm.states.collect {
      _state.value = _state.value.copy(parentCounter = it.counter)
    }
  }

  override suspend fun hasEvents(): Boolean {
    // Checks for pending events without consuming any.
    return !_eventsChannel.isEmpty
  }

  override fun incrementParentCounter() {
    viewModelScope.launch {
      // This screen sees the new counter only through the collection in initialize.
      parentVm.updateParentState { it.copy(counter = it.counter + 1) }
    }
  }

  override fun chatSupportClick() {
    viewModelScope.launch {
      _eventsChannel.send(
        TosAmbEnrolledErrorViewModel.Events.OpenUrlInBrowser(
          remoteAppConfigRepository.chatUrl,
        ),
      )
    }
  }

  override fun callSupportClick() {
    viewModelScope.launch {
      _eventsChannel.send(
        TosAmbEnrolledErrorViewModel.Events.Call(
          localConfig.supportPhone,
        ),
      )
    }
  }
}
