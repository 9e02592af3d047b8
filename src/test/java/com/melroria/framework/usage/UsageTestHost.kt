/*
 * Starts BackendStandIn, picks the seed account by contract account number, and logs in with two
 * POSTs whose tokens the headers interceptor adds to every later client. Properties are
 * initialised in declaration order, so the base URL, account and plain client must come before the
 * token requests that use them. Config, account info, analytics, navigation and preference
 * adapters are in-memory objects, and the analytics and navigation adapters append readable
 * strings to public lists for tests to inspect. Each factory call builds new providers over a
 * fresh Usage.init, while one personalize coordinator is shared by every view model this host
 * makes. awaitValue pumps the Robolectric main looper so state flows advance.
 */
package com.melroria.framework.usage

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melroria.backend.BackendStandIn
import com.melroria.backend.Ledger
import com.melroria.framework.usage.adapter.contract.AnalyticsPage
import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract
import com.melroria.framework.usage.adapter.contract.UsageBreakDownAnalyticsContract
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.adapter.contract.UsagePromoType
import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.data.api.TealiumServicesApi
import com.melroria.framework.usage.data.api.UsageWeatherServicesApi
import com.melroria.framework.usage.data.preferences.UsageSharedPreferences
import com.melroria.framework.usage.data.repository.BillWeatherInsightsRepositoryImpl
import com.melroria.framework.usage.data.repository.HomeEnergyEfficientRepositoryImpl
import com.melroria.framework.usage.data.repository.TealiumRepositoryImpl
import com.melroria.framework.usage.domain.coordinators.PersonalizeEnergyInsightsCoordinatorImpl
import com.melroria.framework.usage.domain.coordinators.UsageDataCoordinatorImpl
import com.melroria.framework.usage.domain.infoproviders.BillCycleUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.DayUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.MonthUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.UsageEnergyBreakDownInfoProvider
import com.melroria.framework.usage.domain.infoproviders.WeekUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.YearUsageInfoProvider
import com.melroria.framework.usage.domain.model.CurrentBillCycleDates
import com.melroria.framework.usage.domain.usecases.BillWeatherInsightsUseCase
import com.melroria.framework.usage.domain.usecases.HomeEnergyEfficientUseCase
import com.melroria.framework.usage.domain.usecases.TealiumUseCase
import com.melroria.framework.usage.domain.viewmodels.UsageBreakDownViewModelImpl
import com.melroria.framework.usage.domain.viewmodels.UsageViewModelImpl
import com.melroria.usage.Usage
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.time.Duration
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Wires the usage feature as the app does, over the backend stand-in, for one seed login and
 * contract account; the host adapters record what the screens hand them.
 */
class UsageTestHost(email: String, contractAccountNumber: String) {
    /**
     * Paths such as "api/login" are appended with no separator, so this URL must end in a slash,
     * as Retrofit's baseUrl also requires.
     */
    val baseUrl = BackendStandIn.start()
    /**
     * Throws if the server has not started or no stored account has this number.
     */
    val account: JsonObject = BackendStandIn.store!!.accounts.first {
        it.get("contractAccountNumber").asString == contractAccountNumber
    }
    /**
     * Only the account's first contract supplies the service address, contract id and ESI id.
     */
    private val contract = account.getAsJsonArray("contracts")[0].asJsonObject
    val isPrePay = account.get("prePay").asBoolean

    private val plain = OkHttpClient()
    /**
     * The login sends no auth header; its token then authorises the request for the common token
     * on the next line.
     */
    private val accessToken = post("api/login", """{"loginId":"$email","password":"Welcome1!"}""", null)["token"].asString
    private val commonToken = post("api/v1/auth", "{}", accessToken)["token"].asString

