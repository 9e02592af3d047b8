package com.melroria.framework.common

import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.models.NewPlanDetails
import com.melroria.framework.common.models.SwapOfferDetails
import com.melroria.framework.common.models.login.ReliantUserInfo
import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus
import com.melroria.framework.common.utils.saveToPreferences
import java.time.LocalDate
import java.util.UUID
import kotlin.properties.ReadWriteProperty

/**
 * Implements CommonSharedPreferences on top of a SharedPreferences instance. Most flags go through
 * ReadWriteProperty delegates indexed into delegatedProperties, a few values live only in fields,
 * and the object-valued entries are stored as JSON under literal keys.
 */
class CommonSharedPreferencesImpl  : CommonSharedPreferences {

    private val prefs: SharedPreferences

    private val isFlextraPlanActiveDelegate: ReadWriteProperty<Any, Boolean>
    private val isFlextraEligibleDelegate: ReadWriteProperty<Any, Boolean>
    private val accountAnalyticsTrackedDelegate: ReadWriteProperty<Any, Boolean>
    private val isReliantCaresBannerAnalyticsTrackedDelegate: ReadWriteProperty<Any, Boolean>
    private val isShowRenewalPopupFlagDelegate: ReadWriteProperty<Any, Boolean>
    private val isShowTfnPopupFlagDelegate: ReadWriteProperty<Any, Boolean>
    private val alertOfferCodeDelegate: ReadWriteProperty<Any, String>
    private val isDegreesOfDifferenceEnrolledDelegate: ReadWriteProperty<Any, Boolean>
    private val isDegreesOfDifferenceEligibleDelegate: ReadWriteProperty<Any, Boolean>
    private val isDegreesOfDifferenceAddressMatchedDelegate: ReadWriteProperty<Any, Boolean>
    private val isDegreesOfDifferenceThermostatMatchedDelegate: ReadWriteProperty<Any, Boolean>
    private val isSwapEligibleDelegate: ReadWriteProperty<Any, Boolean>
    private val isSwapPendingDelegate: ReadWriteProperty<Any, Boolean>
    private val isLoyaltyRewardsEligibleDelegate: ReadWriteProperty<Any, Boolean>
    private val isLoyaltyRewardsEnrolledDelegate: ReadWriteProperty<Any, Boolean>
    private val registeredEvModelNameDelegate: ReadWriteProperty<Any, String>
    private val enrolledDodThermostatBrandDelegate: ReadWriteProperty<Any, String>
    private val enrolledDodThermostatMpnDelegate: ReadWriteProperty<Any, String>
    private val showSweepStakesPromoAlwaysDelegate: ReadWriteProperty<Any, Boolean>
    /**
     * Held only as an in-memory field, not a preferences delegate, so this status is kept for the
     * lifetime of this object and is not restored from storage.
     */
    private var nflSweepStakesEnrolledStatus: NflPromoEnrolledStatus
    private val isBatteryPerksProgramEligibleDelegate: ReadWriteProperty<Any, Boolean>
    private val isRewindPromoEligibileDelegate: ReadWriteProperty<Any, Boolean>
    private val isVivintCustomerDelegate: ReadWriteProperty<Any, Boolean>
    private val isVivintHbeCustomerDelegate: ReadWriteProperty<Any, Boolean>
    private val vivintEssentialsOfferIdDelegate: ReadWriteProperty<Any, String>
    private val vivintHbeOfferIdDelegate: ReadWriteProperty<Any, String>
    private val hbeEligibleNotClaimedDelegate: ReadWriteProperty<Any, Boolean>
    private val hbeClaimedNotScheduledDelegate: ReadWriteProperty<Any, Boolean>
    private val hbeInstallationPendingDelegate: ReadWriteProperty<Any, Boolean>
    private val hbeEnrolledDelegate: ReadWriteProperty<Any, Boolean>
    private val hbeNotEligibleDelegate: ReadWriteProperty<Any, Boolean>
    private val nonHbeCustomerDelegate: ReadWriteProperty<Any, Boolean>
    private val showHbeToastAlwaysYesDelegate: ReadWriteProperty<Any, Boolean>
    private val showHbeToastAlwaysNoDelegate: ReadWriteProperty<Any, Boolean>
    private val showSwapOfferPopUpThisSessionDelegate: ReadWriteProperty<Any, Boolean>
    private val isSwapRemindLaterConfirmedDelegate: ReadWriteProperty<Any, Boolean>
    private val hbeAppointmentStatusDelegate: ReadWriteProperty<Any, String?>
    private val hbePackageIdDelegate: ReadWriteProperty<Any, String?>
    /**
     * Like nflSweepStakesEnrolledStatus, this is a plain field rather than a delegate, so the
     * value is not read from or written to prefs.
     */
    private var ambType: AmbType?
    private val isAmbPromoDelegate: ReadWriteProperty<Any, Boolean>
    private val isPrePayFlagDelegate: ReadWriteProperty<Any, Boolean>
    private val isBusinessUserDelegate: ReadWriteProperty<Any, Boolean>


