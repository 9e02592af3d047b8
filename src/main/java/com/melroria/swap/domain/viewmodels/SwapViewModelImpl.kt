/*
 * Backs the swap screens: it loads plan offers, tracks which plan the user picked and which bottom
 * sheets are open, and submits the chosen plan. Offers, submit results, UI flags and the auto-pay
 * toggle map are each held in a private MutableStateFlow and exposed read-only. loadOffers must
 * finish with ValidData before selectedPlan and isAutoPayVariableEnabled return anything useful. A
 * successful submit then uploads the captured review image as a PDF, optionally enrolls in
 * rewards, sends confirmation analytics and navigates on. Rewards eligibility arrives separately
 * through the event bus, which the instance joins at construction and leaves in onCleared.
 */
package com.melroria.swap.domain.viewmodels

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.content.Context

import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.common.events.OnRewardsDataLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.swap.R
import com.melroria.swap.adapter.navigation.SwapNavigationManager
import com.melroria.swap.data.repository.SwapRepository
import com.melroria.swap.data.request.SwapSubmitRequest
import com.melroria.swap.data.response.OfferSwapType
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.data.response.SwapSubmitResponse
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.screenstate.SwapUiState
import com.melroria.swap.pdf.Base64PdfGenerator
import com.melroria.swap.screens.commonui.determineOfferSwapType
import com.melroria.swap.screens.swapmain.SwapMainActivity

import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import org.greenrobot.eventbus.Subscribe