    /** Both tokens, as the app's request header interceptor adds them. */
    val headers = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("ciam-authorization", "Bearer $accessToken")
                .header("common-authorization", "Bearer $commonToken")
                .build()
        )
    }

    /**
     * Builds a JSON POST, adds the ciam-authorization header only when a token is given, runs it
     * synchronously and parses the body as a JSON object; use closes the response, and a missing
     * or non-object body throws.
     */
    private fun post(path: String, json: String, access: String?): JsonObject {
        val request = Request.Builder().url(baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        access?.let { request.header("ciam-authorization", "Bearer $it") }
        plain.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Entries are appended in call order, so tests can check for a single formatted event with in.
     */
    val analytics = mutableListOf<String>()
    val navigation = mutableListOf<String>()

    private val config = object : UsageConfig {
        override val baseUrl = this@UsageTestHost.baseUrl
        override val companyCode = "0121"
        override val brandName = "RE"
        override val interceptor = headers
        override val authenticator = Authenticator.NONE
        override val retrofitTimeout = 10L
    }

    val accountInfo = object : UsageAccountInfo {
        override val address = contract.get("serviceAddress").asString
        override val accountDisplayName = account.get("contractAccountName").asString
        override val accountDisplayNumber = contractAccountNumber
        override val averageMonthlyBillingAmount = "0"
        override val businessPartnerNumber = account.get("businessPartnerNumber").asString
        override val contractAccountName = account.get("contractAccountName").asString
        override val contractAccountNumber = contractAccountNumber
        override val userId = "RXU"
        override val contractStartDate = contract.get("startDate").asString
        // The running cycle, as the app has it from the post-pay account details.
        override val currentBillCycleDates: CurrentBillCycleDates? = if (this@UsageTestHost.isPrePay) null
            else Ledger.currentCycle(account, BackendStandIn.store!!.today).let { CurrentBillCycleDates("${it.first}", "${it.second}") }
        override val tdspName = "CenterPoint"
        override val supportPhoneNumber = "1-866-222-7100"
        override val emailAddress = email
        override val tealiumVisitorId = "visitor"
        override val contractId = contract.get("contractId").asString
        override val esiId = contract.get("esiId").asString
        override val isPrePay = this@UsageTestHost.isPrePay
        override val isSolarBuyBackPlanUser = false
        override val isRewindPromoEligibile = false
        override val isAmbEligible = false
        override val promosEligibleMap = emptyMap<String, Boolean>()
    }

    private val analyticsContract = object : UsageAnalyticsContract {
        override fun trackAnalyticsPage(analyticsPage: AnalyticsPage, pageExt: String?) {
            analytics += "page $analyticsPage $pageExt"
        }
        override fun trackFeedbackClickAction() { analytics += "feedback" }
        override fun trackViewAdditionalSolarInsightClickAction() { analytics += "solar" }
        override fun trackViewMoreTipsClickAction() { analytics += "tips" }
        override fun trackViewLatestViewClickAction(analyticsPage: AnalyticsPage) { analytics += "bill $analyticsPage" }
        // Records the description exactly as it was passed in, with no prefix.
        override fun trackCompareToPreviousToggleClick(clickDescription: String) { analytics += clickDescription }
        override fun trackPromosList(list: List<UsagePromoType>) { analytics += "promos ${list.size}" }
        override fun trackPromoClickAction(usagePromoType: UsagePromoType, promoSize: Int) { analytics += "promo click" }
        override fun trackPromo(usagePromoType: UsagePromoType, totalPromos: Int) { analytics += "promo" }
    }

    private val breakDownAnalytics = object : UsageBreakDownAnalyticsContract {
        override fun trackBreakDownPage() { analytics += "breakdown" }
        override fun trackSupportOtherPage() { analytics += "others" }
        override fun trackHomeProfilePage() { analytics += "home profile" }
        // The statuses are interpolated as given, so a null status appears as the text "null".
        override fun trackHomeProfileConfirmationPage(poolStatus: String?, evStatus: String?, waterHeaterStatus: String?) {
            analytics += "home profile saved $poolStatus $evStatus $waterHeaterStatus"
        }
        override fun trackHomeProfileErrorPage() { analytics += "home profile error" }
        override fun trackCompareToPreviousToggleClick(toggleStatus: String) { analytics += "breakdown compare $toggleStatus" }
        override fun trackHomeProfileClickAction() { analytics += "home profile click" }
    }

    val navigationManager = object : UsageNavigationManager {
        override fun onViewAdditionalSolarInsightClicked() { navigation += "solar" }
        override fun onReliantRewindClicked() { navigation += "rewind" }
        override fun onSupportPhoneClicked() { navigation += "support" }
        override fun onAmbLearnMoreClicked() { navigation += "amb" }
        override fun onViewBillDetailedSelected() { navigation += "bill" }
        override fun onViewMoreTipsClicked() { navigation += "tips" }
        override fun onUsageBreakDownClicked() { navigation += "breakdown" }
        override fun onFeedbackClicked() { navigation += "feedback" }
        override fun showGenericError() { navigation += "error" }
        override fun onPromoClicked(promoType: String, usagePromoType: UsagePromoType?, promoSize: Int) {
            navigation += "promo $promoType"
        }
    }

    /**
     * Held in memory only, starting with both shown-once flags set to true.
     */
    private val preferences = object : UsageSharedPreferences {
        override var energyEfficientInfoShownIndex = 0
        override var isCustomerExperienceShownOnce = true
        override var isUsageInfoShownOnce = true
    }

    /**
     * Each call runs Usage.init again, with the "api/" base and a client that carries both token
     * headers.
     */
    private fun usage(): Usage =
        Usage.init(ApplicationProvider.getApplicationContext(), "${baseUrl}api/", OkHttpClient.Builder().addInterceptor(headers).build())

    /**
     * Unlike Usage, this client is rooted at the server base URL, not at "api/".
     */
    private val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor(headers).build()).build()

    /**
     * Built once for each host and handed to every view model it creates, so their home-profile
     * state comes through this one instance.
     */
    private val personalize = PersonalizeEnergyInsightsCoordinatorImpl(
        TealiumUseCase(TealiumRepositoryImpl(retrofit.create(TealiumServicesApi::class.java))), accountInfo, config, usage()
    )

    /**
     * Each call makes a new provider with its own Usage.
     */
    fun breakDownProvider() = UsageEnergyBreakDownInfoProvider(usage(), config, accountInfo)

    /**
     * All five period providers and the weather repository share one Usage; the breakdown provider
     * passed below gets another.
     */
    fun usageViewModel(): UsageViewModelImpl {
        val usage = usage()
        val coordinator = UsageDataCoordinatorImpl(
            BillCycleUsageInfoProvider(usage, config, accountInfo),
            DayUsageInfoProvider(usage, accountInfo),
            WeekUsageInfoProvider(usage, accountInfo),
            YearUsageInfoProvider(usage, accountInfo),
            MonthUsageInfoProvider(usage, accountInfo),
            accountInfo,
            analyticsContract,
        )
        return UsageViewModelImpl(
            coordinator,
            BillWeatherInsightsUseCase(
                BillWeatherInsightsRepositoryImpl(usage, config, accountInfo, retrofit.create(UsageWeatherServicesApi::class.java))
            ),
            accountInfo,
            preferences,
            HomeEnergyEfficientUseCase(HomeEnergyEfficientRepositoryImpl()),
            personalize,
            analyticsContract,
            breakDownProvider(),
        ).also {
            it.setUsageNavigationManager(navigationManager)
            // The screen collects the combined state for as long as it is shown.
            it.viewModelScope.launch { it.usageScreenStateFlow.collect {} }
        }
    }

    /**
     * Nothing collects this view model's flows here, so tests read its state values directly.
     */
    fun breakDownViewModel() = UsageBreakDownViewModelImpl(
        breakDownProvider(), HomeEnergyEfficientUseCase(HomeEnergyEfficientRepositoryImpl()), personalize, breakDownAnalytics
    ).also { it.setUsageNavigationManager(navigationManager) }

    fun stop() = BackendStandIn.stop()
}

/** Runs the main looper, where the view models collect, until [done] holds or 20 s pass. */
fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
    // The 20-second limit is measured in wall-clock time, not on the looper's clock.
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        // Advances the main looper's clock too, so delays in the view models elapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Read only after the looper has run, so any work it posted is reflected.
        val value = read()
        if (done(value)) return value
        // Throws IllegalStateException with the last value seen once the deadline has passed.
        check(System.currentTimeMillis() < end) { "Timed out; last value: $value" }
        // Pauses in real time between idles so that work outside the main looper can progress.
        Thread.sleep(20)
    }
}
