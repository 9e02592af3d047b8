/*
 * Declares the shared store of user, account, offer and program state that app code reads and
 * writes through one CommonSharedPreferences instance, while storage, defaults and when values
 * change all belong to the implementing class. Most members are plain mutable properties, and the
 * swap helpers in this package read the swap flags and swapOfferDetails from it. Apart from
 * getVisitorID, every function is a deprecated alias whose ReplaceWith names the appUser_ property
 * it mirrors, so the IDE can rewrite callers. Some values live in two unlinked members, such as
 * the Degrees of Difference fields with and without the appUser_ prefix.
 */
package com.melroria.framework.common

import com.melroria.framework.common.api.models.response.ActiveOutageResponse
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.models.NewPlanDetails
import com.melroria.framework.common.models.SwapOfferDetails
import com.melroria.framework.common.models.login.ReliantUserInfo
import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus
import java.time.LocalDate

interface CommonSharedPreferences {

    // Bare minimum required properties
    var password: String
    var loginId: String
    /**
     * Nullable, so a caller comparing it with today's date must handle null first; actualLastLogin
     * below is a separate LocalDate? member.
     */
    var lastLoginNotToday: LocalDate?
    var isBusinessUser: Boolean
    var confirmationNumber: String
    var paymentExtensionDate: String
    var isPaymentExtensionEligible: Boolean
    var isPaymentExtensionActive: Boolean
    var isDeferredPaymentPlanEligible: Boolean
    var isDeferredPaymentPlanActive: Boolean

    /**
     * Accessing this property raises a warning that suggests getVisitorID(), and since the
     * interface offers only a getter there, an assignment has no replacement.
     */
    @Deprecated(
        "Don't reference prefernces.appVisitorId instead use the getVisitorID()",
        ReplaceWith("getVisitorID()")
    )
    var appVisitorId: String
    var isPrePayFlag: Boolean
    var serviceAccountConnected: Boolean
    var isReliantCaresBannerAnalyticsTracked: Boolean
    var accountAnalyticsTracked: Boolean
    var evGroupID: String
    var registeredEvModelName: String
    var hbeAppointmentStatus: String?

    // Rewind Properties
    var isRewindPromoEligibile: Boolean

    //DOD
    var degreesOfDifferenceProductCode: String
    var isDegreesOfDifferenceEligible: Boolean
    var isDegreesOfDifferenceEnrolled: Boolean
    var isDegreesOfDifferenceThermostatMatched: Boolean

    // MTM Swap Properties
    var ambDeferredAmount: String
    /**
     * Read by showSwapValidation for offerSwapType and primaryOfferType, and by the one-argument
     * goToSwapReviewPage for the offer and campaign codes; when it is null, the first treats the
     * offer as eligible and the second posts empty codes.
     */
    var swapOfferDetails: SwapOfferDetails?
    var newPlanDetails: NewPlanDetails?
    var isSwapEligible: Boolean
    var isSwapPending: Boolean
    /**
     * When true, showSwapValidation returns false whatever the other swap flags hold.
     */
    var isSwapRemindLaterConfirmed: Boolean
    var isShowRenewalPopupFlag: Boolean
    /**
     * showSwapValidation needs this and isSwapEligible both true before it can return true.
     */
    var showSwapOfferPopUpThisSession: Boolean
    var isShowTfnPopupFlag: Boolean

    // HBE properties
    var hbeEligibleNotClaimed: Boolean
    /**
     * hbeEligibleNotClaimed through nonHbeCustomer are six independent Booleans; nothing in this
     * interface makes them mutually exclusive, so code that branches on them picks its own order.
     */
    var hbeNotEligible: Boolean
    var hbeClaimedNotScheduled: Boolean
    var hbeInstallationPending: Boolean
    var hbeEnrolled: Boolean
    var nonHbeCustomer: Boolean
    var isVivintCustomer: Boolean
    var enrolledDodThermostatMpn: String
    var enrolledDodThermostatBrand: String
    var degreesOfDifferencePendingStatus: String
    var degreesOfDifferenceEnrolledStatus: String
    var degreesOfDifferenceHybridStatus: String
    var degreesOfDifferenceVivintSystemId: String
    var isVivintHbeCustomer: Boolean
    var actualLastLogin: LocalDate?
    var tosSavedMoveInAddress: String?
    var tosSavedMoveInDate: String?
    var tosAlertsMoveInDate: String?
    var tosAlertsMoveOutDate: String?
    var isTosPending: Boolean
    var isTosPastDueErrorExist: Boolean
    var isDegreesOfDifferenceAddressMatched: Boolean
    var alertOfferCode: String