    /**
     * Each delegate is passed a fixed index into delegatedProperties. Its getter and setter must
     * use the same index, and no two delegates may share one; here flextra-plan-active uses 52.
     */
    override fun setFlextraPlanActive(value: Boolean) {
        isFlextraPlanActiveDelegate.setValue(this, delegatedProperties[52], value)
    }



    /**
     * Index 53 is used by both this getter and setFlextraEligible; keep them paired.
     */
    override fun isFlextraEligible(): Boolean {
        return isFlextraEligibleDelegate.getValue(this, delegatedProperties[53])
    }

    override fun setFlextraEligible(value: Boolean) {
        isFlextraEligibleDelegate.setValue(this, delegatedProperties[53], value)
    }



    override fun getAccountAnalyticsTracked(): Boolean {
        return accountAnalyticsTrackedDelegate.getValue(this, delegatedProperties[54])
    }

    override fun setAccountAnalyticsTracked(value: Boolean) {
        accountAnalyticsTrackedDelegate.setValue(this, delegatedProperties[54], value)
    }



    override fun isReliantCaresBannerAnalyticsTracked(): Boolean {
        return isReliantCaresBannerAnalyticsTrackedDelegate.getValue(this, delegatedProperties[55])
    }

    override fun setReliantCaresBannerAnalyticsTracked(value: Boolean) {
        isReliantCaresBannerAnalyticsTrackedDelegate.setValue(this, delegatedProperties[55], value)
    }



    override fun isShowRenewalPopupFlag(): Boolean {
        return isShowRenewalPopupFlagDelegate.getValue(this, delegatedProperties[56])
    }

    override fun setShowRenewalPopupFlag(value: Boolean) {
        isShowRenewalPopupFlagDelegate.setValue(this, delegatedProperties[56], value)
    }



    override fun isShowTfnPopupFlag(): Boolean {
        return isShowTfnPopupFlagDelegate.getValue(this, delegatedProperties[57])
    }

    override fun setShowTfnPopupFlag(value: Boolean) {
        isShowTfnPopupFlagDelegate.setValue(this, delegatedProperties[57], value)
    }


    /**
     * Non-null String delegate; unlike the hbe appointment and package delegates, it is not
     * declared to hold null.
     */
    override fun getAlertOfferCode(): String {
        return alertOfferCodeDelegate.getValue(this, delegatedProperties[58])
    }

    override fun setAlertOfferCode(value: String) {
        alertOfferCodeDelegate.setValue(this, delegatedProperties[58], value)
    }

 

    override fun isDegreesOfDifferenceEnrolled(): Boolean {
        return isDegreesOfDifferenceEnrolledDelegate.getValue(this, delegatedProperties[59])
    }

    override fun setDegreesOfDifferenceEnrolled(value: Boolean) {
        isDegreesOfDifferenceEnrolledDelegate.setValue(this, delegatedProperties[59], value)
    }



    override fun isDegreesOfDifferenceEligible(): Boolean {
        return isDegreesOfDifferenceEligibleDelegate.getValue(this, delegatedProperties[60])
    }

    override fun setDegreesOfDifferenceEligible(value: Boolean) {
        isDegreesOfDifferenceEligibleDelegate.setValue(this, delegatedProperties[60], value)
    }



    override fun isDegreesOfDifferenceAddressMatched(): Boolean {
        return isDegreesOfDifferenceAddressMatchedDelegate.getValue(this, delegatedProperties[61])
    }

