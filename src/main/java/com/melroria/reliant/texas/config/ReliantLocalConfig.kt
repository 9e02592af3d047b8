/*
 * Implements the common, account, billing and login library configs plus the account-specific one
 * in one class, so each library reads its tabs, settings rows, URLs and flags from this object.
 * baseUrl is fixed when the object is constructed, so the system property must be set before that;
 * later changes move no address. The row properties are lambdas a library calls with its
 * RowItemAdapterBuilder, and rows appear in the order their calls run. Properties declared var can
 * be reassigned at runtime by whoever holds the instance.
 */
package com.melroria.reliant.texas.config

import clog.Clog
import com.melroria.framework.account.AccountLibraryConfig
import com.melroria.framework.account.ReliantAccountConfig
import com.melroria.framework.account.features.paymentlocations.PaymentLocationsSupportRow
import com.melroria.framework.account.features.updateprofile.AddRemoveAccountRow
import com.melroria.framework.account.features.updateprofile.LogInInformationSettingRow
import com.melroria.framework.account.ui.AccountTab
import com.melroria.framework.account.ui.alerts.MessagesSettingRow
import com.melroria.framework.account.ui.rows.ContactPreferencesRow
import com.melroria.framework.account.ui.rows.ProfileSettingRow
import com.melroria.framework.account.ui.rows.PushNotificationsSettingRow
import com.melroria.framework.account.ui.rows.ReliantContactInformation
import com.melroria.framework.account.ui.rows.ReliantLoginInformation
import com.melroria.framework.account.ui.rows.ReliantMyPlanSettingRow
import com.melroria.framework.account.ui.rows.ReliantOtherPlansRow
import com.melroria.framework.account.ui.rows.ReliantUpdateBillingAddressRow
import com.melroria.framework.account.ui.rows.ReliantUpdateEmailAddressRow
import com.melroria.framework.account.ui.rows.ReliantUpdatePasswordRow
import com.melroria.framework.account.ui.rows.ReliantUpdatePhoneRow
import com.melroria.framework.account.ui.rows.ReliantUpdateUsernameRow
import com.melroria.framework.account.ui.spacecityweather.SpaceCityWeatherToolsRow
import com.melroria.framework.account.ui.tos.TransferOfServiceRow
import com.melroria.framework.billing.BillingLibraryConfig
import com.melroria.framework.billing.ui.accountservices.AccountServicesRow
import com.melroria.framework.billing.ui.accountservices.AmbServicesRow
import com.melroria.framework.billing.ui.accountservices.AutopayServicesRow
import com.melroria.framework.billing.ui.accountservices.PaperlessServicesRow
import com.melroria.framework.billing.ui.tab.BillTab
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.models.URLVisibility
import com.melroria.framework.common.ui.menu.Tab
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.dashboard.ui.dashboard.DashboardTab
import com.melroria.framework.electricvehicle.ui.rows.EVToolsRow
import com.melroria.framework.electricvehicle.ui.rows.EvDashboardAccountRow
import com.melroria.framework.login.LoginLibraryConfig
import com.melroria.framework.promos.ui.tab.DiscoversTab
import com.melroria.framework.thermostat.ui.rows.NestDevicesSettingsRow
import com.melroria.main.R
import com.melroria.reliant.texas.usage.UsageTab
import okhttp3.logging.HttpLoggingInterceptor
import services.config.models.UsageChartTimescale

/**
 * The app's settings for every library: home tabs, settings rows, URLs and flags.
 * Every server and web page address is built on one base URL, the system property
 * "reliant.baseUrl", so a run can point the whole app at another backend.
 */
