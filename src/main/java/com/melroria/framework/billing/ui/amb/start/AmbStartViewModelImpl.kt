/*
 * Loads the account's billing enrollment info when started and sends the screen on to a status or
 * offer step. initialize fetches the profile record, refreshes prepay or postpay billing info
 * depending on it, and copies both into the parent view model's shared state. It then marks
 * loading done and emits one navigation event. The UI observes states for the loading status and
 * events for one-shot navigation.
 */
package com.melroria.framework.billing.ui.amb.start

import androidx.lifecycle.ViewModel
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.billing.ui.amb.start.AmbStartViewModel.Events
import com.melroria.framework.billing.ui.amb.start.AmbStartViewModel.State
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.utils.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx2.await

class AmbStartViewModelImpl @Inject constructor(
    val userSession: UserSession,
    val billingManager: BillingManager,
): ViewModel(), AmbStartViewModel {

    private val _state = MutableStateFlow(State())
    override val states: Flow<State>
        get() = _state
    /**
     * Buffered so initialize can send before the screen collects; through receiveAsFlow, each
     * event is consumed once, by one collector.
     */
    private val _eventsChannel = Channel<Events>(capacity = Channel.BUFFERED)
    override val events: Flow<Events>
        get() = _eventsChannel.receiveAsFlow()
    override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

    /**
     * Set only by initialize; reading it before that throws.
     */
    lateinit var parentVm: AmbParentViewModel

    override suspend fun initialize(parentVm: AmbParentViewModel) {
        this.parentVm = parentVm
        _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)
        val profileAccountRecord = userSession.getProfileAccountRecordSingle().await()

        // Prepay decides which refresh runs; only the second element of the returned pair is kept.
        val ambLoadedEvent = if (!profileAccountRecord.isPrePay()) { // postpay
            BillingLibraryKotlinUtil.refreshPostpayBillingAccountInfo(
                billingManager = billingManager
            ).second
        } else { // prepay
            BillingLibraryKotlinUtil.refreshPrepayBillingAccountInfo(
                billingManager = billingManager
            ).second
        }

        // Done before marking Success and sending the event, so the shared state already holds the
        // info when navigation happens.
        parentVm.updateParentState { copy(
            profileAccountRecord = profileAccountRecord,
            ambInfo = ambLoadedEvent
        ) }

        _state.value = _state.value.copy(loadingStatus = LoadingStatus.Success)

        if(ambLoadedEvent.isEnrolled()) {
            _eventsChannel.send(Events.GoToAmbStatus)
        } else {
            _eventsChannel.send(Events.GoToAmbOffer)
        }
    }
}
