/*
 * Turns demand-response screen views and taps into analytics calls: each method picks a page
 * descriptor or click title from the enrollment state or a thermostat product id, usually adds the
 * rewards program name event, and passes it to AnalyticsTrackingManager. Product ids are reduced
 * to short page suffixes by getPageExtName. The dashboard, enroll and sign-up methods store that
 * suffix in currentPageNameExt, and the error and finished-modal methods read it later, so one of
 * the former must run first for the suffix to be set. Carousel pages are sent once each until
 * reset, and repeats only move the manager's latestPageTracked, which some click methods use as
 * their page title. The error page also records events straight on DemandResponse.analyticsContext
 * as well as through the manager.
 */
package com.melroria.shared.demandresponse.analytics

import analytics.apps.DEContextData
import analytics.apps.GMEContextData
import analytics.apps.ReliantContextData
import analytics.enums.ApplicationError
import analytics.enums.ClickType
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import com.melroria.shared.demandresponse.DemandResponse
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.utils.ThermostatType

/**
 * Holds per-session state (carousel positions seen, last page suffix) on top of the injected
 * manager, so one instance should serve one flow between reset calls.
 */
internal class AnalyticsLoggerImpl(private val analyticsTrackingManager: AnalyticsTrackingManager) : AnalyticsLogger {

    /**
     * Page title for the copy click and for the brand "Exit:Enroll with …" clicks.
     */
    private val registrationPageName: String = "app:programs:demandresponse:registration"
    private val linkAccountPageName: String = "app:programs:demandresponse:linkaccount"
    /**
     * Carousel positions already sent as pages; trackHowItWorksCarousel uses it to avoid duplicate
     * page hits, and reset clears it.
     */
    private val trackedHowItWorksCarouselList = mutableListOf<Int>()
    /**
     * Last thermostat suffix, such as "nest" or "sensi"; it stays "" until a dashboard, enroll or
     * sign-up call sets it, and reset does not change it.
     */
    private var currentPageNameExt: String = ""

    override fun trackDashboardPage(accountInfo: AccountInfo) {
        // NOT_ENROLLED, SMART_ENROLLED, PENDING and DIY_ENROLLED send a page; any other enrollment
        // value sends nothing.
        when (accountInfo.enrollment) {
            Enrollment.NOT_ENROLLED -> {
                analyticsTrackingManager.trackPage(
                    AnalyticsPageNames.demandResponse,CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                )
            }
            Enrollment.SMART_ENROLLED, Enrollment.PENDING -> {
                // Matches the display name by substring, ignoring case, then maps to the canonical
                // suffix; for example "Google Nest E" contains "google", so GOOGLE.fullName gives
                // "nest". A name with no known brand gives "unknown".
                currentPageNameExt = if (accountInfo.enrolledThermostatName.contains("google", true)) {
                    getPageExtName(ThermostatType.GOOGLE.fullName)
                } else if (accountInfo.enrolledThermostatName.contains("honeywell", true)) {
                    getPageExtName(ThermostatType.HONEYWELL.fullName)
                } else if (accountInfo.enrolledThermostatName.contains("sensi", true)) {
                    getPageExtName(ThermostatType.SENSI.fullName)
                } else if (accountInfo.enrolledThermostatName.contains("vivint", true)) {
                    getPageExtName(ThermostatType.VIVINT.fullName)
                } else {
                    "unknown"
                }

                    // Uses a list overload so that the page suffix and the program name go with
                    // one page hit.
                    analyticsTrackingManager.trackPage(
                        AnalyticsPageNames.demandResponseDashboardSmart,
                        listOf(
                            CommonAnalyticsEvents.currentPageNameExt(this.currentPageNameExt),
                            CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                        )
                    )

            }
            Enrollment.DIY_ENROLLED -> {

                // Manual enrollment has no thermostat, so only the program name is attached.
                analyticsTrackingManager.trackPage(
                    AnalyticsPageNames.demandResponseDashboardManual,
                        CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                )

            }
            else -> {}
        }
    }

