package com.melroria.framework.common.ui.ocs

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.RateType
import analytics.enums.SwapPlan
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.products.EventStringGenerator
import analytics.products.ProductEvent
import analytics.products.ProductStringData
import analytics.products.ProductStringGenerator
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.api.models.response.SwapOfferResponse
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.managers.OcsServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.ocs.AveragePrice
import com.melroria.framework.common.models.ocs.EnergyCharge
import com.melroria.framework.common.models.ocs.SwapConfirmation
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.services.UploadPdfDocService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One-click swap: loads the lead offer, turns its prices into display text, opens its documents,
 * signs the customer up for it and records the swap analytics.
 */
@HiltViewModel
class OCSViewModel @Inject constructor(
    val planService: PlanService,
    private val ocsServicesManager: OcsServicesManager,
    val uploadPdfDocService: UploadPdfDocService,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val analyticsTrackingManager: AnalyticsTrackingManager
) : ViewModel() {

    var profileAccountRecord: ProfileAccountRecord? = null

    /**
     * The current plan's end date, sent with the offer lookup and the sign-up.
     */
    @set:JvmName("assignCurrentPlanEndDate")
    var currentPlanEndDate: String? = null

    var swapOffer: SwapOffer? = null

    var swapConfirmation: SwapConfirmation? = null

    var swapAnalyticsPlan: SwapPlan? = null

    /**
     * Contract details of the offer for the review screen, set by [setContractInfo].
     */
    var contractTerm: String = ""
        private set
    var contractStartDate: String = ""
        private set
    var contractEndDate: String = ""
        private set
    var cancellationFee: String = ""
        private set

    val loyaltyRewardsEligible: Boolean
        get() = commonSharedPreferences.isLoyaltyRewardsEligible

    val loyaltyRewardsEnrolled: Boolean
        get() = commonSharedPreferences.isLoyaltyRewardsEnrolled

    fun setCurrentPlanEndDate(planEndDate: String?) {
        currentPlanEndDate = planEndDate
    }

    /**
     * Looks up the offer for [offerCode]; [onResult] gets the offer, or null and the error code.
     */
    fun loadOcsAlert(offerCode: String, onResult: (SwapOffer?, String?) -> Unit) {
        ocsServicesManager.fetchSwapOfferDetails(currentPlanEndDate.orEmpty(), offerCode, object : Completion<SwapOffer> {
            override fun onSuccess(completed: SwapOffer) {
                swapOffer = completed
                onResult(completed, null)
            }

            override fun onFailure(errorCode: String?) {
                swapOffer = null
                onResult(null, errorCode)
            }
        })
    }

    /**
     * Signs the customer up for the loaded offer; [onResult] gets the confirmation (null on
     * failure), whether the reward points were submitted, and the error code.
     */
    fun enrollNewSwapPlan(onResult: (swapConfirmation: SwapConfirmation?, success: Boolean, errorCode: String) -> Unit) {
        val offer = swapOffer ?: return onResult(null, false, "")
        val agreement = offer.getStrLegaleaseList().orEmpty().joinToString("<br/>")
        ocsServicesManager.signUpSwapOffer(offer, agreement, currentPlanEndDate.orEmpty(), EnrollNewSwapPlanCompletion(this, onResult))
    }

    /**
     * Submits the renewal's loyalty reward points; true when the call reports no error.
     */
    suspend fun submitRewardPoints(): Boolean = try {
        !planService.planRenewalLoyaltyRewards().hasAppError()
    } catch (e: Exception) {
        AppLogger.trackException(e)
        false
    }

    /**
     * Uploads the signed agreement in the background; a failure is only tracked.
     */
    fun uploadPdfDoc() {
        viewModelScope.launch {
            try {
                uploadOcsPdf()
            } catch (e: Exception) {
                AppLogger.trackException(e)
            }
        }
    }

    fun goBackToDashBoard(eventBus: EventBus) {
        eventBus.post(OnRequestDashboardEvent())
    }

    // region display text

    /**
     * One "usage_price" entry per average price tier, in tier order, e.g. "1000 kWh_12.5¢".
     */
    fun getPricingAverages(offer: SwapOffer): List<String> =
        offer.getAveragePrices().orEmpty().values.flatten()
            .sortedBy { it.index }
            .map { "${AveragePrice.usage(it.index).trim()}_${DataHelper.toElectricityCostInCentsDisplayFormat(it.price)}" }

    /**
     * "title:value" for the energy charge up to 1000 kWh.
     */
    fun energyCharge1000(offer: SwapOffer, context: Context): String =
        "Energy charge:" + centsOf(energyCharge(offer, EnergyCharge.ENERGY_CHARGE_1000)?.price)

    /**
     * "title:value" for the energy charge above 1000 kWh, or "" when the offer has none.
     */
    fun energyCharge2000(offer: SwapOffer, context: Context): String =
        energyCharge(offer, EnergyCharge.ENERGY_CHARGE_2000)?.price?.takeIf { it.isNotBlank() }
            ?.let { "Energy charge above 1000 kWh:" + centsOf(it) }.orEmpty()

    fun weekDayEnergyCharge(offer: SwapOffer, context: Context): String =
        offer.getWeekDayEnergyCharge()?.takeIf { it.isNotBlank() }?.let { centsOf(it) }.orEmpty()

    fun weekEndEnergyCharge(offer: SwapOffer, context: Context): String =
        offer.getWeekEndEnergyCharge()?.takeIf { it.isNotBlank() }?.let { centsOf(it) }.orEmpty()

    /**
     * The monthly base charge in dollars, or "" when the offer has none.
     */
    fun energyBaseCharge(offer: SwapOffer, context: Context): String =
        energyCharge(offer, EnergyCharge.BASE_CHARGE)?.price?.takeIf { it.isNotBlank() }
            ?.let { DataHelper.toElectricityCostInDollarsDisplayFormat(it) }.orEmpty()

    fun getNightAndWeekEndDiscount(offer: SwapOffer, context: Context): String =
        offer.getNightAndWeekEndDiscount().orEmpty()

    /**
     * The delivery charge per month, in dollars.
     */
    fun getTdspAmount(offer: SwapOffer, context: Context): String =
        DataHelper.toElectricityCostInDollarsDisplayFormat(offer.getStrTDSPChargePerMonth())

    /**
     * The delivery charge per kWh, in cents.
     */
    fun getTdspKwhAmount(offer: SwapOffer, context: Context): String =
        DataHelper.toElectricityCostInCentsDisplayFormat(offer.getStrTDSPChargePerKWh())

    fun getContractTerm(offer: SwapOffer, context: Context): String =
        context.resources.getString(R.string.month_plan, NumberUtils.safeParseInteger(offer.getStrCCSContractLength(), 0))

    fun getContractStartDate(offer: SwapOffer): String = offer.getSwapContractStartDate().orEmpty()

    fun getContractEndDate(offer: SwapOffer): String = offer.getDisplaySwapContractExpDt().trim()

    fun getCancellationFee(offer: SwapOffer): String =
        offer.getStrCancelFee()?.takeIf { it.isNotBlank() }?.let { DataHelper.toDollarsDisplayFormat(NumberUtils.safeParseDouble(it.replace("$", ""))) }.orEmpty()

    /**
     * The usage charge that applies below the offer's usage threshold.
     */
    fun getChargeDisclaimer(offer: SwapOffer, context: Context): String =
        "A usage charge of ${DataHelper.toElectricityCostInDollarsDisplayFormat(offer.getUsageCharge())} applies " +
            "when usage is below ${offer.getUsageThreshold().orEmpty()} kWh."

    /**
     * Fills the contract details of the loaded offer for the review screen.
     */
    fun setContractInfo(context: Context) {
        val offer = swapOffer ?: return
        contractTerm = getContractTerm(offer, context)
        contractStartDate = getContractStartDate(offer)
        contractEndDate = getContractEndDate(offer)
        cancellationFee = getCancellationFee(offer)
    }

    // endregion

    // region actions

    fun electricityFactsPdfUrl(offer: SwapOffer, activity: BaseActivity) {
        FileUtil.instance.showPdfInPopup(activity, "Electricity Facts Label", offer.getStrEflUrl())
    }

    fun termsOfServicePdfUrl(offer: SwapOffer, activity: BaseActivity) {
        FileUtil.instance.showPdfInPopup(activity, "Terms of Service", documentUrl(activity, offer.getStrTOSDocID()))
    }

    fun customerRightsPdfUrl(offer: SwapOffer, activity: BaseActivity) {
        FileUtil.instance.showPdfInPopup(activity, "Your Rights as a Customer", documentUrl(activity, offer.getStrYRAACDocID()))
    }

    /**
     * The EFL, terms of service and customer rights documents of the loaded offer, in that order.
     */
    fun planDocsClickAction(activity: BaseActivity): Triple<() -> Unit, () -> Unit, () -> Unit> = Triple(
        { swapOffer?.let { electricityFactsPdfUrl(it, activity) } },
        { swapOffer?.let { termsOfServicePdfUrl(it, activity) } },
        { swapOffer?.let { customerRightsPdfUrl(it, activity) } }
    )

    fun averagePrizeInfoIconClick(activity: OneClickSwapActivity) {
        analyticsTrackingManager.trackPage(AnalyticsPageNames.oneClickSwapAveragePriceCalculation)
        activity.showInPopup("Average Price Calculation")
    }

    fun deliveryChargeInfoIconClick(activity: OneClickSwapActivity) {
        analyticsTrackingManager.trackPage(AnalyticsPageNames.oneClickSwapDeliveryCharges)
        activity.showInPopup("Delivery Charges")
    }

    /**
     * Writes to customer service about the plan, with the account number in the subject.
     */
    fun emailToService(activity: BaseActivity, userSession: UserSession) {
        val account = userSession.currentAccount?.accountNumber.orEmpty()
        UIUtils.email(activity, activity.localConfig.supportEmail, "Plan change $account".trim(), "")
    }

    fun showTermsAndConditionsInfo(activity: BaseActivity) {
        UIUtils.openChromeTab(activity, activity.localConfig.loyaltyUrl)
    }

    /**
     * Opens the offer's plan details read-only.
     */
    fun onClickViewDetailsCta(activity: BaseActivity) {
        val offerCode = swapOffer?.getStrOfferCode() ?: return
        activity.eventBus.post(
            StartActivityEvent(
                activity,
                OneClickSwapActivity::class.java,
                OneClickSwapActivity.createBundle(
                    offerCode,
                    OCSType.STANDARD,
                    entryPoint = OneClickSwapActivity.SwapEntryPoints.CONFIRMATION_PAGE
                )
            )
        )
    }

    // endregion

    // region analytics

    /**
     * Records the product string of [offers] with [events]; [isGrid] numbers them by their place
     * in the list rather than by the grid position they were chosen from.
     */
    fun generateProductStringAnalytics(offers: List<SwapOffer?>, events: List<ProductEvent>, isGrid: Boolean = false) {
        val products = offers.filterNotNull().mapIndexed { index, offer ->
            ProductStringGenerator.generate(productStringData(offer, if (isGrid) index + 1 else offer.getNewPlansGridPosition()), events)
        }
        recordProducts(products, events)
    }

    /**
     * Same as [generateProductStringAnalytics] for offers as the OCS pop-up loads them.
     */
    fun generateProductStringOcs(offers: List<SwapOfferResponse>, events: List<ProductEvent>) {
        val products = offers.mapNotNull { it.offerDTO }.map { offer ->
            ProductStringGenerator.generate(
                ProductStringData(
                    productSku = offer.strOfferCode.orEmpty(),
                    productName = offer.strPlanName.orEmpty(),
                    swapPlanName = offer.strPlanName.orEmpty(),
                    isElectricityPlan = true
                ),
                events
            )
        }
        recordProducts(products, events)
    }

    fun swapReviewScreenLoadAnalytics(offerCode: String) {
        val offer = swapOffer ?: return
        val plan = swapPlanOf(offer, offerCode)
        swapAnalyticsPlan = plan
        generateProductStringAnalytics(listOf(offer), listOf(ProductEvent.SwapLeadOfferView))
        CommonAnalyticsEvents.swapInitiated(plan).record(CommonLibraryComponent.get().analyticsContext())
        analyticsTrackingManager.trackPage(AnalyticsPageNames.swapLeadofferScreen)
    }

    /**
     * Records the completed swap; [rewardPointsSubmitted] tells whether the points call went
     * through.
     */
    fun swapConfirmAnalytics(rewardPointsSubmitted: Boolean) {
        val plan = swapAnalyticsPlan ?: swapOffer?.let { swapPlanOf(it, it.getStrOfferCode().orEmpty()) } ?: return
        CommonAnalyticsEvents.swapConfirm(
            swapConfirmation?.getSwapIDOCNumber().orEmpty(),
            plan,
            profileAccountRecord?.contractAccountId.orEmpty()
        ).record(CommonLibraryComponent.get().analyticsContext())
        analyticsTrackingManager.trackPage(AnalyticsPageNames.swapConfirmationScreen)
    }

    // endregion

    private fun energyCharge(offer: SwapOffer, key: String): EnergyCharge? =
        offer.getEnergyCharges()?.firstOrNull { it.key == key }

    private fun centsOf(price: String?): String = DataHelper.toElectricityCostInCentsDisplayFormat(price)

    private fun documentUrl(activity: BaseActivity, docId: String?): String =
        Uri.parse(activity.localConfig.filesBaseUrl).buildUpon().appendQueryParameter("docId", docId.orEmpty()).build().toString()

    private fun swapPlanOf(offer: SwapOffer, offerCode: String): SwapPlan {
        val term = NumberUtils.safeParseInteger(offer.getStrCCSContractLength(), 0)
        val rateType = when (term) {
            0 -> RateType.Unknown
            1 -> RateType.Variable
            else -> RateType.Fixed
        }
        val price = if (offer.getOfferType()?.isFreeWeekendPlan == true) 0.0
        else NumberUtils.safeParseDouble(energyCharge(offer, EnergyCharge.ENERGY_CHARGE_2000)?.price)
        return SwapPlan(ElectricityPlan(offer.getStrPlanName().orEmpty(), offerCode, PlanType.Electricity, rateType, term, price))
    }

    private fun productStringData(offer: SwapOffer, gridPosition: Int) = ProductStringData(
        productSku = offer.getStrOfferCode().orEmpty(),
        productName = offer.getStrPlanName().orEmpty(),
        swapPlanName = offer.getStrPlanName().orEmpty(),
        contractTerm = NumberUtils.safeParseInteger(offer.getStrCCSContractLength(), 0),
        productGridPosition = gridPosition,
        productCancelReturnFee = offer.getStrCancelFee().orEmpty(),
        productPrice = offer.getAveragePriceDTO().orEmpty(),
        isElectricityPlan = true
    )

    private fun recordProducts(products: List<String>, events: List<ProductEvent>) {
        if (products.isEmpty()) return
        CommonAnalyticsEvents.productStringAndEvents(EventStringGenerator.generate(events), products.joinToString(","))
            .record(CommonLibraryComponent.get().analyticsContext())
    }
}
