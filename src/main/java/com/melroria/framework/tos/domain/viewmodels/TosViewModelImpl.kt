/*
 * Drives a service-move flow: it verifies a new address against the customer's current one and
 * stores the resulting address data. It then uses that data to load calendar dates, product chart
 * offers and eligible products, and finally submits the move and any chosen products through
 * TosRepository. Most repository calls run in viewModelScope and publish their outcome into their
 * own state flow as Loading, then Data or Error; screens observe these through read-only StateFlow
 * properties. _newAddressData is the shared state that ties the steps together: verifyAddress
 * fills it, setBillingAddress and updateNewAddressData amend it, and the later loaders fall back
 * to Idle while it is still null, so one of those two must run first. Product selections and the
 * AMB option live in their own flows and are read at submit time, while navigation calls are
 * forwarded to a TosNavigationManager that must be set before use.
 */
package com.melroria.framework.tos.domain.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosConfig
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.data.repository.TosRepository
import com.melroria.framework.tos.data.request.ProductChartRequest
import com.melroria.framework.tos.data.request.TosEligibleProductsRequest
import com.melroria.framework.tos.data.request.TosSubmitEligibleProductsRequest
import com.melroria.framework.tos.data.request.TosSubmitRequest
import com.melroria.framework.tos.data.request.VerifyAddressRequest
import com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosPrecheckConditionsResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.data.response.TosSubmitEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosSubmitResponse
import com.melroria.framework.tos.domain.analytics.TosAnalyticsManager
import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.NewBillingAddress
import com.melroria.framework.tos.domain.model.NewServiceAddress
import com.melroria.framework.tos.domain.model.TosCalendarDates
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.domain.model.ValidateAddressResult
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.enums.MatchStatus
import com.melroria.framework.tos.utils.isSameAs
import com.melroria.framework.tos.utils.parseStreetAddress
import com.melroria.framework.tos.utils.toFormattedAddress
import com.melroria.framework.tos.utils.convertToApiDateFormat
import com.melroria.framework.tos.utils.isTruthy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel implementation for the TOS module.
 *
 * This ViewModel manages the TOS flow, from address verification through
 * product selection to submission. It uses StateFlow for reactive state management.
 *
 * State management:
 * - Screen-specific states (verifyAddressState, submitTosState, etc.) respond to user actions
 * - Shared state (newAddressData) is kept across screens
 * - All states use TosScreenState wrapper for Idle/Loading/Data/Error states
 *
 * Navigation:
 * - Communicates with [TosNavigationManager] interface for navigation actions
 * - setTosNavigationManager() must be called before using navigation methods
 *
 * Coroutines run in viewModelScope.
 *
 * @property tosRepository Repository used for all TOS requests
 */
