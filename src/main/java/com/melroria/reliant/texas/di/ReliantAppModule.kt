/*
 * Wires app-wide objects into the Dagger graph. These are the set contributions (dashboard
 * loaders, navigation managers, HTTP interceptors, learn-more steps and tiles), the analytics
 * context and tracking manager, the user session, and the rule and styling contexts. Rule
 * conditions reach a TrellisContext as string keys that map to spek providers, resolved lazily.
 * The user session receives that context along with the analytics context and the stored
 * preferences. The MelroZo settings come from a bundled JSON resource, and the local base URL
 * setting can override their URL.
 */
package com.melroria.reliant.texas.di

import analytics.apps.ReliantContextData
import analytics.framework.context.AnalyticsContext
import analytics.trackers.AdobeTracker
import analytics.trackers.AnalyticsTracker
import analytics.trackers.DebugTracker
import analytics.trackers.DelegatingTracker
import android.content.Context
import clog.Clog
import clog.ClogProfile
import clog.api.ClogFilter
import clog.dsl.tag
import com.copperleaf.trellis.impl.booleans.not
import com.melroria.framework.account.thistle.configureReliantAccountThistleStyles
import com.melroria.framework.account.ui.renewmyservice.IsRenewalsEligible
import com.melroria.framework.billing.speks.HasFewDaysRemaining
import com.melroria.framework.billing.speks.HasManyDaysRemaining
import com.melroria.framework.billing.speks.IsCredit
import com.melroria.framework.billing.speks.IsCriticalBalance
import com.melroria.framework.billing.speks.IsCurrent
import com.melroria.framework.billing.speks.IsDue
import com.melroria.framework.billing.speks.IsHighBalance
import com.melroria.framework.billing.speks.IsInactiveCustomer
import com.melroria.framework.billing.speks.IsLowBalance
import com.melroria.framework.billing.speks.IsNewCustomer
import com.melroria.framework.billing.speks.IsPastDue
import com.melroria.framework.billing.thistle.configureBillingThistleStyles
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.analytics.FirebaseTracker
import com.melroria.framework.common.analytics.ReliantAnalyticsTrackingManagerImpl
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.login.MelroZoConfig
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.speks.IsAutoPay
import com.melroria.framework.common.speks.IsLoggedIn
import com.melroria.framework.common.speks.IsNestRegistered
import com.melroria.framework.common.speks.IsPredictable12
import com.melroria.framework.common.speks.IsPrepay
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.thistle.ThistleContext
import com.melroria.framework.common.thistle.configureCommonThistleStyles
import com.melroria.framework.common.ui.account.AccountDao
import com.melroria.framework.common.ui.promos.SweepStakesPromoDao
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.dashboard.ui.introduction.LearnMoreDialogStep
import com.melroria.framework.electricvehicle.speks.IsEvConnected
import com.melroria.framework.electricvehicle.speks.IsEvPlan
import com.melroria.framework.electricvehicle.speks.ShowEvNewLabel
import com.melroria.framework.login.http.RequestHeaderInterceptor
import com.melroria.framework.promos.PromosSharedPreferences
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.support.thistle.configureSupportThistleStyles
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import com.melroria.framework.usagelegacy.dashboard.ReliantUsageDashboardLoader
import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageApiRequestBuilder
import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageApiRequestBuilderImpl
import com.melroria.framework.usagelegacy.ui.tile.providers.texas.WeeklyUsageTile
import com.melroria.main.R
import com.melroria.reliant.texas.ReliantTexasNavigationManager
import com.melroria.reliant.texas.ReliantUserSession
import com.melroria.reliant.texas.config.ReliantLocalConfig
import com.melroria.reliant.texas.intro.ReliantLearnMore1
import com.melroria.reliant.texas.intro.ReliantLearnMore2
import com.melroria.reliant.texas.intro.ReliantLearnMore3
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
class ReliantAppModule {
    @Provides
    @IntoSet
    fun providesDashboardLoader(
        loader: ReliantUsageDashboardLoader
    ): DashboardLoader = loader

    /**
     * This binding is both scoped and contributed to a set, so the same navigation manager
     * instance sits in Set<NavigationManager> for the component's lifetime.
     */
    @Provides
    @IntoSet
    @Singleton
    fun providesNavigationManager(
        navigationManager: ReliantTexasNavigationManager
    ): NavigationManager = navigationManager

