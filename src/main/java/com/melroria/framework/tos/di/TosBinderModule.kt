/*
 * Tells Dagger which class to inject for each TOS interface: the service, the TOS repository, the
 * analytics manager and the address type-ahead repository. Every binding is @Singleton, so all
 * injection points in the component share one instance, and each implementation must be
 * constructible by Dagger, as TosAnalyticsManagerImpl is through its @Inject constructor.
 */
package com.melroria.framework.tos.di

import com.melroria.framework.tos.data.repository.AddressTypeAheadRepository
import com.melroria.framework.tos.data.repository.AddressTypeAheadRepositoryImpl
import com.melroria.framework.tos.data.repository.TosRepository
import com.melroria.framework.tos.data.repository.TosRepositoryImpl
import com.melroria.framework.tos.domain.analytics.TosAnalyticsManager
import com.melroria.framework.tos.domain.analytics.TosAnalyticsManagerImpl
import com.melroria.framework.tos.domain.service.TosService
import com.melroria.framework.tos.domain.service.TosServiceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TosBinderModule {

    @Binds
    @Singleton
    abstract fun bindTosService(
        tosServiceImpl: TosServiceImpl
    ): TosService

    @Binds
    @Singleton
    abstract fun bindTosRepository(
        tosRepositoryImpl: TosRepositoryImpl
    ): TosRepository

    @Binds
    @Singleton
    abstract fun bindTosAnalyticsManager(
        tosAnalyticsImpl: TosAnalyticsManagerImpl
    ): TosAnalyticsManager

    @Binds
    @Singleton
    abstract fun bindAddressTypeAheadRepository(
        tosRepositoryImpl: AddressTypeAheadRepositoryImpl
    ): AddressTypeAheadRepository
}
