/*
 * Wires the account feature into Dagger by contributing alerts, dashboard loaders, tiles, a
 * navigation manager and a Gson deserializer into shared multibound sets, and by binding service,
 * manager and repository interfaces to their implementations. The API interfaces are built from an
 * injected Retrofit instance, so they use whatever base URL and converters that instance was set
 * up with. No method is scoped, so each request for a binding runs its provider again.
 */
package com.melroria.framework.account

import androidx.core.util.Pair

import com.google.gson.JsonDeserializer
import com.melroria.framework.account.alerts.PlanAvailableAlert
import com.melroria.framework.account.api.BillingAddressApi
import com.melroria.framework.account.api.ReferralRewardsApi
import com.melroria.framework.account.api.SecurityApi
import com.melroria.framework.account.dashboard.ReliantMyPlanDashboardLoader
import com.melroria.framework.account.dashboard.RenewalDashboardLoader
import com.melroria.framework.account.dashboard.RenewalFeedbackDashboardLoader
import com.melroria.framework.account.dashboard.SCWDashboardLoader
import com.melroria.framework.account.dashboard.SecurityDashboardLoader
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManagerImpl
import com.melroria.framework.account.managers.ReferralRewardsManager
import com.melroria.framework.account.managers.ReferralRewardsManagerImpl
import com.melroria.framework.account.managers.SecurityManager
import com.melroria.framework.account.managers.SecurityManagerImpl
import com.melroria.framework.account.services.BillingAddressService
import com.melroria.framework.account.services.BillingAddressServiceImpl
import com.melroria.framework.account.services.ReferralRewardsService
import com.melroria.framework.account.services.ReferralRewardsServiceImpl
import com.melroria.framework.account.services.SecurityService
import com.melroria.framework.account.services.SecurityServiceImpl
import com.melroria.framework.account.services.TosAmbBillingService
import com.melroria.framework.account.services.TosAmbBillingServiceImpl
import com.melroria.framework.account.ui.myplan.ReliantMyPlanTile
import com.melroria.framework.account.ui.security.SecurityTile
import com.melroria.framework.account.ui.spacecityweather.SCWTile
import com.melroria.framework.account.ui.swapoffers.api.SwapServicesApi
import com.melroria.framework.account.ui.swapoffers.repository.SwapRepository
import com.melroria.framework.account.ui.swapoffers.repository.SwapRepositoryImpl
import com.melroria.framework.common.alerts.OcsLeadOfferAlert
import com.melroria.framework.common.alerts.SwapPendingAlert
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.models.ocs.SwapOfferDeserializer
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.tile.Tile

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

import retrofit2.Retrofit

@Module
class ReliantAccountModule {
    /**
     * Contributes three alerts at once to the shared set of AccountAlert; because the return type
     * is wildcard-suppressed, it merges with other modules' Set<AccountAlert> contributions rather
     * than forming a separate set.
     */
    @Provides
    @ElementsIntoSet
    fun providesAlerts(swapPendingAlert: SwapPendingAlert, ocsAlert: OcsLeadOfferAlert, planAvailableAlert: PlanAvailableAlert): Set<@JvmSuppressWildcards AccountAlert> {
        return setOf(ocsAlert, swapPendingAlert, planAvailableAlert)
    }

    /**
     * Adds one entry to a set of class and deserializer pairs, keyed by the class the deserializer
     * handles, so SwapOffer gets custom JSON handling alongside pairs from other modules.
     */
    @Provides
    @IntoSet
    fun providesGsonDeserializers(): Pair<Class<*>, JsonDeserializer<*>> = Pair<Class<*>, JsonDeserializer<*>>(SwapOffer::class.java, SwapOfferDeserializer())

    /**
     * Contributes all five dashboard loaders to the shared DashboardLoader set; each loader is
     * injected, so its own dependencies come from the graph.
     */
    @Provides
    @ElementsIntoSet
    fun providesDashboardLoaders(reliantMyPlanDashboardLoader: ReliantMyPlanDashboardLoader, securityDashboardLoader: SecurityDashboardLoader, scwDashboardLoader: SCWDashboardLoader, renewalDashboardLoader: RenewalDashboardLoader, renewalFeedbackDashboardLoader: RenewalFeedbackDashboardLoader): Set<@JvmSuppressWildcards DashboardLoader> {
        return setOf(reliantMyPlanDashboardLoader, securityDashboardLoader, scwDashboardLoader, renewalDashboardLoader, renewalFeedbackDashboardLoader)
    }

    /**
     * Unlike the loaders, the tiles are built with their no-argument constructors and get nothing
     * from the graph here, so a tile needing dependencies must fetch them itself, as
     * ReliantMyPlanTile can through ReliantMyPlanLibraryComponent.
     */
    @Provides
    @ElementsIntoSet
    fun providesTiles(): Set<@JvmSuppressWildcards Tile> {
        return setOf(ReliantMyPlanTile(), SecurityTile(), SCWTile())
    }

    /**
     * Adds the navigation manager to the set of NavigationManager, which is how its subscriber
     * methods become reachable by whatever code consumes that set.
     */
    @Provides
    @IntoSet
    fun providesReliantAccountNavigationManager(impl: ReliantAccountNavigationManager): NavigationManager {
        return impl
    }

    /**
     * This and the following providers bind an interface to its injectable implementation, so
     * callers depend only on the interface and Dagger builds the implementation with its own
     * constructor dependencies.
     */
    @Provides
    fun providesReferralRewardsService(impl: ReferralRewardsServiceImpl): ReferralRewardsService {
        return impl
    }

    @Provides
    fun providesReferralRewardsManager(impl: ReferralRewardsManagerImpl): ReferralRewardsManager {
        return impl
    }

    @Provides
    fun providesMyPlanPageAnalyticsManager(impl: MyPlanPageAnalyticsManagerImpl): MyPlanPageAnalyticsManager {
        return impl
    }

    @Provides
    fun providesSwapRepository(impl: SwapRepositoryImpl): SwapRepository {
        return impl
    }

    @Provides
    fun providesSecurityService(impl: SecurityServiceImpl): SecurityService {
        return impl
    }

    @Provides
    fun providesSecurityManager(impl: SecurityManagerImpl): SecurityManager {
        return impl
    }

    @Provides
    fun providesBillingAddressService(impl: BillingAddressServiceImpl): BillingAddressService {
        return impl
    }

    @Provides
    fun providesTosAmbBillingService(impl: TosAmbBillingServiceImpl): TosAmbBillingService {
        return impl
    }

    /**
     * Retrofit.create returns a generated proxy that turns calls on the interface into HTTP
     * requests; since this is unscoped, each injection gets a new proxy over the same Retrofit
     * instance.
     */
    @Provides
    fun providesReferralRewardsApi(retrofit: Retrofit): ReferralRewardsApi {
        return retrofit.create(ReferralRewardsApi::class.java)
    }

    @Provides
    fun providesSwapServicesApi(retrofit: Retrofit): SwapServicesApi {
        return retrofit.create(SwapServicesApi::class.java)
    }

    @Provides
    fun providesSecurityApi(retrofit: Retrofit): SecurityApi {
        return retrofit.create(SecurityApi::class.java)
    }

    @Provides
    fun providesBillingAddressApi(retrofit: Retrofit): BillingAddressApi {
        return retrofit.create(BillingAddressApi::class.java)
    }
}
