/*
 * Binds several framework library configuration types to a single ReliantLocalConfig class, so
 * every library that asks for its own config type gets the app's local config. Each binding takes
 * a ReliantLocalConfig from the unscoped provider below, which means most requests get a fresh
 * instance.
 */
package com.melroria.reliant.texas.di

import com.melroria.framework.account.AccountLibraryConfig
import com.melroria.framework.account.ReliantAccountConfig
import com.melroria.framework.billing.BillingLibraryConfig
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.login.LoginLibraryConfig
import com.melroria.reliant.texas.config.ReliantLocalConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReliantLocalConfigModule {
    /**
     * Unscoped, so Dagger calls this each time a ReliantLocalConfig is needed and creates a new
     * object on every call.
     */
    @Provides
    fun providesReliantLocalConfig(): ReliantLocalConfig = ReliantLocalConfig()

    /**
     * Scoped as a singleton, so the first ReliantLocalConfig handed in is cached and reused for
     * every CommonLibraryConfig request, unlike the other bindings here.
     */
    @Provides
    @Singleton
    fun providesCommonLibraryConfig(config: ReliantLocalConfig): CommonLibraryConfig = config

    @Provides
    fun providesAccountLibraryConfig(config: ReliantLocalConfig): AccountLibraryConfig = config

    @Provides
    fun providesBillingLibraryConfig(config: ReliantLocalConfig): BillingLibraryConfig = config

    @Provides
    fun providesLoginLibraryConfig(config: ReliantLocalConfig): LoginLibraryConfig = config

    @Provides
    fun providesSCWLibraryConfig(config: ReliantLocalConfig): ReliantAccountConfig = config
}