    @Provides
    @Singleton
    fun provideAnalyticsContext(
        config: CommonLibraryConfig,
    ): AnalyticsContext {
        // Trackers are appended in a fixed order: AdobeTracker, then DebugTracker, then
        // FirebaseTracker, each only when its flag is true. For example, if only useDebugAnalytics
        // and useFirebaseAnalytics are true, the list is [DebugTracker, FirebaseTracker]. If all
        // three flags are false, the list is empty.
        val analyticsTrackers = buildList<AnalyticsTracker> {
            if (config.useAdobeAnalytics) {
                add(AdobeTracker())
            }

            if (config.useDebugAnalytics) {
                add(DebugTracker())
            }

            if (config.useFirebaseAnalytics) {
                add(FirebaseTracker())
            }
        }

        // All the selected trackers sit behind one DelegatingTracker, so consumers of the context
        // hold a single tracker. A new ReliantContextData is supplied as the global context data.
        return AnalyticsContext(
            tracker = DelegatingTracker(analyticsTrackers),
            globalContextData = ReliantContextData(),
        )
    }

    /**
     * This binding is unscoped, like the request builder binding below, so no instance is shared
     * by this module.
     */
    @Provides
    fun providesAnalyticsTrackingManager(
        impl: ReliantAnalyticsTrackingManagerImpl
    ): AnalyticsTrackingManager = impl

    @Provides
    @ElementsIntoSet
    fun providesRequestHeaderInterceptor(
        requestHeaderInterceptor: RequestHeaderInterceptor
    ): Set<Interceptor> = setOf(
        requestHeaderInterceptor
    )

    @Provides
    fun providesReliantUsageApiRequestBuilder(
        impl: ReliantUsageApiRequestBuilderImpl
    ): ReliantUsageApiRequestBuilder = impl

    /**
     * The method is unscoped, so all three steps are created again whenever the multibound
     * Set<LearnMoreDialogStep> is resolved.
     */
    @Provides
    @ElementsIntoSet
    fun providesLearnMoreSteps(): Set<LearnMoreDialogStep> = setOf(
        ReliantLearnMore1(),
        ReliantLearnMore2(),
        ReliantLearnMore3(),
    )

    /**
     * Each resolution builds a new WeeklyUsageTile, which is added as one element of Set<Tile>.
     */
    @Provides
    @IntoSet
    fun providesTiles(): Tile = WeeklyUsageTile()

    /**
     * There is one session per component. TrellisContext is unscoped, so the session holds its own
     * context, built when the session is created rather than shared with other injection points.
     */
    @Provides
    @Singleton
    fun providesUserSession(
        eventBus: EventBus,
        accountDao: AccountDao,
        sweepStakesPromoDao: SweepStakesPromoDao,
        analyticsContext: AnalyticsContext,
        commonSharedPreferences: CommonSharedPreferences,
        analyticsSharedPreferences: AnalyticsSharedPreferences,
        nestPrefs: ThermostatSharedPreferences,
        trellisContext: TrellisContext,
        solarPrefs: SolarSharedPreferences,
        promosPrefs: PromosSharedPreferences,
        commonUtil: CommonLibraryUtil,
        localConfig: CommonLibraryConfig,
    ): UserSession {
        // commonSharedPreferences is passed as preferences, and the CommonLibraryConfig is passed
        // as localConfig.
        return ReliantUserSession(
            eventBus = eventBus,
            accountDao = accountDao,
            sweepStakesPromoDao = sweepStakesPromoDao,
            preferences = commonSharedPreferences,
            analyticsSharedPreferences = analyticsSharedPreferences,
            analyticsContext = analyticsContext,
            nestPrefs = nestPrefs,
            trellisContext = trellisContext,
            solarPrefs = solarPrefs,
            promosPrefs = promosPrefs,
            commonUtil = commonUtil,
            localConfig = localConfig,
        )
    }

