/*
 * Backs the screen shown once terms-of-service enrollment is complete. It copies the parent view
 * model's state into its own StateFlow, sends one-off navigation and feedback events through a
 * buffered channel, and posts the fetched current plan to LiveData. It also builds analytics
 * product strings from a list of plans. initialize must run first, because it sets parentVm, which
 * incrementParentCounter needs; planService must be injected before fetchCurrentPlanForTos runs.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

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
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.services.PlanService
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosEnrollmentCompleteViewModelImpl @Inject constructor(val service: ReliantTosService) :
    ViewModel(), TosEnrollmentCompleteViewModel {

    /**
     * Set only in initialize; reading it earlier, as in incrementParentCounter, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel
    /**
     * Injected as a field, not through the constructor, so it is only available once the injector
     * has filled it in.
     */
    @Inject
    lateinit var planService: PlanService
    private val _state = MutableStateFlow(
        TosEnrollmentCompleteViewModel.State()
    )
    /**
     * With a buffered channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each event to just one collector.
     */
    private val _eventsChannel = Channel<TosEnrollmentCompleteViewModel.Events>(
        Channel.BUFFERED
    )
    override val _currentPlan = MutableLiveData<Plan>()

    override val states: Flow<TosEnrollmentCompleteViewModel.State>
        get() = _state

    override val events: Flow<TosEnrollmentCompleteViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    override val currentPlan: LiveData<Plan>
        get() = _currentPlan


    /**
     * Reports whether events sit in the buffer that no collector has received yet.
     */
    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm

        // Suspends the caller for as long as the parent keeps emitting. The copy arguments are
        // positional, so their order must match the first six parameters of State.
        parentVm.states.collect { tosParentState ->
            _state.value = _state.value.copy(
                tosParentState.counter,
                tosParentState.currentAccountInfo,
                tosParentState.serviceAddress,
                tosParentState.powerOffDate,
                tosParentState.powerOnDate,
                tosParentState.nonCommodityProducts
            )
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // Changes only the parent's counter; the new value reaches this state through the
            // collection started in initialize.
            parentVm.updateParentState { currState ->
                currState.copy(counter = currState.counter + 1)
            }
        }
    }

    override fun myAccountClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosEnrollmentCompleteViewModel.Events.GoToAccountScreen)
        }
    }

    override fun promptForFeedback() {
        viewModelScope.launch {
            // Waits two seconds before asking for the form; the wait and the send are cancelled if
            // viewModelScope is cleared first.
            delay(2000)
            _eventsChannel.send(TosEnrollmentCompleteViewModel.Events.ShowFeedBackForm)
        }
    }

    /**
     * Builds one product string per plan, in list order, passing the same event list to each, and
     * records it together with one string built from those events.
     */
    override fun productStringTos(plansList: List<Plan>, productEventsList: List<ProductEvent>) {
        val dataList: MutableList<ProductStringData> = mutableListOf()
        plansList.forEachIndexed { indx, plan ->
            dataList.add(generateTosProductStrings(plan, indx))
        }

        var productsStringBuilder = ""

        dataList.forEachIndexed { indx, productStringData ->
            productsStringBuilder += ProductStringGenerator.generate(
                data = productStringData,
                events = productEventsList
            )


            // Puts a comma only between entries, so two plans give "A,B" and an empty plan list
            // gives an empty product string.
            if (indx < (dataList.size  - 1)) {
                productsStringBuilder += ","
            }
        }


        var eventsStringBuilder = ""
        eventsStringBuilder += EventStringGenerator.generate(events = productEventsList)


        CommonAnalyticsEvents.productStringAndEvents(
            productEvents = eventsStringBuilder,
            products = productsStringBuilder
        ).record(CommonLibraryComponent.get().analyticsContext())
    }




    override fun fetchCurrentPlanForTos() {
        viewModelScope.launch {
            try {
                val planResponse = planService.fetchCurrentPlan()
                val term = planResponse.contractterm
                val currentPlan = Plan()
                currentPlan.planName = planResponse.planname ?: ""
                currentPlan.sku = planResponse.offerCode ?: ""
                currentPlan.planType = PlanType.Electricity

                // When the response has no term, the plan keeps whatever term Plan starts with.
                if (term != null) {

                    if (term.length > 0 || !term.isBlank()) {
                        // A term that is not an integer makes toInt throw, so control goes to the
                        // catch and no plan is posted.
                        currentPlan.term = term.toInt()
                    } else {
                        currentPlan.term = 0
                    }

                }
                // A missing average price becomes 0.0.
                currentPlan.price = planResponse.averageprice?.toDouble() ?: 0.0
                currentPlan.contractPenalty = planResponse.contractpenalty.toString()
                _currentPlan.postValue(currentPlan)

            } catch (ex: Exception) {
                // Any failure is only logged with its error code, and observers of currentPlan
                // keep the last value they saw.
                Clog.e(
                    "fetchCurrentPlanForTosError",ex.errorCode()
                )
            }
        }
    }

    private fun generateTosProductStrings(
        currentPlan: Plan,
        gridPosition: Int = 0
    ): ProductStringData {
        // The raw price goes into the rate field as plain text, and the same price goes into
        // productPrice in the cents format from DataHelper. The registered-trademark sign is
        // stripped from the plan name.
        return ProductStringData(
            productCategory = "",
            tosPlanName = "",
            contractRatePerUnit = currentPlan.price.toString(),
            contractTerm = currentPlan.term,
            isElectricityPlan = true,
            planRateType = RateType.Fixed.displayName,
            productGridPosition = 1,
            productPrice = DataHelper.toElectricityCostInCentsDisplayFormat(currentPlan.price),
            productSku = currentPlan.sku,
            productCancelReturnFee = currentPlan.contractPenalty,
            planName = currentPlan.planName.replace(oldValue = "\u00ae", "")
        )
    }

}
