/*
 * Backs the verification step of a terms-of-service flow. It copies the parent flow's state into
 * its own StateFlow, records whether the terms were accepted, and sends one-shot navigation and
 * error events through a buffered channel. On submit it sends the terms, then, if there are any
 * non-commodity products, the selected ones too. It also fetches the current plan into LiveData
 * and records analytics strings for plans. initialize must run first, because later calls use the
 * parentVm it stores.
 */
package com.melroria.framework.account.ui.tos.verification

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
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.utils.LoadingStatus

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosVerificationViewModelImpl @Inject constructor(
    val service: ReliantTosService,
) : TosVerificationViewModel, ViewModel() {

    /**
     * Set only by initialize; incrementParentCounter throws UninitializedPropertyAccessException
     * if called before it.
     */
    lateinit var parentVm: TosParentViewModel

    private val _state = MutableStateFlow(TosVerificationViewModel.State())

    /**
     * BUFFERED lets send queue events without suspending until the buffer fills; receiveAsFlow
     * hands each event to exactly one collector, once.
     */
    private val _eventsChannel = Channel<TosVerificationViewModel.Events>(Channel.BUFFERED)
    override val states: Flow<TosVerificationViewModel.State> = _state

    /**
     * Reports whether events are still queued and not yet taken by a collector of events.
     */
    override suspend fun hasEvents() = !_eventsChannel.isEmpty

    override val events: Flow<TosVerificationViewModel.Events> = _eventsChannel.receiveAsFlow()

    @Inject
    lateinit var planService: PlanService

    /**
     * Suspends for as long as the parent's state flow keeps emitting, so callers should run it in
     * a coroutine they don't need to return.
     */
    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm

        parentVm.states.collect {
            // copy overwrites only the parent-derived fields, so local fields such as
            // acceptedTerms and loadingStatus survive each parent emission. newEsid and zipCode
            // are flattened out of apiData and serviceAddress for the commodity submission.
            _state.value = _state.value.copy(
                parentCounter = it.counter,
                currentAccountInfo = it.currentAccountInfo,
                serviceAddress = it.serviceAddress,
                mailingAddress = it.mailingAddress,
                addressesAreSame = it.addressesAreSame,
                powerOffDate = it.powerOffDate,
                powerOnDate = it.powerOnDate,
                priorityMoveInDate = it.priorityMoveInDate,
                apiData = it.apiData,
                nonCommodityProducts = it.nonCommodityProducts,
                newEsid = it.apiData.newEsid,
                zipCode = it.serviceAddress.zipCodeShort
            )
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // The incremented counter comes back through the collection in initialize and lands in
            // parentCounter.
            parentVm.updateParentState {
                it.copy(counter = it.counter + 1)
            }
        }
    }

    override fun acceptTerms(acceptedTerms: Boolean) {
        viewModelScope.launch {
            // submitTos reads this flag and does nothing at all, not even an event, while it is
            // false.
            _state.value = _state.value.copy(
                acceptedTerms = acceptedTerms
            )
        }
    }

    override fun powerOffDateClicked() {
        viewModelScope.launch {
            // Both date clicks send the same navigation event; only the CurrentlyEditing value
            // tells the date screen which date to edit.
            _eventsChannel.send(
                TosVerificationViewModel.Events.GoToDateSelection(currentlyEditing = CurrentlyEditing.OffDate)
            )
        }
    }

    override fun powerOnDateClicked() {
        viewModelScope.launch {
            _eventsChannel.send(
                TosVerificationViewModel.Events.GoToDateSelection(currentlyEditing = CurrentlyEditing.OnDate)
            )
        }
    }

    override fun submitTos() {
        viewModelScope.launch {
            // Taken once, so state changes made while the request is in flight don't affect what
            // gets submitted or which branch runs.
            val currentState = _state.value

            if (currentState.acceptedTerms) {
                // Left carries the returned SubmitResult and Right carries a thrown error. The
                // inner catch only marks the status Failed and rethrows, so the exception still
                // reaches tryingWithError and becomes Right.
                tryingWithError {
                    updateLoadingStatus(LoadingStatus.Loading)
                    try {
                        service.submitTos(
                            serviceAddress = currentState.serviceAddress,
                            mailingAddress = currentState.mailingAddress,
                            addressesAreSame = currentState.addressesAreSame,
                            powerOffDate = currentState.powerOffDate,
                            powerOnDate = currentState.powerOnDate,
                            priorityMoveInDate = currentState.priorityMoveInDate,
                            apiData = currentState.apiData
                        ).also {
                            updateLoadingStatus(LoadingStatus.Success)
                        }
                    } catch (e: Exception) {
                        updateLoadingStatus(LoadingStatus.Failed)
                        throw e
                    }
                }.also { tosSubmitResponse ->
                    when (tosSubmitResponse) {
                        is Either.Left -> {
                            // A returned Failure is an API-level rejection and shows its own
                            // message. A Success moves on to the non-commodity products.
                            when (val result = tosSubmitResponse.value) {
                                is ReliantTosService.SubmitResult.Failure -> {
                                    _eventsChannel.send(
                                        TosVerificationViewModel.Events
                                            .DisplayApiError(
                                                errorText = result.errorMessage
                                            )
                                    )
                                }

                                is ReliantTosService.SubmitResult.Success -> {
                                    // With no non-commodity products the flow ends here, without a
                                    // second request.
                                    if (currentState.nonCommodityProducts.isEmpty()) {
                                        _eventsChannel.send(
                                            TosVerificationViewModel.Events.GoToEnrollmentComplete
                                        )
                                    } else {
                                        tryingWithError {
                                            updateLoadingStatus(LoadingStatus.Loading)
                                            try {
                                                // Only selected products are sent, and entries
                                                // without a productId are dropped. For example,
                                                // three products with two selected, one of them with
                                                // a null id, give a list of one id.
                                                service.submitCommodity(
                                                    newEsiId = currentState.newEsid,
                                                    zipCode = currentState.zipCode,
                                                    selectedCommodity = currentState.nonCommodityProducts.filter { it.selected }
                                                        .mapNotNull { it.commodityProduct.productId }
                                                ).also {
                                                    updateLoadingStatus(LoadingStatus.Success)
                                                }
                                            } catch (e: Exception) {
                                                updateLoadingStatus(LoadingStatus.Failed)
                                                throw e
                                            }
                                        }.also { submitNonCommodity ->
                                            when (submitNonCommodity) {
                                                is Either.Left -> {
                                                    // Any normal return from submitCommodity counts as
                                                    // completion; its value isn't inspected.
                                                    _eventsChannel.send(
                                                        TosVerificationViewModel.Events.GoToEnrollmentComplete
                                                    )
                                                }

                                                is Either.Right -> {
                                                    // errorCode may be null, in which case an empty
                                                    // string is passed as the code.
                                                    _eventsChannel.send(
                                                        TosVerificationViewModel.Events.DisplayGenericError(
                                                            submitNonCommodity.error,
                                                            submitNonCommodity.error.errorCode() ?: ""
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is Either.Right -> {
                            // Thrown failures of the terms submission share the generic error
                            // event with the commodity step.
                            _eventsChannel.send(
                                TosVerificationViewModel.Events.DisplayGenericError(
                                    tosSubmitResponse.error,
                                    tosSubmitResponse.error.errorCode() ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one product entry per plan, in list order, and records them together with an event
     * string from the same events list.
     */
    override fun productStringTos(
        plansList: List<Plan>,
        productEventsList: List<ProductEvent>
    ) {
        val productStrings = mutableListOf<ProductStringData>()
        var listGridPos = 0
        plansList.forEach {
            productStrings.add(generateTosProductStrings(it, listGridPos))
            listGridPos++
        }

        var productString = ""
        productStrings.forEachIndexed { index, it ->
            productString += ProductStringGenerator.generate(it, productEventsList)

            // The separator goes between entries only, so two plans give "A,B" with no trailing
            // comma.
            if (index < productStrings.size - 1) productString += ","
        }
        val eventString = "${EventStringGenerator.generate(productEventsList)}"

        CommonAnalyticsEvents.productStringAndEvents(eventString, productString).record(
            CommonLibraryComponent.get().analyticsContext()
        )
    }

    /**
     * The mutable holder is part of the interface; currentPlan below exposes the same object as
     * read-only LiveData.
     */
    override val _currentPlan = MutableLiveData<Plan>()

    override val currentPlan: LiveData<Plan>
        get() = _currentPlan

    override fun fetchCurrentPlanForTos() {
        viewModelScope.launch {
            try {
                // Maps the service response onto a new Plan, with empty strings and zero for
                // missing fields. Any exception is only logged, and nothing is posted.
                val planResponse = planService.fetchCurrentPlan()

                val planCurrent = Plan()
                planCurrent.planName = planResponse.planname ?: ""
                planCurrent.sku = planResponse.offerCode ?: ""
                planCurrent.planType = PlanType.Electricity

                // Plan.term is an Integer
                val term = planResponse.contractterm
                // "12" gives 12 and "" gives 0. Text that isn't a plain integer makes toInt throw,
                // and the catch below then skips posting the plan.
                if (term != null) {
                    planCurrent.term =
                        if ((term.length > 0) || (term.isBlank() == false)) term.toInt() else 0
                }

                // A null average price becomes 0.0.
                planCurrent.price = planResponse.averageprice?.toDouble() ?: 0.0

                planCurrent.contractPenalty = "${planResponse.contractpenalty}"


                // postValue delivers the plan to observers on the main thread.
                _currentPlan.postValue(planCurrent)

            } catch (e: Exception) {
                // The error's code is logged under a fixed tag; observers of currentPlan see no
                // change.
                Clog.e("fetchCurrentPlanForTosError", e.errorCode())
            }
        }
    }

    private fun generateTosProductStrings(
        currentPlan: Plan,
        gridPosition: Int = 0
    ): ProductStringData {
        // Removes the registered-trademark sign so the analytics product name is plain text.
        val planTrimmed = currentPlan.planName.replace("®", "")
        // Every entry is tagged as a fixed-rate electricity product. The price goes in twice, as
        // raw text and in the cents display format from DataHelper.
        return ProductStringData(
            productCategory = "", //active
            tosPlanName = "", //implicit
            contractRatePerUnit = currentPlan.price.toString(),
            productName = planTrimmed, //product
            planRateType = RateType.Fixed.displayName, //ratetype
            contractTerm = currentPlan.term, //term
            isElectricityPlan = true,
            productGridPosition = 1,
            productCancelReturnFee = currentPlan.contractPenalty, //copayment
            productPrice = DataHelper.toElectricityCostInCentsDisplayFormat(currentPlan.price),
            productSku = currentPlan.sku
        )
    }

    /**
     * Called around each service request, so the UI sees Loading followed by Success or Failed.
     * Only loadingStatus changes; every other state field is kept.
     */
    fun updateLoadingStatus(newLoadingStatus: LoadingStatus) {
        _state.value = _state.value.copy(loadingStatus = newLoadingStatus)
    }
}
