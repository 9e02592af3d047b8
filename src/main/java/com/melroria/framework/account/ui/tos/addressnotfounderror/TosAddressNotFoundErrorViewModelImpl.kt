/*
 * Drives the address-not-found error screen. initialize copies the parent's counter and service
 * address into local State, the two answer clicks set correctAddress, and continue reads that flag
 * to pick the next navigation event. State lives in a MutableStateFlow the screen observes, while
 * events pass through a buffered channel. The parent counter is changed only through the parent's
 * updateParentState.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.addressnotfounderror.TosAddressNotFoundErrorViewModel.Events
import com.melroria.framework.account.ui.tos.addressnotfounderror.TosAddressNotFoundErrorViewModel.State
import com.melroria.framework.common.models.Address
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosAddressNotFoundErrorViewModelImpl @Inject constructor(
  val service: ReliantTosService
) : ViewModel(), TosAddressNotFoundErrorViewModel {

  private val _state: MutableStateFlow<State> = MutableStateFlow(
    value = State(
      parentCounter = 0,
      enteredAddress = Address(),
      correctAddress = true,
    )
  )

  /**
   * Buffered, so sends from click handlers don't suspend while no collector is active, up to the
   * buffer's capacity; receiveAsFlow hands each event to a single collector.
   */
  private val _eventsChannel = Channel<Events>(Channel.BUFFERED)
  /**
   * Set only in initialize; incrementParentCounter fails inside its coroutine if called before
   * that.
   */
  lateinit var parentVm: TosParentViewModel


  override val states: Flow<State>
    get() = _state
  override val events: Flow<Events> get() = _eventsChannel.receiveAsFlow()
  override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty


  override suspend fun initialize(parentVm : TosParentViewModel) {
    this.parentVm = parentVm
    // Suspends until the parent's states flow emits, then keeps only that first snapshot; later
    // parent changes are not copied here.
    val parentVmStates = parentVm.states.first()

    _state.value = _state.value.copy(
      parentCounter = parentVmStates.counter,
      enteredAddress = parentVmStates.serviceAddress
    )
  }

  override fun incrementParentCounter() {
    with(viewModelScope) {
      launch {
        parentVm.updateParentState { it.copy(counter = it.counter + 1) }
      }
    }
  }


  override fun thisIsCorrectClicked() {
    viewModelScope.launch {
      _state.value = _state.value.copy(correctAddress = true)
    }
  }

  override fun thisIsNotCorrectClicked() {
    viewModelScope.launch {
      _state.value = _state.value.copy(correctAddress = false)
    }
  }

  override fun continueButtonClicked() {
    viewModelScope.launch {
        // After thisIsNotCorrectClicked, correctAddress is false and GoToEditAddress is sent; with
        // the default true, GoToOutOfServiceArea is sent.
        when(_state.value.correctAddress){
          true -> _eventsChannel.send(Events.GoToOutOfServiceArea)
          false -> _eventsChannel.send(Events.GoToEditAddress)
        }

    }
  }

  override fun exceptionsClick() {
    viewModelScope.launch {
      _eventsChannel.send(Events.GoToTosExceptions)
    }
  }

  override fun movingFaqClick() {
    viewModelScope.launch {
      _eventsChannel.send(Events.GoToTosMovingFaq)
    }
  }
}
