package com.melroria.framework.common

import com.google.gson.Gson
import com.melroria.framework.common.api.models.response.ActiveOutageResponse

/**
 * Every property here forwards to an appUser_* value and keeps no state itself. The deprecated
 * accessors remain only so that existing callers of CommonSharedPreferences keep compiling while
 * they move to the appUser_* properties.
 */
class CommonSharedPreferencesImpl : CommonSharedPreferences {

    /**
     * Writes straight through to appUser_showedPushDisclaimer, so the new value is visible
     * immediately through either name.
     */
    @Deprecated(message = "use the actual property", replaceWith = ReplaceWith("appUser_showedPushDisclaimer = x"))
    override fun setHasShownPushDisclaimer(x: Boolean) { appUser_showedPushDisclaimer = x }


    @Deprecated("use the actual property")
    override var loginTimestamp: Long
        @Deprecated("use the actual property", ReplaceWith("appUser_loginTimestamp"))
            get() = appUser_loginTimestamp
        @Deprecated("use the actual property", ReplaceWith("appUser_loginTimestamp = x"))
            set(x) { appUser_loginTimestamp = x }

    @Deprecated("use the actual property")
    override var userAccountId: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_userAccountId"))
        get() = appUser_userAccountId
        @Deprecated("use the actual property", ReplaceWith("appUser_userAccountId = x"))
            set(x) { appUser_userAccountId = x }

    @Deprecated("use the actual property")
    override var username: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_userId"))
        get() = appUser_userId
        @Deprecated("use the actual property", ReplaceWith("appUser_userId = x"))
            set(x) { appUser_userId = x }

    @Deprecated("use the actual property")
    override var contentPackageLastUpdatedDate: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_contentPackage_saveDate"))
        get() = appUser_contentPackage_saveDate
        @Deprecated("use the actual property", ReplaceWith("appUser_contentPackage_saveDate = x"))
            set(x) { appUser_contentPackage_saveDate = x }

    /**
     * Unlike its neighbours this property carries no deprecation. It still only forwards to
     * appUser_paymentLocations_saveDate and holds no state of its own.
     */
    override var paymentLocationsLastUpdatedDate: String?
        get() = appUser_paymentLocations_saveDate
        set(x) { appUser_paymentLocations_saveDate = x }


    @Deprecated("use the actual property")
    override var discoverCardPositionShown:String?
        @Deprecated("use the actual property", ReplaceWith("appUser_discoverCardPositionShown"))
        get() = appUser_discoverCardPositionShown
        @Deprecated("use the actual property", ReplaceWith("appUser_discoverCardPositionShown = x"))
            set(x) { appUser_discoverCardPositionShown = x }

    @Deprecated("use the actual property")
    override var dashboardPromoPosition: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_dashboardPromoPosition"))
        get() = appUser_dashboardPromoPosition
        @Deprecated("use the actual property", ReplaceWith("appUser_dashboardPromoPosition = x"))
        set(x) { appUser_dashboardPromoPosition = x }

    //Degrees of Difference more card data saved
    @Deprecated("use the actual property")
    override var degreesOfDifferenceEnrolledStatus: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceEnrolledStatus"))
        get() = appUser_degreesOfDifferenceEnrolledStatus
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceEnrolledStatus = x"))
        set(x) { appUser_degreesOfDifferenceEnrolledStatus = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceEligibleStatus: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceEligibleStatus"))
        get() = appUser_degreesOfDifferenceEligibleStatus
        /**
         * The replacement text here omits "= x", so an automatic IDE replacement of a setter call
         * yields a bare read of the property.
         */
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceEligibleStatus"))
        set(x) { appUser_degreesOfDifferenceEligibleStatus = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceProgramName: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceProgramName"))
        get() = appUser_degreesOfDifferenceProgramName
        /**
         * The replacement text here omits "= x", so an automatic IDE replacement of a setter call
         * yields a bare read of the property.
         */
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceProgramName"))
        set(x) { appUser_degreesOfDifferenceProgramName = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceVivintSystemId: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceVivintSystemId"))
        get() = appUser_degreesOfDifferenceVivintSystemId
        @Deprecated("use the actual property", ReplaceWith("appUser_degreesOfDifferenceVivintSystemId = x"))
        set(x) { appUser_degreesOfDifferenceVivintSystemId = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceHybridStatus: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_DegreesOfDifferenceHybridStatus"))
        get() = appUser_DegreesOfDifferenceHybridStatus
        @Deprecated("use the actual property", ReplaceWith("appUser_DegreesOfDifferenceHybridStatus = x"))
        set(x) { appUser_DegreesOfDifferenceHybridStatus = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferencePendingStatus: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_DegreesOfDifferencePendingLabel"))
        get() = appUser_DegreesOfDifferencePendingLabel
        @Deprecated("use the actual property", ReplaceWith("appUser_DegreesOfDifferencePendingLabel = x"))
        set(x) { appUser_DegreesOfDifferencePendingLabel = x }

    @Deprecated("use the actual property")
    override var degreesOfDifferenceProductCode: String?
        @Deprecated("use the actual property", ReplaceWith("appUser_DegreesOfDifferenceProductCode"))
        get() = appUser_DegreesOfDifferenceProductCode
        @Deprecated("use the actual property", ReplaceWith("appUser_DegreesOfDifferenceProductCode = x"))
        set(x) { appUser_DegreesOfDifferenceProductCode = x }

    @Deprecated("use the actual property")
    override var isDiscoverAllCardShown:Boolean
        @Deprecated("use the actual property", ReplaceWith("appUser_discoverAllCardShown"))
        get() = appUser_discoverAllCardShown
        @Deprecated("use the actual property", ReplaceWith("appUser_discoverAllCardShown = x"))
        set(x) { appUser_discoverAllCardShown = x }

    /**
     * This reads and writes appUser_discoverAllCardShown, the same backing value as
     * isDiscoverAllCardShown. Setting either property changes what both return.
     */
    override var isDashboardAllPromoShown: Boolean
        get() = appUser_discoverAllCardShown
        set(x) { appUser_discoverAllCardShown = x }

    companion object{

    }
    // Stored as JSON in appUser_outageSchedule
    override var outageSchedule : ActiveOutageResponse.ScheduleList
        get() {
            // Returns whatever Gson parses from the stored JSON string. If appUser_outageSchedule
            // holds malformed JSON, Gson throws instead of returning a default, so readers should
            // expect a parse failure to surface here.
            return Gson().fromJson(appUser_outageSchedule, ActiveOutageResponse.ScheduleList::class.java)
        }
        set(list) {
            // Each assignment replaces the whole stored schedule with a fresh JSON encoding.
            // Editing the object returned by the getter changes nothing on disk until it is
            // assigned back here.
            appUser_outageSchedule = Gson().toJson(list)
        }




}