    override fun trackEligibleThermostat() {
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.eligibileSmartThermostat,
            CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
        )
    }

    override fun trackImportantDisclosure() {
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.importantDisclosure,
            CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
        )
    }

    override fun trackThermostatSelectionForm() {
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.thermostatSelectionForm,
            CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
        )
    }

    override fun trackHowItWorksCarousel(carouselPosition: Int) {
        // The first view of a position sends its page; later views of the same position send
        // nothing new.
        if (!trackedHowItWorksCarouselList.contains(carouselPosition)) {
            trackedHowItWorksCarouselList.add(carouselPosition)
            analyticsTrackingManager.trackPage(getHowItWorksCarousel(carouselPosition))
        }else{
            // Sets the page name without a network call, so that a following
            // trackGetStartedClickAction is attributed to the carousel slide now shown.
            analyticsTrackingManager.latestPageTracked = this.getHowItWorksCarousel(carouselPosition).newPageName
        }
    }

    override fun trackGetStartedClickAction(cta: String) {
        // Uses the last page the manager recorded, or an empty title if no page has been tracked
        // yet.
        analyticsTrackingManager.trackClickAction(analyticsTrackingManager.latestPageTracked ?: "", ClickType.Link, cta, "")
    }

    override fun trackCopyClickAction() {
        analyticsTrackingManager.trackClickAction(registrationPageName, ClickType.Link, "copy", "")
    }

    override fun trackEnrollPage(productId: String, accountInfo: AccountInfo) {
        // The suffix is stored before the branch, so ids with no matching branch (Vivint, Google
        // with isGoogleVPP2, unknown) still update currentPageNameExt even though no page is sent.
        currentPageNameExt = getPageExtName(productId)

        // Google accounts with isGoogleVPP2 set skip the Google enroll page.
        if (productId == ThermostatType.GOOGLE.fullName && !accountInfo.isGoogleVPP2) {

                analyticsTrackingManager.trackPage(
                    AnalyticsPageNames.enrollWithGooglePage,
                    listOf(
                        CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt),
                        CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                    )
                )

        } else if (productId == ThermostatType.HONEYWELL.fullName) {
            analyticsTrackingManager.trackPage(
                AnalyticsPageNames.enrollWithHoneywellPage,
                listOf(
                    CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt),
                    CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                )
            )

        } else if (productId == ThermostatType.SENSI.fullName) {
            analyticsTrackingManager.trackPage(
                AnalyticsPageNames.enrollWithSensiPage,
                listOf(
                    CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt),
                    CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                )
            )
        }
    }

    override fun trackTermsConditionClickAction(thermostatId: String){
        // The suffix here is only sent as an event and is not stored in currentPageNameExt.
        val pageName = getPageExtName(thermostatId)

        // The page suffix and the verify marker go out as two separate events before the click on
        // the verify page.
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.currentPageNameExt(pageName))
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.demandResponseVerify)
        analyticsTrackingManager.trackClickAction(
            AnalyticsPageNames.thermostatSignupVerify.newPageName,
            ClickType.Link,
            "verify",
            ""
        )
    }

    override fun trackEnrollSubmission(productId: String, accountInfo: AccountInfo) {

        // Mirrors trackEnrollPage: Google with isGoogleVPP2 and Vivint ids log no click; the
        // literal "manual" is the only non-brand id handled.
        if (productId == ThermostatType.GOOGLE.fullName && !accountInfo.isGoogleVPP2) {
            analyticsTrackingManager.trackClickAction(registrationPageName, ClickType.Link, "Exit:Enroll with Google", "")
        } else if (productId == ThermostatType.HONEYWELL.fullName) {
            analyticsTrackingManager.trackClickAction(registrationPageName, ClickType.Link, "Exit:Enroll with Honeywell", "")
        } else if (productId == ThermostatType.SENSI.fullName) {
            analyticsTrackingManager.trackClickAction(registrationPageName, ClickType.Link, "Exit:Enroll with Sensi", "")
        }else if(productId == "manual") {
            analyticsTrackingManager.trackClickAction(AnalyticsPageNames.thermostatSelectionForm.newPageName, ClickType.Link, "Sign up with Manual Program","")
        }
    }

    override fun trackVivintEnrollErroneousPage(errorCode: String, errorDescription: String, caNumber: String){
        // Reuses the suffix stored by an earlier enroll or dashboard call, so the error page
        // carries the last brand seen.
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.demandResponseError,
            listOf(
                CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt),
                CommonAnalyticsEvents.dodRewardsProgramName( getDegreesOfDifferenceBrandName())
            )
        )
        // Blank codes or codes containing "default" in any case become the generic "Error"; for
        // example "DEFAULT_FAILURE" gives "Error", while "E1042" is kept.
        val definedErrorCode = if (errorCode.isNullOrBlank() || errorCode.contains("default", true)) "Error" else errorCode
        errorCode.let {
            // These two events are recorded directly on DemandResponse.analyticsContext, not
            // through analyticsTrackingManager.
            CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt)
                .record(DemandResponse.analyticsContext)
            CommonAnalyticsEvents.applicationError(
                ApplicationError(
                    definedErrorCode,
                    errorDescription,
                    caNumber
                )
            ).record(DemandResponse.analyticsContext)
        }
    }

    override fun trackFinishedModelYesClickAction(thermostatType: String){
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName()))
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.demandResponseConfirm)
        // "brand" stands for the stored suffix; for example after trackEnrollPage with the Sensi
        // id, the title becomes "demand response finished modal:sensi". Any other value is used as
        // given.
        val thermostatName = if (thermostatType == "brand") currentPageNameExt  else thermostatType
        analyticsTrackingManager.trackClickAction(
            "demand response finished modal:$thermostatName",
                        ClickType.Button,
            "confirm",
            "")
    }

    override fun trackFinishedModelNoClickAction(thermostatType: String){
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName()))
        // For "smart" the stored suffix goes into the action, as in "not finished nest"; any other
        // type uses the plain action "not finished" with the type in the title.
        val (thermostatName, action) = if (thermostatType == "smart") {
            Pair("smart", "not finished $currentPageNameExt")
        } else {
            Pair(thermostatType, "not finished")
        }
        analyticsTrackingManager.trackClickAction(
            "demand response finished modal:$thermostatName",
            ClickType.Button,
            action,
            ""
        )
    }

    override fun trackFaqPage() {
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.demandResponseFAQ
        )
    }

    /**
     * Sets the suffix first, and only Google, Honeywell and Sensi ids send the verify page; unlike
     * trackEnrollPage, Google is not filtered by isGoogleVPP2 here.
     */
    override fun trackFinishedSignUp(productId: String) {
        currentPageNameExt = getPageExtName(productId)

        if (productId == ThermostatType.GOOGLE.fullName) {
            analyticsTrackingManager.trackPage(
                AnalyticsPageNames.thermostatSignupVerify,
                listOf(
                    CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt),
                    CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                )
            )
        } else if (productId == ThermostatType.HONEYWELL.fullName) {
            analyticsTrackingManager.trackPage(
                AnalyticsPageNames.thermostatSignupVerify,
                listOf(
                    CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt),
                    CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                )
            )
        } else if (productId == ThermostatType.SENSI.fullName) {
            analyticsTrackingManager.trackPage(
                AnalyticsPageNames.thermostatSignupVerify,
                listOf(
                    CommonAnalyticsEvents.currentPageNameExt(currentPageNameExt),
                    CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
                )
            )
        }
    }

    override fun trackFinishedManualSignUp() {
        // Only the "manual" suffix is attached; no program name event is sent with this page.
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.thermostatSignupVerify,
            listOf(
                CommonAnalyticsEvents.currentPageNameExt("manual")

            )
        )
    }

    override fun trackCallToCancelAction(phoneNo: String) {
        // The phone number is embedded in the contact event as "Phone:<number>".
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.contactInitiated("Phone:$phoneNo"))
        analyticsTrackingManager.trackClickAction(
            analyticsTrackingManager.latestPageTracked ?: AnalyticsPageNames.demandResponseDashboardSmart.newPageName,
            ClickType.Link,
            "Call to Cancel",
            ""
        )
    }

    /**
     * Maps positions 0 to 3 to the four carousel pages; any other position throws, which
     * propagates out of trackHowItWorksCarousel.
     */
    private fun getHowItWorksCarousel(carouselPosition: Int): PageDescriptor {
        return when (carouselPosition) {
            0 -> AnalyticsPageNames.seeHowItWorksCarousel1
            1 -> AnalyticsPageNames.seeHowItWorksCarousel2
            2 -> AnalyticsPageNames.seeHowItWorksCarousel3
            3 -> AnalyticsPageNames.seeHowItWorksCarousel4
            else -> throw IndexOutOfBoundsException("Only 4 carousels are expected for How it works screen")
        }
    }

    /**
     * Clearing the list lets every carousel slide be sent again in the next flow.
     */
    override fun reset() {
        analyticsTrackingManager.reset()
        trackedHowItWorksCarouselList.clear()

    }

    override fun trackReviewPage(thermostatId: String) {
        // Use user's thermostaId to get pageName postfix
        val pageName = getPageExtName(thermostatId)

        // Opens the Vivint flow: the flow-initiated and start events go on the same page hit as
        // the suffix and program name.
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.thermostatSignupVerify,
            listOf(
                CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.dODVivintEV2Thermostat),
                CommonAnalyticsEvents.demandResponseStart,CommonAnalyticsEvents.currentPageNameExt(pageName),
                CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
            )
        )
    }

    override fun trackVivintConfirmPage(thermostatId: String) {
        // USe user's thermostaId to get pageName postfix
        val pageName  = getPageExtName(thermostatId)

        // Closes the flow opened in trackReviewPage, passing the flow's newFlowName to
        // flowConfirmation.
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.demandResponseConfirm,
            listOf(
                CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.dODVivintEV2Thermostat.newFlowName),
                CommonAnalyticsEvents.demandResponseConfirm,
                CommonAnalyticsEvents.currentPageNameExt(pageName),
                CommonAnalyticsEvents.dodRewardsProgramName(getDegreesOfDifferenceBrandName())
            )
        )
    }

    override fun trackLinkAccountAnalyticsPageName() {
        // Builds the descriptor on the spot from linkAccountPageName instead of taking one from
        // AnalyticsPageNames, with no extra events.
        analyticsTrackingManager.trackPage(
            PageDescriptor(
                linkAccountPageName,
                "Demand Response FAQ",
                "Demand Response",
                emptyList()
            )
        )
    }

    override fun trackFaqAnalyticsPageName(pageName: String?) {
        // A null page name sends nothing.
        pageName?.let {
            analyticsTrackingManager.trackPage(
                PageDescriptor(
                    it,
                    "Demand Response FAQ",
                    "Demand Response",
                    emptyList()
                )
            )
        }
    }
    /**
     * If dod rewards name is empty returns a default one based on brand.
     * @return a [String] with dod rewards program name.
     */
    private fun getDegreesOfDifferenceBrandName() = when(DemandResponse.dodRewardsProgramName.isNullOrEmpty()) {
        // The program name is read from DemandResponse on each call, so every event uses the
        // current value, and the brand default applies only while that value is null or empty.
        true -> getDefaultDegreesOfDifferenceByContext()
        false -> DemandResponse.dodRewardsProgramName
    }

    /**
     * Get a default dod rewards program by based on product brand.
     * @return [String] with default dod rewards program name by product brand.
     */
    private fun getDefaultDegreesOfDifferenceByContext(): String = when(DemandResponse.analyticsContext.globalContextData){
        is GMEContextData -> "Ready Set Relax"
        is ReliantContextData -> "Degrees of Difference"
        is DEContextData -> "Reduce Your Use"
        else -> "Degrees of Difference"
    }
}

/**
 * File-private and compared by exact equality with each fullName, unlike the substring match in
 * trackDashboardPage; for example the Honeywell id gives "Honeywell" and any unmatched id gives
 * "unknown".
 */
private fun getPageExtName(thermostatId: String): String =
    if (thermostatId == ThermostatType.VIVINT.fullName) {
        "vivint"
    } else if (thermostatId == ThermostatType.GOOGLE.fullName) {
        "nest"
    } else if (thermostatId == ThermostatType.HONEYWELL.fullName) {
        "Honeywell"
    } else if (thermostatId == ThermostatType.SENSI.fullName) {
        "sensi"
    } else {
        "unknown"
    }
