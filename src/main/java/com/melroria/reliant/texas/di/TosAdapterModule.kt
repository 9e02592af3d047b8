/*
 * Supplies the Dagger bindings that connect the transfer-of-service module to this app: a network
 * configuration, an account-information view and an analytics contract. Each binding is an
 * anonymous object built once as a singleton whose getters reread the app's user session, shared
 * preferences or library config on every access, so later account or preference changes show
 * through. The analytics contract sends page, click, flow, campaign and product-string events
 * through the shared tracking manager or records them on the library's analytics context. Two
 * private helpers turn offer and current-plan responses into product-string data for those events.
 */
package com.melroria.reliant.texas.di

import analytics.enums.Campaign
import analytics.enums.ChatInitiated
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.RateType
import analytics.enums.SupportContactType
import analytics.enums.SurveySourceChat
import analytics.enums.Visibility
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.models.CampaignList
import analytics.products.EventStringGenerator
import analytics.products.ProductStringData
import analytics.products.ProductStringGenerator
import analytics.products.allProductEventObjects

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.login.http.RequestHeaderInterceptor
import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosAnalyticsContract
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.adapter.contract.TosConfig
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.reliant.texas.tos.utils.toTosPageDescriptor

import dagger.Module
import dagger.Provides

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * Dagger module with no state of its own; every provider works only from the dependencies passed
 * into it.
 */
@Module
class TosAdapterModule {

    /**
     * Built once, but each property is a getter, so base URL and timeout are read from the library
     * config at each access rather than copied when the object is created.
     */
    @Provides
    @Singleton
    fun providesTosUserConfig(
        requestHeaderInterceptor: RequestHeaderInterceptor,
        okHttpAuthenticator: Authenticator,
        commonLibraryConfig: CommonLibraryConfig
    ): TosConfig =
        object : TosConfig {
            override val baseUrl: String
                get() = commonLibraryConfig.commonBaseUrl
            override val companyCode: String
                get() = "0121"
            override val brandName: String
                get() = "RE"
            override val interceptor: Interceptor
                get() = requestHeaderInterceptor
            override val authenticator: Authenticator
                get() = okHttpAuthenticator
            override val retrofitTimeout: Long
                get() = commonLibraryConfig.retrofitTimeout
        }

