/*
 * Mirrors the parent view model's state into this screen's StateFlow and sends one-shot events
 * through a buffered channel. initialize must run before incrementParentCounter, because it sets
 * the lateinit parentVm. A counter change is written to the parent, and the parent's next state
 * flows back here through the collect in initialize.
 */
package com.melroria.framework.account.ui.tos.moveoutpending

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.Address
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

class TosMoveOutPendingViewModelImpl @Inject constructor(
    val localConfig: CommonLibraryConfig,
    val remoteAppConfigRepository: RemoteAppConfigRepository,
) :
    ViewModel(),
    TosMoveOutPendingViewModel {

    lateinit var parentVm: TosParentViewModel

    //STATE
    private val _state = MutableStateFlow(TosMoveOutPendingViewModel.State())

    override val states: Flow<TosMoveOutPendingViewModel.State> = _state

    //EVENTS
    private val _eventsChannel = Channel<TosMoveOutPendingViewModel.Events>(Channel.BUFFERED)
    override val events = _eventsChannel.receiveAsFlow()


    override suspend fun initialize(
        parentVm: TosParentViewModel,
        newServiceAddress: Address,
        moveOutDate: LocalDate?
    ) {
        this.parentVm = parentVm

        // Listen for the parent view model's states
        parentVm.states.collect { parentState ->

            // Mirror the parent's counter and account info into this screen's state
            _state.value = _state.value.copy(
                parentCounter = parentState.counter,
                currentAccountInfo = parentState.currentAccountInfo,
                newServiceAddress = newServiceAddress,
                moveOutDate = moveOutDate,
            )
        }
    }

    override suspend fun hasEvents(): Boolean {
        // True while sent events still wait to be received, e.g. right after callSupportClick and
        // before the view collects.
        return !_eventsChannel.isEmpty
    }

    //user action; no param
    override fun incrementParentCounter() {
        // Reading parentVm before initialize has set it throws
        // UninitializedPropertyAccessException inside this coroutine.
        viewModelScope.launch {
            parentVm.updateParentState { ps -> ps.copy(counter = ps.counter + 1) }
        }
    }

    override fun chatSupportClick() {
        viewModelScope.launch {
            // The chat URL comes from remote config, while the phone number below comes from local
            // config.
            val chatUrl = remoteAppConfigRepository.chatUrl
            _eventsChannel.send(TosMoveOutPendingViewModel.Events.OpenUrlInBrowser(chatUrl))
        }
    }

    override fun callSupportClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosMoveOutPendingViewModel.Events.Call(localConfig.supportPhone))
        }
    }
}
