/*
 * Runs the date-picking step of a transfer-of-service flow: it copies the parent view model's
 * state into its own state flow, loads calendar limits and fees from ReliantTosService, and turns
 * taps into power-on and power-off dates. When the user continues, it hands the dates back to the
 * parent and sends one navigation event on a buffered channel. It also loads the current plan into
 * LiveData for display and records analytics product strings for a list of plans. initialize must
 * run first, because it is the only place that sets parentVm, which later calls read.
 */
package com.melroria.framework.account.ui.tos.selectdates

import analytics.enums.PlanType
import analytics.enums.RateType
import analytics.events.CommonAnalyticsEvents
import analytics.products.EventStringGenerator
import analytics.products.ProductEvent
import analytics.products.ProductStringData
import analytics.products.ProductStringGenerator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.utils.LoadingStatus
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosSelectDatesViewModelImpl @Inject constructor(
        val service: ReliantTosService
) : ViewModel(), TosSelectDatesViewModel {

    /**
     * Field-injected, so fetchCurrentPlanForTos fails if it is called before injection has set
     * this property.
     */
    @Inject
    lateinit var planService: PlanService

    /**
     * Calling incrementParentCounter or continueWithSelectedDates before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel

    /**
     * Every update swaps in a copy of the whole state, so collectors get a new value each time.
     */
    private val _state = MutableStateFlow(TosSelectDatesViewModel.State())

    /**
     * Buffered, so events sent while nothing is collecting wait here, and receiveAsFlow gives each
     * event to only one collector.
     */
    private val _eventsChannel = Channel<TosSelectDatesViewModel.Events>(Channel.BUFFERED)
    override val _currentPlan: MutableLiveData<Plan> = MutableLiveData()

    override val states: Flow<TosSelectDatesViewModel.State>
        get() = _state
    override val events: Flow<TosSelectDatesViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()
    override val currentPlan: LiveData<Plan>
        get() = _currentPlan

    /**
     * True while events are queued that no collector has taken yet.
     */
    override suspend fun hasEvents() = !_eventsChannel.isEmpty

    override suspend fun initialize(parentVm: TosParentViewModel, currentlyEditing: CurrentlyEditing, editExistingDates: Boolean) {
        this.parentVm = parentVm
        // collect suspends, so initialize returns only when the parent flow completes; each parent
        // emission copies the parent fields again and fetches the calendar again.
        parentVm.states.collect { parentState ->
            val newState = _state.value.run {
                // Only when editing existing dates are the on and off dates taken from the parent;
                // otherwise the dates already held here are kept.
                if (editExistingDates) {
                    copy(
                        parentCounter = parentState.counter,
                        apiData = parentState.apiData,
                        isNonCommodity = parentState.isNonCommodity,
                        displayedCurrentServiceAddress = parentState.currentAccountInfo.currentAddress.formattedLine1,
                        displayedNewServiceAddress = getDisplayedNewServiceAddress(parentState.currentAccountInfo.currentAddress, parentState.serviceAddress),
                        offDate = parentState.powerOffDate,
                        onDate = parentState.powerOnDate,
                        currentlyEditing = currentlyEditing
                    )
                } else {
                    copy(
                        parentCounter = parentState.counter,
                        apiData = parentState.apiData,
                        isNonCommodity = parentState.isNonCommodity,
                        displayedCurrentServiceAddress = parentState.currentAccountInfo.currentAddress.formattedLine1,
                        displayedNewServiceAddress = getDisplayedNewServiceAddress(parentState.currentAccountInfo.currentAddress, parentState.serviceAddress),
                        currentlyEditing = currentlyEditing
                    )
                }
            }
            // Written before the fetch so the screen shows the addresses while loading, and the
            // request uses this apiData.
            _state.value = newState

            // The status moves to Loading, then to Success or Failed; the catch rethrows so
            // tryingWithError still sees the failure and returns it as Right.
            val calendarDates = tryingWithError {
                updateLoadingStatus(LoadingStatus.Loading)
                try {
                    service.getCalendarDates(newState.apiData).also {
                        updateLoadingStatus(LoadingStatus.Success)
                    }
                } catch (e: Exception) {
                    updateLoadingStatus(LoadingStatus.Failed)
                    throw e
                }
            }
            // Left carries the fetched calendar dates, Right the failure
            when (calendarDates) {
                is Either.Left -> {
                    // Reads _state.value again instead of newState, so the loading status set
                    // during the fetch is not overwritten.
                    _state.value = _state.value.run {
                        copy(
                                startDate = calendarDates.value.pickerStartDate,
                                endDate = calendarDates.value.pickerEndDate,
                                disabledDates = calendarDates.value.disabledDates,
                                priorityDates = calendarDates.value.priorityDates,
                                priorityDateTransferFee = calendarDates.value.priorityDateTransferFee,
                                standardDateTransferFee = calendarDates.value.standardDateTransferFee
                        )
                    }
                }
                is Either.Right -> {
                    // If the error has no code, an empty string is sent with it.
                    _eventsChannel.send(
                            TosSelectDatesViewModel.Events.DisplayErrorCode(
                                    calendarDates.error, calendarDates.error.errorCode() ?: ""
                            )
                    )
                }
            }
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // The parent owns the counter; any new value reaches parentCounter only through
            // initialize's collector, if the parent emits it.
            parentVm.updateParentState {
                it.copy(counter = it.counter + 1)
            }
        }
    }

    /**
     * Replaces the lists from the service, so later taps are checked against these disabled dates.
     */
    override fun setCalendarInfo(priorityDates: List<LocalDate>, disabledDates: List<LocalDate>) {
        _state.value = _state.value.run {
            copy(priorityDates = priorityDates, disabledDates = disabledDates)
        }
    }

    /**
     * Taps on disabled dates are ignored; other taps fill the date being edited and switch to the
     * other one, e.g. while editing OnDate, tapping the 10th sets onDate to the 10th, and the next
     * tap sets offDate.
     */
    override fun handleDateTap(date: LocalDate) {
        if (!_state.value.disabledDates.contains(date)) {
            _state.value = _state.value.run {
                when (currentlyEditing) {
                    CurrentlyEditing.OnDate -> {
                        copy(onDate = date, currentlyEditing = CurrentlyEditing.OffDate)
                    }
                    CurrentlyEditing.OffDate -> {
                        copy(offDate = date, currentlyEditing = CurrentlyEditing.OnDate)
                    }
                }
            }
        }
    }

    override fun continueWithSelectedDates(commonSharedPreferences: CommonSharedPreferences) {
        viewModelScope.launch {
            // Nothing happens unless the state reports it can continue; priorityMoveInDate is true
            // when the chosen on date is one of the priority dates.
            _state.value.takeIf { it.canContinueWithSelectedDates }?.also { state ->
                parentVm.updateDates(
                    powerOffDate = state.offDate!!,
                    powerOnDate = state.onDate!!,
                    priorityMoveInDate = state.priorityDates.contains(state.onDate)
                )
                // Stored before the navigation event is sent, so the next screen can read it from
                // preferences.
                commonSharedPreferences.isNonCommodity = _state.value.isNonCommodity

                // Order matters: AMB enrollment wins over non-commodity, and verification is the
                // fallback.
                when {
                    commonSharedPreferences.isAmbEnrolled -> {
                        _eventsChannel.send(TosSelectDatesViewModel.Events.GoToAdditionalService)
                    }
                    _state.value.isNonCommodity -> {
                        _eventsChannel.send(TosSelectDatesViewModel.Events.GoToNonCommodity)
                    }
                    else -> {
                        _eventsChannel.send(TosSelectDatesViewModel.Events.GoToVerification)
                    }
                }
            }
        }
    }

    /**
     * Picks which date the next handleDateTap sets, without changing either date.
     */
    override fun powerOffTap() {
        _state.value = _state.value.copy(currentlyEditing = CurrentlyEditing.OffDate)
    }

    override fun powerOnTap() {
        _state.value = _state.value.copy(currentlyEditing = CurrentlyEditing.OnDate)
    }

    /**
     * Builds one product entry per plan, joined by commas, e.g. two plans give "A,B", and records
     * them once together with an event string from the same event list.
     */
    override fun productStringTos(plansList: List<Plan>, productEventsList: List<ProductEvent>) {
        var productData = ""
        val planProductStringDataList: ArrayList<ProductStringData> = ArrayList()
        var gridPosition = 0

        for (plan in plansList) {
            planProductStringDataList.add(generateTosProductStrings(plan, gridPosition))
            gridPosition++
        }

        planProductStringDataList.forEachIndexed { index, planProductStringItem ->
            productData += ProductStringGenerator.generate(planProductStringItem, productEventsList)
            // Adds a comma only between entries, never after the last one.
            if (index < planProductStringDataList.size - 1) {
                productData += ","
            }
        }

        var eventData = ""
        eventData += EventStringGenerator.generate(productEventsList)

        CommonAnalyticsEvents.productStringAndEvents(eventData, productData).record(CommonLibraryComponent.get().analyticsContext())
    }

    override fun fetchCurrentPlanForTos() {
        // Runs in viewModelScope and publishes with postValue; on failure the error is only
        // logged, and no event reaches the screen.
        viewModelScope.launch {
            try {
                // If the request fails, the catch below logs it, and currentPlan keeps its
                // previous value.
                var response = planService.fetchCurrentPlan()
                var contractTerm = response.contractterm
                val currentPlanDetails = Plan().apply {
                    planName = response.planname ?: ""
                    sku = response.offerCode ?: ""
                    planType = PlanType.Electricity
                    if (contractTerm != null) {
                        // A null term leaves the Plan default; an empty one gives 0; "12" gives
                        // 12; text that toInt cannot parse throws and ends up in the catch below.
                        term = if (contractTerm.isNotEmpty() || contractTerm.isNotBlank()) contractTerm.toInt() else 0
                    }
                    // A missing average price becomes 0.0.
                    price = response.averageprice?.toDouble() ?: 0.0
                    contractPenalty = response.contractpenalty.toString()
                }
                _currentPlan.postValue(currentPlanDetails)
            } catch (e: Exception) {
                // Logs under a fixed tag with the exception's error code; currentPlan keeps its
                // earlier value.
                Clog.e("fetchCurrentPlanForTosError", e.errorCode())
            }
        }
    }

    /**
     * Every plan is reported as a fixed-rate electricity plan; the price is formatted by
     * DataHelper and "®" is removed from the plan name.
     */
    private fun generateTosProductStrings(
            currentPlan: Plan,
            gridPosition: Int = 0
    ) = ProductStringData(
            productCategory = "",
            tosPlanName = "",
            contractRatePerUnit = "${currentPlan.price}",
            contractTerm = currentPlan.term,
            isElectricityPlan = true,
            planRateType = RateType.Fixed.displayName,
            productGridPosition = 1,
            productPrice = DataHelper.toElectricityCostInCentsDisplayFormat(currentPlan.price),
            productSku = currentPlan.sku,
            productCancelReturnFee = currentPlan.contractPenalty,
            planName = currentPlan.planName.replace("®", ""),
    )

    /**
     * The only writer of loadCalendarDataStatus in this class.
     */
    private fun updateLoadingStatus(status: LoadingStatus) {
        _state.value = _state.value.copy(loadCalendarDataStatus = status)
    }

    /**
     * Compares city, state, first street line and short ZIP only, so two units in one building
     * count as the same place.
     */
    private fun Address.isInSameApartment(newLocation: Address) =
            city == newLocation.city && state == newLocation.state &&
                    streetLine1 == newLocation.streetLine1 && zipCodeShort == newLocation.zipCodeShort

    /**
     * For a move within one building, only the unit line is shown (empty if streetLine2 is null),
     * e.g. moving from "1 Main St, Apt 2" to "1 Main St, Apt 5" shows "Apt 5"; otherwise it shows
     * the new first address line.
     */
    private fun getDisplayedNewServiceAddress(currentAddress: Address, newAddress: Address) =
            if (currentAddress.isInSameApartment(newAddress)) {
                newAddress.streetLine2 ?: ""
            } else {
                newAddress.formattedLine1
            }
}
