/*
 * Backs the address-entry step of a TOS flow: it holds the addresses, residence type and loading
 * status in a StateFlow, checks them through ReliantTosService, and turns each outcome into a
 * one-shot navigation event on a channel. initialize must run first, because it sets the lateinit
 * parentVm that the counter and validation code use, and it copies the parent's counter into this
 * state. Every successful validation outcome writes addresses and API data to the parent view
 * model before the event is sent. It also loads the current plan into LiveData and records
 * product-string analytics for a list of plans.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import analytics.enums.PlanType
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

import com.melroria.framework.account.model.tos.Residence
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.utils.LoadingStatus

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The service comes through the constructor while planService is field-injected, so planService
 * can only be used once field injection has run, before fetchCurrentPlanForTos is called.
 */
internal class TosEnterAddressViewModelImpl @Inject constructor(val service: ReliantTosService) :
    TosEnterAddressViewModel,
    ViewModel() {

    @Inject
    lateinit var planService: PlanService

    override val states: Flow<TosEnterAddressViewModel.State>
        get() = _state
    /**
     * receiveAsFlow hands each buffered event to only one collector and removes it once received,
     * so two collectors would split the events rather than both seeing them.
     */
    override val events: Flow<TosEnterAddressViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()
    override val currentPlan: LiveData<Plan?>
        get() = _currentPlan
    /**
     * Set only by initialize; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel

    private val _state = MutableStateFlow(TosEnterAddressViewModel.State())
    /**
     * BUFFERED gives the channel the default buffer capacity, so a send in the launched coroutines
     * suspends only when that many events are waiting unconsumed.
     */
    private val _eventsChannel = Channel<TosEnterAddressViewModel.Events>(Channel.BUFFERED)
    override val _currentPlan: MutableLiveData<Plan?> = MutableLiveData()

    override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm

        // Both addresses default to Texas
        _state.update {
            it.copy(
                serviceAddress = it.serviceAddress.copy(state = "TX"),
                mailingAddress = it.mailingAddress.copy(state = "TX")
            )
        }
        // collect suspends for as long as the parent's states flow keeps emitting, so initialize
        // returns only when that flow completes or the calling coroutine is cancelled. Each
        // emission replaces only parentCounter and leaves the address fields untouched.
        parentVm.states.collect {
            _state.value = _state.value.copy(parentCounter = it.counter)
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // Changes the counter held in the parent's state. The new value reaches parentCounter
            // here through the collector started in initialize: a parent counter of 4 becomes 5,
            // and parentCounter then reads 5.
            parentVm.updateParentState {
                it.copy(counter = it.counter.inc())
            }
        }
    }

    override fun setMailingAddressSameAsServiceAddress(sameAsServiceAddress: Boolean) {
        _state.update {
            it.copy(mailingAddressSameAsServiceAddress = sameAsServiceAddress)
        }
    }

    /**
     * The block runs with the current service address as its receiver and returns its replacement,
     * for example updateServiceAddress { copy(state = "TX") }.
     */
    override fun updateServiceAddress(block: Address.() -> Address) {
        _state.update {
            it.copy(serviceAddress = block(it.serviceAddress))
        }
    }

    override fun updateMailingAddress(block: Address.() -> Address) {
        _state.update {
            it.copy(mailingAddress = block(it.mailingAddress))
        }
    }

    override fun continueButtonClick() {
        // if the mailing address is set to "same as service address", then set the mailing address before go on api call.
        _state.update {
            it.copy(
                mailingAddress = if (it.mailingAddressSameAsServiceAddress) it.serviceAddress else it.mailingAddress
            )
        }
        viewModelScope.launch {
            // call api, emit result
            val state = _state.value
            val value = tryingWithError {
                updateLoadingStatus(LoadingStatus.Loading)
                // The inner catch only sets the loading status to Failed and rethrows, so
                // tryingWithError still receives the exception.
                try {
                    service.validateAddress(
                        serviceAddress = state.serviceAddress,
                        mailingAddress = state.mailingAddress,
                        residence = state.residence,
                        addressesAreSame = state.mailingAddressSameAsServiceAddress
                    ).also {
                        updateLoadingStatus(LoadingStatus.Success)
                    }
                } catch (e: Exception) {
                    updateLoadingStatus(LoadingStatus.Failed)
                    throw e
                }
            }.let {
                // Left carries the ValidateAddressResult. Right carries the error, which becomes
                // DisplayErrorCode with an empty code string when errorCode() returns null; in
                // that case the parent is not updated.
                when (it) {
                    is Either.Left -> when (val nestedValue = it.value) {
                        is ReliantTosService.ValidateAddressResult.PerfectMatch -> {
                            // A perfect match stores the service's reformatted service address and
                            // its API data in the parent. The mailing address keeps the value
                            // entered by the user or copied from the service address.
                            parentVm.updateAddresses(
                                serviceAddress = nestedValue.reformattedAddress,
                                mailingAddress = state.mailingAddress,
                                addressesAreSame = state.mailingAddressSameAsServiceAddress,
                                apiData = nestedValue.apiData
                            )
                            TosEnterAddressViewModel.Events.GoToAddressFound
                        }

                        is ReliantTosService.ValidateAddressResult.PartialMatch -> {
                            // A partial match keeps the user's own service address in the parent
                            // and passes the suggested address along with the event for the next
                            // screen.
                            parentVm.updateAddresses(
                                serviceAddress = state.serviceAddress,
                                mailingAddress = state.mailingAddress,
                                addressesAreSame = state.mailingAddressSameAsServiceAddress,
                                apiData = nestedValue.apiData
                            )
                            TosEnterAddressViewModel.Events.GoToPartialAddressMatch(nestedValue.suggestedAddress)
                        }

                        is ReliantTosService.ValidateAddressResult.OutOfServiceAreaError -> {
                            // This outcome and the ones below store the reformatted address with
                            // an empty TosApiData, so the parent holds no API data from a failed
                            // validation.
                            parentVm.updateAddresses(
                                serviceAddress = nestedValue.reformattedAddress,
                                mailingAddress = state.mailingAddress,
                                addressesAreSame = state.mailingAddressSameAsServiceAddress,
                                apiData = TosApiData()
                            )
                            TosEnterAddressViewModel.Events.GoToAddressOutOfServiceArea
                        }

                        is ReliantTosService.ValidateAddressResult.BusinessAddressError -> {
                            parentVm.updateAddresses(
                                serviceAddress = nestedValue.reformattedAddress,
                                mailingAddress = state.mailingAddress,
                                addressesAreSame = state.mailingAddressSameAsServiceAddress,
                                apiData = TosApiData()
                            )
                            TosEnterAddressViewModel.Events.GoToBusinessAddress
                        }

                        is ReliantTosService.ValidateAddressResult.PlanChangeRequiredError -> {
                            parentVm.updateAddresses(
                                serviceAddress = nestedValue.reformattedAddress,
                                mailingAddress = state.mailingAddress,
                                addressesAreSame = state.mailingAddressSameAsServiceAddress,
                                apiData = TosApiData()
                            )
                            TosEnterAddressViewModel.Events.GoToPlanChangeRequired
                        }

                        is ReliantTosService.ValidateAddressResult.InvalidApartmentNumber -> {
                            // An invalid apartment number leads to the same not-found event as
                            // NoMatch.
                            parentVm.updateAddresses(
                                serviceAddress = nestedValue.reformattedAddress,
                                mailingAddress = state.mailingAddress,
                                addressesAreSame = state.mailingAddressSameAsServiceAddress,
                                apiData = TosApiData()
                            )
                            TosEnterAddressViewModel.Events.GoToAddressNotFound
                        }

                        is ReliantTosService.ValidateAddressResult.NoMatch -> {
                            // NoMatch may carry no reformatted address, in which case the address
                            // the user entered is kept.
                            parentVm.updateAddresses(
                                serviceAddress = nestedValue.reformattedAddress
                                    ?: state.serviceAddress,
                                mailingAddress = state.mailingAddress,
                                addressesAreSame = state.mailingAddressSameAsServiceAddress,
                                apiData = TosApiData()
                            )
                            TosEnterAddressViewModel.Events.GoToAddressNotFound
                        }
                    }

                    is Either.Right -> TosEnterAddressViewModel.Events.DisplayErrorCode(
                        it.error, it.error.errorCode() ?: ""
                    )
                }
            }
            // Exactly one event is sent for each click, after the request and the parent update
            // have both finished.
            _eventsChannel.send(value)
        }
    }

    override fun cancelButtonClick() {
        viewModelScope.launch {
            // Sends GoToStart without changing this state or the parent's state.
            _eventsChannel.send(TosEnterAddressViewModel.Events.GoToStart)
        }
    }

    override fun houseClick() {
        _state.update {
            // Each residence click overwrites the single residence value that continueButtonClick
            // sends along with the addresses.
            it.copy(residence = Residence.HOUSE)
        }
    }

    override fun apartmentClick() {
        _state.update {
            it.copy(residence = Residence.APARTMENT)
        }
    }

    override fun townhomeClick() {
        _state.update {
            it.copy(residence = Residence.TOWNHOME)
        }
    }

    override fun otherResidenceClick() {
        _state.update {
            it.copy(residence = Residence.OTHER)
        }
    }

    /**
     * Called around the validation request, so the screen sees Loading and then either Success or
     * Failed.
     */
    private fun updateLoadingStatus(status: LoadingStatus) {
        _state.update { it.copy(validatedAddressesLoadingStatus = status) }
    }

    override fun productStringTos(
        plansList: List<Plan>,
        productEventsList: List<ProductEvent>
    ) {
        var grids = ""
        val listOfProductStringData = mutableListOf<ProductStringData>()
        // Each plan becomes one ProductStringData entry, and its list index is passed as
        // gridPosition.
        plansList.forEachIndexed { index, plan ->
            listOfProductStringData.add(generateTosProductStrings(plan, index))
        }
        var countListProductString = 0
        // Joins the generated strings with commas, adding one after every entry except the last.
        // Three plans yield "a,b,c", and an empty plan list leaves grids as an empty string.
        listOfProductStringData.forEach {
            grids += ProductStringGenerator.generate(it, productEventsList)
            if (countListProductString < listOfProductStringData.size - 1) {
                grids += ","
            }
            countListProductString += 1
        }
        // The event string is built from the same product events list. Both strings are recorded
        // together as one analytics call.
        val events = "" + EventStringGenerator.generate(productEventsList)
        CommonAnalyticsEvents.productStringAndEvents(events, grids)
            .record(CommonLibraryComponent.get().analyticsContext())
    }

    override fun fetchCurrentPlanForTos() {
        viewModelScope.launch {
            try {
                val tosCurrentPlan = planService.fetchCurrentPlan()
                val contractTerm = tosCurrentPlan.contractterm
                val plan = Plan()
                plan.planName = tosCurrentPlan.planname.orEmpty()
                plan.sku = tosCurrentPlan.offerCode.orEmpty()
                plan.planType = PlanType.Electricity
                // A null contract term leaves term at the Plan default, and an empty string sets
                // 0. Any other value goes to toInt, so a term that is not a plain integer,
                // including one made only of spaces, throws NumberFormatException into the catch
                // below.
                if (contractTerm != null) {
                    if (contractTerm.isNotEmpty() || contractTerm.isNotBlank()) {
                        plan.term = contractTerm.toInt()
                    } else {
                        plan.term = 0
                    }
                }
                // A missing average price becomes 0.0.
                plan.price = tosCurrentPlan.averageprice?.toDouble() ?: 0.0
                plan.contractPenalty = tosCurrentPlan.contractpenalty.toString()
                // Posted only after every field is set, so observers never see a partly built
                // plan.
                _currentPlan.postValue(plan)
            } catch (e: Exception) {
                // On any exception nothing is posted and currentPlan keeps its previous value;
                // only the error code is logged.
                Clog.e(
                    "fetchCurrentPlanForTosError",
                    e.errorCode()
                )
            }
        }
    }

    /**
     * This function constructs the ProductString analytics data model
     * for the given plan.
     */
    private fun generateTosProductStrings(
        currentPlan: Plan,
        gridPosition: Int = 0,
    ): ProductStringData {

        // Strips the registered-trademark sign from the plan name before it goes into the
        // analytics data.
        val planName: String = currentPlan.planName.replace("®", "")
        val priceValue: String = currentPlan.price.toString()
        val rateName: String = currentPlan.rateType?.displayName ?: "UNKNOWN"
        val sku: String = currentPlan.sku
        val term = currentPlan.term
        val contractPenalty = currentPlan.contractPenalty
        // The price goes out in two forms: the raw Double's string as contractRatePerUnit, and
        // DataHelper's cents-per-kWh display format as productPrice.
        val priceCentsPerkWh: String =
            DataHelper.toElectricityCostInCentsDisplayFormat(currentPlan.price)

        val name = ""

        val description = ""

        return ProductStringData(
            productName = name,
            productCategory = description,
            contractRatePerUnit = priceValue,
            contractTerm = term,
            isElectricityPlan = true,
            planRateType = rateName,
            productGridPosition = 1,
            productPrice = priceCentsPerkWh,
            productSku = sku,
            productCancelReturnFee = contractPenalty,
            planName = planName
        )
    }
}
