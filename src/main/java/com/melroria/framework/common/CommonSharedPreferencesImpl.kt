/*
 * Maps a long list of typed Kotlin properties onto SharedPreferences entries through small
 * ReadWriteProperty objects, which the private factory functions at the end of the file build.
 * Each read of a delegated property calls the matching prefs getter with that property's key and
 * default. Each write opens an editor, puts one value and calls apply(), so this class caches
 * nothing and every assignment is its own edit. Richer values are built on these primitives: model
 * objects go through loadFromPreferences and saveToPreferences, the outage schedule goes through
 * Gson into a string entry, and the two login dates go through private string entries formatted by
 * DateHelper.
 */
package com.melroria.framework.common

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melroria.framework.common.api.models.response.ActiveOutageResponse
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.models.NewPlanDetails
import com.melroria.framework.common.models.SwapOfferDetails
import com.melroria.framework.common.models.login.ReliantUserInfo
import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus
import com.melroria.framework.common.utils.loadFromPreferences
import com.melroria.framework.common.utils.saveToPreferences
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores app and user state as key/value pairs in the injected SharedPreferences (the app's
 * encrypted store), with one delegated property per key. The string keys are the persisted
 * contract: renaming a key loses the value already stored under the old name. Only
 * nflSweepStakesEnrolledStatus and ambType live in memory, so they reset whenever this instance
 * is recreated. The deprecated accessors forward to the appUser_ properties and keep no state.
 */
