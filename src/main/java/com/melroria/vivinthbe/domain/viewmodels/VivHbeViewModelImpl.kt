/*
 * Exposes five read-only state flows, one per backend request (phone number, offer claim,
 * available dates, appointment scheduling, appointment status), plus two boolean flags for the UI
 * to observe. Each request method hands its use case call to executeStateFlowUpdate. That helper
 * launches a coroutine in viewModelScope and moves the matching flow from Idle to Loading, then to
 * Results or Error. Reset methods put a flow back to Idle, and the mark/reset methods set the
 * flags directly, so the caller decides when a result has been consumed. Only getAvailableDates
 * also sets its flag itself, after a successful fetch.
 */
package com.melroria.vivinthbe.domain.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.vivinthbe.data.models.availabledates.AppointmentStatusResponse
import com.melroria.vivinthbe.data.models.availabledates.AvailableDatesResponse
import com.melroria.vivinthbe.data.models.claim.ClaimOfferResponse
import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentResponse
import com.melroria.vivinthbe.domain.screenstates.VivHbePageState
import com.melroria.vivinthbe.domain.usecases.ClaimOfferUseCase
import com.melroria.vivinthbe.domain.usecases.GetAppointmentStatusUseCase
import com.melroria.vivinthbe.domain.usecases.GetAvailableDatesUseCase
import com.melroria.vivinthbe.domain.usecases.GetPhoneNumberUseCase
import com.melroria.vivinthbe.domain.usecases.ScheduleAppointmentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Use cases arrive through the injected constructor, and every coroutine runs in viewModelScope,
 * so work still running is cancelled when the ViewModel is cleared.
 */