    override fun setDegreesOfDifferenceAddressMatched(value: Boolean) {
        isDegreesOfDifferenceAddressMatchedDelegate.setValue(this, delegatedProperties[61], value)
    }



    override fun isDegreesOfDifferenceThermostatMatched(): Boolean {
        return isDegreesOfDifferenceThermostatMatchedDelegate.getValue(this, delegatedProperties[62])
    }

    override fun setDegreesOfDifferenceThermostatMatched(value: Boolean) {
        isDegreesOfDifferenceThermostatMatchedDelegate.setValue(this, delegatedProperties[62], value)
    }



    override fun isSwapEligible(): Boolean {
        return isSwapEligibleDelegate.getValue(this, delegatedProperties[63])
    }

    override fun setSwapEligible(value: Boolean) {
        isSwapEligibleDelegate.setValue(this, delegatedProperties[63], value)
    }



    override fun isSwapPending(): Boolean {
        return isSwapPendingDelegate.getValue(this, delegatedProperties[64])
    }

    override fun setSwapPending(value: Boolean) {
        isSwapPendingDelegate.setValue(this, delegatedProperties[64], value)
    }



    override fun isLoyaltyRewardsEligible(): Boolean {
        return isLoyaltyRewardsEligibleDelegate.getValue(this, delegatedProperties[65])
    }

    override fun setLoyaltyRewardsEligible(value: Boolean) {
        isLoyaltyRewardsEligibleDelegate.setValue(this, delegatedProperties[65], value)
    }



    override fun isLoyaltyRewardsEnrolled(): Boolean {
        return isLoyaltyRewardsEnrolledDelegate.getValue(this, delegatedProperties[66])
    }

    override fun setLoyaltyRewardsEnrolled(value: Boolean) {
        isLoyaltyRewardsEnrolledDelegate.setValue(this, delegatedProperties[66], value)
    }




    override fun getRegisteredEvModelName(): String {
        return registeredEvModelNameDelegate.getValue(this, delegatedProperties[67])
    }

    override fun setRegisteredEvModelName(value: String) {
        registeredEvModelNameDelegate.setValue(this, delegatedProperties[67], value)
    }



    override fun getEnrolledDodThermostatBrand(): String {
        return enrolledDodThermostatBrandDelegate.getValue(this, delegatedProperties[68])
    }

    override fun setEnrolledDodThermostatBrand(value: String) {
        enrolledDodThermostatBrandDelegate.setValue(this, delegatedProperties[68], value)
    }



    override fun getEnrolledDodThermostatMpn(): String
    {
        return  enrolledDodThermostatMpnDelegate.getValue(this, delegatedProperties[69])
    }


    override fun setEnrolledDodThermostatMpn(value: String) {
        enrolledDodThermostatMpnDelegate.setValue(this, delegatedProperties[69], value )
    }




    override fun getShowSweepStakesPromoAlways(): Boolean {
        return showSweepStakesPromoAlwaysDelegate.getValue(this, delegatedProperties[70])
    }

    override fun setShowSweepStakesPromoAlways(value: Boolean) {
        showSweepStakesPromoAlwaysDelegate.setValue(this, delegatedProperties[70], value)
    }


    /**
     * Returns the in-memory field directly; nothing is read from preferences.
     */
    override fun getNflSweepStakesEnrolledStatus(): NflPromoEnrolledStatus
    {
        return nflSweepStakesEnrolledStatus;
    }
    override fun setNflSweepStakesEnrolledStatus(value: NflPromoEnrolledStatus) {
        nflSweepStakesEnrolledStatus = value;
    }



    override fun isBatteryPerksProgramEligible(): Boolean {
        return isBatteryPerksProgramEligibleDelegate.getValue(this, delegatedProperties[71])
    }

    override fun setBatteryPerksProgramEligible(value: Boolean) {
        isBatteryPerksProgramEligibleDelegate.setValue(this, delegatedProperties[71], value)
    }


    override fun isRewindPromoEligibile(): Boolean {
        return isRewindPromoEligibileDelegate.getValue(this, delegatedProperties[72])
    }

