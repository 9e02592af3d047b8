/*
 * Mirrors the parent view model's state into a private MutableStateFlow that backs states.
 * initialize stores the parent and then suspends for as long as the parent flow keeps emitting, so
 * it needs its own coroutine. incrementParentCounter reads the lateinit parentVm, so calling it
 * before initialize throws. A counter change is written to the parent and then comes back through
 * the mirror into parentCounter.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.services.PlanService
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosAdditionalServiceTabViewModelImpl @Inject constructor() : ViewModel(), TosAdditionalServiceTabViewModel {

  private val _state: MutableStateFlow<TosAdditionalServiceTabViewModel.State> =
    MutableStateFlow(TosAdditionalServiceTabViewModel.State())
  override val states: Flow<TosAdditionalServiceTabViewModel.State> get() = _state

  /**
   * Events sent before anyone collects stay buffered. receiveAsFlow hands each event to a single
   * collector.
   */
  private val _eventsChannel = Channel<TosAdditionalServiceTabViewModel.Events>(Channel.BUFFERED)
  override val events: Flow<TosAdditionalServiceTabViewModel.Events> get() = _eventsChannel.receiveAsFlow()
  override suspend fun hasEvents(): Boolean = _eventsChannel.isEmpty.not()

  override val _currentPlan = MutableLiveData<Plan>()

  lateinit var parentVm: TosParentViewModel

  override suspend fun initialize(parentVm: TosParentViewModel) {
    this.parentVm = parentVm
    parentVm.states.collect { upstreamState ->

      _state.value = _state.value.copy(
        parentCounter = upstreamState.counter,
        currentAccountInfo = upstreamState.currentAccountInfo,
        serviceAddress = upstreamState.serviceAddress,
        mailingAddress = upstreamState.mailingAddress,
        addressesAreSame = upstreamState.addressesAreSame,
        powerOffDate = upstreamState.powerOffDate,
        powerOnDate = upstreamState.powerOnDate,
        priorityMoveInDate = upstreamState.priorityMoveInDate,
        apiData = upstreamState.apiData,
        nonCommodityProducts = upstreamState.nonCommodityProducts,
        newEsid = upstreamState.apiData.newEsid,
        zipCode = upstreamState.serviceAddress.zipCodeShort,
      )
    }
  }

  override fun incrementParentCounter() {
    // The launch is tied to viewModelScope, so clearing this view model cancels an update that
    // hasn't run yet.
    viewModelScope.launch {
      parentVm.updateParentState { it.copy(counter = it.counter + 1) }
    }
  }
  @Inject lateinit var planService: PlanService
}
