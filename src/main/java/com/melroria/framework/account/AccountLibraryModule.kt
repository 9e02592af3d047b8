/*
 * Dagger module that binds the account library's service and manager interfaces to their
 * implementation classes and builds Retrofit API interfaces. The navigation manager joins a
 * multibound Set<NavigationManager>, while dashboard loaders and tiles add whole sets that Dagger
 * merges with contributions from other modules. Service bindings carry no module-level scope, so
 * their lifetime follows whatever scope the implementation classes declare. Manager bindings are
 * @Singleton and are shared across the component. Every API interface is created from one injected
 * Retrofit, so they share its base URL, client and converters.
 */
package com.melroria.framework.account

import com.melroria.framework.account.api.AccountApi
import com.melroria.framework.account.api.AlertPreferencesApi
import com.melroria.framework.account.api.AlertsApi
import com.melroria.framework.account.api.PlanApi
import com.melroria.framework.account.api.ReliantTosApi
import com.melroria.framework.account.api.TealiumApi
import com.melroria.framework.account.api.UploadPDFDocApi
import com.melroria.framework.account.dashboard.TosDashboardLoader
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsService
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsServiceImpl
import com.melroria.framework.account.managers.AccountServicesManagerImpl
import com.melroria.framework.account.managers.AlertPreferencesManager
import com.melroria.framework.account.managers.AlertPreferencesManagerImpl
import com.melroria.framework.account.services.AccountService
import com.melroria.framework.account.services.AccountServiceImpl
import com.melroria.framework.account.services.AlertPreferencesService
import com.melroria.framework.account.services.AlertPreferencesServiceImpl
import com.melroria.framework.account.services.AlertsService
import com.melroria.framework.account.services.AlertsServiceImpl
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.services.ReliantTosServiceImpl
import com.melroria.framework.account.services.TealiumService
import com.melroria.framework.account.services.TealiumServiceImpl
import com.melroria.framework.account.services.TosAddressService
import com.melroria.framework.account.services.TosAddressServiceImpl
import com.melroria.framework.account.services.UploadPdfDocService
import com.melroria.framework.account.services.UploadPdfDocServiceImpl
import com.melroria.framework.account.ui.tos.TosTile
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.ui.tile.Tile

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AccountLibraryModule {
    @Provides
    @Singleton
    @IntoSet
    fun providesLibraryNavigationManager(
        navigationManager: AccountNavigationManager
    ): NavigationManager = navigationManager

    @Provides
    @ElementsIntoSet
    fun providesDashboardLoaders(
        tosDashboardLoader: TosDashboardLoader
    ): Set<DashboardLoader> = setOf(tosDashboardLoader)

    /**
     * TosTile is constructed directly instead of being injected. The provider is unscoped, so a
     * new tile is built each time Dagger assembles Set<Tile>.
     */
    @Provides
    @ElementsIntoSet
    fun providesTiles(): Set<Tile> = setOf(
        TosTile()
    )

    // services
    @Provides
    fun providesAccountServiceService(
        impl: AccountServiceImpl
    ): AccountService = impl

    /**
     * This binding adds no scope of its own, so each injection's lifetime follows whatever scope
     * AlertsServiceImpl declares. The other service bindings work the same way.
     */
    @Provides
    fun providesAlertsService(
        impl: AlertsServiceImpl
    ): AlertsService = impl

    @Provides
    fun providesAlertPreferencesService(
        impl: AlertPreferencesServiceImpl
    ): AlertPreferencesService = impl

    @Provides
    fun providesUploadPDFDocService(
        impl: UploadPdfDocServiceImpl
    ): UploadPdfDocService = impl

    @Provides
    fun providesPaymentLocationsService(
        impl: PaymentLocationsServiceImpl
    ): PaymentLocationsService = impl

    @Provides
    fun providesReliantTosService(
        impl: ReliantTosServiceImpl
    ): ReliantTosService = impl

    // managers
    @Provides
    @Singleton
    fun providesAccountServicesManager(
        impl: AccountServicesManagerImpl
    ): AccountServicesManager = impl

    @Provides
    @Singleton
    fun providesAlertPreferencesManager(
        impl: AlertPreferencesManagerImpl
    ): AlertPreferencesManager = impl

    @Provides
    fun providesTealiumService(impl: TealiumServiceImpl): TealiumService = impl

    @Provides
    fun providesTosAddressService(impl: TosAddressServiceImpl): TosAddressService = impl

    /**
     * retrofit.create returns a proxy that implements AccountApi from its method annotations. The
     * binding is unscoped, so each injection creates a new proxy over the same Retrofit.
     */
    @Provides
    fun providesAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

    @Provides
    fun providesAlertsApi(retrofit: Retrofit): AlertsApi = retrofit.create(AlertsApi::class.java)

    @Provides
    fun providesAlertPreferencesApi(retrofit: Retrofit): AlertPreferencesApi = retrofit.create(AlertPreferencesApi::class.java)

    @Provides
    fun providesPlanApi(retrofit: Retrofit): PlanApi = retrofit.create(PlanApi::class.java)

    @Provides
    fun providesUploadPDFDocApi(retrofit: Retrofit): UploadPDFDocApi = retrofit.create(UploadPDFDocApi::class.java)

    @Provides
    fun providesReliantTosApi(retrofit: Retrofit): ReliantTosApi = retrofit.create(ReliantTosApi::class.java)

    /**
     * Each API binding needs a Retrofit binding provided elsewhere in the graph. Without one,
     * Dagger reports a missing binding when it builds the component.
     */
    @Provides
    fun providesTealiumApi(retrofit: Retrofit): TealiumApi = retrofit.create(TealiumApi::class.java)
}