    override fun setRewindPromoEligibile(value: Boolean) {
        isRewindPromoEligibileDelegate.setValue(this, delegatedProperties[72], value)
    }


    override fun isVivintCustomer(): Boolean {
        return isVivintCustomerDelegate.getValue(this, delegatedProperties[73])
    }

    override fun setVivintCustomer(value: Boolean) {
        isVivintCustomerDelegate.setValue(this, delegatedProperties[73], value)
    }

    override fun isVivintHbeCustomer(): Boolean {
        return isVivintHbeCustomerDelegate.getValue(this, delegatedProperties[74])
    }

    override fun setVivintHbeCustomer(value: Boolean) {
        isVivintHbeCustomerDelegate.setValue(this, delegatedProperties[74], value)
    }


    override fun getVivintEssentialsOfferId(): String {
        return vivintEssentialsOfferIdDelegate.getValue(this, delegatedProperties[75])
    }

    override fun setVivintEssentialsOfferId(value: String) {
        vivintEssentialsOfferIdDelegate.setValue(this, delegatedProperties[75], value)
    }


    override fun getVivintHbeOfferId(): String {
        return vivintHbeOfferIdDelegate.getValue(this, delegatedProperties[76])
    }

    override fun setVivintHbeOfferId(value: String) {
        vivintHbeOfferIdDelegate.setValue(this, delegatedProperties[76], value)
    }


    override fun getHbeEligibleNotClaimed(): Boolean {
        return hbeEligibleNotClaimedDelegate.getValue(this, delegatedProperties[77])
    }

    override fun setHbeEligibleNotClaimed(value: Boolean) {
        hbeEligibleNotClaimedDelegate.setValue(this, delegatedProperties[77], value)
    }

    override fun getHbeClaimedNotScheduled(): Boolean {
        return hbeClaimedNotScheduledDelegate.getValue(this, delegatedProperties[78])
    }

    override fun setHbeClaimedNotScheduled(value: Boolean) {
        hbeClaimedNotScheduledDelegate.setValue(this, delegatedProperties[78], value)
    }

    override fun getHbeInstallationPending(): Boolean {
        return hbeInstallationPendingDelegate.getValue(this, delegatedProperties[79])
    }

    override fun setHbeInstallationPending(value: Boolean) {
        hbeInstallationPendingDelegate.setValue(this, delegatedProperties[79], value)
    }

    override fun getHbeEnrolled(): Boolean {
        return hbeEnrolledDelegate.getValue(this, delegatedProperties[80])
    }

    override fun setHbeEnrolled(value: Boolean) {
        hbeEnrolledDelegate.setValue(this, delegatedProperties[80], value)
    }

    override fun getHbeNotEligible(): Boolean {
        return hbeNotEligibleDelegate.getValue(this, delegatedProperties[81])
    }

    override fun setHbeNotEligible(value: Boolean) {
        hbeNotEligibleDelegate.setValue(this, delegatedProperties[81], value)
    }


    override fun getNonHbeCustomer(): Boolean {
        return nonHbeCustomerDelegate.getValue(this, delegatedProperties[82])
    }

    override fun setNonHbeCustomer(value: Boolean) {
        nonHbeCustomerDelegate.setValue(this, delegatedProperties[82], value)
    }


    override fun getShowHbeToastAlwaysYes(): Boolean {
        return showHbeToastAlwaysYesDelegate.getValue(this, delegatedProperties[83])
    }

    override fun setShowHbeToastAlwaysYes(value: Boolean) {
        showHbeToastAlwaysYesDelegate.setValue(this, delegatedProperties[83], value)
    }

    override fun getShowHbeToastAlwaysNo(): Boolean {
        return showHbeToastAlwaysNoDelegate.getValue(this, delegatedProperties[84])
    }

    override fun setShowHbeToastAlwaysNo(value: Boolean) {
        showHbeToastAlwaysNoDelegate.setValue(this, delegatedProperties[84], value)
    }


    override fun getShowSwapOfferPopUpThisSession(): Boolean {
        return showSwapOfferPopUpThisSessionDelegate.getValue(this, delegatedProperties[85])
    }

    override fun setShowSwapOfferPopUpThisSession(value: Boolean) {
        showSwapOfferPopUpThisSessionDelegate.setValue(this, delegatedProperties[85], value)
    }


