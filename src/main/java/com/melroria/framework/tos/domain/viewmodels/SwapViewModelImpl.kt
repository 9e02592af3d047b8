/*
 * Backs the plan-swap screen of a service move. It fetches product chart offers for a new service
 * address, tracks which offers have auto-pay switched on, and holds UI flags for bottom sheets and
 * the user's chosen offer, campaign, promo and rewards choices. Screens read three state flows:
 * the offers state (Idle, Loading, Data or Error), the per-offer auto-pay map, and
 * SwapPlanUiState, and each is changed only through the methods here. A successful offers load
 * also rebuilds the auto-pay map, which updateAutoPayVariableMap then edits one offer at a time.
 * Plan document links need setTosNavigationManager to have been called first.
 */
package com.melroria.framework.tos.domain.viewmodels

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosAnalyticsContract
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.adapter.contract.TosConfig
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.data.repository.TosRepository
import com.melroria.framework.tos.data.request.ProductChartRequest
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.domain.screenstate.SwapPlanUiState
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.utils.parseStreetAddress
import com.melroria.framework.tos.utils.toFormattedAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SwapViewModelImpl @Inject constructor(
    private val tosRepository: TosRepository,
    override val tosAccountInfo: TosAccountInfo,
    private val tosConfig: TosConfig,
    private val tosAnalyticsContract: TosAnalyticsContract
) : ViewModel(), SwapViewModel {


    /**
     * Holds the result of the latest offers request; it starts Idle, moves to Loading, then ends
     * in Data or Error, or goes back to Idle when the address is null.
     */
    private val _productChartOffersState =
        MutableStateFlow<TosScreenState<TosProductChartResponse>>(TosScreenState.Idle)
    override val productChartOffersState =
        _productChartOffersState.asStateFlow()

    /**
     * Address of the most recent request that got past the null check; together with a Data state
     * it lets loadProductChartOffers skip repeat calls for the same address.
     */
    private var lastLoadedAddressData: TosNewAddressData? = null
    /**
     * Only one offers request runs at a time, because each new call cancels the previous job
     * before starting.
     */
    private var loadOffersJob: Job? = null
    private val _uiState = MutableStateFlow(SwapPlanUiState())
    override val uiState: StateFlow<SwapPlanUiState> = _uiState.asStateFlow()
    /**
     * Null until the first successful offers load, then maps each offer code to whether auto-pay
     * is on for it.
     */
    private val _autoPayVariableMapState = MutableStateFlow<Map<String, Boolean>?>(null)
    override val autoPayVariableMapState: StateFlow<Map<String, Boolean>?> =
        _autoPayVariableMapState.asStateFlow()
    /**
     * Records the benefits analytics page before showing the sheet, so the event fires on every
     * tap.
     */
    override fun onClickReliantBenefitsCta() {
        tosAnalyticsContract.trackAnalyticsPage(TosAnalyticsPage.CustomerBenefits)
        _uiState.update {
            it.copy(showBenefitsBottomSheet = true)
        }
    }

    override fun onDismissReliantBenefitsPopUp() {
        _uiState.update { it.copy(showBenefitsBottomSheet = false) }
    }

    override fun onClickPriceDetailsCta() {
        _uiState.update { it.copy(showPriceDetailsBottomSheet = true) }
    }

    override fun onDismissPriceDetailsPopUp() {
        _uiState.update { it.copy(showPriceDetailsBottomSheet = false) }
    }

    override fun onClickAutoPayInfoCta() {
        _uiState.update {
            it.copy(
                showAutoPayBottomSheet = true
            )
        }
    }

    override fun onDismissAutoPayInfoPopUp() {
        _uiState.update { it.copy(showAutoPayBottomSheet = false) }
    }

    override fun setSelectedOfferCode(selectedOfferCode: String) {
        _uiState.update { it.copy(selectedOfferCode = selectedOfferCode) }
    }

    override fun setCampaignCode(campaignCode: String) {
        _uiState.update { it.copy(campaignCode = campaignCode) }
    }

    override fun setPromoCode(promoCode: String) {
        _uiState.update { oldState ->
            oldState.copy(promoCode = promoCode)
        }
    }

    private val _isRewardsEligible = MutableStateFlow(false)

    override fun isRewardsEligible(): StateFlow<Boolean> =
        _isRewardsEligible

    override fun enrollIntoRewards(isRewardsCheckBoxChecked: Boolean) {
        _uiState.update { oldState ->
            oldState.copy(enrollIntoRewards = isRewardsCheckBoxChecked)
        }
    }

    override fun capturedReviewImage(capturedImage: ImageBitmap) {
        _uiState.update { oldState ->
            oldState.copy(capturedReviewImage = capturedImage)
        }
    }

    /**
     * Skips the request when the address is == the last loaded one and offers are already shown.
     * Otherwise it cancels any running load and shows Loading; a null address drops back to Idle
     * without calling the repository. The street line is split into number and name for the
     * request, and a missing unit or PO box is sent as an empty string.
     */
    override fun loadProductChartOffers(newAddressData: TosNewAddressData?) {
        if (newAddressData == lastLoadedAddressData &&
            _productChartOffersState.value is TosScreenState.Data
        ) return

        loadOffersJob?.cancel()
        loadOffersJob = viewModelScope.launch {
            _productChartOffersState.emit(TosScreenState.Loading)

            if (newAddressData == null) {
                _productChartOffersState.emit(TosScreenState.Idle)
                return@launch
            }

            lastLoadedAddressData = newAddressData

            val streetAddressItem =
                newAddressData.newServiceAddress.streetLine1.parseStreetAddress()

            val result = tosRepository.getProductChartOffers(
                request = ProductChartRequest(
                    newTdsp = newAddressData.newTdsp,
                    tdsp = tosAccountInfo.tdspCode,
                    esiId = tosAccountInfo.esiId,
                    newEsiId = newAddressData.newEsid,
                    promoCode = "",
                    brandName = tosConfig.brandName,
                    companyCode = tosConfig.companyCode,
                    applicationArea = "TOS",
                    continueUrl = "https://dev-portal.example/move-my-service",
                    languageCode = "E",
                    backUrl = "https://dev-portal.example/move-my-service",
                    newServiceAddress = ProductChartRequest.NewServiceAddressRequest(
                        unitNum = newAddressData.newServiceAddress.streetLine2 ?: "",
                        streetNum = streetAddressItem.streetNumber,
                        streetName = streetAddressItem.streetName,
                        city = newAddressData.newServiceAddress.city,
                        state = newAddressData.newServiceAddress.state,
                        zipcode = newAddressData.newServiceAddress.zip,
                        zipcodeComplete = newAddressData.newServiceAddress.zip,
                        poBox = newAddressData.newServiceAddress.poBox ?: "",
                        country = newAddressData.newServiceAddress.country,
                        formattedAddress = newAddressData.newServiceAddress.toFormattedAddress(),
                        tdspCodeCCS = newAddressData.newTdsp
                    )
                )
            )
            // Throws if this job was cancelled while the request was in flight, so a superseded
            // load never overwrites the newer one's state.
            ensureActive()

            // The auto-pay map is rebuilt before deciding the state; an empty offer list becomes
            // an Error, while a null list still counts as Data.
            result.fold(
                onSuccess = { offersResponse ->
                    mapAutoPayVariableOfferCode(
                        offersResponse,
                        tosAccountInfo.isAutoPay
                    )
                    if (offersResponse.affiliateOfferList?.isEmpty() == true) {
                        _productChartOffersState.emit(TosScreenState.Error(Exception("No offers found")))
                    } else {
                        _productChartOffersState.emit(
                            TosScreenState.Data(
                                offersResponse
                            )
                        )
                    }
                },
                onFailure = { throwable ->
                    _productChartOffersState.emit(
                        TosScreenState.Error(throwable as Exception)
                    )
                }
            )
        }
    }

    /**
     * Keeps only offers whose averageEFLPrice2000 parses as a Double, and maps each offerCode, or
     * an empty string when it is null, to the account's auto-pay flag; later duplicates overwrite
     * earlier ones. Example with isAutoPay true: offers A "12.5", B null and C "n/a" give
     * {A=true}. A null offer list yields an empty map.
     */
    private fun mapAutoPayVariableOfferCode(
        offersResponse: TosProductChartResponse,
        isAutoPay: Boolean
    ) {
        val map = offersResponse.affiliateOfferList?.filter { affiliateOffer ->
            affiliateOffer.averageEFLPrice2000?.toDoubleOrNull() != null
        }?.associate {
            val key = it.offerCode ?: ""
            key to isAutoPay
        }

        _autoPayVariableMapState.value = map.orEmpty()
    }

    /**
     * Builds three click handlers in the order EFL, terms of service, customer rights. Each reads
     * its URL from planData when tapped and does nothing if planData or that URL is null.
     */
    override fun onPlanDocsClickAction(
        context: Context,
        planData: TosProductChartResponse.AffiliateOffer?
    ): Triple<
            () -> Unit,
            () -> Unit,
            () -> Unit> {

        val onEflClicked = {
            showPdfPopup(
                popupTitle = context.getString(R.string.electricity_facts_title),
                pdfFileUrl = planData?.eflURL
            )
        }

        val onTosClicked = {
            showPdfPopup(
                popupTitle = context.getString(R.string.terms_of_service_title),
                pdfFileUrl = planData?.tosURL
            )
        }

        val onYraacClicked = {
            showPdfPopup(
                popupTitle = context.getString(R.string.customer_rights_title),
                pdfFileUrl = planData?.yraacURL
            )
        }

        return Triple(
            onEflClicked,
            onTosClicked,
            onYraacClicked,
        )

    }

    /**
     * Adds or replaces one offer's flag; while the map is still null, before any successful load,
     * the call leaves it null.
     */
    override fun updateAutoPayVariableMap(
        offerCode: String,
        isEnabled: Boolean
    ) {
        _autoPayVariableMapState.update { map -> map?.plus(offerCode to isEnabled) }
    }


    /**
     * Must be set through setTosNavigationManager before any PDF handler runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tosNavigationManager: TosNavigationManager

    override fun setTosNavigationManager(tosNavigationManager: TosNavigationManager) {
        this.tosNavigationManager = tosNavigationManager
    }

    fun showPdfPopup(popupTitle: String, pdfFileUrl: String?) {

        pdfFileUrl?.let { url ->
            if (url.startsWith("http://") || url.startsWith("https://")) {
                tosNavigationManager.showPdf(
                    pdfUrl = pdfFileUrl,
                    title = popupTitle
                )
            } else {
                // URLs without a scheme are opened over https
                tosNavigationManager.showPdf("https://$pdfFileUrl", popupTitle)
            }
        } ?: return
    }
}
