package com.melroria.framework.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Every property reads and writes the one private "simple_prefs" file, so the string keys below
 * are the persisted contract: renaming a key loses the value already stored under the old name on
 * upgrade.
 */
class CommonSharedPreferencesImpl(context: Context) : CommonSharedPreferences {

    val prefs: SharedPreferences = context.getSharedPreferences("simple_prefs", Context.MODE_PRIVATE)

    override var appUser_accountsAvailable by bindToPrefPropertyInt(prefs, "appUser_accountsAvailable", 0)
    override var appUser_accountSelectedProfileRecordId by bindToPrefPropertyString(prefs, "appUser_accountSelectedProfileRecordId", null)
    /**
     * Defaults to true so a fresh install counts as a first login until the app stores false.
     */
    override var appUser_firstLogin by bindToPrefPropertyBool(prefs, "appUser_firstLogin", true)
    override var appUser_hasSeenWhatsNew by bindToPrefPropertyBool(prefs, "appUser_hasSeenWhatsNew", false)
    override var appUser_showedPushDisclaimer by bindToPrefPropertyBool(prefs, "appUser_showedPushDisclaimer", false)
    /**
     * Stored as a raw long with 0 as the "never logged in" default; comparing against it as a real
     * time would treat 0 as the epoch.
     */
    override var appUser_loginTimestamp by bindToPrefPropertyLongRawValue(prefs, "appUser_loginTimestamp", 0)
    override var appUser_userAccountId by bindToPrefPropertyString(prefs, "appUser_userAccountId", null)
    override var appUser_userId by bindToPrefPropertyString(prefs, "appUser_userId", null)
    override var appUser_contentPackage_saveDate by bindToPrefPropertyString(prefs, "appUser_contentPackage_saveDate", null)
    override var appUser_paymentLocations_saveDate by bindToPrefPropertyString(prefs, "appUser_paymentLocations_saveDate", null)
    override var appUser_configuration_saveDate by bindToPrefPropertyString(prefs, "appUser_configuration_saveDate", null)
    /**
     * Stored through the encrypted binder under "recentLogin_userName", a key unlike the property
     * name, so searching storage for "loginId" finds nothing.
     */
    override var loginId by bindToEncryptedPrefPropertyString(prefs, "recentLogin_userName", null)
    /**
     * Uses the encrypted binder like loginId; switching it to a plain binder would leave earlier
     * encrypted values unreadable as plain text.
     */
    override var password by bindToEncryptedPrefPropertyString(prefs, "recentLogin_userPassword", null)
    /**
     * A null default means an absent key yields null rather than an empty set, so callers must
     * handle both.
     */
    override var appUser_trackedCAs by bindToPrefPropertySet(prefs, "appUser_trackedCAs", null)
    override var appUser_outageSchedule by bindToPrefPropertyString(prefs, "appUser_outageSchedule", null)
    /**
     * Deep link fields default to an empty string rather than null, so an unset link reads as ""
     * and emptiness, not null, marks absence.
     */
    override var appUser_deepLink_dataUri by bindToPrefPropertyString(prefs, "appUser_deepLink_dataUri", "")
    override var appUser_deepLink_accountNumber by bindToPrefPropertyString(prefs, "appUser_deepLink_accountNumber", "")
    /**
     * No default is passed here, so the binder's own default applies when the key is missing.
     */
    override var appUser_discoverCardPositionShown by bindToPrefPropertyString(prefs, "appUser_discoverCardPositionShown")
    override var appUser_discoverAllCardShown by bindToPrefPropertyBool(prefs, "appUser_discoverAllCardShown", false)
    override var appUser_dashboardPromoPosition by bindToPrefPropertyString(prefs, "appUser_dashboardPromoPosition")
    override var appUser_dashboardAllPromoShown by bindToPrefPropertyBool(prefs, "appUser_dashboardAllPromoShown", false)
    override var appUser_degreesOfDifferenceEnrolledStatus by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceEnrolledStatus", "")
    override var appUser_degreesOfDifferenceEligibleStatus by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceEligibleStatus", "")
    override var appUser_degreesOfDifferenceProgramName by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceProgramName", "")
    override var appUser_degreesOfDifferenceVivintSystemId by bindToPrefPropertyString(prefs, "appUser_degreesOfDifferenceVivintSystemId", "")
    override var appUser_DegreesOfDifferenceHybridStatus by bindToPrefPropertyString(prefs, "appUser_DegreesOfDifferenceHybridStatus", "")
    override var appUser_DegreesOfDifferencePendingLabel by bindToPrefPropertyString(prefs, "appUser_DegreesOfDifferencePendingLabel", "")
    override var appUser_DegreesOfDifferenceProductCode by bindToPrefPropertyString(prefs, "appUser_DegreesOfDifferenceProductCode", "")
    override var remoteConfig_isStale by bindToPrefPropertyBool(prefs, "remoteConfig_isStale", false)
    override var appUser_feedbackPromptTimestamp by bindToPrefPropertyLongRawValue(prefs, "appUser_feedbackPromptTimestamp", 0)
    override var serviceAccountConnected by bindToPrefPropertyBool(prefs, "serviceAccountConnected", false)
    override var appVisitorId by bindToPrefPropertyString(prefs, "appVisitorId")
    override var evGroupID by bindToPrefPropertyString(prefs, "evGroupID")
    /**
     * Private backing strings, kept out of the interface, so only this class decides how the login
     * values are formatted.
     */
    private var actualLastLoginPref by bindToPrefPropertyString(prefs, "actualLastLogin")
    private var lastLoginNotTodayPref by bindToPrefPropertyString(prefs, "lastLoginNotToday")
    override var isAmbEnrolled by bindToPrefPropertyBool(prefs, "isAmbEnrolled", false)
    override var isNonCommodity by bindToPrefPropertyBool(prefs, "isNonCommodity", false)
    /**
     * Declared non-null String, so the binder's default must not hand back null when the key is
     * absent.
     */
    override var confirmationNumber: String by bindToPrefPropertyString(prefs, "confirmationNumber")
    override var tosSavedMoveInAddress: String? by bindToPrefPropertyString(prefs, "tosSavedMoveInAddress")
    override var tosSavedMoveInDate: String? by bindToPrefPropertyString(prefs, "tosSavedMoveInDate")
    override var tosAlertsMoveInDate: String? by bindToPrefPropertyString(prefs, "tosAlertsMoveInDate")
    override var tosAlertsMoveOutDate: String? by bindToPrefPropertyString(prefs, "tosAlertsMoveOutDate")
    override var isTosPending: Boolean by bindToPrefPropertyBool(prefs, "isTosPending", false)
    override var isTosPastDueErrorExist: Boolean by bindToPrefPropertyBool(prefs, "isTosPastDueErrorExist", false)
    /**
     * Declared non-null yet given a null default; reading before any write depends on how the
     * binder treats null for a String property.
     */
    override var isAdditionalServiceOption: String by bindToPrefPropertyString(prefs, "isAdditionalServiceOption", null)
    override var isAdditionalServiceOptionDesc: String by bindToPrefPropertyString(prefs, "isAdditionalServiceOptionDesc", null)
    override var ambDeferredAmount: String by bindToPrefPropertyString(prefs, "ambDeferredAmount", null)
    override var isDeferredPaymentPlanActive: Boolean by bindToPrefPropertyBool(prefs, "isDeferredPaymentPlanActive", false)
    override var isDeferredPaymentPlanEligible: Boolean by bindToPrefPropertyBool(prefs, "isDeferredPaymentPlanEligible", false)
    override var isPaymentExtensionEligible: Boolean by bindToPrefPropertyBool(prefs, "isPaymentExtensionEligible", false)
    override var isPaymentExtensionActive: Boolean by bindToPrefPropertyBool(prefs, "isPaymentExtensionActive", false)
    override var paymentExtensionDate: String by bindToPrefPropertyString(prefs, "paymentExtensionDate", null)
    /**
     * A val, so this class only reads the flag; whatever sets "isFlextraPlanActive" has to write
     * to the same prefs file directly.
     */
    override val isFlextraPlanActive: Boolean by bindToPrefPropertyBool(prefs, "isFlextraPlanActive", false)

}