class VivHbeViewModelImpl @Inject constructor(
    private val claimOfferUseCase: ClaimOfferUseCase,
    private val getAvailableDatesUseCase: GetAvailableDatesUseCase,
    private val scheduleAppointmentUseCase: ScheduleAppointmentUseCase,
    private val getAppointmentStatusUseCase: GetAppointmentStatusUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : ViewModel(), VivHbeViewModel {

    /**
     * Each private mutable flow is exposed only as a read-only StateFlow, so only this class
     * writes state. Every flow starts at Idle until its first request.
     */
    private val _phoneNumberStateFlow = MutableStateFlow<VivHbePageState<String>>(VivHbePageState.Idle)
    override val phoneNumberStateFlow: StateFlow<VivHbePageState<String>> = _phoneNumberStateFlow

    private val _claimOfferStateFlow = MutableStateFlow<VivHbePageState<ClaimOfferResponse>>(VivHbePageState.Idle)
    override val claimOfferStateFlow: StateFlow<VivHbePageState<ClaimOfferResponse>> = _claimOfferStateFlow

    private val _availableDatesStateFlow = MutableStateFlow<VivHbePageState<AvailableDatesResponse>>(VivHbePageState.Idle)
    override val availableDatesStateFlow: StateFlow<VivHbePageState<AvailableDatesResponse>> = _availableDatesStateFlow

    /**
     * Starts false and becomes true through markAvailableDatesFetched or a successful
     * getAvailableDates. It returns to false only through resetAvailableDatesFetched, so resetting
     * availableDatesStateFlow to Idle leaves it set.
     */
    private val _hasFetchedAvailableDates = MutableStateFlow(false)
    override val hasFetchedAvailableDates: StateFlow<Boolean> = _hasFetchedAvailableDates

    private val _scheduleAppointmentStateFlow = MutableStateFlow<VivHbePageState<ScheduleAppointmentResponse>>(VivHbePageState.Idle)
    override val scheduleAppointmentStateFlow: StateFlow<VivHbePageState<ScheduleAppointmentResponse>> = _scheduleAppointmentStateFlow

    private val _getAppointmentStatusStateFlow = MutableStateFlow<VivHbePageState<AppointmentStatusResponse>>(VivHbePageState.Idle)
    override val getAppointmentStatusStateFlow: StateFlow<VivHbePageState<AppointmentStatusResponse>> = _getAppointmentStatusStateFlow

    /**
     * Changes only through markHasFetchedStatus and resetHasFetchedStatus; unlike the dates flag,
     * getAppointmentStatus never sets it.
     */
    private val _hasFetchedStatus = MutableStateFlow(false)
    override val hasFetchedStatus: StateFlow<Boolean> = _hasFetchedStatus

    override fun getPhoneInfo() {
        executeStateFlowUpdate(
            stateFlow = _phoneNumberStateFlow,
            block = {
                getPhoneNumberUseCase.invoke()
            }
        )
    }

    override fun claimOffer(phoneNumber: String) {
        executeStateFlowUpdate(
            stateFlow = _claimOfferStateFlow,
            block = {
                claimOfferUseCase.invoke(phoneNumber)
            }
        )
    }

    /**
     * Returns the flow to Idle; a claim still running will later overwrite it with Results or
     * Error.
     */
    override fun resetClaimOfferState() {
        _claimOfferStateFlow.value = VivHbePageState.Idle
    }

    override fun markAvailableDatesFetched() {
        _hasFetchedAvailableDates.value = true
    }

    override fun resetAvailableDatesFetched() {
        _hasFetchedAvailableDates.value = false
    }

    /**
     * The flag is set only after Results has been written, so a collector that sees true can read
     * the dates. A failure leaves the flag unchanged.
     */
    override fun getAvailableDates(packageId: String, offsetDays: String) {
        executeStateFlowUpdate(
            stateFlow = _availableDatesStateFlow,
            block = {
                getAvailableDatesUseCase.invoke(packageId, offsetDays)
            },
            onSuccessAction = { _hasFetchedAvailableDates.value = true }
        )
    }

    override fun resetAvailableDatesState() {
        _availableDatesStateFlow.value = VivHbePageState.Idle
    }

    override fun scheduleAppointment(
        startDate: String,
        endDate: String,
        packageId: String
    ) {
        executeStateFlowUpdate(
            stateFlow = _scheduleAppointmentStateFlow,
            block = {
                scheduleAppointmentUseCase.invoke(startDate, endDate, packageId)
            }
        )
    }

    override fun resetScheduleAppointmentState() {
        _scheduleAppointmentStateFlow.value = VivHbePageState.Idle
    }

    override fun getAppointmentStatus(packageId: String) {
        executeStateFlowUpdate(
            stateFlow = _getAppointmentStatusStateFlow,
            block = {
                getAppointmentStatusUseCase.invoke(packageId)
            }
        )
    }

    override fun resetGetAppointmentStatusState() {
        _getAppointmentStatusStateFlow.value = VivHbePageState.Idle
    }

    override fun markHasFetchedStatus() {
        _hasFetchedStatus.value = true
    }

    override fun resetHasFetchedStatus() {
        _hasFetchedStatus.value = false
    }

    /**
     * Generic function to execute a block of code that returns a [Result], update the
     * provided [stateFlow] with loading, results, or error states, and optionally
     * execute an action on success.
     *
     * @param stateFlow The [MutableStateFlow] to update.
     * @param onSuccessAction Optional action to take when the block succeeds.
     * @param block The suspend function to execute.
     */
    private fun <T> executeStateFlowUpdate(
        stateFlow: MutableStateFlow<VivHbePageState<T>>,
        block: suspend () -> Result<T>,
        onSuccessAction: ((T) -> Unit)? = null
    ) {
        // Returns at once. Each call launches its own coroutine without cancelling an earlier one,
        // so with two overlapping calls the flow ends with whichever finishes last.
        viewModelScope.launch {
            // Set before the block runs, replacing any earlier Results or Error so observers see
            // the new request start.
            stateFlow.value = VivHbePageState.Loading

            // A thrown exception is treated the same as a failed Result
            val result = runCatching {
                // The block already returns a Result, so a normal return passes that Result
                // through. A throw is turned into Result.failure by getOrElse, giving one
                // Result<T> either way.
                block()
            }.getOrElse { Result.failure(it) }

            // Exactly one of onSuccess and onFailure runs for a given result.
            result.onSuccess { response ->
                stateFlow.value = VivHbePageState.Results(response)
                // Receives the same response that was just published, and runs only after the
                // Results state is set.
                onSuccessAction?.invoke(response)
            }

            // The Error state holds an Exception, so any other Throwable, for example an
            // OutOfMemoryError, is wrapped in a new Exception with the original as its cause.
            result.onFailure { throwable ->
                stateFlow.value = VivHbePageState.Error(throwable as? Exception ?: Exception(throwable))
            }
        }
    }
}
