package com.melroria.framework.common

import clog.Clog

import com.melroria.framework.common.models.URLVisibility
import com.melroria.framework.common.ui.menu.Tab
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder

import kotlin.Unit

import okhttp3.logging.HttpLoggingInterceptor

import services.config.models.UsageChartTimescale

/**
 * Common Library configurations pass in at top level
 */
interface CommonLibraryConfig {

    // Fetch tab list
    val tabs: List<Tab>

    /**
     * Mutable at runtime, unlike most values here, so readers may see a changed value after
     * startup.
     */
    var isSolarBuyBackUser: Boolean

    // Enabled tiles
    val toolsRows: (RowItemAdapterBuilder) -> Unit

    //Logging Level
    val loggingLevel: Clog.Priority

    /**
     * Unit is not stated by the type; callers must agree on the scale used when applying it to
     * Retrofit.
     */
    val retrofitTimeout: Long

    // Firebase Flag
    val useFirebaseAnalytics: Boolean

    // Adobe Flag
    val useAdobeAnalytics: Boolean

    // Firebase - CrashReports
    val useCrashReports: Boolean

    // Firebase - UseRemoteConfig
    val useFirebaseRemoteConfig: Boolean

    // Usage - adt transition facts faq url
    val adtTransitionFaqUrl: String

    val securityADTUrl: String

    // HTTP Logging Level
    val httpLoggingLevel: HttpLoggingInterceptor.Level

    // HTTP Logging Exclusions
    val httpLoggingExclusions: String

    // Firebase DefaultResources XML File
    val defaultResource : Int

    // Firebase minimum interval
    val minimumFetchIntervalInSeconds: Long

    // Firebase fetch timeout
    val fetchTimeoutInSeconds: Long

    // Float Live Chat Web URL
    val localChatUrl: String

    val quickPayUrl: String

    /**
     * These URLs are vars, so implementations must allow them to be reassigned after the config is
     * built.
     */
    var privacyPolicySiteUrl: String
    var nestPrivacyPolicySiteUrl: String
    var brandBaseSiteUrl: String
    var brandSpanishSiteUrl: String
    var loyaltyUrl: String
    var electricityPlansSiteUrl: String

    val referralTrackingUrl: String

    var appStoreUrl: String

    val spaceCityWeatherSiteUrl: String

    // Tips and Energy Savers
    val usageEnergyTipsUrl: String
    val reliantEnergyTipsUrl: String
    var degreeOfDifferenceUrl: String

    var timeOfUseUrl: String

    var solarEnphaseRedirectSiteUrl: String
    var solarEnphaseRegisterSiteUrl: String

    var nestResourcePickerUrl: String
    var nestTermsOfServiceSiteUrl: String

    // OCS All Offers Url
    val ocsAllOffersSiteUrl: String

    // Base api url
    val vanillaDirectUrl: String

    // Base registration configs
    val registrationBaseUrl: String

    // Base content urls
    val commonBaseUrl: String
    val filesBaseUrl: String
    val pciTargetBaseUrl: String

    // EV
    var evBaseUrl: String
    var evModels: String

    // Feature flag
    val useDebugAnalytics: Boolean

    // TOS
    val tosExceptionsText: String
    /**
     * Unit is not fixed by the type; keep it consistent wherever the session expiry is computed.
     */
    val userSessionTimeout: Long
    val buildFlavor: String
    val buildType: String

    val tosWebpageLink: String

    // Forgot Password and Forgot Username
    val forgotPasswordUrl: String
    val forgotUserNameUrl: String

    var webviewLoginUrl: String

    //OCS
    val ocsModalToggle: Boolean

    //VIVINT
    val vivintHbeOfferUrl: String
    val vivintHbePendingUrl: String

    /**
     * Message channel credentials; all five are needed together, so supply them as a set.
     */
    val mcAppId: String
    val mcAccessToken: String
    val mcSenderId: String
    val mcMid: String
    val mcServerUrl: String

    // Feature Flags
    val usePushNotifications: Boolean

    /**
     * Nullable: consumers must handle a missing visibility model instead of assuming one exists.
     */
    val urlVisibility: URLVisibility?

    //Adobe Analytics App Id
    val adobeAnalyticsAppId: String

    // Solar buy back and urls
    var solarBuyBackUrl: String

    /**
     * Day count threshold for the feedback trigger; zero or negative values are not guarded
     * against here.
     */
    var feedbackTriggerDaysThreshold: Int

    //Support
    var supportEmail: String
    var supportPhone: String

    val useCustomTrust: Boolean
    val cacheSize: Int

    //Outage map
    var outageMapOncor: String
    var outageMapCenterpoint: String
    var outageMapAEP: String
    var outageMapTNMP: String
    var outageMapLPL: String


    /**
     * Sets the timescale each chart opens with; being a var, it can be replaced at runtime.
     */
    var electricityUsageChartInitialTimescale: UsageChartTimescale
    var solarUsageChartInitialTimescale: UsageChartTimescale

    //SMART THERMOSTAT - Manual Mode

    val diyManualThermostatUrl: String

    val reliantGoogleStoreUrl: String

    val reliantGoogleAssistantUrl: String

    /**
     * Mutable first-time marker for promo card analytics; implementations must keep it writable so
     * it can be flipped after the first report.
     */
    var isAllPromoCardsAnalyticsFirstTime: Boolean

    var wheelockSubmitUrl: String

    var batteryPerksUrl: String

}
