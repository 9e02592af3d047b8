/*
 * Holds app settings as Kotlin properties, each one delegated to the single SharedPreferences
 * instance passed in through the constructor. Delegates from the framework helpers (nonNull,
 * nullable, and the invoke form prefs(...)) handle each property's reads and writes and take a
 * declared default. Feature modules see this object only through their own preference interface,
 * but they all share the same underlying storage. No call order is needed.
 */
package com.melroria.reliant.texas.preferences

import android.content.SharedPreferences
import com.melroria.framework.billing.BillingSharedPreferences
import com.melroria.framework.common.helpers.invoke
import com.melroria.framework.common.helpers.nonNull
import com.melroria.framework.common.helpers.nullable
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import com.melroria.framework.dashboard.DashboardSharedPreferences
import com.melroria.framework.electricvehicle.EvSharedPreferences
import com.melroria.framework.login.LoginSharedPreferences
import com.melroria.framework.promos.PromosSharedPreferences
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import com.melroria.framework.usage.data.preferences.UsageSharedPreferences
import com.melroria.vivinthbe.preference.VivHbePreferences

/**
 * Implements ten feature preference interfaces, so one instance can be injected wherever any of
 * them is required. All of its properties go through the same prefs object.
 */
class ReliantSharedPreferences(
    val prefs: SharedPreferences
) : LoginSharedPreferences,
    PromosSharedPreferences,
    ReliantAccountSharedPreferences,
    SolarSharedPreferences,
    ThermostatSharedPreferences,
    DashboardSharedPreferences,
    BillingSharedPreferences,
    EvSharedPreferences,
    VivHbePreferences,
    UsageSharedPreferences {

    /**
     * Enable Fingerprint
     */
    override var enableFingerPrint: Boolean by prefs.nonNull(
        default = false
    )

    /**
     * Fingerprint check count
     */
    override var fingerprintCheckCount: Int by prefs.nonNull(0)

    /**
     * The invoke form infers the property's type from its default, so the empty-string default
     * makes firstName a String.
     */
    override var firstName by prefs(default = "")

    override var saveLoginChecked: Boolean by prefs.nonNull(
        default = false
    )

    override var carouselPage: Int by prefs.nonNull(1)

    /**
     * Declared nullable but with an empty-string default. Code reading it must handle both an
     * empty string and null.
     */
    override var nflPromoEndDateTime by prefs.nullable<String?>(default = "")

    override var isNflCowboysPromoFlag by prefs.nonNull(false)

    override var isNflTexansPromoFlag by prefs.nonNull(false)

    override var securityToken by prefs.nullable<String?>("")

    override var enphaseToken by prefs.nullable<String?>("")
    override var enphaseSiteId by prefs.nullable<String?>("")

    override var energyIndependence by prefs.nullable<Double?>(0.0)

    override var solarBuyBackPlan: Boolean by prefs.nonNull(
        default = false
    )

    override var nestToken by prefs.nullable<String?>("")

    override var nestRefreshToken by prefs.nullable<String?>("")
    override var nestOauthUrl by prefs.nullable<String?>("")

    /**
     * A Set<String> of ids, which SharedPreferences can store natively as a string set. It
     * defaults to an empty set.
     */
    override var whatsNewSeenIds by prefs.nonNull(
        default = setOf<String>()
    )

    override var paymentMethodsNewClicked by prefs.nonNull(
        default = false
    )

    /**
     * Checks if user is enrolled in Paperless.
     */
    override var isPaperlessEnrolled: Boolean by prefs.nonNull(
        false
    )

    override var isAMBEnrolled: Boolean by prefs.nonNull(
        default = false
    )

    /**
     * The default here is null rather than an empty string, unlike the token fields. This lets
     * callers tell a dismissal that was never recorded apart from a stored date string.
     */
    override var renewalDismissClickedDateString by prefs.nullable<String?>(
        default = null
    )

    override var cdpEtDismissClickedDateString by prefs.nullable<String?>(
        default = null
    )

    override var displayFeedbackOnOcsChange by prefs.nonNull(
        default = false
    )

    override var smartCarToken by prefs.nullable<String?>(
        default = ""
    )

    /**
     * Typed as a nullable Double with a 0.0 default, even though the name suggests a count.
     */
    override var resyncCount by prefs.nullable<Double?>(
        default = 0.0
    )

    override var isCustomerExperienceShownOnce: Boolean by prefs.nonNull(
        default = false
    )

    override var energyEfficientInfoShownIndex by prefs.nonNull(
        default = 0
    )

    override var isUsageInfoShownOnce: Boolean by prefs.nonNull(
        default = false
    )

    /**
     * This property and the next four use the invoke form with empty-string defaults, so each one
     * is typed as String.
     */
    override var packageId by prefs(default = "")

    override var status by prefs(default = "")

    override var availableWindow by prefs(default = "")

    override var installationDate by prefs(default = "")

    override var installationTime by prefs(default = "")

}