class SwapViewModelImpl @Inject
constructor(
    val swapRepository: SwapRepository,
    val swapNavigationManager: SwapNavigationManager,
    val base64PdfGenerator: Base64PdfGenerator,
    val swapAnalyticsManager: SwapAnalyticsManager,
    val eventBus: EventBus,
    val userSession: UserSession
) : ViewModel(), SwapViewModel {

    // Only enrollNewSwapPlan sets this, and only to true, so a second call on the same instance
    // returns at once without submitting again.
    private var isEnrollmentSubmitted: Boolean = false

    // Starts as Loading; loadOffers replaces it with either ValidData or Error.
    private val _offersStateFlow =
        MutableStateFlow<OffersPageState<OffersResponse>>(OffersPageState.Loading)
    override val offersStateFlow: StateFlow<OffersPageState<OffersResponse>> = _offersStateFlow

    private val _mutableSwapConfirmation =
        MutableStateFlow<OffersPageState<SwapSubmitResponse>>(OffersPageState.Loading)
    override val swapConfirmation: StateFlow<OffersPageState<SwapSubmitResponse>> = _mutableSwapConfirmation.asStateFlow()

    // All screen flags live in one immutable SwapUiState; every change goes through update with
    // copy, which swaps the whole value atomically.
    private val _uiState = MutableStateFlow(SwapUiState())
    override val uiState: StateFlow<SwapUiState> = _uiState.asStateFlow()

    // Null until loadOffers builds it; while it is null, updateAutoPayVariableMap leaves it null.
    private val _autoPayVariableMapState = MutableStateFlow<Map<String, Boolean>?>(null)
    override val autoPayVariableMapState: StateFlow<Map<String, Boolean>?> = _autoPayVariableMapState.asStateFlow()

    // Stays null until a page is set, and while null the auto-pay toggle analytics are skipped.
    private var currentAnalyticsPage: PageDescriptor? = null


	override fun setCurrentAnalyticsPageName(page: PageDescriptor) {
		currentAnalyticsPage = page
	}
    private val _isRewardsEligible = MutableStateFlow(false)
	override val isRewardsEligible: StateFlow<Boolean> = _isRewardsEligible


    // Registering first and then reading the sticky event picks up eligibility that was posted
    // before this instance existed; later posts arrive through onRewardsDataLoaded.
    init {
        eventBus.register(this)
        // Check for sticky events
        val stickyEvent = eventBus.getStickyEvent(OnRewardsDataLoaded::class.java)
        if (stickyEvent != null) {
            _isRewardsEligible.value = stickyEvent.isRewardsEligible
        }
    }

    // Each open handler tracks the page for the sheet being shown, and each dismiss tracks the
    // page the user returns to; the auto-pay dismiss tracks nothing.
    override fun onClickReliantBenefitsCta() {
        swapAnalyticsManager.swapTrackPage(AnalyticsPageNames.customerBenefits)
        _uiState.update { it.copy(showBenefitsBottomSheet = true) }
    }

    override fun onDismissReliantBenefitsPopUp() {
        swapAnalyticsManager.swapTrackPage(AnalyticsPageNames.swapLeadofferScreen)
        _uiState.update { it.copy(showBenefitsBottomSheet = false) }
    }

    override fun onClickReliantRewardsCta() {
        swapAnalyticsManager.swapTrackPage(AnalyticsPageNames.supportRewardsProgram)
        _uiState.update { it.copy(showRewardsBottomSheet = true) }
    }

    override fun onDismissReliantRewardsPopUp() {
        swapAnalyticsManager.swapTrackPage(AnalyticsPageNames.swapLeadofferScreen)
        _uiState.update { it.copy(showRewardsBottomSheet = false) }
    }

    override fun onClickPriceDetailsCta() {
        swapAnalyticsManager.swapTrackPage(AnalyticsPageNames.planPriceCalculation)
        _uiState.update { it.copy(showPriceDetailsBottomSheet = true) }
    }

    override fun onDismissPriceDetailsPopUp() {
        swapAnalyticsManager.swapTrackPage(AnalyticsPageNames.viewNewPlanDetailsScreen)
        _uiState.update { it.copy(showPriceDetailsBottomSheet = false) }
    }

    override fun onClickAutoPayInfoCta() {
        _uiState.update { it.copy(showAutoPayBottomSheet = true) }
        swapAnalyticsManager.trackAutoPayInfoPage()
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

    override fun enrollIntoRewards(isRewardsCheckBoxChecked: Boolean) {
        _uiState.update { it.copy(enrollIntoRewards = isRewardsCheckBoxChecked) }
    }

    override fun capturedReviewImage(capturedImage: ImageBitmap) {
        _uiState.update { it.copy(capturedReviewImage = capturedImage) }
    }

    override fun showVivintPromoScreen(activity: SwapMainActivity) {
        swapNavigationManager.showVivintPromoScreen(activity)
    }

    // Computed on every read from the current campaign code, falling back to REGULAR_RENEWAL when
    // determineOfferSwapType returns null.
    override val offerSwapType: OfferSwapType
        get() = determineOfferSwapType(uiState.value.campaignCode) ?: OfferSwapType.REGULAR_RENEWAL

    override fun loadOffers(offerCode: String) {
        viewModelScope.launch {
            try {
                // get current eligibility
                val currentEligibility=userSession.getProfileAccountRecordSingle().await()
                val tmOffers = swapRepository.offers(offerCode = "")
                // The map is built before the emptiness check, so an empty offer list still
                // publishes an empty map.
                mapAutoPayVariableOfferCode(tmOffers,currentEligibility.isAutoPay)
                // Only an empty list is an error; a null offers list is not empty by this test and
                // is published as ValidData.
                if (tmOffers.offers?.isEmpty() == true) {
                    _offersStateFlow.value = OffersPageState.Error(Exception("No offers found"))
                } else {
                    _offersStateFlow.value = OffersPageState.ValidData(tmOffers)
                }
            } catch (ex: Exception) {
                _offersStateFlow.value = OffersPageState.Error(ex)
            }
        }
    }

    // Keeps offers flagged for the auto-pay discount whose averageEFLPrice2000 parses as a number,
    // and maps each offer code to the account's current auto-pay flag. With offers A (flagged,
    // price "12.5"), B (flagged, no price) and C (not flagged), and isAutoPay true, the result is
    // {A=true}. A null code becomes "", and a repeated code keeps the last value.
    private fun mapAutoPayVariableOfferCode(tmOffers: OffersResponse, autoPayEligibility: Boolean) {
        val map = tmOffers.offers?.filter { offer ->
            offer?.autoPayDiscoutPlan == true && offer.averageEFLPrice2000?.toDoubleOrNull() != null
        }?.associate { it!!.offerCode.orEmpty() to autoPayEligibility } ?: emptyMap()
        _autoPayVariableMapState.value = map
    }

    override fun enrollNewSwapPlan(enrolledPlan: OffersResponse.Offer) {
        // Set before the coroutine starts, so a second tap while the request is in flight is
        // ignored.
        if (isEnrollmentSubmitted) return
        isEnrollmentSubmitted = true
        viewModelScope.launch {
            try {
                // A single timestamp feeds all three fields, so dateSigned and offerDate always
                // match and offerTime is in 24-hour form.
                val now = LocalDateTime.now()
                val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

                val request = SwapSubmitRequest(
					offerCode = enrolledPlan.offerCode.orEmpty(),
					campaignCode = enrolledPlan.campaignCode.orEmpty(),
					dateSigned = now.format(dateFormatter),
					offerDate = now.format(dateFormatter),
					offerTime = now.format(timeFormatter),
					oneClickFlag = false,
					contractEndDate = "",
					promoCode = enrolledPlan.promoCode.orEmpty()
                )

                var submitResponse = swapRepository.submit(request)
                // A null success counts as failure just like false.
                if (submitResponse.success != true) {
                    _mutableSwapConfirmation.value =
                        OffersPageState.Error(Exception("Submit error"))
                } else {
                    _mutableSwapConfirmation.value = OffersPageState.ValidData(submitResponse)
                    // Runs before the rewards submission and analytics; an I/O error from the PDF
                    // upload leaves the confirmation in place since the swap itself succeeded.
                    try {
                        authCapture(request.offerCode, submitResponse.idocNumber.orEmpty())
                    } catch (ex: IOException) {
                    }

					val isRewardsSubmitSuccess = submitLoyaltyRewards()

					// selectedPlan and isAutoPayVariableEnabled read the current offers and UI
					// state rather than enrolledPlan.
					swapAnalyticsManager.swapConfirmationAnalytics(
						_uiState.value.enrollIntoRewards,
						isRewardsSubmitSuccess,
						submitResponse.idocNumber,
						selectedPlan,
						isAutoPayVariableEnabled()
					)

					swapNavigationManager.onSwapCompleted(enrolledPlan.planName.orEmpty())
					// Later auto-pay toggle analytics are reported against the confirmation page.
					setCurrentAnalyticsPageName(AnalyticsPageNames.swapConfirmationScreen)
					//generate a rewards token
					swapRepository.loyaltyRewardsToken()
				}
            } catch (ex: Exception) {
                _mutableSwapConfirmation.value = OffersPageState.Error(ex)
            }
        }
    }

    // With no captured image it returns without uploading; otherwise the image is turned into a
    // Base64 PDF and sent with the offer code and confirmation number.
    @Throws(IOException::class)
    suspend fun authCapture(offerCode: String, confirmationNo: String) {
        val capturedImg = uiState.value.capturedReviewImage ?: return
        val base64Pdf = base64PdfGenerator.generateBase64PdfGenerator(capturedImg)
       swapRepository.submitAuthAsPdf(offerCode, confirmationNo, base64Pdf)
    }
    // Makes no network call when the checkbox is unchecked; otherwise returns the repository's
    // enrolled flag, and any exception from that call propagates to the caller.
    suspend fun submitLoyaltyRewards(): Boolean {
        return if (_uiState.value.enrollIntoRewards.not()) {
            false
        } else {
            val response = swapRepository.submitLoyaltyRewards()
            response.enrolled
        }
    }

    // The context must be a SwapMainActivity or the cast throws. The three callbacks open the EFL,
    // terms of service and customer rights PDFs in that Triple order; each reads its URL from
    // planData when invoked, so a null plan or URL does nothing.
    override fun onPlanDocsClickAction(
        context: Context,
        planData: OffersResponse.Offer?
    ): Triple<() -> Unit, () -> Unit, () -> Unit> {
        val activity = context as SwapMainActivity
        val eflDocBottomSheetCallback: () -> Unit = {
            showPdfPopup(
                activity,
                context.getString(R.string.electricity_facts_title),
                planData?.eflURL
            )
        }
        val tosDocBottomSheetCallback: () -> Unit = {
            showPdfPopup(
                activity,
                context.getString(R.string.terms_of_service_title),
                planData?.tosURL
            )
        }
        val yraacDocBottomSheetCallback: () -> Unit = {
            showPdfPopup(
                activity,
                context.getString(R.string.customer_rights_title),
                planData?.yraacURL
            )
        }

        return Triple(
            eflDocBottomSheetCallback,
            tosDocBottomSheetCallback,
            yraacDocBottomSheetCallback
        )

    }

    override fun onLoyaltyTermsAndConditionsClickAction(context: Context) {
        val activity = context as SwapMainActivity
        swapNavigationManager.loadRewardsTermsAndConditions(activity)
    }

    override fun showLoyaltyScreen(context: Context) {
        val activity = context as SwapMainActivity
        swapNavigationManager.showLoyaltyScreen(activity)
    }

    override fun goBackToDashboard() {
        swapNavigationManager.goBackToDashboard()
    }

    // False when there is no selected plan, the map is still null, or the plan's code has no
    // entry.
    override fun isAutoPayVariableEnabled(): Boolean {
        val plan = selectedPlan?:return false
         return _autoPayVariableMapState.value?.get(plan.offerCode) ?: false
    }

    // Adds or overwrites one code's flag, then reports the toggle against the last page set, if
    // any.
    override fun updateAutoPayVariableMap(offerCode: String, isEnabled: Boolean) {
        _autoPayVariableMapState.update {
            it?.plus(offerCode to isEnabled)
    }
        currentAnalyticsPage?.let { pageDescriptor ->
            swapAnalyticsManager.trackAutoPayToggleClickAction(pageDescriptor, isEnabled)
        }
    }
    // Returns null unless offers are in ValidData. A blank selectedOfferCode picks the first
    // offer; otherwise it returns the offer whose code matches, or null when none does.
    override val selectedPlan: OffersResponse.Offer? get() {
        return (offersStateFlow.value as? OffersPageState.ValidData)
            ?.data?.offers?.let { offers ->
                if (uiState.value.selectedOfferCode.isNotEmpty()) {
                    offers.find { it?.offerCode == uiState.value.selectedOfferCode }
                } else {
                    offers.firstOrNull()
                }
            }
    }

    fun showPdfPopup(activity: SwapMainActivity, popupTitle: String, pdfFileUrl: String?) {
        pdfFileUrl?.let {
            if (it.startsWith("https://") || it.startsWith("http://")) {
                swapNavigationManager.showPdf(activity,pdfFileUrl,popupTitle)
            } else {
                swapNavigationManager.showPdf(activity,"https://$pdfFileUrl",popupTitle)
            }
        }
	}

	// Called by the event bus while this instance is registered; it overwrites any value taken
	// from the sticky event at construction.
	@Subscribe
	fun onRewardsDataLoaded(event: OnRewardsDataLoaded) {
		_isRewardsEligible.value = event.isRewardsEligible
	}

	override fun onCleared() {
		super.onCleared()
		// Unregisters so the bus stops delivering events to this instance once it has been
		// cleared.
		eventBus.unregister(this)
	}

}