    var appUser_feedbackPromptTimestamp: Long
    var appUser_hasSeenWhatsNew: Boolean
    var appUser_showedPushDisclaimer: Boolean
    var appUser_firstLogin: Boolean
    var appUser_userAccountId: String
    /**
     * Target of the deprecated setUsername and getUsername, whose getter returns String? even
     * though this property is non-null.
     */
    var appUser_userId: String
    var appUser_loginTimestamp: Long
    var appUser_accountSelectedProfileRecordId: String
    var appUser_accountsAvailable: Int
    var appUser_dashboardAllPromoShown: Boolean
    var appUser_discoverCardPositionShown: String
    var appUser_discoverAllCardShown: Boolean
    var appUser_dashboardPromoPosition: String
    var appUser_configuration_saveDate: String
    var appUser_paymentLocations_saveDate: String
    var appUser_contentPackage_saveDate: String
    var appUser_outageSchedule: String

    //Deeplink
    var appUser_deepLink_accountNumber: String
    var appUser_deepLink_dataUri: String

    /**
     * These appUser_ Degrees of Difference members are declared apart from the unprefixed ones
     * such as degreesOfDifferenceProductCode and degreesOfDifferenceHybridStatus; nothing here
     * keeps a pair equal, so check which member a screen reads before writing.
     */
    var appUser_DegreesOfDifferenceProductCode: String
    var appUser_DegreesOfDifferenceHybridStatus: String
    var appUser_DegreesOfDifferencePendingLabel: String
    var appUser_degreesOfDifferenceEligibleStatus: String
    var appUser_degreesOfDifferenceEnrolledStatus: String
    var appUser_degreesOfDifferenceProgramName: String
    var appUser_degreesOfDifferenceVivintSystemId: String

    /**
     * A separate member from the String appUser_outageSchedule, typed as a nullable
     * ActiveOutageResponse.ScheduleList; the interface does not link the two.
     */
    var outageSchedule: ActiveOutageResponse.ScheduleList?

    // Payment Locations Remote Config Check
    @Deprecated("use the actual property", ReplaceWith("appUser_paymentLocations_saveDate"))
    fun getPaymentLocationsLastUpdatedDate(): String

    /**
     * The deprecated get and set pair here maps to appUser_paymentLocations_saveDate, and
     * ReplaceWith turns a call into a property read or an assignment of x.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_paymentLocations_saveDate = x"))
    fun setPaymentLocationsLastUpdatedDate(x: String)

    // Content Package Remote Config Check
    @Deprecated("use the actual property", ReplaceWith("appUser_contentPackage_saveDate"))
    fun getContentPackageLastUpdatedDate(): String

    /**
     * Same pattern for appUser_contentPackage_saveDate.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_contentPackage_saveDate = x"))
    fun setContentPackageLastUpdatedDate(x: String)

    // TrackedCAs
    var appUser_trackedCAs: MutableSet<String>

    // AMB
    var isAmbEnrolled: Boolean
    var isAmbPromo: Boolean
    var ambType: AmbType

    // Dashboard Promo
    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardPromoPosition"))
    fun getDashboardPromoPosition(): String

    /**
     * The setter accepts null while appUser_dashboardPromoPosition and the matching getter are
     * non-null String, so a caller moved to the property form must supply a non-null value.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardPromoPosition = x"))
    fun setDashboardPromoPosition(x: String?)

    // DoD
    var degreesOfDifferenceProgramName: String
    var degreesOfDifferenceEligibleStatus: String

    // NFL Sweepstakes Promo
    var nflSweepStakesEnrolledStatus: NflPromoEnrolledStatus
    var showSweepStakesPromoAlways: Boolean

    // Rewards
    var isLoyaltyRewardsEnrolled: Boolean

    var isLoyaltyRewardsEligible: Boolean

    // SMT
    var userInfo: ReliantUserInfo?

    var isFlextraEligible: Boolean

    var isFlextraPlanActive: Boolean

    var vivintEssentialsOfferId: String?
    var vivintHbeOfferId: String?
    var hbePackageId: String?
    var showHbeToastAlwaysYes: Boolean
    /**
     * showHbeToastAlwaysYes and this flag are independent, so both may be true at the same time.
     */
    var showHbeToastAlwaysNo: Boolean