    /**
     * Every account getter reads userSession.currentAccount on each call, so the singleton follows
     * account switches; with no current account, strings come back as "", flags as false and the
     * average price as 0.0.
     */
    @Provides
    @Singleton
    fun providesVivHbeAccountInfo(
        userSession: UserSession,
        commonUtil: CommonLibraryUtil,
        commonSharedPreferences: CommonSharedPreferences,
        accountServicesManager: AccountServicesManager
    ): TosAccountInfo = object : TosAccountInfo {

        override val businessPartnerNumber: String
            get() = userSession.currentAccount?.bpId ?: ""

        override val contractAccountNumber: String
            get() = userSession.currentAccount?.contractAccountId ?: ""

        override val contractAccountName: String
            get() = userSession.currentAccount?.contractAccountName ?: ""

        override val contractId: String
            get() = userSession.currentAccount?.contractId ?: ""

        override val esiId: String
            get() = userSession.currentAccount?.esId ?: ""

        override val accountDisplayNumber: String
            get() = userSession.currentAccount?.accountNumber ?: ""

        override val accountDisplayName: String
            get() = userSession.currentAccount?.accountDisplayName ?: ""

        override val emailAddress: String
            get() = userSession.currentAccount?.emailAddress ?: ""

        override val firstName: String
            get() = userSession.currentAccount?.firstName ?: ""

        override val lastName: String
            get() = userSession.currentAccount?.lastName ?: ""

        override val userName: String
            get() = userSession.currentAccount?.username ?: ""

        override val phoneNumber: String
            get() = userSession.currentAccount?.phoneNumber ?: ""

        override val contractStartDate: String
            get() = userSession.currentAccount?.planStartDate ?: ""

        override val contractEndDate: String
            get() = userSession.currentAccount?.planEndDate ?: ""

        override val offerCode: String
            get() = userSession.currentAccount?.offerCode ?: ""

        override val address: String
            get() {
                // Uses the address's one-line form; a missing account or address both give "".
                return userSession.currentAccount?.address?.formattedOnOneLine ?: ""
            }

        // Taken from the stored user info in preferences, not from the session account, so it can
        // be set while no account is selected.
        override val userUniqueId: String
            get() = commonSharedPreferences.userInfo?.userUniqueId ?: ""

        override val checkDigit: String
            get() = userSession.currentAccount?.checkDigit ?: ""

        // Comparing with true turns a null account into false.
        override val isPrePay: Boolean
            get() = userSession.currentAccount?.isPrePay() == true

        // Counts as new only when the plan start date is between today and 60 days ahead and the
        // account also reports itself as new.
        override val isNewCustomer: Boolean
            get() {
                return try {
                    // A missing start date becomes "", which fails to parse below and ends in the
                    // catch, giving false.
                    val accountCreatedDate =
                        userSession.currentAccount?.planStartDate.orEmpty()
                    // Only dates in the form year-month-day with two-digit month and day are
                    // accepted; any other text throws and yields false.
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    val newStartDate = LocalDate.parse(accountCreatedDate, formatter)
                    val currentDate = LocalDate.now()
                    // Counted from today to the start date, so a start 30 days ahead gives 30 and
                    // passes, a start 5 days ago gives -5 and fails, and a start 61 days ahead
                    // fails too.
                    val diff = ChronoUnit.DAYS.between(currentDate, newStartDate)
                    val autoEnrolledCustomer = diff in 0..60 &&
                            userSession.currentAccount?.isNew() == true
                    autoEnrolledCustomer
                } catch (_: Exception) {
                    false
                }
            }

        // Read from preferences, independent of the current session account.
        override val isBusinessCustomer: Boolean
            get() = commonSharedPreferences.isBusinessUser

        override val isMultiCa: Boolean
            get() = userSession.isMultiCA

        // Same lookup as getTdspName but keyed by the current account's code; a missing content
        // package, missing details or missing name each give "".
        override val tdspName: String
            get() = commonUtil.getContentPackage()
                ?.getTdspDetails(userSession.currentAccount?.tdspCode ?: "")
                ?.name ?: ""

        override val tdspCode: String
            get() = userSession.currentAccount?.tdspCode ?: ""

        // Falls back to 0.0 when there is no account or no price.
        override val tdspAveragePrice: Double
            get() = userSession.currentAccount?.averagePrice ?: 0.0

        override val isAutoPay: Boolean
            get() = userSession.currentAccount?.isAutoPay() == true

        override val isAmbEnrolled: Boolean
            get() = commonSharedPreferences.isAmbEnrolled

        // True exactly when the helper returns false for the five stored enrollment flags passed
        // in this order.
        override val isVheEligible: Boolean
            get() = !DataHelper.hideVivintPromo(
                commonSharedPreferences.hbeEnrolled,
                commonSharedPreferences.hbeInstallationPending,
                commonSharedPreferences.hbeNotEligible,
                commonSharedPreferences.nonHbeCustomer,
                commonSharedPreferences.isVivintHbeCustomer
            )

        override val isVheEnrolled: Boolean
            get() = commonSharedPreferences.hbeEnrolled

        // Looks up any TDSP code, not only the current account's; an unknown code or a missing
        // content package returns "".
        override fun getTdspName(tdspCode: String): String {
            return commonUtil.getContentPackage()
                ?.getTdspDetails(tdspCode)
                ?.name ?: ""
        }

        // Overwrites both stored values on each call; the getters below return them until
        // resetTosSavedData runs.
        override fun saveTosMoveData(moveInAddress: String, moveInDate: String) {
            commonSharedPreferences.tosSavedMoveInAddress = moveInAddress
            commonSharedPreferences.tosSavedMoveInDate = moveInDate
        }

        // Also clears the two alert move dates, which saveTosMoveData does not write, so all four
        // move getters return "" afterwards.
        override fun resetTosSavedData() {
            commonSharedPreferences.tosSavedMoveInAddress = null
            commonSharedPreferences.tosSavedMoveInDate = null
            commonSharedPreferences.tosAlertsMoveInDate = null
            commonSharedPreferences.tosAlertsMoveOutDate = null
        }

        override val savedTosMoveInAddress: String
            get() = commonSharedPreferences.tosSavedMoveInAddress ?: ""

        override val savedTosMoveInDate: String
            get() = commonSharedPreferences.tosSavedMoveInDate ?: ""

        override val moveInDateFromTosAlerts: String
            get() = commonSharedPreferences.tosAlertsMoveInDate ?: ""

        override val moveOutDateFromTosAlerts: String
            get() = commonSharedPreferences.tosAlertsMoveOutDate ?: ""

        // Asks the account services manager to load alerts with true as the first argument; both
        // callbacks leave the outcome unused, so the caller gets no result or error.
        override fun onTosCompleted() {
            accountServicesManager.loadAlerts(true, object : Completion<List<AccountAlert>>{
                override fun onFailure(errorCode: String?) {
                }

                override fun onSuccess(completed: List<AccountAlert>) {
                }

            })
        }
    }

