/*
 * Binds service and manager interfaces to their implementations in the Dagger graph, so anything
 * that asks for a usage, billing, phone or password validation service gets the matching
 * implementation class. The billing manager and version manager are singletons, and the version
 * manager is built by hand with fixed version values.
 */
package com.melroria.reliant.texas.di

import com.melroria.framework.account.services.PhoneService
import com.melroria.framework.account.services.ReliantPhoneServiceImpl
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.managers.BillingManagerImpl
import com.melroria.framework.billing.providers.texas.services.ReliantBillingServiceImpl
import com.melroria.framework.billing.providers.texas.services.TexasBillingService
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.VersionManager
import com.melroria.framework.common.managers.VersionManagerImpl
import com.melroria.framework.common.services.VersionService
import com.melroria.framework.common.ui.account.PasswordValidationService
import com.melroria.framework.common.ui.account.ReliantPasswordValidationServiceImpl
import com.melroria.framework.usagelegacy.services.UsageService
import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReliantApiModule {
    /**
     * These four bindings are unscoped, so each injection point gets whatever instance Dagger
     * supplies for impl, and nothing is cached here.
     */
    @Provides
    fun providesUsageService(impl: ReliantUsageServiceImpl): UsageService = impl

    @Provides
    fun providesBillingService(impl: ReliantBillingServiceImpl): TexasBillingService = impl

    @Provides
    fun providesPhoneService(impl: ReliantPhoneServiceImpl): PhoneService = impl

    @Provides
    fun passwordValidationService(impl: ReliantPasswordValidationServiceImpl): PasswordValidationService = impl

    @Provides
    @Singleton
    fun providesBillingManager(impl: BillingManagerImpl): BillingManager = impl

    @Provides
    @Singleton
    fun providesVersionManager(
        versionService: VersionService,
        eventBus: EventBus
    ): VersionManager = VersionManagerImpl(
        versionService = versionService,
        eventBus = eventBus,
        currentVersion = "9.7.0",
        currentBuildNumber = 1774983181,
        applicationId = "com.reliant.app"
    )
}