    var isBatteryPerksProgramEligible: Boolean

    var isNonCommodity: Boolean


    /**
     * Despite the is prefix, this and isAdditionalServiceOptionDesc hold Strings, not Booleans.
     */
    var isAdditionalServiceOption: String
    var isAdditionalServiceOptionDesc: String

    var remoteConfig_isStale: Boolean


    /**
     * The deprecated getter returns String? and the setter takes String?, while
     * appUser_accountSelectedProfileRecordId is non-null, so the ReplaceWith rewrite can change
     * the caller's nullability.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_accountSelectedProfileRecordId"))
    fun getAccountSelectedProfileRecordId(): String?

    @Deprecated(
        "use the actual property",
        ReplaceWith("appUser_accountSelectedProfileRecordId = x")
    )
    fun setAccountSelectedProfileRecordId(x: String?)

    /**
     * These accessors share the Int type of appUser_accountsAvailable, so the ReplaceWith rewrite
     * keeps the same type.
     */
    @Deprecated(
        "use the actual property",
        ReplaceWith("appUser_accountsAvailable")
    )
    fun getAccountsAvailable(): Int

    @Deprecated("use the actual property", ReplaceWith("appUser_accountsAvailable = x"))
    fun setAccountsAvailable(x: Int)

    /** @deprecated Use [appUser_loginTimestamp]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_loginTimestamp"))
    fun getLoginTimestamp(): Long

    /** @deprecated Use [appUser_loginTimestamp]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_loginTimestamp = x"))
    fun setLoginTimestamp(x: Long)

    /** @deprecated Use [appUser_firstLogin]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_firstLogin = x"))
    fun setFirstLogin(x: Boolean)

    /** @deprecated Use [appUser_firstLogin]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_firstLogin"))
    fun isFirstLogin(): Boolean

    /** @deprecated Use [appUser_userAccountId]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_userAccountId = x"))
    fun setUserAccountId(x: String?)

    /** @deprecated Use [appUser_userAccountId]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_userAccountId"))
    fun getUserAccountId(): String

    /** @deprecated Use [appUser_userId]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_userId = x"))
    fun setUsername(x: String?)

    /** @deprecated Use [appUser_userId]  */
    @Deprecated("use the actual property", ReplaceWith("appUser_userId"))
    fun getUsername(): String?

    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardAllPromoShown"))
    fun isDashboardAllPromoShown(): Boolean

    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardAllPromoShown = x"))
    fun setDashboardAllPromoShown(x: Boolean)

    @Deprecated("use the actual property", ReplaceWith("appUser_discoverCardPositionShown"))
    fun getDiscoverCardPositionShown(): String
    /**
     * Takes String? although appUser_discoverCardPositionShown and its deprecated getter are
     * non-null.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_discoverCardPositionShown = x"))
    fun setDiscoverCardPositionShown(x: String?)

    @Deprecated("use the actual property", ReplaceWith("appUser_discoverAllCardShown"))
    fun isDiscoverAllCardShown(): Boolean
    @Deprecated("use the actual property", ReplaceWith("appUser_discoverAllCardShown = x"))
    fun setDiscoverAllCardShown(x: Boolean)

    /**
     * Sets whether the push messaging disclaimer has been shown.
     *
     * @param x - `true` if the disclaimer has been shown, `false` otherwise
     * @deprecated use the actual property
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_showedPushDisclaimer = x"))
    fun setHasShownPushDisclaimer(x: Boolean)

    /**
     * Reads the flag that setHasShownPushDisclaimer writes, appUser_showedPushDisclaimer.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_showedPushDisclaimer"))
    fun hasShownPushDisclaimer(): Boolean

    /**
     * The one function here without a deprecation, and the replacement that the appVisitorId
     * annotation points to.
     */
    fun getVisitorID(): String
}