    /**
     * Calls that record directly fetch the analytics context from CommonLibraryComponent at call
     * time rather than holding it.
     */
    @Provides
    @Singleton
    fun providesTosAnalyticsContract(
        analyticsTrackingManager: AnalyticsTrackingManager
    ): TosAnalyticsContract = object : TosAnalyticsContract {
        override fun trackAnalyticsPage(analyticsPage: TosAnalyticsPage, pageExt: String?) {
            // Runs before each page track, so a transferable-services session value never carries
            // over into the page being tracked.
            clearTransferableServicesAnalytics()
            // With an extension the page is tracked together with a current-page-name extension
            // event; without one only the page descriptor is sent.
            if (pageExt != null) {
                analyticsTrackingManager.trackPage(
                    analyticsPage.toTosPageDescriptor(),
                    CommonAnalyticsEvents.currentPageNameExt(pageExt)
                )
            } else {
                analyticsTrackingManager.trackPage(analyticsPage.toTosPageDescriptor())
            }
        }

        override fun trackClickAction(
            type: String,
            pageName: TosAnalyticsPage?,
            pageNameFallback: String,
            cta: String
        ) {
            // The type string must equal an enum entry name exactly, case included; any other
            // string is tracked as Button. The page name comes from the descriptor's newPageName
            // and uses pageNameFallback when the page or that name is null.
            analyticsTrackingManager.trackOnClickAction(
                ClickType.entries.find { it.name == type } ?: ClickType.Button,
                pageName?.toTosPageDescriptor()?.newPageName ?: pageNameFallback,
                cta
            )
        }

        // Always records the visitor-initiated survey source; no caller input changes it.
        override fun trackChatInitiated() {
            CommonAnalyticsEvents.chatInitiated(ChatInitiated(SurveySourceChat.VisitorInitiated))
                .record(CommonLibraryComponent.get().analyticsContext())
        }

        override fun clearTransferableServicesAnalytics() {
            // Updates App-scope session variables with no new values and the single key
            // e.transferableServices in the set argument.
            CommonLibraryComponent.get().analyticsContext().globalContextData
                .updateSessionVariables(
                    AnalyticsSessionStoreType.App,
                    emptyMap(),
                    setOf("e.transferableServices")
                )
        }

        override fun trackFlowInitiated() {
            // Records the start event first and then reports the flow as started with true as the
            // second argument.
            CommonAnalyticsEvents.tosStart
                .record(CommonLibraryComponent.get().analyticsContext())
            analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.tOS, true)
        }