class ReliantLocalConfig : CommonLibraryConfig, AccountLibraryConfig, BillingLibraryConfig,
    LoginLibraryConfig, ReliantAccountConfig {

    /** The base URL setting as given, null when unset; the MelroZo sign-in URL follows it when set. */
    val baseUrlSetting: String? = System.getProperty(BASE_URL_PROPERTY)

    /**
     * A trailing slash is added when missing: 'abc' becomes 'abc/' and 'abc/' is kept, which lets
     * page() simply append paths.
     */
    private val baseUrl: String = (baseUrlSetting ?: DEFAULT_BASE_URL).let {
        if (it.endsWith("/")) it else "$it/"
    }

    /**
     * Plain concatenation with no substitution or encoding: page("docs/x") gives baseUrl +
     * "docs/x". Paths passed in therefore start without a slash, to avoid a doubled one.
     */
    private fun page(path: String) = baseUrl + path

    // Home tabs, in the order the bottom bar shows them (the usage tab is index 2)
    override val tabs: List<Tab> = listOf(
        DashboardTab(0),
        BillTab(1),
        UsageTab(2),
        DiscoversTab(3),
        AccountTab(4),
    )

    /**
     * A var starting at false; code that knows the account's plan can set it later.
     */
    override var isSolarBuyBackUser: Boolean = false

    /**
     * Also called from inside accountRows, so the tools rows added here appear in the account list
     * too.
     */
    override val toolsRows: (RowItemAdapterBuilder) -> Unit = {
        it.row { EVToolsRow() }
    }

    override val loggingLevel: Clog.Priority = Clog.Priority.DEBUG
    override val retrofitTimeout: Long = 30
    /**
     * Of the analytics switches only useAdobeAnalytics is on; useFirebaseAnalytics and crash
     * reports are off.
     */
    override val useFirebaseAnalytics: Boolean = false
    override val useAdobeAnalytics: Boolean = true
    override val useCrashReports: Boolean = false
    override val useFirebaseRemoteConfig: Boolean = true
    /**
     * Each page(...) value below needs baseUrl already set. That holds because baseUrl is declared
     * above them and Kotlin runs property initialisers in declaration order.
     */
    override val adtTransitionFaqUrl: String = page("stand-in/docs/adt-faq")
    override val securityADTUrl: String = page("stand-in/docs/security")
    /**
     * BASIC logs only each request and response line, without headers or bodies.
     */
    override val httpLoggingLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BASIC
    override val httpLoggingExclusions: String = ""
    /**
     * Remote config uses the defaults in remote_config_defaults, fetches at most once per 3600
     * seconds (one hour) and gives each fetch 10 seconds.
     */
    override val defaultResource: Int = R.xml.remote_config_defaults
    override val minimumFetchIntervalInSeconds: Long = 3600
    override val fetchTimeoutInSeconds: Long = 10
    override val localChatUrl: String = page("stand-in/chat")
    override val quickPayUrl: String = page("stand-in/quick-pay")
    override var privacyPolicySiteUrl: String = page("stand-in/docs/privacy")
    override var nestPrivacyPolicySiteUrl: String = page("stand-in/docs/nest-privacy")
    override var brandBaseSiteUrl: String = page("stand-in/docs/home")
    override var brandSpanishSiteUrl: String = page("stand-in/docs/es")
    override var loyaltyUrl: String = page("stand-in/docs/loyalty")
    override var electricityPlansSiteUrl: String = page("stand-in/docs/plans")
    override val referralTrackingUrl: String = page("stand-in/docs/referral")
    override var appStoreUrl: String = page("stand-in/docs/app-store")
    override val spaceCityWeatherSiteUrl: String = page("stand-in/docs/weather")
    override val usageEnergyTipsUrl: String = page("stand-in/docs/energy-tips")
    override val reliantEnergyTipsUrl: String = page("stand-in/docs/energy-savers")
    override var degreeOfDifferenceUrl: String = page("stand-in/docs/degree-of-difference")
    /**
     * The {{ca}} token stays in the string as written; page() does not fill it in.
     */
    override var timeOfUseUrl: String = page("stand-in/time-of-use?ca={{ca}}")
    override var solarEnphaseRedirectSiteUrl: String = page("stand-in/partner/enphase/allow")
    override var solarEnphaseRegisterSiteUrl: String = page("stand-in/partner/enphase")
    override var nestResourcePickerUrl: String = page("stand-in/partner/nest")
    override var nestTermsOfServiceSiteUrl: String = page("stand-in/docs/nest-terms")
    override val ocsAllOffersSiteUrl: String = page("stand-in/docs/offers")
    /**
     * The {{ca}} token here is likewise kept literally.
     */
    override val vanillaDirectUrl: String = page("stand-in/vanilla-direct?ca={{ca}}")
    override val registrationBaseUrl: String = page("stand-in/sign-in/register")
    /**
     * commonBaseUrl keeps the trailing slash; pciTargetBaseUrl below drops it.
     */
    override val commonBaseUrl: String = baseUrl
    override val filesBaseUrl: String = page("stand-in/docs/files")
    // the app appends "/appapi/protected/..." itself
    override val pciTargetBaseUrl: String = baseUrl.trimEnd('/')
    /**
     * Unlike baseUrl, this address has no trailing slash.
     */
    override var evBaseUrl: String = page("api/ev/v1")
    // the makes the EV link offers, as RegisterNewEVFragment reads them (order, label, the partner's key)
    override var evModels: String = """[{"order":0,"copy":"Select a make","urlKey":""},{"order":1,"copy":"Tesla","urlKey":"TESLA"},""" +
        """{"order":2,"copy":"Chevrolet","urlKey":"CHEVROLET"},{"order":3,"copy":"Ford","urlKey":"FORD"},""" +
        """{"order":4,"copy":"Nissan","urlKey":"NISSAN"},{"order":5,"copy":"BMW","urlKey":"BMW"}]"""
    override val useDebugAnalytics: Boolean = true
    override val tosExceptionsText: String = ""
    // seconds
    override val userSessionTimeout: Long = 1800
    /**
     * Fixed strings, not read from the build, so they stay the same in every variant that uses
     * this class.
     */
    override val buildFlavor: String = "reliantProd"
    override val buildType: String = "release"
    override val tosWebpageLink: String = page("stand-in/docs/transfer-service")
    override val forgotPasswordUrl: String = page("stand-in/sign-in/forgot-password")
    override val forgotUserNameUrl: String = page("stand-in/sign-in/forgot-username")
    /**
     * Same address as registrationBaseUrl, but a var, so it can be changed on its own at runtime.
     */
    override var webviewLoginUrl: String = page("stand-in/sign-in/register")
    override val ocsModalToggle: Boolean = true
    override val vivintHbeOfferUrl: String = page("stand-in/docs/vivint-offer")
    override val vivintHbePendingUrl: String = page("stand-in/docs/vivint-pending")
    override val mcAppId: String = "brightline-mc-app"
    override val mcAccessToken: String = "brightline-mc-token"
    override val mcSenderId: String = "brightline-mc-sender"
    override val mcMid: String = "brightline-mc-mid"
    override val mcServerUrl: String = page("stand-in/marketing-cloud")
    override val usePushNotifications: Boolean = true
    /**
     * The type is nullable, but this instance always supplies PROTECTED.
     */
    override val urlVisibility: URLVisibility? = URLVisibility.PROTECTED
    override val adobeAnalyticsAppId: String = "brightline-adobe-app"
    override var solarBuyBackUrl: String = page("stand-in/docs/solar-buyback")
    override var feedbackTriggerDaysThreshold: Int = 30
    override var supportEmail: String = "support@brightline.example"
    override var supportPhone: String = "8665044243"
    override val useCustomTrust: Boolean = false
    override val cacheSize: Int = 50
    override var outageMapOncor: String = page("stand-in/docs/outage-oncor")
    override var outageMapCenterpoint: String = page("stand-in/docs/outage-centerpoint")
    override var outageMapAEP: String = page("stand-in/docs/outage-aep")
    override var outageMapTNMP: String = page("stand-in/docs/outage-tnmp")
    override var outageMapLPL: String = page("stand-in/docs/outage-lpl")
    /**
     * Both usage charts open on the week timescale unless something reassigns these vars.
     */
    override var electricityUsageChartInitialTimescale: UsageChartTimescale = UsageChartTimescale.WEEK
    override var solarUsageChartInitialTimescale: UsageChartTimescale = UsageChartTimescale.WEEK
    override val diyManualThermostatUrl: String = page("stand-in/docs/manual-thermostat")
    override val reliantGoogleStoreUrl: String = page("stand-in/docs/google-store")
    override val reliantGoogleAssistantUrl: String = page("stand-in/docs/google-assistant")
    /**
     * Starts true on every new instance; as a var it can be set false once the first-time case has
     * passed.
     */
    override var isAllPromoCardsAnalyticsFirstTime: Boolean = true
    override var wheelockSubmitUrl: String = page("stand-in/feedback")
    override var batteryPerksUrl: String = page("stand-in/docs/battery-perks")

    // Account tab, profile and update-profile screens
    override val profileRows: ((RowItemAdapterBuilder) -> Unit)? = {
        it.row { LogInInformationSettingRow() }
        it.row { ContactPreferencesRow() }
        it.row { PushNotificationsSettingRow() }
    }
    /**
     * The order here is the order on screen. Profile and messages come first, then plan and
     * service rows, device and EV rows, and the rows from toolsRows. Payment locations, weather
     * tools and add/remove account come last.
     */
    override val accountRows: ((RowItemAdapterBuilder) -> Unit)? = {
        it.row { ProfileSettingRow() }
        it.row { MessagesSettingRow() }
        it.row { ReliantMyPlanSettingRow() }
        it.row { ReliantOtherPlansRow() }
        it.row { TransferOfServiceRow() }
        it.row { AccountServicesRow() }
        it.row { NestDevicesSettingsRow() }
        it.row { EvDashboardAccountRow() }
        // The tools rows (EV charging stations) show where the EV dashboard row does not.
        toolsRows(it)
        it.row { PaymentLocationsSupportRow() }
        it.row { SpaceCityWeatherToolsRow() }
        it.row { AddRemoveAccountRow() }
    }
    /**
     * Update-profile rows: login details first, then contact details, ending with the billing
     * address.
     */
    override val updateAccountRows: ((RowItemAdapterBuilder) -> Unit)? = {
        it.row { ReliantLoginInformation() }
        it.row { ReliantUpdateUsernameRow() }
        it.row { ReliantUpdatePasswordRow() }
        it.row { ReliantContactInformation() }
        it.row { ReliantUpdateEmailAddressRow() }
        it.row { ReliantUpdatePhoneRow() }
        it.row { ReliantUpdateBillingAddressRow() }
    }
    /**
     * The same three plan rows that accountRows shows, in the same order, for this list of its
     * own.
     */
    override val myElectricityAndOtherPlansRows: ((RowItemAdapterBuilder) -> Unit)? = {
        it.row { ReliantMyPlanSettingRow() }
        it.row { ReliantOtherPlansRow() }
        it.row { TransferOfServiceRow() }
    }
    override val showAccountAlerts: Boolean = true

    // Account services screen (billing)
    override val accountServicesRows: RowItemAdapterBuilder.() -> Unit = {
        row { AutopayServicesRow() }
        row { PaperlessServicesRow() }
        row { AmbServicesRow() }
    }

    // Auto-login is off: the user always signs in
    override val autoLoginFeatureEnabled: Boolean = false
    override val autoUsername: String = ""
    override val autoPassword: String = ""

    override val scwAccountRange: List<String> = emptyList()

    /**
     * BASE_URL_PROPERTY is public so a caller can set it with System.setProperty before
     * constructing the config; otherwise DEFAULT_BASE_URL is used.
     */
    companion object {
        /** System property naming the backend's base URL (the backend stand-in in a run or test). */
        const val BASE_URL_PROPERTY = "reliant.baseUrl"
        // Already ends in a slash, so the normalising step leaves it unchanged.
        private const val DEFAULT_BASE_URL = "https://api.brightline.example/"
    }
}