    override fun isSwapRemindLaterConfirmed(): Boolean {
        return isSwapRemindLaterConfirmedDelegate.getValue(this, delegatedProperties[86])
    }

    override fun setSwapRemindLaterConfirmed(value: Boolean) {
        isSwapRemindLaterConfirmedDelegate.setValue(this, delegatedProperties[86], value)
    }


    /**
     * Persists the offer details under the "swapOfferDetails" key, which getSwapOfferDetails reads
     * back; both sides must keep the same key string.
     */
    override fun setSwapOfferDetails(value: SwapOfferDetails?)
    {
        prefs.saveToPreferences("swapOfferDetails", value);
    }

    /**
     * An absent key and an empty string both yield null; any other stored text is handed to Gson
     * as JSON for SwapOfferDetails.
     */
    override fun getSwapOfferDetails() : SwapOfferDetails? {
        val json = prefs.getString("swapOfferDetails", null)
        // TextUtils.isEmpty treats null and "" alike, so a key cleared to an empty string reads
        // back the same as one never written.
        if( !TextUtils.isEmpty(json) ) {

            // A new Gson instance is built on each read; the stored JSON must match the shape of
            // SwapOfferDetails or Gson will throw.
            val swapOfferDetails = Gson().fromJson(json, SwapOfferDetails::class.java)
            return swapOfferDetails

        }
        return null;
    }

    /**
     * Stored under "newPlanDetails"; getNewPlanDetails reads the same key, so renaming one without
     * the other loses the saved plan.
     */
    override fun setNewPlanDetails(value: NewPlanDetails?)
    {
        prefs.saveToPreferences("newPlanDetails", value);

    }

    /**
     * Same pattern as getSwapOfferDetails: a null or empty stored string returns null, otherwise
     * the text is parsed as JSON into NewPlanDetails.
     */
    override fun getNewPlanDetails() : NewPlanDetails? {
        val json = prefs.getString("newPlanDetails", null)
        if( !TextUtils.isEmpty(json) ) {

            val newPlanDetails = Gson().fromJson(json, NewPlanDetails::class.java)
            return newPlanDetails

        }
        return null;

    }



    /**
     * This delegate is typed String?, so null can be stored and returned, unlike the other String
     * delegates in this class.
     */
    override fun getHbeAppointmentStatus(): String? {
        return hbeAppointmentStatusDelegate.getValue(this, delegatedProperties[87])
    }

    override fun setHbeAppointmentStatus(value: String?) {
        hbeAppointmentStatusDelegate.setValue(this, delegatedProperties[87], value)
    }


    /**
     * Nullable like hbeAppointmentStatus; callers must handle a null package id.
     */
    override fun getHbePackageId(): String? {
        return hbePackageIdDelegate.getValue(this, delegatedProperties[88])
    }

    override fun setHbePackageId(value: String?) {
        hbePackageIdDelegate.setValue(this, delegatedProperties[88], value)
    }


    /**
     * Stored under "userInfo" and read back by getUserInfo; the two key strings must stay
     * identical.
     */
    override fun setUserInfo(value: ReliantUserInfo?)
    {
        prefs.saveToPreferences("userInfo", value);
    }

    /**
     * A null or empty stored value returns null; otherwise the JSON is parsed into ReliantUserInfo
     * with a fresh Gson instance.
     */
    override fun getUserInfo() : ReliantUserInfo? {
        val json = prefs.getString("userInfo", null)
        if( !TextUtils.isEmpty(json) ) {

            val userInfo = Gson().fromJson(json, ReliantUserInfo::class.java)
            return userInfo

        }
        return null;
    }

    /**
     * Returns the in-memory field; a fresh instance starts from whatever value it was given at
     * construction.
     */
    override fun getAmbType(): AmbType? {
        return ambType
    }

    override fun setAmbType(value: AmbType?) {
        ambType = value
    }


    override fun isAmbPromo(): Boolean {
        return isAmbPromoDelegate.getValue(this, delegatedProperties[89])
    }

    override fun setAmbPromo(value: Boolean) {
        isAmbPromoDelegate.setValue(this, delegatedProperties[89], value)
    }


