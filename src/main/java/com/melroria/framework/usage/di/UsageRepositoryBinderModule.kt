/*
 * Maps three repository interfaces to their Impl classes through Binds, so Dagger constructs the
 * Impl wherever an interface is requested. No binding here has a scope, so whether instances are
 * shared depends only on annotations on each Impl class.
 */
package com.melroria.framework.usage.di

import com.melroria.framework.usage.data.repository.BillWeatherInsightsRepository
import com.melroria.framework.usage.data.repository.BillWeatherInsightsRepositoryImpl
import com.melroria.framework.usage.data.repository.HomeEnergyEfficientRepository
import com.melroria.framework.usage.data.repository.HomeEnergyEfficientRepositoryImpl
import com.melroria.framework.usage.data.repository.TealiumRepository
import com.melroria.framework.usage.data.repository.TealiumRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class UsageRepositoryBinderModule {

    @Binds
    abstract fun bindBillWeatherInsightsRepository(
        billWeatherInsightsRepositoryImpl: BillWeatherInsightsRepositoryImpl,
    ): BillWeatherInsightsRepository

    @Binds
    abstract fun bindHomeEnergyEfficientRepository(
        homeEnergyEfficientRepositoryImpl: HomeEnergyEfficientRepositoryImpl,
    ): HomeEnergyEfficientRepository

    /**
     * Dagger wires a Binds method by its parameter and return types only, so the method and
     * parameter names do not affect which instance is injected.
     */
    @Binds
    abstract fun bindTeliumRepository(
        teliumRepository: TealiumRepositoryImpl,
    ): TealiumRepository
}