        // Reports completion for the same flow name used by trackFlowInitiated.
        override fun trackFlowConfirmation() {
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.tOS, true)
        }

        // Builds one fixed banner campaign tied to the transfer-confirmation page, then reports it
        // as clicked or as shown depending on the flag.
        override fun trackVhePromoForTos(isPromoClick: Boolean) {
            val campaigns = mutableListOf<Campaign>()
            val promoType = "Vivint Home Base Essentials Transfer"
            val campaignItem = Campaign(
                AnalyticsPageNames.transferServiceConfirmation.newPageName,
                Purpose.Promo,
                "Vivint Home Base Essentials Offer",
                "Call",
                PromoType.Banner,
                "1",
                "1",
                "P1",
                Visibility.Visible
            )
            // The list always holds exactly this one campaign on both paths.
            campaigns.add(campaignItem)

            // A click sends a promo click description with the promo label above; otherwise the
            // campaign is reported with the shown action and an empty string.
            if (isPromoClick) {
                val interaction = ClickActionDescription(
                    AnalyticsPageNames.transferServiceConfirmation.newPageName,
                    ClickType.Promo,
                    ClickInteractionType.ClickAction,
                    promoType
                )
                analyticsTrackingManager.trackCampaignListClicked(
                    CampaignList(campaigns),
                    interaction
                )
            } else {
                analyticsTrackingManager.trackCampaignListInteraction(
                    ActionName.INTERNAL_CAMPAIGN_SHOWN, "", CampaignList(campaigns)
                )
            }
        }

        // Only event objects whose key is listed in productEventsList are kept, and the same
        // filtered set feeds both the per-product strings and the events string.
        override fun generateProductStringAnalytics(
            plansList: List<TosProductChartResponse.AffiliateOffer>,
            productEventsList: List<String>
        ) {
            // Filter allProductEventObjects based on the keys in productEventsList
            val productEventObjects = allProductEventObjects.filter { event ->
                event.key in productEventsList
            }

            // The index comes from the original list, so positions follow plansList order; an
            // entry that is null at runtime is dropped but still uses up its index.
            val products = plansList.mapIndexedNotNull { index, plan ->
                plan?.let { generateProductString(it, index) }
            }
            // Each product becomes one string and the results are joined with commas, for example
            // two plans give "p1,p2".
            val prodctsAfterFormatting = products.joinToString(",") { prod ->
                ProductStringGenerator.generate(prod, productEventObjects)
            }

            val eventsAfterFormatting = "" + EventStringGenerator.generate(productEventObjects)

            // Events and products are recorded together as a single analytics event.
            CommonAnalyticsEvents.productStringAndEvents(
                eventsAfterFormatting, prodctsAfterFormatting
            ).record(CommonLibraryComponent.get().analyticsContext())
        }

        // Same steps as generateProductStringAnalytics, but for a single current plan at grid
        // position 1.
        override fun generateProductStringForCurrentPlan(
            currentPlan: TosCurrentPlanResponse,
            productEventsList: List<String>
        ) {
            // Filter allProductEventObjects based on the keys in productEventsList
            val productEventObjects = allProductEventObjects.filter { event ->
                event.key in productEventsList
            }

            // The one-argument call resolves to the private helper below with its default position
            // of 0.
            val products = listOf(
                generateProductStringForCurrentPlan(currentPlan)
            )
            val prodctsAfterFormatting = products.joinToString(",") { prod ->
                ProductStringGenerator.generate(prod, productEventObjects)
            }

            val eventsAfterFormatting = "" + EventStringGenerator.generate(productEventObjects)

            CommonAnalyticsEvents.productStringAndEvents(
                eventsAfterFormatting, prodctsAfterFormatting
            ).record(CommonLibraryComponent.get().analyticsContext())
        }

        override fun trackContactInitiated(
            contactType: String,
            phoneNumber: String
        ) {
            // Matched by exact enum name; an unknown contact type is tracked as Phone.
            val type = SupportContactType.entries.find { it.name == contactType }
                ?: SupportContactType.Phone
            analyticsTrackingManager.trackOnContactInitiated(type, phoneNumber)
        }

        // Records the new-address event only; unlike trackFlowInitiated it does not report a flow
        // to the tracking manager.
        override fun trackNewPlanPage() {
            CommonAnalyticsEvents.tosNewAddress
                .record(CommonLibraryComponent.get().analyticsContext())
        }

    }

    /**
     * Generates a product string data object from an `AffiliateOffer` instance.
     * This function extracts relevant information from the `offerPlan` and maps it to a `ProductStringData` object.
     *
     * @param offerPlan The `AffiliateOffer` containing the offer details to be transformed.
     * @param gridPosition The position of the product in the grid, default is `0`.
     * @return A `ProductStringData` instance populated with details from the provided `offerPlan`.
     */
    private fun generateProductString(
        offerPlan: TosProductChartResponse.AffiliateOffer,
        gridPosition: Int = 0
    ): ProductStringData {
        // Generate product string data
        val planName = offerPlan.sapPlanName?.replace("[^a-zA-Z0-9 ]".toRegex(), "") ?: "UNKNOWN"
        // Missing prices become the string "0" rather than being left out.
        val price500 = offerPlan.averagePrice500 ?: "0"
        val price1000 = offerPlan.averagePrice1000 ?: "0"
        val price2000 = offerPlan.averagePrice2000 ?: "0"
        val lowestPrice2000 = offerPlan.averagePrice2000 ?: "0"
        // An offer ranked "1" gets "Featured" ahead of its own features; other ranks keep the CMS
        // list as is, which may be null, and nulls are removed when the data is built.
        val cmsFeatures: List<String?>? =
            if (offerPlan.offerRank == "1") buildList<String?> {
                add("Featured")
                offerPlan.cmsFeatures?.let { addAll(it) }
            }
            else offerPlan.cmsFeatures

        // A term of "12" gives 12; a null or non-numeric term gives 0.
        val displayName = offerPlan.contractTerm?.toIntOrNull() ?: 0
        // The term picks the rate type with 0 as the default argument: 0 gives Unknown, 1 gives
        // Variable and any other value, such as 12, gives Fixed.
        val rateType =
            when (com.melroria.framework.common.helpers.NumberUtils.safeParseInteger(offerPlan.contractTerm, 0)) {
                0 -> RateType.Unknown
                1 -> RateType.Variable
                else -> RateType.Fixed
            }

        // Missing EFL prices become "" rather than "0", unlike the average prices above.
        val eflPrice500 = offerPlan.averageEFLPrice500 ?: ""
        val eflPrice1000 = offerPlan.averageEFLPrice1000 ?: ""
        val eflPrice2000 = offerPlan.averageEFLPrice2000 ?: ""
        // The grid position is reported one-based, so index 0 becomes 1; the incentive code fills
        // both incentive fields, with null and empty both giving "".
        return ProductStringData(
            contractRate500 = price500,
            contractRate1000 = price1000,
            contractRate2000 = if (price2000 == "0") lowestPrice2000 else price2000,
            contractRatePerUnit = lowestPrice2000,
            contractTerm = displayName,
            isElectricityPlan = true,
            planRateType = rateType.displayName,
            productCategory = "Res. Electricity TOS",
            productType = offerPlan.offerCategory?.ifEmpty { null }.orEmpty(),
            productFlags = cmsFeatures.orEmpty().filterNotNull(),
            productGridPosition = gridPosition + 1,
            productIncentive = offerPlan.incentiveCode?.ifEmpty { null }.orEmpty(),
            productIncentiveBillCredit = offerPlan.incentiveCode?.ifEmpty { null }.orEmpty(),
            productPrice = DataHelper.toElectricityCostInCentsDisplayFormat(lowestPrice2000),
            productSku = offerPlan.offerCode ?: "",
            terminationFee = offerPlan.cancelFee ?: "0",
            planName = planName,
            contractEflRate500 = eflPrice500,
            contractEflRate1000 = eflPrice1000,
            contractEflRate2000 = eflPrice2000
        )
    }

    /**
     * Works like generateProductString, but the plan's prices are numeric and are turned into
     * strings in the result.
     */
    private fun generateProductStringForCurrentPlan(
        currentPlan: TosCurrentPlanResponse,
        gridPosition: Int = 0
    ): ProductStringData {
        // Generate product string data
        val planName = currentPlan.planName?.replace("[^a-zA-Z0-9 ]".toRegex(), "") ?: "UNKNOWN"
        // Missing prices become 0.0 and later appear as "0.0" in the rate fields.
        val price500 = currentPlan.averagePrice500 ?: 0.0
        val price1000 = currentPlan.averagePrice1000 ?: 0.0
        val lowestPrice2000 = currentPlan.averagePrice2000 ?: 0.0
        val price2000 = if (lowestPrice2000 == 0.0) {
            currentPlan.averagePrice2000 ?: 0.0
        } else {
            currentPlan.averagePrice2000 ?: 0.0
        }

        // Term handling matches generateProductString: null or non-numeric gives 0, and the same
        // term drives the rate type below.
        val displayName = currentPlan.contractTerm?.toIntOrNull() ?: 0
        val rateType =
            when (com.melroria.framework.common.helpers.NumberUtils.safeParseInteger(currentPlan.contractTerm, 0)) {
                0 -> RateType.Unknown
                1 -> RateType.Variable
                else -> RateType.Fixed
            }

        // Numeric EFL prices are turned into strings; null gives "".
        val eflPrice500 = currentPlan.averageEFLPrice500?.toString() ?: ""
        val eflPrice1000 = currentPlan.averageEFLPrice1000?.toString() ?: ""
        val eflPrice2000 = currentPlan.averageEFLPrice2000?.toString() ?: ""

        // Unlike offers, no product flags or incentive fields are set here; the termination fee
        // falls back to "0".
        return ProductStringData(
            contractRate500 = price500.toString(),
            contractRate1000 = price1000.toString(),
            contractRate2000 = price2000.toString(),
            contractRatePerUnit = lowestPrice2000.toString(),
            contractTerm = displayName,
            isElectricityPlan = true,
            planRateType = rateType.displayName,
            productCategory = "Res. Electricity TOS",
            productType = currentPlan.offerCategory?.ifEmpty { null }.orEmpty(),
            productGridPosition = gridPosition + 1,
            productPrice = DataHelper.toElectricityCostInCentsDisplayFormat(lowestPrice2000),
            productSku = currentPlan.offerCode ?: "",
            terminationFee = currentPlan.cancellationFee ?: "0",
            planName = planName,
            contractEflRate500 = eflPrice500,
            contractEflRate1000 = eflPrice1000,
            contractEflRate2000 = eflPrice2000
        )
    }
}