    override fun isPrePayFlag(): Boolean {
        return isPrePayFlagDelegate.getValue(this, delegatedProperties[90])
    }

    override fun setPrePayFlag(value: Boolean) {
        isPrePayFlagDelegate.setValue(this, delegatedProperties[90], value)
    }


    override fun isBusinessUser(): Boolean {
        return isBusinessUserDelegate.getValue(this, delegatedProperties[91])
    }

    override fun setBusinessUser(value: Boolean) {
        isBusinessUserDelegate.setValue(this, delegatedProperties[91], value)
    }

    /**
     * The stored text is parsed with the "yyyy-MM-dd" pattern, for example "2024-03-05" becomes
     * March 5, 2024. The setter writes with the same pattern, so the two must change together.
     */
    override fun getActualLastLogin(): LocalDate? {
        return DateHelper.formattedStringToLocalDate(
            actualLastLoginPref,
            "yyyy-MM-dd"
        )
    }

    /**
     * Writes the date as "yyyy-MM-dd" text so getActualLastLogin can parse it back.
     */
    override fun setActualLastLogin(value: LocalDate?) {
        actualLastLoginPref = DateHelper.formattedDateToString(
            value,
            "yyyy-MM-dd"
        )
    }

    /**
     * Uses the same "yyyy-MM-dd" format as the actual-last-login pair; the reader and writer here
     * must also stay in step.
     */
    override fun getLastLoginNotToday(): LocalDate? {
        return DateHelper.formattedStringToLocalDate(
            lastLoginNotTodayPref,
            "yyyy-MM-dd"
        )
    }

    /**
     * Formats with the pattern that getLastLoginNotToday parses; changing one side alone makes
     * stored dates unreadable.
     */
    override fun setLastLoginNotToday(value: LocalDate?) {
        lastLoginNotTodayPref = DateHelper.formattedDateToString(
            value,
            "yyyy-MM-dd"
        )
    }

    /**
     * Returns a stable visitor ID, creating one lazily on first call. A null or empty stored value
     * counts as absent, so a UUID is generated and persisted through appVisitorId; later calls
     * return the stored value unchanged.
     */
    override fun getVisitorID(): String {
        // if the visitor id does not exist set it
        var visitorId = appVisitorId;
        if( visitorId.isNullOrEmpty()) {
            // generate a visitor ID and save it for future use
            visitorId = UUID.randomUUID().toString();
            appVisitorId = visitorId;
        }
        // Reads back through appVisitorId rather than the local, so the caller gets whatever the
        // property holds after the write, not only the freshly generated string.
        return appVisitorId;
    }

    /**
     * Thin wrapper kept for the interface; it reads the same appUser_accountsAvailable property
     * that the replacement points to.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_accountsAvailable"))
    override fun getAccountsAvailable(): Int {
        return appUser_accountsAvailable
    }

    @Deprecated("use the actual property", ReplaceWith("appUser_accountsAvailable = x"))
    override fun setAccountsAvailable(value: Int) {
        appUser_accountsAvailable = value
    }

    /**
     * Delegates to appUser_accountSelectedProfileRecordId, so reading through either path gives
     * the same value, including null.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_accountSelectedProfileRecordId"))
    override fun getAccountSelectedProfileRecordId(): String? {
        return appUser_accountSelectedProfileRecordId
    }

    @Deprecated("use the actual property", ReplaceWith("appUser_accountSelectedProfileRecordId = x"))
    override fun setAccountSelectedProfileRecordId(value: String?) {
        appUser_accountSelectedProfileRecordId = value
    }

    /**
     * Same backing property as appUser_firstLogin; reads and writes through either route stay
     * consistent.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_firstLogin"))
    override fun isFirstLogin(): Boolean {
        return appUser_firstLogin
    }

    @Deprecated("use the actual property", ReplaceWith("appUser_firstLogin = x"))
    override fun setFirstLogin(value: Boolean) {
        appUser_firstLogin = value
    }

    /**
     * Read-only wrapper over appUser_showedPushDisclaimer; this class has no matching setter.
     */
    @Deprecated("use the actual property", ReplaceWith("appUser_showedPushDisclaimer"))
    override fun hasShownPushDisclaimer(): Boolean {
        return appUser_showedPushDisclaimer
    }
}
