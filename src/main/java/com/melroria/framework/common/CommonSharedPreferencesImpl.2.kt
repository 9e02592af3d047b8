package com.melroria.framework.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus

/**
 * Stores app and user state as key/value pairs in one SharedPreferences file, with one delegated
 * property per key. Only nflSweepStakesEnrolledStatus and ambType live in memory, so they reset
 * whenever this instance is recreated.
 */
class CommonSharedPreferencesImpl(
    application: Application
) : CommonSharedPreferences {
    companion object

    /**
     * Every delegated property reads and writes this one private file. Changing the file name
     * would make every stored value fall back to its default on the next launch.
     */
    private val prefs: SharedPreferences =
        application.getSharedPreferences("nrgDefaultPreferences", Context.MODE_PRIVATE)

    private var appUser_accountsAvailable: String? by
        stringDelegate("appUser_accountsAvailable")
    private var appUser_accountSelectedProfileRecordId: String? by
        stringDelegate("appUser_accountSelectedProfileRecordId")
    /**
     * The default is true, so a fresh install or cleared storage reads as a first login until the
     * flag is written false.
     */
    private var appUser_firstLogin: Boolean by
        booleanDelegate("appUser_firstLogin", true)
    /**
     * The default is true, so an absent key reads as "already seen" and What's New stays hidden
     * until the flag is set false.
     */
    private var appUser_hasSeenWhatsNew: Boolean by
        booleanDelegate("appUser_hasSeenWhatsNew", true)
    private var appUser_showedPushDisclaimer: Boolean by
        booleanDelegate("appUser_showedPushDisclaimer", false)
    private var appUser_loginTimestamp: Long by
        longDelegate("appUser_loginTimestamp")
    private var appUser_userAccountId: String? by
        stringDelegate("appUser_userAccountId")
    private var appUser_userId: String? by
        stringDelegate("appUser_userId")
    private var appUser_contentPackage_saveDate: Long by
        longDelegate("appUser_contentPackage_saveDate")
    private var appUser_paymentLocations_saveDate: Long by
        longDelegate("appUser_paymentLocations_saveDate")
    private var appUser_configuration_saveDate: Long by
        longDelegate("appUser_configuration_saveDate")
    /**
     * These keys have no "appUser_" prefix, so code that handles keys by that prefix will not
     * reach them.
     */
    private var loginId: String? by stringDelegate("loginId")
    private var password: String? by stringDelegate("password")
    private var appUser_trackedCAs: String? by
        stringDelegate("appUser_trackedCAs")
    private var appUser_outageSchedule: String? by
        stringDelegate("appUser_outageSchedule")
    private var appUser_deepLink_dataUri: String? by
        stringDelegate("appUser_deepLink_dataUri")
    private var appUser_deepLink_accountNumber: String? by
        stringDelegate("appUser_deepLink_accountNumber")
    /**
     * An absent key reads as position 0.
     */
    private var appUser_discoverCardPositionShown: Int by
        intDelegate("appUser_discoverCardPositionShown", 0)
    private var appUser_discoverAllCardShown: Boolean by
        booleanDelegate("appUser_discoverAllCardShown")
    /**
     * The stored key is spelled "appUser_dasbboardPromoPosition" and does not match the property
     * name. Renaming it would orphan the promo position already saved on devices and reset it to
     * 0.
     */
    private var appUser_dashboardPromoPosition: Int by
        intDelegate("appUser_dasbboardPromoPosition", 0)
    private var appUser_dashboardAllPromoShown: Boolean by
        booleanDelegate("appUser_dashboardAllPromoShown")
    /**
     * These two keys are separate entries from "isDegreesOfDifferenceEnrolled" and
     * "isDegreesOfDifferenceEligible" below. Writing one pair does not change the other.
     */
    private var appUser_degreesOfDifferenceEnrolledStatus: Boolean by
        booleanDelegate("appUser_degreesOfDifferenceEnrolledStatus")
    private var appUser_degreesOfDifferenceEligibleStatus: Boolean by
        booleanDelegate("appUser_degreesOfDifferenceEligibleStatus")
    private var appUser_degreesOfDifferenceProgramName: String? by
        stringDelegate("appUser_degreesOfDifferenceProgramName")
    private var appUser_degreesOfDifferenceVivintSystemId: String? by
        stringDelegate("appUser_degreesOfDifferenceVivintSystemId")
    /**
     * These three properties start with a capital "D", but their keys use a lowercase "d". The
     * keys, not the property names, decide which saved values are read back, so the keys must stay
     * exactly as written.
     */
    private var appUser_DegreesOfDifferenceHybridStatus: String? by
        stringDelegate("appUser_degreesOfDifferenceHybridStatus")
    private var appUser_DegreesOfDifferencePendingLabel: String? by
        stringDelegate("appUser_degreesOfDifferencePendingLabel")
    private var appUser_DegreesOfDifferenceProductCode: String? by
        stringDelegate("appUser_degreesOfDifferenceProductCode")
    /**
     * The default is false, so the remote config counts as fresh until something marks it stale.
     */
    private var remoteConfig_isStale: Boolean by
        booleanDelegate("remoteConfig_isStale", false)
    private var appUser_feedbackPromptTimestamp: Long by
        longDelegate("appUser_feedbackPromptTimestamp")
    private var serviceAccountConnected: String? by
        stringDelegate("serviceAccountConnected")
    private var appVisitorId: String? by stringDelegate("appVisitorId")
    private var evGroupID: String? by stringDelegate("evGroupID")
    private var actualLastLoginPref: Long by
        longDelegate("actualLastLoginPref")
    private var lastLoginNotTodayPref: Long by
        longDelegate("lastLoginNotTodayPref")
    private var isAmbEnrolled: Boolean by booleanDelegate("isAmbEnrolled")
    private var isNonCommodity: Boolean by
        booleanDelegate("isNonCommodity")
    private var confirmationNumber: String? by
        stringDelegate("confirmationNumber")
    private var tosSavedMoveInAddress: String? by
        stringDelegate("tosSavedMoveInAddress")
    private var tosSavedMoveInDate: String? by
        stringDelegate("tosSavedMoveInDate")
    private var tosAlertsMoveInDate: Long by
        longDelegate("tosAlertsMoveInDate")
    private var tosAlertsMoveOutDate: Long by
        longDelegate("tosAlertsMoveOutDate")
    private var isTosPending: Boolean by booleanDelegate("isTosPending")
    private var isTosPastDueErrorExist: Boolean by
        booleanDelegate("isTosPastDueErrorExist")
    private var isAdditionalServiceOption: Boolean by
        booleanDelegate("isAdditionalServiceOption")
    private var isAdditionalServiceOptionDesc: String? by
        stringDelegate("isAdditionalServiceOptionDesc")
    private var ambDeferredAmount: String? by
        stringDelegate("ambDeferredAmount")
    private var isDeferredPaymentPlanActive: Boolean by
        booleanDelegate("isDeferredPaymentPlanActive")
    private var isDeferredPaymentPlanEligible: Boolean by
        booleanDelegate("isDeferredPaymentPlanEligible")
    private var isPaymentExtensionEligible: Boolean by
        booleanDelegate("isPaymentExtensionEligible")
    private var isPaymentExtensionActive: Boolean by
        booleanDelegate("isPaymentExtensionActive")
    private var paymentExtensionDate: Long by
        longDelegate("paymentExtensionDate")
    private var isFlextraPlanActive: Boolean by
        booleanDelegate("isFlextraPlanActive")
    private var isFlextraEligible: Boolean by
        booleanDelegate("isFlextraEligible")
    private var accountAnalyticsTracked: Boolean by
        booleanDelegate("accountAnalyticsTracked")
    /**
     * The key "isReliantCaresBannerTracked" differs from the property name. Changing it to match
     * would drop the saved tracked flag, and the banner analytics would be sent again.
     */
    private var isReliantCaresBannerAnalyticsTracked: Boolean by
        booleanDelegate("isReliantCaresBannerTracked")
    private var isShowRenewalPopupFlag: Boolean by
        booleanDelegate("isShowRenewalPopupFlag")
    private var isShowTfnPopupFlag: Boolean by
        booleanDelegate("isShowTfnPopupFlag")
    private var alertOfferCode: String? by
        stringDelegate("alertOfferCode")
    /**
     * These flags use their own keys, apart from the "appUser_degreesOfDifference..." entries
     * above, so each pair has to be kept up to date on its own.
     */
    private var isDegreesOfDifferenceEnrolled: Boolean by
        booleanDelegate("isDegreesOfDifferenceEnrolled", false)
    private var isDegreesOfDifferenceEligible: Boolean by
        booleanDelegate("isDegreesOfDifferenceEligible", false)
    private var isDegreesOfDifferenceAddressMatched: Boolean by
        booleanDelegate("isDegreesOfDifferenceAddressMatched", false)
    private var isDegreesOfDifferenceThermostatMatched: Boolean by
        booleanDelegate("isDegreesOfDifferenceThermostatMatched", false)
    private var isSwapEligible: Boolean by
        booleanDelegate("isSwapEligible", false)
    private var isSwapPending: Boolean by
        booleanDelegate("isSwapPending", false)
    private var isLoyaltyRewardsEligible: Boolean by
        booleanDelegate("isLoyaltyRewardsEligible", false)
    private var isLoyaltyRewardsEnrolled: Boolean by
        booleanDelegate("isLoyaltyRewardsEnrolled", false)
    private var registeredEvModelName: String? by
        stringDelegate("registeredEvModelName")
    private var enrolledDodThermostatBrand: String? by
        stringDelegate("enrolledDodThermostatBrand")
    private var enrolledDodThermostatMpn: String? by
        stringDelegate("enrolledDodThermostatMpn")
    /**
     * The default is false, so a missing key turns this promo display off.
     */
    private var showSweepStakesPromoAlways: Boolean by
        booleanDelegate("showSweepStakesPromoAlways", false)
    // Held in memory only, not persisted to the preferences.
    private var nflSweepStakesEnrolledStatus: NflPromoEnrolledStatus? = null
    private var isBatteryPerksProgramEligible: Boolean by
        booleanDelegate("isBatteryPerksProgramEligible", false)
    /**
     * The key is spelled exactly like the property name. Both must keep this spelling, or values
     * stored under the current key stop being read.
     */
    private var isRewindPromoEligibile: Boolean by
        booleanDelegate("isRewindPromoEligibile", false)
    private var isVivintCustomer: Boolean by
        booleanDelegate("isVivintCustomer", false)
    private var isVivintHbeCustomer: Boolean by
        booleanDelegate("isVivintHbeCustomer", false)
    private var vivintEssentialsOfferId: String? by
        stringDelegate("vivintEssentialsOfferId")
    private var vivintHbeOfferId: String? by
        stringDelegate("vivintHbeOfferId")
    private var hbeEligibleNotClaimed: Boolean by
        booleanDelegate("hbeEligibleNotClaimed", false)
    private var hbeClaimedNotScheduled: Boolean by
        booleanDelegate("hbeClaimedNotScheduled", false)
    private var hbeInstallationPending: Boolean by
        booleanDelegate("hbeInstallationPending", false)
    private var hbeEnrolled: Boolean by
        booleanDelegate("hbeEnrolled", false)
    private var hbeNotEligible: Boolean by
        booleanDelegate("hbeNotEligible", false)
    private var nonHbeCustomer: Boolean by
        booleanDelegate("nonHbeCustomer", false)
    /**
     * The "Yes" and "No" toast flags are stored under separate keys, so both can be true at once
     * unless the code that writes them keeps them apart.
     */
    private var showHbeToastAlwaysYes: Boolean by
        booleanDelegate("showHbeToastAlwaysYes", false)
    private var showHbeToastAlwaysNo: Boolean by
        booleanDelegate("showHbeToastAlwaysNo", false)
    /**
     * This flag is written to the preferences file, so its value survives an app restart even
     * though the name says "ThisSession".
     */
    private var showSwapOfferPopUpThisSession: Boolean by
        booleanDelegate("showSwapOfferPopUpThisSession", false)
    private var isSwapRemindLaterConfirmed: Boolean by
        booleanDelegate("isSwapRemindLaterConfirmed", false)
    private var hbeAppointmentStatus: String? by
        stringDelegate("hbeAppointmentStatus")
    private var hbePackageId: String? by
        stringDelegate("hbePackageId")
    // Held in memory only, not persisted to the preferences.
    private var ambType: AmbType? = null
    private var isAmbPromo: Boolean by
        booleanDelegate("isAmbPromo")
    private var isPrePayFlag: Boolean by
        booleanDelegate("isPrePayFlag")
    /**
     * The default is false, so an absent key reads as a non-business user.
     */
    private var isBusinessUser: Boolean by
        booleanDelegate("isBusinessUser", false)
}