    /**
     * This binding is unscoped, so every injection builds a new context and map. Each dependency
     * is a Provider, so no spek is created until its term's lambda runs. Each run calls get()
     * again, which yields a fresh instance unless that spek's own binding is scoped.
     */
    @Provides
    fun providesTrellisContext(
        // trellis speks
        isPrepay: Provider<IsPrepay>,
        isAutoPay: Provider<IsAutoPay>,
        isLoggedIn: Provider<IsLoggedIn>,
        isPredictable12: Provider<IsPredictable12>,
        isNestRegistered: Provider<IsNestRegistered>,

        // bill speks
        hasFewDaysRemaining: Provider<HasFewDaysRemaining>,
        hasManyDaysRemaining: Provider<HasManyDaysRemaining>,
        isCredit: Provider<IsCredit>,
        isCriticalBalance: Provider<IsCriticalBalance>,
        isCurrent: Provider<IsCurrent>,
        isHighBalance: Provider<IsHighBalance>,
        isLowBalance: Provider<IsLowBalance>,
        isNewCustomer: Provider<IsNewCustomer>,
        isPastDue: Provider<IsPastDue>,
        isInactiveCustomer: Provider<IsInactiveCustomer>,
        isDue: Provider<IsDue>,

        // EV Speks
        isEvConnected: Provider<IsEvConnected>,
        isEvPlan: Provider<IsEvPlan>,

        // Renewal
        isRenewalsEligible: Provider<IsRenewalsEligible>,

        showEvNewLabel: Provider<ShowEvNewLabel>,
    ): TrellisContext {
        // Keys are plain strings and nothing here checks them, so a key that differs from the name
        // a rule looks up in this context simply goes unmatched.
        return TrellisContext(
            terms = mapOf(
                "isPrepay" to { isPrepay.get() },
                "isPostpay" to { !isPrepay.get() },
                "isAutoPay" to { isAutoPay.get() },
                "isLoggedIn" to { isLoggedIn.get() },
                "isPredictable12" to { isPredictable12.get() },
                "isNestRegistered" to { isNestRegistered.get() },
                "hasFewDaysRemaining" to { hasFewDaysRemaining.get() },
                "hasManyDaysRemaining" to { hasManyDaysRemaining.get() },
                "isCredit" to { isCredit.get() },
                "isCriticalBalance" to { isCriticalBalance.get() },
                "isCurrent" to { isCurrent.get() },
                "isHighBalance" to { isHighBalance.get() },
                "isLowBalance" to { isLowBalance.get() },
                "isNewCustomer" to { isNewCustomer.get() },
                "isPastDue" to { isPastDue.get() },
                "isInactiveCustomer" to { isInactiveCustomer.get() },
                "isDue" to { isDue.get() },
                "isEvConnected" to { isEvConnected.get() },
                "isEvPlan" to { isEvPlan.get() },
                "isRenewalsEligible" to { isRenewalsEligible.get() },
                "showEvNewLabel" to { showEvNewLabel.get() },
            ),
            logger = Clog.tag("TrellisContext")
        )
    }

    /**
     * This binding is unscoped, so each injection gets a new ThistleContext with fresh lambdas.
     */
    @Provides
    fun providesThistleContext(
        localConfig: CommonLibraryConfig,
        remoteAppConfigRepository: RemoteAppConfigRepository
    ): ThistleContext {
        return ThistleContext(
            configureThistle = {
                configureCommonThistleStyles(localConfig, remoteAppConfigRepository)
                configureReliantAccountThistleStyles(localConfig)
                configureBillingThistleStyles(remoteAppConfigRepository)
                configureSupportThistleStyles()
            },
            thistleContext = {
                mapOf(
                    "supportPhone" to localConfig.supportPhone,
                    "supportEmail" to localConfig.supportEmail,
                    "chatUrl" to localConfig.localChatUrl,
                )
            },
            logger = Clog.tag("ThistleContext"),
        )
    }

    /**
     * Reads the MelroZo settings from a raw JSON resource bundled with the app, using the
     * application context; the URL follows the app's base URL setting when one is given.
     */
    @Provides
    fun providesMelroZoConfig(
        @ApplicationContext context: Context,
        localConfig: ReliantLocalConfig,
    ): MelroZoConfig {
        // Only melroZoUrl is replaced in the copy. A null baseUrlSetting keeps the URL read from
        // the JSON file, and a non-null setting takes its place. All other fields keep their file
        // values.
        return MelroZoConfig.fromJsonAsset(
            context,
            R.raw.melrozo_config
        ).let { it.copy(melroZoUrl = localConfig.baseUrlSetting ?: it.melroZoUrl) }
    }

    /**
     * This is an unqualified String binding, so any plain String injected from this graph receives
     * this value. It is a separate literal from the applicationId passed to the version manager,
     * so the two must change together.
     */
    @Provides
    fun providesApplicationId(): String = "com.reliant.app"

    // Returns a copy of this profile whose filter drops every log message
    fun ClogProfile.mute(): ClogProfile {
        // Only the filter is swapped, so the other profile fields carry over through copy. The
        // anonymous filter ignores both the priority and the tag it is given.
        return copy(filter = object : ClogFilter {
            override fun shouldLog(priority: Clog.Priority, tag: String?): Boolean = false
        })
    }
}