class TosViewModelImpl @Inject constructor(
    private val tosRepository: TosRepository,
    override val tosAccountInfo: TosAccountInfo,
    private val tosConfig: TosConfig,
    override val tosAnalyticsManager: TosAnalyticsManager
) : ViewModel(), TosViewModel {

    // ========================================
    // Navigation Manager Reference
    // ========================================
    private lateinit var tosNavigationManager: TosNavigationManager

    // ========================================
    // Screen-Specific State Flows
    // ========================================

    private val _getPreCheckConditionsState = MutableStateFlow<TosScreenState<TosPrecheckConditionsResponse>>(TosScreenState.Loading)
    /**
     * Holds the outcome of verifyAddress. Business outcomes such as an out-of-service or business
     * address arrive as Data carrying a ValidateAddressResult. Error is kept for failed calls and
     * for an unrecognised match status.
     */
    private val _verifyAddressState = MutableStateFlow<TosScreenState<ValidateAddressResult>>(TosScreenState.Idle)
    /**
     * Shared across screens and null until verifyAddress stores a result or updateNewAddressData
     * sets one. While it is null, loadCalendarDates, loadProductChartOffers and
     * loadTosEligibleProducts fall back to Idle, and submitTos builds its request from per-field
     * defaults.
     */
    private val _newAddressData = MutableStateFlow<TosNewAddressData?>(null)
    private val _calendarDatesLoadingState = MutableStateFlow<TosScreenState<TosCalendarDates>>(TosScreenState.Idle)
    private val _productChartOffersState = MutableStateFlow<TosScreenState<TosProductChartResponse>>(TosScreenState.Idle)
    private val _tosEligibleProductsState = MutableStateFlow<TosScreenState<TosEligibleProductsResponse>>(TosScreenState.Idle)
    private val _ambBillingOptionsState = MutableStateFlow<TosScreenState<TosAmbBillingOptionsResponse>>(TosScreenState.Idle)
    private val _submitEligibleProductsState = MutableStateFlow<TosScreenState<TosSubmitEligibleProductsResponse>>(TosScreenState.Idle)
    private val _submitTosState = MutableStateFlow<TosScreenState<TosSubmitResponse>>(TosScreenState.Idle)
    private val _currentPlanState = MutableStateFlow<TosScreenState<TosCurrentPlanResponse>>(TosScreenState.Idle)
    /**
     * Ordered, duplicate-free list of chosen product ids. Order matters because
     * submitEligibleProducts numbers the ids from 1 by position and sends only the first ten.
     */
    private val _selectedProductIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Holds the AMB option number that submitTos reads. Values 1, 2 and 3 map to OPTION1 to
     * OPTION3, any other value sends an empty option, and the option is only sent for AMB-enrolled
     * accounts.
     */
    private val _ambSelectionOption = MutableStateFlow(1) // Default to AMB Option 1


    /**
     * These public properties expose the private backing flows under the read-only StateFlow type,
     * so screens can observe state while all writes stay inside the methods of this class.
     */
    override val getPreCheckConditionsState: StateFlow<TosScreenState<TosPrecheckConditionsResponse>> = _getPreCheckConditionsState
    override val verifyAddressState: StateFlow<TosScreenState<ValidateAddressResult>> = _verifyAddressState
    override val newAddressData: StateFlow<TosNewAddressData?> = _newAddressData.asStateFlow()
    override val calendarDatesLoadingState: StateFlow<TosScreenState<TosCalendarDates>> = _calendarDatesLoadingState.asStateFlow()
    override val productChartOffersState: StateFlow<TosScreenState<TosProductChartResponse>> = _productChartOffersState.asStateFlow()
    override val tosEligibleProductsState: StateFlow<TosScreenState<TosEligibleProductsResponse>> = _tosEligibleProductsState.asStateFlow()
    override val ambBillingOptionsState: StateFlow<TosScreenState<TosAmbBillingOptionsResponse>> = _ambBillingOptionsState.asStateFlow()
    override val submitEligibleProductsState: StateFlow<TosScreenState<TosSubmitEligibleProductsResponse>> = _submitEligibleProductsState.asStateFlow()
    override val submitTosState: StateFlow<TosScreenState<TosSubmitResponse>> = _submitTosState.asStateFlow()
    override val currentPlanState: StateFlow<TosScreenState<TosCurrentPlanResponse>> = _currentPlanState.asStateFlow()
    override val selectedProductIds: StateFlow<List<String>> = _selectedProductIds.asStateFlow()
    override val ambSelectionOption: StateFlow<Int> = _ambSelectionOption.asStateFlow()

    // Flag to track if product selections have been initialized for the current eligible products data
    override var hasInitializedProductSelections = false
        private set

    /**
     * Lets a screen record that it has seeded the selections for the current eligible-products
     * data. The flag stays true until loadTosEligibleProducts clears it together with the
     * selection list, so a screen that checks it can seed once per fetch.
     */
    override fun markProductSelectionsInitialized() {
        hasInitializedProductSelections = true
    }

    /**
     * Stores the option without checking its range; submitTos turns any value outside 1 to 3 into
     * an empty option string.
     */
    override fun setAmbSelectionOption(option: Int) {
        _ambSelectionOption.value = option
    }

    /**
     * Copies the current list, edits the copy and assigns it back, so the flow receives a new
     * list. Example: from [A], selecting B gives [A, B], and selecting A again leaves [A, B]
     * because duplicates are skipped. Deselecting an absent C assigns an equal list, which
     * StateFlow does not re-emit.
     */
    override fun toggleProductSelection(productId: String, isSelected: Boolean) {
        val currentList = _selectedProductIds.value.toMutableList()
        if (isSelected) {
            if (!currentList.contains(productId)) {
                currentList.add(productId)
            }
        } else {
            currentList.remove(productId)
        }
        _selectedProductIds.value = currentList
    }

    // ========================================
    // Pre-check Conditions, Current Plan & Address Verification
    // ========================================

    override fun loadTosPreCheckConditions() {
        // No Loading is emitted first because the backing flow starts in Loading. A repeated call
        // therefore leaves the previous Data or Error visible until the new result arrives.
        viewModelScope.launch {
            val result = tosRepository.getTosPreCheckConditions()
            result.fold(
                onSuccess = { response ->
                    _getPreCheckConditionsState.emit(TosScreenState.Data(response))
                },
                onFailure = { error ->
                    _getPreCheckConditionsState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }

    override fun loadCurrentPlan() {
        viewModelScope.launch {
            // Loading is emitted before the call so the current-plan screen can show progress; the
            // fold then replaces it with Data or Error.
            _currentPlanState.emit(TosScreenState.Loading)
            val result = tosRepository.getCurrentPlan()
            result.fold(
                onSuccess = { response ->
                    _currentPlanState.emit(TosScreenState.Data(response))
                },
                onFailure = { error ->
                    _currentPlanState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }


    /**
     * Resets the address verification state to Idle.
     * Can be called from any screen that uses the verifyAddressState.
     */
    override fun resetAddressState() {
        viewModelScope.launch {
            _verifyAddressState.emit(TosScreenState.Idle)
        }
    }

    /**
     * Emits Loading, then rejects the customer's current service address locally. Otherwise it
     * sends the entered address as both service and billing address, maps the response into
     * TosNewAddressData, and picks a ValidateAddressResult from the match status and error code.
     */
    override fun verifyAddress(formData: AddressFormData) {
        viewModelScope.launch {
            _verifyAddressState.emit(TosScreenState.Loading)

            // Check if the new address is the same as the customer's current service address
            if (formData.isSameAs(tosAccountInfo.address)) {
                // Returns before any network call, so no address data is stored in this case and
                // _newAddressData keeps whatever it held before.
                _verifyAddressState.emit(TosScreenState.Data(ValidateAddressResult.ServiceAlreadyExistError))
                return@launch
            }

            // Splits the free-text street line into number and name because the request carries
            // them as separate fields.
            val parsedAddress = formData.address.parseStreetAddress()
            // The billing fields repeat the service address and billingAddressSame is true at this
            // stage; a distinct billing address is applied later through setBillingAddress and
            // submitTos. houseType is House when the apartment is null or empty, Apartment
            // otherwise.
            val request = VerifyAddressRequest(
                streetNum = parsedAddress.streetNumber,
                streetName = parsedAddress.streetName,
                unitNum = formData.apartment ?: "",
                city = formData.city,
                state = formData.state,
                zipcode = formData.zipCode,
                zipcodeComplete = formData.zipCode,
                poBox = "",
                country = "US",
                houseType = if (formData.apartment.isNullOrEmpty()) "House" else "Apartment",
                billingUnitNum = formData.apartment ?: "",
                billingStreetNum = parsedAddress.streetNumber,
                billingStreetName = parsedAddress.streetName,
                billingCity = formData.city,
                billingState = formData.state,
                billingZipcode = formData.zipCode,
                billingZipCodeComplete = formData.zipCode,
                billingPoBox = "",
                billingCountry = "US",
                billingAddressSame = true
            )

            val result = tosRepository.verifyAddress(request)
            result.fold(
                onSuccess = { response ->
                    // Get status fields from response
                    val trilliumMatchStatus = response.serviceAddressDTO?.trilliumMatchStatus ?: ""
                    val errorCode = response.errorCode ?: ""

                    val serviceAddressDto = response.serviceAddressDTO
                    val serviceAddress = if(serviceAddressDto != null){
                        // Prefers the address returned in the response and trims each part. A
                        // missing street number leaves the name alone: null and "Main St" give "
                        // Main St", which trims to "Main St".
                        NewServiceAddress(
                            streetLine1 = "${serviceAddressDto.streetNum ?: ""} ${serviceAddressDto.streetName ?: ""}".trim(),
                            streetLine2 = (serviceAddressDto.unitNum ?: "").trim(),
                            city = (serviceAddressDto.city ?: "").trim(),
                            state = (serviceAddressDto.state ?: "").trim(),
                            zip = (serviceAddressDto.zipcode ?: "").trim()
                        )
                    } else {
                        // Without a returned address DTO, the parsed form input is used instead.
                        // streetLine2 is not set here, so the apartment typed in the form is left
                        // to the NewServiceAddress default.
                        NewServiceAddress(
                            streetLine1 = "${parsedAddress.streetNumber} ${parsedAddress.streetName}".trim(),
                            city = formData.city.trim(),
                            state = formData.state.trim(),
                            zip = formData.zipCode.trim()
                        )
                    }
                    val apartmentNumber = if (response.serviceAddressDTO?.unitNum.isNullOrEmpty()) "House" else "Apartment"

                    val tdspCheckMapper = response.run {
                        // houseType comes from the unit number in the response DTO, not from the
                        // form: a missing DTO or empty unitNum gives House. Every text field is
                        // trimmed with null turned into an empty string, and newConstruction is
                        // reduced to a Boolean by isTruthy.
                        TosNewAddressData(
                            newServiceAddress = serviceAddress,
                            newEsid = (newEsiid ?: "").trim(),
                            newTdsp = (newTdsp ?: "").trim(),
                            houseType = apartmentNumber,
                            newPermitType = permitDTO?.permitType?.trim() ?: "",
                            dbRequestNumber = (dbRequestNumber ?: "").trim(),
                            meterType = (meterType ?: "").trim(),
                            newConstruction = response.newConstruction.isTruthy()
                        )
                    }
                    val checkTdspDifferent = if (tdspCheckMapper.newTdsp.isNotEmpty()
                        && tosAccountInfo.tdspCode.trim() != tdspCheckMapper.newTdsp.trim()
                    ) {
                        true
                    } else {
                        false
                    }

                    // For PLAN_CHANGE case, set tdspChanged flag when TDSP is different
                    val newAddressData = if (checkTdspDifferent) {
                        // The TDSP counts as changed only when the response gives a non-empty new
                        // TDSP that differs from the account's after trimming; an account code "
                        // X1 " against a new "X1" is not a change, and neither is an empty new
                        // TDSP. Only a change sets isPlanChangeRequired on the stored data.
                        tdspCheckMapper.copy(isPlanChangeRequired = true)
                    } else {
                        tdspCheckMapper
                    }

                    when (MatchStatus.fromValue(trilliumMatchStatus)) {
                        // Inside a complete match the checks run in order: no-service code,
                        // business-address code, then TDSP change. An address that is out of
                        // service and also in another TDSP therefore reports
                        // OutOfServiceAreaError. Every branch stores the address data before
                        // emitting, so a screen reacting to the result can already read it.
                        MatchStatus.COMPLETE_MATCH -> {

                            when {
                                (errorCode == TOS_NO_SERVICE) -> {
                                    _newAddressData.value = newAddressData
                                    _verifyAddressState.emit(
                                        TosScreenState.Data(
                                            ValidateAddressResult.OutOfServiceAreaError
                                        )
                                    )
                                }
                                (errorCode == ERROR_01_BussinessAddress) -> {
                                    _newAddressData.value = newAddressData
                                    _verifyAddressState.emit(
                                        TosScreenState.Data(
                                            ValidateAddressResult.BusinessAddressError
                                        )
                                    )
                                }
                                checkTdspDifferent -> {
                                    _newAddressData.value = newAddressData
                                    _verifyAddressState.emit(
                                        TosScreenState.Data(
                                            ValidateAddressResult.PlanChangeRequired
                                        )
                                    )
                                }
                                else -> {
                                    _newAddressData.value = newAddressData
                                    _verifyAddressState.emit(
                                        TosScreenState.Data(
                                            ValidateAddressResult.PerfectMatch
                                        )
                                    )
                                }
                            }
                        }
                        // In a partial match, an INVALID_APT call status on the DTO takes priority
                        // over both error codes. Only after that are the error codes checked, with
                        // PartialMatch as the fallback.
                        MatchStatus.PARTIAL_MATCH -> {
                            // Check for invalid apartment error
                            val trilliumCallStatus = response.serviceAddressDTO?.trilliumCallStatus
                            if (trilliumCallStatus == INVALID_APT) {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.InvalidApartmentNumber
                                    )
                                )
                            } else if (errorCode == TOS_NO_SERVICE) {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.OutOfServiceAreaError
                                    )
                                )
                            } else if (errorCode == ERROR_01_BussinessAddress){
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.BusinessAddressError
                                    )
                                )
                            } else {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.PartialMatch
                                    )
                                )
                            }
                        }
                        // A non-match still stores the address data in every branch. NoMatch is
                        // reported unless one of the two error codes applies.
                        MatchStatus.NO_MATCH -> {
                            if (errorCode == TOS_NO_SERVICE) {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.OutOfServiceAreaError
                                    )
                                )
                            } else if (errorCode == ERROR_01_BussinessAddress) {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.BusinessAddressError
                                    )
                                )
                            } else {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.NoMatch
                                    )
                                )
                            }
                        }
                        else ->  {
                            // For any status other than the three above, the two error codes still
                            // yield their usual results. Otherwise Error is emitted and, unlike
                            // every other branch, the stored address data is left unchanged.
                            if (errorCode == TOS_NO_SERVICE) {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.OutOfServiceAreaError
                                    )
                                )
                            } else if (errorCode == ERROR_01_BussinessAddress) {
                                _newAddressData.value = newAddressData
                                _verifyAddressState.emit(
                                    TosScreenState.Data(
                                        ValidateAddressResult.BusinessAddressError
                                    )
                                )
                            } else {
                                _verifyAddressState.emit(TosScreenState.Error(Exception("Unknown address match status")))
                            }
                        }
                    }
                },
                onFailure = { error ->
                    _verifyAddressState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }

    /**
     * Does nothing when no address data exists yet, so it must follow a verification that stored
     * data. The street line is kept unparsed with the country fixed to US; submitTos later parses
     * it and compares it with the service address.
     */
    override fun setBillingAddress(formData: AddressFormData) {
        viewModelScope.launch {
            val currentData = _newAddressData.value
            if (currentData != null) {
                val billingAddress = NewBillingAddress(
                    streetLine = formData.address,
                    apartment = formData.apartment,
                    city = formData.city,
                    state = formData.state,
                    zip = formData.zipCode,
                    country = "US"
                )
                _newAddressData.value = currentData.copy(newBillingAddress = billingAddress)
            }
        }
    }

    // ========================================
    // Calendar Dates
    // ========================================

    override fun loadCalendarDates() {
        viewModelScope.launch {
            // Loading is emitted before the null check, so with no address data observers see
            // Loading and then Idle. The repository receives the whole address data and the
            // account info and forms its request from them.
            _calendarDatesLoadingState.emit(TosScreenState.Loading)

            val addressData = _newAddressData.value
            if (addressData == null) {
                _calendarDatesLoadingState.emit(TosScreenState.Idle)
                return@launch
            }

            val result = tosRepository.getCalendarDates(addressData, tosAccountInfo)
            result.fold(
                onSuccess = { calendarDates ->
                    _calendarDatesLoadingState.emit(TosScreenState.Data(calendarDates))
                },
                onFailure = { error ->
                    _calendarDatesLoadingState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }

    // ========================================
    // Product Chart Offers
    // ========================================

    override fun loadProductChartOffers() {
        viewModelScope.launch {
            _productChartOffersState.emit(TosScreenState.Loading)

            val addressData = _newAddressData.value
            if (addressData == null) {
                _productChartOffersState.emit(TosScreenState.Idle)
                return@launch
            }
            // streetLine1 holds the number and name joined by verifyAddress, so it is parsed again
            // to fill the separate request fields.
            val parsedAddress = addressData.newServiceAddress.streetLine1.parseStreetAddress()

            // Mixes the account's current TDSP and ESI id with the new ones from the address data.
            // The promo code is empty, the application area is TOS, the language code is E, and
            // tdspCodeCCS repeats the new TDSP.
            val request = ProductChartRequest(
                newTdsp = addressData.newTdsp,
                tdsp = tosAccountInfo.tdspCode,
                esiId = tosAccountInfo.esiId,
                newEsiId = addressData.newEsid,
                promoCode = "",
                brandName = tosConfig.brandName,
                companyCode = tosConfig.companyCode,
                applicationArea = "TOS",
                continueUrl = "https://dev-oam.example/move-my-service",
                languageCode = "E",
                backUrl = "https://dev-oam.example/move-my-service",
                newServiceAddress = ProductChartRequest.NewServiceAddressRequest(
                    unitNum = addressData.newServiceAddress.streetLine2 ?: "",
                    streetNum = parsedAddress.streetNumber,
                    streetName = parsedAddress.streetName,
                    city = addressData.newServiceAddress.city,
                    state = addressData.newServiceAddress.state,
                    zipcode = addressData.newServiceAddress.zip,
                    zipcodeComplete = addressData.newServiceAddress.zip,
                    poBox = addressData.newServiceAddress.poBox ?: "",
                    country = addressData.newServiceAddress.country,
                    formattedAddress = addressData.newServiceAddress.toFormattedAddress(),
                    tdspCodeCCS = addressData.newTdsp
                )
            )

            val result = tosRepository.getProductChartOffers(request)
            result.fold(
                onSuccess = { offersResponse ->
                    _productChartOffersState.emit(TosScreenState.Data(offersResponse))
                },
                onFailure = { error ->
                    _productChartOffersState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }

    // ========================================
    // Eligible Products (fetch & submit)
    // ========================================

    override fun loadTosEligibleProducts() {
        // Clears the initialization flag and the selection list before anything else, even when
        // address data turns out to be null, so selections made for earlier data are dropped on
        // each fetch.
        viewModelScope.launch {
            // Reset initialization flag when fetching new eligible products
            hasInitializedProductSelections = false
            _selectedProductIds.value = emptyList()

            _tosEligibleProductsState.emit(TosScreenState.Loading)

            val addressData = _newAddressData.value
            if (addressData == null) {
                _tosEligibleProductsState.emit(TosScreenState.Idle)
                return@launch
            }

            // Uses the new ESI id and new ZIP together with the account's contract numbers; the
            // offer and promo codes are sent empty.
            val request = TosEligibleProductsRequest(
                esiId = addressData.newEsid,
                contractAccountNumber = tosAccountInfo.contractAccountNumber,
                zipCode = addressData.newServiceAddress.zip,
                contractId = tosAccountInfo.contractId,
                offerCode = "",
                promoCode = "",
                companyCode = tosConfig.companyCode,
                brandName = tosConfig.brandName
            )

            val result = tosRepository.getTosEligibleProducts(request)
            result.fold(
                onSuccess = { response ->
                    _tosEligibleProductsState.emit(TosScreenState.Data(response))
                },
                onFailure = { error ->
                    _tosEligibleProductsState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }

    /**
     * Unlike the other loaders, this one needs no address data. It sends the caller's campaign,
     * offer cell track and offer codes with the account's current ESI id, not the new one.
     */
    override fun loadTosAmbBillingOptions(
        campaignCode: String,
        offerCellTrackCode: String,
        offerCode: String
    ) {
        viewModelScope.launch {
            _ambBillingOptionsState.emit(TosScreenState.Loading)

            val esiId = tosAccountInfo.esiId
            val result = tosRepository.getTosAmbBillingOptions(
                campaignCode,
                offerCellTrackCode,
                offerCode,
                esiId
            )

            result.fold(
                onSuccess = { response ->
                    _ambBillingOptionsState.emit(TosScreenState.Data(response))
                },
                onFailure = { error ->
                    _ambBillingOptionsState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }

    /**
     * Can run without address data, in which case esiId is sent as null. submitTos also starts it
     * after a successful submit when products are selected.
     */
    override fun submitEligibleProducts() {
        viewModelScope.launch {
            _submitEligibleProductsState.emit(TosScreenState.Loading)

            val addressData = _newAddressData.value
            // Only the first ten selections fit the ten product fields. Selections [P, Q] become
            // {"1"=P, "2"=Q}, so product1 is P, product2 is Q, and product3 to product10 are empty
            // strings; an eleventh selection is never sent.
            val selectedProducts = _selectedProductIds.value.take(10)
            // Create map with keys "1", "2", "3", etc.
            val selectedProductsMap = selectedProducts
                .mapIndexed { index, productId -> (index + 1).toString() to productId }
                .toMap()

            val request = TosSubmitEligibleProductsRequest(
                esiId = addressData?.newEsid,
                contractAccountNumber = tosAccountInfo.contractAccountNumber,
                contractId = tosAccountInfo.contractId,
                companyCode = tosConfig.companyCode,
                product1 = selectedProductsMap["1"] ?: "",
                product2 = selectedProductsMap["2"] ?: "",
                product3 = selectedProductsMap["3"] ?: "",
                product4 = selectedProductsMap["4"] ?: "",
                product5 = selectedProductsMap["5"] ?: "",
                product6 = selectedProductsMap["6"] ?: "",
                product7 = selectedProductsMap["7"] ?: "",
                product8 = selectedProductsMap["8"] ?: "",
                product9 = selectedProductsMap["9"] ?: "",
                product10 = selectedProductsMap["10"] ?: ""
            )

            val result = tosRepository.submitEligibleProducts(request)
            // A successful call is not enough on its own. The response must also have an empty
            // trimmed errorCode and a messageType of S, so a null response VO counts as an error.
            // Errors carry the server message or a default text.
            result.fold(
                onSuccess = { response ->
                    // Check for error codes or messageType in the response
                    val errorCode = response.errorCode?.trim() ?: ""
                    val messageType = response.tosResponseVO?.productResponse?.messageType?.trim() ?: ""
                    if (errorCode.isEmpty() && messageType == "S") {
                        // Success case - no error codes and messageType is "S"
                        _submitEligibleProductsState.emit(TosScreenState.Data(response))
                    } else {
                        // Some error codes or messageType is not "S" - handle as error
                        _submitEligibleProductsState.emit(TosScreenState.Error(Exception(response.errorMessage ?: "Failed to submit eligible products")))
                    }
                },
                onFailure = { error ->
                    _submitEligibleProductsState.emit(TosScreenState.Error(error as Exception))
                }
            )
        }
    }

    // ========================================
    // Submit TOS
    // ========================================

    override fun submitTos(
        powerOffDate: String,
        powerOnDate: String,
        campaignCode: String,
        offerCellTrackCode: String,
        offerCode: String
    ) {
        // Builds one request from the stored address data, the account info and the chosen AMB
        // option, then submits it. Only on success does it record the move in the account info and
        // settle the eligible-products step. Every value taken from the address data has a
        // fallback, so null address data still yields a request made of defaults.
        viewModelScope.launch {
            _submitTosState.emit(TosScreenState.Loading)

            val addressData = _newAddressData.value
            val newService = addressData?.newServiceAddress
            val billingAddressData = addressData?.newBillingAddress

            val newParseStreetAddress = newService?.streetLine1?.parseStreetAddress()

            // Billing counts as the same as service when no billing address was set, or when its
            // street, city, state and ZIP are all empty; apartment and country play no part in
            // this check.
            val isBillingSame = billingAddressData?.run {
                streetLine.isEmpty()
                        && city.isEmpty()
                        && state.isEmpty()
                        && zip.isEmpty()
            } ?: true

            // When billing is the same, the service address is copied into a new billing address.
            // A null billing address therefore gives billing fields equal to the service street,
            // unit, city, state and ZIP, with US as the country if none is stored.
            val billingAddress = billingAddressData.takeIf {
                !isBillingSame
            } ?: NewBillingAddress(
                streetLine = newService?.streetLine1 ?: "",
                apartment = newService?.streetLine2,
                city = newService?.city ?: "",
                state = newService?.state ?: "",
                zip = newService?.zip ?: "",
                country = newService?.country ?: "US"
            )

            // The billing street line is parsed so its number and name fill separate request
            // fields and can be compared with the parsed service street.
            val newBillingParsed = billingAddress.streetLine.parseStreetAddress()
            // A distinct billing address still counts as the same mailing address when its rebuilt
            // street, unit, city, state and ZIP all match the service address, ignoring case.
            // Springfield against SPRINGFIELD matches, while any single mismatch makes
            // billingAddressSame false.
            val parsedNewService = newParseStreetAddress

            // Mailing address counts as the same when no billing address was entered or it matches the service address
            val isMailingSame = (
                    isBillingSame || listOf(
                        "${newBillingParsed.streetNumber} ${newBillingParsed.streetName}".trim().equals(parsedNewService?.run { "$streetNumber $streetName" }?.trim() ?: "", ignoreCase = true),
                        (billingAddress.apartment?:"").equals(newService?.streetLine2.orEmpty(), ignoreCase = true),
                        billingAddress.city.equals(newService?.city ?: "", ignoreCase = true),
                        billingAddress.state.equals(newService?.state ?: "", ignoreCase = true),
                        billingAddress.zip.equals(newService?.zip ?: "", ignoreCase = true)
                    ).all { it }
                    )

            // The power-off date becomes the move-out date and the power-on date the move-in date,
            // both converted with convertToApiDateFormat.
            val ffacsDate = powerOffDate.convertToApiDateFormat()
            val rffcnDate = powerOnDate.convertToApiDateFormat()

            val selectedAmbOption = _ambSelectionOption.value
            // Option 2 gives OPTION2 and option 4 gives an empty string. The value is sent as
            // ambSignupOption only when the account is AMB-enrolled; otherwise that field is empty
            // too.
            val rffcnMessage = when (selectedAmbOption) {
                1 -> "OPTION1"
                2 -> "OPTION2"
                3 -> "OPTION3"
                else -> ""
            }

            // Several fields are fixed for this flow: transaction type MVI, no priority move-in or
            // move-out, language E and an empty strPromoCode, while promoCode reuses the offer
            // cell track code. permitType falls back to NONE OF THE ABOVE when empty, houseType to
            // Apartment when address data is null, and newConstruction is Y or empty.
            val request = TosSubmitRequest(
                currentTdspCCS = tosAccountInfo.tdspCode,
                newTdsp = addressData?.newTdsp ?: "",
                newEsiid = addressData?.newEsid ?: "",
                priorityMoveIn = "N",
                transactionType = "MVI",
                strPromoCode = "",
                mviDate = rffcnDate,
                mvoDate = ffacsDate,
                priorityMvi = false,
                priorityMvo = false,
                contactName = "${tosAccountInfo.firstName.trim()} ${tosAccountInfo.lastName.trim()}",
                contactPhone = tosAccountInfo.phoneNumber,
                emailAddress = tosAccountInfo.emailAddress,
                permitType = addressData?.newPermitType?.takeIf { it.isNotEmpty() } ?: "NONE OF THE ABOVE",    // New permit type or default
                idoNumber = "",
                webStatus = "",
                sapStatus = "",
                submittedOnDateTime = null,
                dbRequestNumber = addressData?.dbRequestNumber ?: "",
                isTosSubmitted = "",
                localeLanguageCode = "E",
                campaignCode = campaignCode,
                offerCellTrackCode = offerCellTrackCode,
                offerCode = offerCode,
                tdsp = tosAccountInfo.tdspCode,
                ambSignupOption = if (tosAccountInfo.isAmbEnrolled) rffcnMessage else "",
                promoCode = offerCellTrackCode,
                unitNum = newService?.streetLine2 ?: "",
                streetNum = parsedNewService?.streetNumber ?: "",
                streetName = parsedNewService?.streetName ?: "",
                city = newService?.city ?: "",
                state = newService?.state ?: "",
                zipcode = newService?.zip ?: "",
                zipcodeComplete = newService?.zip ?: "",
                poBox = newService?.poBox ?: "",
                country = newService?.country ?: "US",
                houseType = addressData?.houseType ?: "Apartment",
                billingUnitNum = billingAddress.apartment ?: "",
                billingStreetNum = newBillingParsed.streetNumber,
                billingStreetName = newBillingParsed.streetName,
                billingCity = billingAddress.city,
                billingState = billingAddress.state,
                billingZipcode = billingAddress.zip,
                billingZipCodeComplete = billingAddress.zip,
                billingPoBox = "",
                billingCountry = billingAddress.country,
                billingAddressSame = isMailingSame,
                businessPartnerNumber = tosAccountInfo.businessPartnerNumber,
                contractAccountNumber = tosAccountInfo.contractAccountNumber,
                contractNumber = tosAccountInfo.contractId,
                newConstruction = addressData?.run { if (newConstruction) "Y" else "" } ?: "",
                meterType = addressData?.meterType ?: "",
                companyCode = tosConfig.companyCode,
                brandName = tosConfig.brandName
            )

            val result = tosRepository.submitTos(request)
            // Result.fold is inline, which lets its lambdas return from the enclosing launch
            // block.
            result.fold(
                onSuccess = { response ->
                    // Check for error codes in the response
                    val errorCode = response.errorCode?.trim() ?: ""
                    val sapStatus = response.sapStatus?.trim() ?: ""

                    // Error code must be empty AND sapStatus must be "SUCCESS"
                    if (errorCode.isEmpty() && sapStatus == "SUCCESS") {
                        // Success case - no error codes and sapStatus is SUCCESS
                        _submitTosState.emit(TosScreenState.Data(response))
                    } else {
                        // Error codes present or sapStatus is not SUCCESS - handle as error
                        val errorMessage = response.errorMessage ?: "Failed to submit TOS"
                        // Returning here, as in the failure branch, skips the move-data saving and
                        // product submission after the fold, so both happen only after a confirmed
                        // submit.
                        _submitTosState.emit(TosScreenState.Error(Exception(errorMessage)))
                        return@launch
                    }
                },
                onFailure = { error ->
                    _submitTosState.emit(TosScreenState.Error(error as Exception))
                    return@launch
                }
            )

            // Save TOS move data
            val formattedAddress = buildString {
                // Builds a one-line address from the service address. Street "12 Main St", unit
                // "4B", Springfield, TX and 78701 give "12 Main St 4B Springfield TX 78701". An
                // empty unit adds nothing, and trim removes the edge spaces left by empty parts.
                append(newService?.streetLine1 ?: "")
                newService?.streetLine2?.takeIf { it.isNotEmpty() }?.let {
                    append(" $it")
                }
                append(" ${newService?.city ?: ""} ${newService?.state ?: ""} ${newService?.zip ?: ""}")
            }.trim()

            // The move is recorded with the raw power-on date, not the API-formatted one, before
            // the account info is told the move is complete.
            tosAccountInfo.saveTosMoveData(formattedAddress, powerOnDate)
            tosAccountInfo.onTosCompleted()

            // Auto-submit eligible products if any were selected
            val selectedProducts = _selectedProductIds.value
            // This runs only after the move is saved. With selections, submitEligibleProducts
            // starts its own coroutine and emits Loading. Without any, an empty response is
            // emitted as Data so a screen watching both submit states still sees the product step
            // end.
            if (selectedProducts.isNotEmpty()) {
                submitEligibleProducts()
            } else {
                // If no products to submit, emit empty success response
                val emptyResponse = TosSubmitEligibleProductsResponse(
                    errorCode = null,
                    errorMessage = null,
                    tosResponseVO = null
                )
                _submitEligibleProductsState.emit(TosScreenState.Data(emptyResponse))
            }
        }
    }

    /**
     * Resets both submitTos and submitEligibleProducts state flows to Idle.
     */
    override fun resetSubmitStates() {
        // submitTos writes to both flows, so both return to Idle together before another attempt.
        viewModelScope.launch {
            _submitTosState.emit(TosScreenState.Idle)
            _submitEligibleProductsState.emit(TosScreenState.Idle)
        }
    }

    // ========================================
    // Navigation Manager Setup
    // ========================================

    /**
     * Sets the navigation manager interface.
     * This must be called before any navigation methods are used.
     *
     * @param tosNavigationManager Navigation manager implementation
     */
    override fun setTosNavigationManager(tosNavigationManager: TosNavigationManager) {
        // tosNavigationManager is lateinit, so each forwarding method below throws
        // UninitializedPropertyAccessException if it is called before this setter.
        this.tosNavigationManager = tosNavigationManager
    }

    // ========================================
    // Navigation Methods - Delegate to TosNavigationManager interface
    // ========================================

    override fun showGenericError() {
        // Each navigation method only forwards to the manager; the actual screen change happens in
        // the manager's implementation.
        tosNavigationManager.showGenericError()
    }

    override fun callSupport(phoneNumber: String) {
        tosNavigationManager.callSupport(phoneNumber)
    }

    override fun finishActivity() {
        tosNavigationManager.onFinishActivity()
    }

    override fun goBackToDashboard() {
        tosNavigationManager.onNavigateBackToDashboard()
    }

    override fun navigateToVivintPage() {
        tosNavigationManager.onNavigateToVivintPage()
    }

    override fun goToPayBillPage() {
        tosNavigationManager.onNavigateToPayBillPage()
    }

    override fun goToChatWithUsPage() {
        tosNavigationManager.onNavigateToChatPage()
    }

    override fun goToAccountSelectorPage() {
        tosNavigationManager.onNavigateToAccountSelectorPage()
    }

    // ========================================
    // Utility Methods
    // ========================================

    /**
     * Update the newAddressData state
     * Used by screens that need to update the address data
     */
    override fun updateNewAddressData(newAddressData: TosNewAddressData?) {
        // Replaces the shared address data directly, including with null, which sends the later
        // loaders to Idle on their next call. Unlike verifyAddress, it does not touch
        // verifyAddressState or run the TDSP check.
        _newAddressData.value = newAddressData
    }

    /**
     * Reset all TOS saved data
     */
    override fun resetTosSavedData() {
        // Delegates to the account info only; the flows held here, including address data and
        // selections, keep their values.
        tosAccountInfo.resetTosSavedData()
    }

    // ========================================
    // Direct Transaction Data Access
    // ========================================

    /**
     * Get saved TOS move-in address
     */
    override val savedTosMoveInAddress: String get() {
        // Custom getters like this one and the three below read the account info on every access,
        // so nothing is cached in the view model.
        return tosAccountInfo.savedTosMoveInAddress
    }

    /**
     * Get saved TOS move-in date
     */
    override val savedTosMoveInDate: String get() {
        return tosAccountInfo.savedTosMoveInDate
    }

    /**
     * Get move-in date from TOS alerts
     */
    override val moveInDateFromTosAlerts: String get() {
        return tosAccountInfo.moveInDateFromTosAlerts
    }

    /**
     * Get move-out date from TOS alerts
     */
    override val moveOutDateFromTosAlerts: String get() {
        return tosAccountInfo.moveOutDateFromTosAlerts
    }

    // ========================================
    // Companion Object - Constants
    // ========================================

    companion object {
        /**
         * Compared with the errorCode of the verify response; a match selects
         * OutOfServiceAreaError under every match status.
         */
        const val TOS_NO_SERVICE = "TOS_NO_SERVICE"
        /**
         * Compared with the same errorCode; a match selects BusinessAddressError unless the
         * no-service code or invalid apartment status applies first.
         */
        const val ERROR_01_BussinessAddress = "ERROR_01_BussinessAddress"
        const val MVO_EXIST = "mvoExist"
        /**
         * Compared with the call status of a partial match, ahead of both error codes.
         */
        const val INVALID_APT = "INVALID_APT"
        const val TOS_PASTDUE_ERROR_CODE = "pastDueBalanceExist"
        const val SMART_METER = "AMSR"
        const val NON_SMART_METER_DAYS_DISABLED = 5
        const val NO_ERROR = "NO_ERROR"
    }
}