class CommonSharedPreferencesImpl @Inject constructor(
    private val prefs: SharedPreferences
) : CommonSharedPreferences {
    /**
     * Keys for the three JSON-backed model entries. As public constants they are visible outside
     * this class, so other code can refer to the same stored entries. Changing a value here leaves
     * any data saved under the old text unread.
     */
    companion object {
        const val NEW_PLAN_PREFERENCES_KEY = "newPlanDetails"
        const val SWAP_OFFER_PREFERENCES_KEY = "swapOfferDetails"
        const val USER_INFO_PREFERENCES_KEY = "userInfo"
    }

    /**
     * Reads 0 until something is written. getInt throws ClassCastException when the key holds a
     * value of another type, so whatever is stored under this key must stay an Int.
     */
    override var appUser_accountsAvailable by bindToPrefPropertyInt(prefs, "appUser_accountsAvailable", 0)
    /**
     * An unset id reads as "" and never as null, so code that looks for a missing id has to test
     * for emptiness rather than null.
     */
    override var appUser_accountSelectedProfileRecordId by bindToPrefPropertyString(prefs, "appUser_accountSelectedProfileRecordId")
    /**
     * Unlike the other flags here, this one defaults to true, so empty storage counts as a first
     * login until something writes false.
     */
    override var appUser_firstLogin by bindToPrefPropertyBool(prefs, "appUser_firstLogin", true)
    override var appUser_hasSeenWhatsNew by bindToPrefPropertyBool(prefs, "appUser_hasSeenWhatsNew", false)
    override var appUser_showedPushDisclaimer by bindToPrefPropertyBool(prefs, "appUser_showedPushDisclaimer", false)
    /**
     * Stored as a raw Long with no unit conversion, and it reads 0 until written. The unit is
     * whatever the caller writes.
     */
    override var appUser_loginTimestamp by bindToPrefPropertyLongRawValue(prefs, "appUser_loginTimestamp", 0)
    override var appUser_userAccountId by bindToPrefPropertyString(prefs, "appUser_userAccountId")
    override var appUser_userId by bindToPrefPropertyString(prefs, "appUser_userId")
    /**
     * The three *_saveDate entries hold whatever text callers pass in. Nothing here parses or
     * checks their format, unlike actualLastLogin, which goes through a fixed date pattern.
     */
    override var appUser_contentPackage_saveDate by bindToPrefPropertyString(prefs, "appUser_contentPackage_saveDate")
    override var appUser_paymentLocations_saveDate by bindToPrefPropertyString(prefs, "appUser_paymentLocations_saveDate")
    override var appUser_configuration_saveDate by bindToPrefPropertyString(prefs, "appUser_configuration_saveDate")
    /**
     * Stored under "recentLogin_userName", a key unlike the property name, so searching storage
     * for "loginId" finds nothing. The store itself is encrypted.
     */
    override var loginId by bindToPrefPropertyString(prefs, "recentLogin_userName")
    /**
     * Pairs with loginId under a "recentLogin_" key. Assigning "" keeps the entry present with
     * empty text, because the string delegate only ever puts values and never removes them.
     */
    override var password by bindToPrefPropertyString(prefs, "recentLogin_userPassword")
    /**
     * Every read returns a new mutable copy, so appUser_trackedCAs.add(x) changes only that copy.
     * To store the change, the updated set must be assigned back to this property.
     */
    override var appUser_trackedCAs by bindToPrefPropertySet(prefs, "appUser_trackedCAs")
    /**
     * Raw JSON text behind outageSchedule. Writing it directly skips Gson, so it has to hold valid
     * ScheduleList JSON or be empty. Otherwise fromJson in the typed getter throws
     * JsonSyntaxException.
     */
    override var appUser_outageSchedule by bindToPrefPropertyString(prefs, "appUser_outageSchedule")
    /**
     * Deep link fields default to an empty string, so an unset link reads as "" and emptiness
     * marks absence.
     */
    override var appUser_deepLink_dataUri by bindToPrefPropertyString(prefs, "appUser_deepLink_dataUri")
    override var appUser_deepLink_accountNumber by bindToPrefPropertyString(prefs, "appUser_deepLink_accountNumber")
    /**
     * A position stored as text, not as an Int. It reads as "" until a value is written, and no
     * conversion happens here.
     */
    override var appUser_discoverCardPositionShown by bindToPrefPropertyString(prefs, "appUser_discoverCardPositionShown")
    override var appUser_discoverAllCardShown by bindToPrefPropertyBool(prefs, "appUser_discoverAllCardShown", false)
    override var appUser_dashboardPromoPosition by bindToPrefPropertyString(prefs, "appUser_dashboardPromoPosition")
    override var appUser_dashboardAllPromoShown by bindToPrefPropertyBool(prefs, "appUser_dashboardAllPromoShown", false)
    /**
     * These four are separate entries from "isDegreesOfDifferenceEnrolled" and
     * "isDegreesOfDifferenceEligible" below. Writing one pair does not change the other.
     */
    override var appUser_degreesOfDifferenceEnrolledStatus by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceEnrolledStatus")
    override var appUser_degreesOfDifferenceEligibleStatus by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceEligibleStatus")
    override var appUser_degreesOfDifferenceProgramName by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceProgramName")
    override var appUser_degreesOfDifferenceVivintSystemId by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceVivintSystemId")
    /**
     * From this line on, the keys start with a capital D after "appUser_", while the three entries
     * above use a lowercase d. SharedPreferences keys are case-sensitive, so each exact spelling
     * must be kept or stored values will no longer be found.
     */
    override var appUser_DegreesOfDifferenceHybridStatus by bindToPrefPropertyString(prefs, "appUser_DegreesOfDifferenceHybridStatus")
    override var appUser_DegreesOfDifferencePendingLabel by bindToPrefPropertyString(prefs, "appUser_DegreesOfDifferencePendingLabel")
    override var appUser_DegreesOfDifferenceProductCode by bindToPrefPropertyString(prefs, "appUser_DegreesOfDifferenceProductCode")
    override var remoteConfig_isStale by bindToPrefPropertyBool(prefs, "remoteConfig_isStale", false)
    /**
     * Another raw Long that defaults to 0. As with appUser_loginTimestamp, its unit is whatever
     * the caller writes.
     */
    override var appUser_feedbackPromptTimestamp by bindToPrefPropertyLongRawValue(prefs, "appUser_feedbackPromptTimestamp", 0)
    override var serviceAccountConnected by bindToPrefPropertyBool(prefs, "serviceAccountConnected", false)
    /**
     * Direct writes bypass the lazy creation in getVisitorID. Assigning "" here makes the next
     * getVisitorID call generate and store a new UUID, which replaces the earlier ID.
     */
    @Deprecated("Don't reference prefernces.appVisitorId instead use the getVisitorID()", ReplaceWith("getVisitorID()"))
    override var appVisitorId by bindToPrefPropertyString(prefs, "appVisitorId")
    override var evGroupID by bindToPrefPropertyString(prefs, "evGroupID")
    /**
     * Private backing strings, kept out of the interface, so only this class decides how the login
     * dates are formatted.
     */
    private var actualLastLoginPref by bindToPrefPropertyString(prefs, "actualLastLogin")
    private var lastLoginNotTodayPref by bindToPrefPropertyString(prefs, "lastLoginNotToday")
    override var isAmbEnrolled by bindToPrefPropertyBool(prefs, "isAmbEnrolled", false)
    override var isNonCommodity by bindToPrefPropertyBool(prefs, "isNonCommodity", false)
    override var confirmationNumber by bindToPrefPropertyString(prefs, "confirmationNumber")
    /**
     * The tos* nullable entries are removed when set to null, so afterwards they read null rather
     * than "". The plain string properties differ: there, absence shows up as empty text.
     */
    override var tosSavedMoveInAddress by bindToPrefPropertyNullableString(prefs, "tosSavedMoveInAddress")
    override var tosSavedMoveInDate by bindToPrefPropertyNullableString(prefs, "tosSavedMoveInDate")
    override var tosAlertsMoveInDate by bindToPrefPropertyNullableString(prefs, "tosAlertsMoveInDate")
    override var tosAlertsMoveOutDate by bindToPrefPropertyNullableString(prefs, "tosAlertsMoveOutDate")
    override var isTosPending by bindToPrefPropertyBool(prefs, "isTosPending", false)
    override var isTosPastDueErrorExist by bindToPrefPropertyBool(prefs, "isTosPastDueErrorExist", false)
    /**
     * Despite the "is" prefix, this entry and the next one hold strings. They read "" when unset,
     * not false.
     */
    override var isAdditionalServiceOption by bindToPrefPropertyString(prefs, "isAdditionalServiceOption")
    override var isAdditionalServiceOptionDesc by bindToPrefPropertyString(prefs, "isAdditionalServiceOptionDesc")
    /**
     * The amount is kept as text. No number parsing happens here, so its format is whatever the
     * writer supplies.
     */
    override var ambDeferredAmount by bindToPrefPropertyString(prefs, "ambDeferredAmount")
    override var isDeferredPaymentPlanActive by bindToPrefPropertyBool(prefs, "isDeferredPaymentPlanActive", false)
    override var isDeferredPaymentPlanEligible by bindToPrefPropertyBool(prefs, "isDeferredPaymentPlanEligible", false)
    override var isPaymentExtensionEligible by bindToPrefPropertyBool(prefs, "isPaymentExtensionEligible", false)
    override var isPaymentExtensionActive by bindToPrefPropertyBool(prefs, "isPaymentExtensionActive", false)
    override var paymentExtensionDate by bindToPrefPropertyString(prefs, "paymentExtensionDate")
    override var isFlextraPlanActive by bindToPrefPropertyBool(prefs, "isFlextraPlanActive", false)
    override var isFlextraEligible by bindToPrefPropertyBool(prefs, "isFlextraEligible", false)
    override var accountAnalyticsTracked by bindToPrefPropertyBool(prefs, "accountAnalyticsTracked", false)
    /**
     * The stored key, "isReliantCaresBannerTracked", differs from the property name. Anyone
     * inspecting storage must search for the key spelling.
     */
    override var isReliantCaresBannerAnalyticsTracked by bindToPrefPropertyBool(prefs, "isReliantCaresBannerTracked", false)
    override var isShowRenewalPopupFlag by bindToPrefPropertyBool(prefs, "isShowRenewalPopupFlag", false)
    override var isShowTfnPopupFlag by bindToPrefPropertyBool(prefs, "isShowTfnPopupFlag", false)
    override var alertOfferCode by bindToPrefPropertyString(prefs, "alertOfferCode")
    override var isDegreesOfDifferenceEnrolled by bindToPrefPropertyBool(prefs, "isDegreesOfDifferenceEnrolled", false)
    override var isDegreesOfDifferenceEligible by bindToPrefPropertyBool(prefs, "isDegreesOfDifferenceEligible", false)
    override var isDegreesOfDifferenceAddressMatched by bindToPrefPropertyBool(prefs, "isDegreesOfDifferenceAddressMatched", false)
    override var isDegreesOfDifferenceThermostatMatched by bindToPrefPropertyBool(prefs, "isDegreesOfDifferenceThermostatMatched", false)
    override var isSwapEligible by bindToPrefPropertyBool(prefs, "isSwapEligible", false)
    override var isSwapPending by bindToPrefPropertyBool(prefs, "isSwapPending", false)
    override var isLoyaltyRewardsEligible by bindToPrefPropertyBool(prefs, "isLoyaltyRewardsEligible", false)
    override var isLoyaltyRewardsEnrolled by bindToPrefPropertyBool(prefs, "isLoyaltyRewardsEnrolled", false)
    override var registeredEvModelName by bindToPrefPropertyString(prefs, "registeredEvModelName")
    override var enrolledDodThermostatBrand by bindToPrefPropertyString(prefs, "enrolledDodThermostatBrand")
    override var enrolledDodThermostatMpn by bindToPrefPropertyString(prefs, "enrolledDodThermostatMpn")
    /**
     * This flag is persisted, whereas nflSweepStakesEnrolledStatus just below is not. After the
     * instance is recreated, this flag keeps its value while the status returns to RemindMeLater.
     */
    override var showSweepStakesPromoAlways by bindToPrefPropertyBool(prefs, "showSweepStakesPromoAlways", false)
    // Held in memory only, not persisted to the preferences.
    override var nflSweepStakesEnrolledStatus: NflPromoEnrolledStatus = NflPromoEnrolledStatus.RemindMeLater
    override var isBatteryPerksProgramEligible by bindToPrefPropertyBool(prefs, "isBatteryPerksProgramEligible", false)
    override var isRewindPromoEligibile by bindToPrefPropertyBool(prefs, "isRewindPromoEligibile", false)
    override var isVivintCustomer by bindToPrefPropertyBool(prefs, "isVivintCustomer", false)
    override var isVivintHbeCustomer by bindToPrefPropertyBool(prefs, "isVivintHbeCustomer", false)
    /**
     * Like the tos* entries, assigning null removes the key, so a cleared offer id reads null
     * instead of "".
     */
    override var vivintEssentialsOfferId by bindToPrefPropertyNullableString(prefs, "vivintEssentialsOfferId")
    override var vivintHbeOfferId by bindToPrefPropertyNullableString(prefs, "vivintHbeOfferId")
    /**
     * The six hbe* flags from here down are independent keys. Writing one leaves the others as
     * they were, and nothing in this class keeps them mutually exclusive.
     */
    override var hbeEligibleNotClaimed by bindToPrefPropertyBool(prefs, "hbeEligibleNotClaimed", false)
    override var hbeClaimedNotScheduled by bindToPrefPropertyBool(prefs, "hbeClaimedNotScheduled", false)
    override var hbeInstallationPending by bindToPrefPropertyBool(prefs, "hbeInstallationPending", false)
    override var hbeEnrolled by bindToPrefPropertyBool(prefs, "hbeEnrolled", false)
    override var hbeNotEligible by bindToPrefPropertyBool(prefs, "hbeNotEligible", false)
    override var nonHbeCustomer by bindToPrefPropertyBool(prefs, "nonHbeCustomer", false)
    override var showHbeToastAlwaysYes by bindToPrefPropertyBool(prefs, "showHbeToastAlwaysYes", false)
    override var showHbeToastAlwaysNo by bindToPrefPropertyBool(prefs, "showHbeToastAlwaysNo", false)
    /**
     * Persisted like the other flags, so its value outlives the process. Nothing in this class
     * resets it when the app starts.
     */
    override var showSwapOfferPopUpThisSession by bindToPrefPropertyBool(prefs, "showSwapOfferPopUpThisSession", false)
    override var isSwapRemindLaterConfirmed by bindToPrefPropertyBool(prefs, "isSwapRemindLaterConfirmed", false)
    /**
     * Nullable like the offer ids above. null removes the key, so the appointment status and
     * package id can each read as truly absent.
     */
    override var hbeAppointmentStatus by bindToPrefPropertyNullableString(prefs, "hbeAppointmentStatus")
    override var hbePackageId by bindToPrefPropertyNullableString(prefs, "hbePackageId")
    // Held in memory only, not persisted to the preferences.
    override var ambType: AmbType = AmbType.Empty
    /**
     * Persisted, unlike ambType just above, which starts as AmbType.Empty on every new instance
     * even when this flag is still true.
     */
    override var isAmbPromo by bindToPrefPropertyBool(prefs, "isAmbPromo", false)
    override var isPrePayFlag by bindToPrefPropertyBool(prefs, "isPrePayFlag", false)
    override var isBusinessUser by bindToPrefPropertyBool(prefs, "isBusinessUser", false)

    /**
     * Stored as JSON under "swapOfferDetails"; null removes the entry, and an absent or empty
     * entry reads as null.
     */
    override var swapOfferDetails: SwapOfferDetails?
        get() = loadFromPreferences(prefs, SWAP_OFFER_PREFERENCES_KEY)
        set(value) = saveToPreferences(prefs, SWAP_OFFER_PREFERENCES_KEY, value)

    /**
     * Uses the same helpers and null handling as swapOfferDetails, stored under "newPlanDetails".
     */
    override var newPlanDetails: NewPlanDetails?
        get() = loadFromPreferences(prefs, NEW_PLAN_PREFERENCES_KEY)
        set(value) = saveToPreferences(prefs, NEW_PLAN_PREFERENCES_KEY, value)

    /**
     * Read and written only through the shared helpers under "userInfo". This class keeps no copy
     * of the object, so every access goes back to the preferences.
     */
    override var userInfo: ReliantUserInfo?
        get() = loadFromPreferences(prefs, USER_INFO_PREFERENCES_KEY)
        set(value) = saveToPreferences(prefs, USER_INFO_PREFERENCES_KEY, value)

    /**
     * The stored text is parsed with the "yyyy-MM-dd" pattern, for example "2024-03-05" becomes
     * March 5, 2024; the setter writes with the same pattern, so the two must change together. An
     * absent or unreadable date reads as null.
     */
    override var actualLastLogin: LocalDate?
        get() = DateHelper.formattedStringToLocalDate(actualLastLoginPref, LOGIN_DATE_FORMAT)
        set(value) {
            // A null result from DateHelper becomes "", the same text an unset entry reads as. The
            // getter then treats it as no date.
            actualLastLoginPref = DateHelper.formattedDateToString(value, LOGIN_DATE_FORMAT).orEmpty()
        }

    /**
     * Uses the same pattern and empty-string handling as actualLastLogin, but under its own key.
     * The two dates are written independently, and setting one leaves the other unchanged.
     */
    override var lastLoginNotToday: LocalDate?
        get() = DateHelper.formattedStringToLocalDate(lastLoginNotTodayPref, LOGIN_DATE_FORMAT)
        set(value) {
            // This setter uses the same LOGIN_DATE_FORMAT as actualLastLogin, so both stored dates
            // always have the same text layout.
            lastLoginNotTodayPref = DateHelper.formattedDateToString(value, LOGIN_DATE_FORMAT).orEmpty()
        }

    // Stored as JSON in appUser_outageSchedule; an empty entry reads as null.
    override var outageSchedule: ActiveOutageResponse.ScheduleList?
        get() = Gson().fromJson(appUser_outageSchedule, ActiveOutageResponse.ScheduleList::class.java)
        set(list) {
            // Each assignment replaces the whole stored schedule with a fresh JSON encoding.
            appUser_outageSchedule = Gson().toJson(list)
        }

    /**
     * Returns a stable visitor ID, creating one lazily on first call: an empty stored value counts
     * as absent, so a UUID is generated and persisted through appVisitorId.
     */
    @Suppress("DEPRECATION")
    override fun getVisitorID(): String {
        if (appVisitorId.isEmpty()) {
            // apply() updates the in-memory map at once, so the read on the return line already
            // sees this UUID. Later calls then skip this branch.
            appVisitorId = UUID.randomUUID().toString()
        }
        return appVisitorId
    }

    /**
     * Reads and writes the same entry as appUser_DegreesOfDifferenceProductCode, so a value set
     * through either name is visible through the other.
     */
    @Deprecated("use the actual property")
    override var degreesOfDifferenceProductCode: String
        get() = appUser_DegreesOfDifferenceProductCode
        set(x) { appUser_DegreesOfDifferenceProductCode = x }

    /**
     * Although the name says Status, this maps to appUser_DegreesOfDifferencePendingLabel. Either
     * name changes the same stored string.
     */
    @Deprecated("use the actual property")
    override var degreesOfDifferencePendingStatus: String
        get() = appUser_DegreesOfDifferencePendingLabel
        set(x) { appUser_DegreesOfDifferencePendingLabel = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceEnrolledStatus: String
        get() = appUser_degreesOfDifferenceEnrolledStatus
        set(x) { appUser_degreesOfDifferenceEnrolledStatus = x }

    /**
     * Maps to the capital-D key appUser_DegreesOfDifferenceHybridStatus, unlike the lowercase-d
     * mappings that follow.
     */
    @Deprecated("use the actual property")
    override var degreesOfDifferenceHybridStatus: String
        get() = appUser_DegreesOfDifferenceHybridStatus
        set(x) { appUser_DegreesOfDifferenceHybridStatus = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceVivintSystemId: String
        get() = appUser_degreesOfDifferenceVivintSystemId
        set(x) { appUser_degreesOfDifferenceVivintSystemId = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceProgramName: String
        get() = appUser_degreesOfDifferenceProgramName
        set(x) { appUser_degreesOfDifferenceProgramName = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceEligibleStatus: String
        get() = appUser_degreesOfDifferenceEligibleStatus
        set(x) { appUser_degreesOfDifferenceEligibleStatus = x }

    /**
     * Returns the saved text as it was written, or "" when nothing has been saved.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_paymentLocations_saveDate"))
    override fun getPaymentLocationsLastUpdatedDate(): String = appUser_paymentLocations_saveDate

    @Deprecated("use the actual property", ReplaceWith("appUser_paymentLocations_saveDate = x"))
    override fun setPaymentLocationsLastUpdatedDate(x: String) { appUser_paymentLocations_saveDate = x }

    @Deprecated("use the actual property", ReplaceWith("appUser_contentPackage_saveDate"))
    override fun getContentPackageLastUpdatedDate(): String = appUser_contentPackage_saveDate

    @Deprecated("use the actual property", ReplaceWith("appUser_contentPackage_saveDate = x"))
    override fun setContentPackageLastUpdatedDate(x: String) { appUser_contentPackage_saveDate = x }

    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardPromoPosition"))
    override fun getDashboardPromoPosition(): String = appUser_dashboardPromoPosition

    /**
     * A null argument is stored as "" because the underlying property is non-null. Reading it back
     * gives "", not null.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardPromoPosition = x"))
    override fun setDashboardPromoPosition(x: String?) { appUser_dashboardPromoPosition = x.orEmpty() }

    /**
     * Reads the same appUser_accountSelectedProfileRecordId; an unset id reads as "".
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_accountSelectedProfileRecordId"))
    override fun getAccountSelectedProfileRecordId(): String? = appUser_accountSelectedProfileRecordId

    /**
     * Passing null stores "", so a later getAccountSelectedProfileRecordId call returns "" rather
     * than null.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_accountSelectedProfileRecordId = x"))
    override fun setAccountSelectedProfileRecordId(x: String?) { appUser_accountSelectedProfileRecordId = x.orEmpty() }

    /**
     * Returns 0 when nothing has been stored, matching the delegate default.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_accountsAvailable"))
    override fun getAccountsAvailable(): Int = appUser_accountsAvailable

    @Deprecated("use the actual property", ReplaceWith("appUser_accountsAvailable = x"))
    override fun setAccountsAvailable(x: Int) { appUser_accountsAvailable = x }

    /**
     * Reads 0 until setLoginTimestamp or a direct write stores a value.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_loginTimestamp"))
    override fun getLoginTimestamp(): Long = appUser_loginTimestamp

    @Deprecated("use the actual property", ReplaceWith("appUser_loginTimestamp = x"))
    override fun setLoginTimestamp(x: Long) { appUser_loginTimestamp = x }

    @Deprecated("use the actual property", ReplaceWith("appUser_firstLogin = x"))
    override fun setFirstLogin(x: Boolean) { appUser_firstLogin = x }

    /**
     * Returns true until setFirstLogin(false) or a direct write, matching the delegate's true
     * default.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_firstLogin"))
    override fun isFirstLogin(): Boolean = appUser_firstLogin

    /**
     * null becomes "", so clearing the account id leaves an empty entry rather than removing the
     * key.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_userAccountId = x"))
    override fun setUserAccountId(x: String?) { appUser_userAccountId = x.orEmpty() }

    @Deprecated("use the actual property", ReplaceWith("appUser_userAccountId"))
    override fun getUserAccountId(): String = appUser_userAccountId

    /**
     * setUsername and getUsername read and write the "appUser_userId" key, not a key named after
     * the username.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_userId = x"))
    override fun setUsername(x: String?) { appUser_userId = x.orEmpty() }

    /**
     * Declared nullable, but it always returns a String, because appUser_userId reads "" when
     * unset. A null check on the result never matches.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_userId"))
    override fun getUsername(): String? = appUser_userId

    /**
     * This reads and writes appUser_dashboardAllPromoShown, a separate backing value from
     * isDiscoverAllCardShown. Setting one does not change what the other returns.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardAllPromoShown"))
    override fun isDashboardAllPromoShown(): Boolean = appUser_dashboardAllPromoShown

    @Deprecated("use the actual property", ReplaceWith("appUser_dashboardAllPromoShown = x"))
    override fun setDashboardAllPromoShown(x: Boolean) { appUser_dashboardAllPromoShown = x }

    @Deprecated("use the actual property", ReplaceWith("appUser_discoverCardPositionShown"))
    override fun getDiscoverCardPositionShown(): String = appUser_discoverCardPositionShown

    /**
     * null becomes "", which is also what the getter returns when nothing was stored.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_discoverCardPositionShown = x"))
    override fun setDiscoverCardPositionShown(x: String?) { appUser_discoverCardPositionShown = x.orEmpty() }

    @Deprecated("use the actual property", ReplaceWith("appUser_discoverAllCardShown"))
    override fun isDiscoverAllCardShown(): Boolean = appUser_discoverAllCardShown

    @Deprecated("use the actual property", ReplaceWith("appUser_discoverAllCardShown = x"))
    override fun setDiscoverAllCardShown(x: Boolean) { appUser_discoverAllCardShown = x }

    /**
     * Writes the "appUser_showedPushDisclaimer" key. This setter and hasShownPushDisclaimer share
     * one boolean.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_showedPushDisclaimer = x"))
    override fun setHasShownPushDisclaimer(x: Boolean) { appUser_showedPushDisclaimer = x }

    /**
     * Returns false until the disclaimer flag is set, matching the delegate default.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_showedPushDisclaimer"))
    override fun hasShownPushDisclaimer(): Boolean = appUser_showedPushDisclaimer
}

/**
 * File-private pattern shared by both login-date properties. Changing it affects both, and dates
 * already stored in the old layout would no longer parse.
 */
private const val LOGIN_DATE_FORMAT = "yyyy-MM-dd"

/**
 * A string under [key]; an absent entry reads as [default].
 */
private fun bindToPrefPropertyString(prefs: SharedPreferences, key: String, default: String = "") =
    object : ReadWriteProperty<Any, String> {
        // The elvis operator makes getString's result a non-null String, so with the "" default an
        // absent key reads as "".
        override fun getValue(thisRef: Any, property: KProperty<*>): String = prefs.getString(key, default) ?: default
        // apply() updates the in-memory copy immediately and writes to disk in the background. It
        // returns no result, so a failed disk write is not reported to the caller.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = prefs.edit().putString(key, value).apply()
    }

/**
 * A string under [key] that may be absent; writing null removes the entry.
 */
private fun bindToPrefPropertyNullableString(prefs: SharedPreferences, key: String) =
    object : ReadWriteProperty<Any, String?> {
        // Passing null as the default lets an absent key come back as null instead of text.
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = prefs.getString(key, null)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
            if (value == null) prefs.edit().remove(key).apply() else prefs.edit().putString(key, value).apply()
    }

/**
 * There is no shared default: each property names its own. This matters because appUser_firstLogin
 * passes true while every other flag here passes false.
 */
private fun bindToPrefPropertyBool(prefs: SharedPreferences, key: String, default: Boolean) =
    object : ReadWriteProperty<Any, Boolean> {
        // getBoolean throws ClassCastException if the key holds another type, so a key must never
        // be reused for a value of a different type.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = prefs.getBoolean(key, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    }

private fun bindToPrefPropertyInt(prefs: SharedPreferences, key: String, default: Int) =
    object : ReadWriteProperty<Any, Int> {
        // Returns the given default only when the key is absent. A stored 0 and a missing key
        // cannot be told apart when the default is 0.
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = prefs.getInt(key, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = prefs.edit().putInt(key, value).apply()
    }

/**
 * Long values are stored raw, without any conversion of unit or encoding.
 */
private fun bindToPrefPropertyLongRawValue(prefs: SharedPreferences, key: String, default: Long) =
    object : ReadWriteProperty<Any, Long> {
        // As with the Int delegate, a stored 0 looks the same as an absent key when the default is
        // 0.
        override fun getValue(thisRef: Any, property: KProperty<*>): Long = prefs.getLong(key, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) = prefs.edit().putLong(key, value).apply()
    }

/**
 * A string set under [key]; reads hand out a copy, since the set SharedPreferences returns must not
 * be changed in place.
 */
private fun bindToPrefPropertySet(prefs: SharedPreferences, key: String) =
    object : ReadWriteProperty<Any, MutableSet<String>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): MutableSet<String> =
            prefs.getStringSet(key, null)?.toMutableSet() ?: mutableSetOf()
        // value.toSet() copies the set before putStringSet, so the caller can keep changing its
        // own set without affecting what the editor stores.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableSet<String>) =
            prefs.edit().putStringSet(key, value.toSet()).apply()
    }
